/*
 * Reads and writes the envelope with Moshi. fromJson walks the object's names, hands data and
 * included to adapters that Moshi builds for KusModel and List<KusModel>, and skips anything else.
 * mask0 records which defaulted parameters arrived. When included is absent, the Kotlin
 * default-argument constructor is found once by reflection, cached, and lets included take its
 * default. toJson always writes both names.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusObjectBaseModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusObjectBaseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

    private val nullableKusModelAdapter: JsonAdapter<KusModel?> = moshi.adapter(KusModel::class.java, emptySet(), "data")

    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java, KusModel::class.java), emptySet(), "included")

    @Volatile
    private var constructorRef: Constructor<KusObjectBaseModel>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusObjectBaseModel").append(')') }

    override fun fromJson(reader: JsonReader): KusObjectBaseModel {
        var data: KusModel? = null
        var included: List<KusModel>? = null
        // Every bit starts set, and a bit is cleared only when its parameter's name is read. Bit 1
        // belongs to included; data has no default, so reading it clears nothing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableKusModelAdapter.fromJson(reader)
                1 -> {
                    included = nullableListOfKusModelAdapter.fromJson(reader)
                    // An explicit null also clears the bit, so the null that was read is passed
                    // instead of the default.
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with only bit 1 cleared, meaning included was present and no default is
        // needed. Example: {"data":{...}} leaves mask0 at -1 and falls through to the reflective
        // constructor, which gives included its default.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusObjectBaseModel(
                data = data,
                included = included
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusObjectBaseModel> = this.constructorRef ?: KusObjectBaseModel::class.java.getDeclaredConstructor(
            KusModel::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            data,
            included,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusObjectBaseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableKusModelAdapter.toJson(writer, value_.data)
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value_.included)
        writer.endObject()
    }
}
