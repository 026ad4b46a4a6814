/*
 * Reads and writes KusCurrentCustomer using only displayName. Every other property, id included,
 * keeps its constructor default after fromJson and is never written by toJson. The transient
 * fields take no part in JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class KusCurrentCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<KusCurrentCustomer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayName")

    @Volatile
    private var constructorRef: Constructor<KusCurrentCustomer>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KusCurrentCustomer").append(')') }

    override fun fromJson(reader: JsonReader): KusCurrentCustomer {
        var displayName: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    // The bit is bit 1, not bit 0, because the mask follows constructor position
                    // and displayName is the second parameter, after id.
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
        // With displayName present only bit 1 is cleared; the direct call still leaves id, rawJson
        // and the other properties at their defaults.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusCurrentCustomer(
                displayName = displayName
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusCurrentCustomer> = this.constructorRef ?: KusCurrentCustomer::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Any::class.java, String::class.java, String::class.java, MutableList::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Only displayName is passed. The nulls fill the other five slots, and their bits stay set
        // in mask0, so each one takes its default, for instance a new empty customAttributes list.
        return localConstructor.newInstance(
            null,
            displayName,
            null,
            null,
            null,
            null,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusCurrentCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Because only displayName is written, a customer that is serialized and read back loses
        // id and every transient field.
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
