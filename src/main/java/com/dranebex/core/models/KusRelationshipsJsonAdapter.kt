/*
 * Turns a document's relationship map into KusRelationships and back. Each of the six names is
 * read with one shared adapter for KusObjectBaseModel, so every relationship passes through the
 * envelope adapter, and names not in the list are skipped. Every property defaults to null, so
 * fromJson records in mask0 which ones arrived. Unless all six did, it builds the object through
 * the Kotlin default-argument constructor, looked up by reflection once and cached.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusRelationshipsJsonAdapter(moshi: Moshi) : JsonAdapter<KusRelationships>() {
    /**
     * The order here fixes the index that selectName returns, and the when cases and mask bits
     * below follow it: index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversation", "mergedTo", "brand", "createdBy", "sentBy", "lastMessageUnrespondedTo")

    private val nullableKusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel?> = moshi.adapter(KusObjectBaseModel::class.java, emptySet(), "conversation")

    @Volatile
    private var constructorRef: Constructor<KusRelationships>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("KusRelationships").append(')') }

    override fun fromJson(reader: JsonReader): KusRelationships {
        var conversation: KusObjectBaseModel? = null
        var mergedTo: KusObjectBaseModel? = null
        var brand: KusObjectBaseModel? = null
        var createdBy: KusObjectBaseModel? = null
        var sentBy: KusObjectBaseModel? = null
        var lastMessageUnrespondedTo: KusObjectBaseModel? = null
        // Bit n set means parameter n was not read and should take its default; all 32 bits start
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    conversation = nullableKusObjectBaseModelAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, which is then passed as null;
                    // here that equals the default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    mergedTo = nullableKusObjectBaseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    brand = nullableKusObjectBaseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    createdBy = nullableKusObjectBaseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    sentBy = nullableKusObjectBaseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lastMessageUnrespondedTo = nullableKusObjectBaseModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning all six names were read.
        // Example: {"brand":{...}} gives mask0 = -1 and 0x4.inv() = 0xfffffffb, so the reflective
        // path runs and the other five become null.
        if (mask0 == 0xffffffc0.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusRelationships(
                conversation = conversation,
                mergedTo = mergedTo,
                brand = brand,
                createdBy = createdBy,
                sentBy = sentBy,
                lastMessageUnrespondedTo = lastMessageUnrespondedTo
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusRelationships> = this.constructorRef ?: KusRelationships::class.java.getDeclaredConstructor(
            KusObjectBaseModel::class.java, KusObjectBaseModel::class.java, KusObjectBaseModel::class.java, KusObjectBaseModel::class.java, KusObjectBaseModel::class.java, KusObjectBaseModel::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing mask and null marker select the synthetic constructor. It uses each passed
        // value whose bit is clear and the declared default wherever the bit is set.
        return localConstructor.newInstance(
            conversation,
            mergedTo,
            brand,
            createdBy,
            sentBy,
            lastMessageUnrespondedTo,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusRelationships?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written in the same order as options, whether or not its value is null.
        writer.name("conversation")
        nullableKusObjectBaseModelAdapter.toJson(writer, value_.conversation)
        writer.name("mergedTo")
        nullableKusObjectBaseModelAdapter.toJson(writer, value_.mergedTo)
        writer.name("brand")
        nullableKusObjectBaseModelAdapter.toJson(writer, value_.brand)
        writer.name("createdBy")
        nullableKusObjectBaseModelAdapter.toJson(writer, value_.createdBy)
        writer.name("sentBy")
        nullableKusObjectBaseModelAdapter.toJson(writer, value_.sentBy)
        writer.name("lastMessageUnrespondedTo")
        nullableKusObjectBaseModelAdapter.toJson(writer, value_.lastMessageUnrespondedTo)
        writer.endObject()
    }
}
