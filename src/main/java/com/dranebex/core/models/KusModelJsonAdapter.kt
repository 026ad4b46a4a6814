/*
 * Reads and writes the envelope's KusModel: one document with id, type, attributes and
 * relationships. Because attributes and relationships have defaults, fromJson records in a bit
 * mask which of them appeared. When either is missing, it builds the object through a reflected
 * constructor that applies the defaults for the bits still set.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KusModelJsonAdapter(moshi: Moshi) : JsonAdapter<KusModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes", "relationships")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val kusModelTypeAdapter: JsonAdapter<KusModelType> = moshi.adapter(KusModelType::class.java, emptySet(), "type")

    /**
     * Attributes are read with Moshi's untyped adapter, so objects become maps, arrays become
     * lists and numbers become doubles, ready for fromJsonValue in readDocument.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "attributes")

    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> = moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    @Volatile
    private var constructorRef: Constructor<KusModel>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("KusModel").append(')') }

    override fun fromJson(reader: JsonReader): KusModel {
        var id: String? = null
        var type: KusModelType? = null
        var attributes: Any? = null
        var relationships: KusRelationships? = null
        // All bits start set; bit 0x4 stands for attributes and 0x8 for relationships, the third
        // and fourth constructor parameters.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = kusModelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> {
                    attributes = nullableAnyAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, since a null that
                    // appeared still counts as given.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    relationships = nullableKusRelationshipsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff3 is -1 with bits 0x4 and 0x8 cleared, so this holds only when both fields
        // appeared. With attributes alone, mask0 is 0xfffffffb and the other branch runs.
        if (mask0 == 0xfffffff3.toInt()) {
            // Every parameter that has a default was read, so the constructor is called directly
            return KusModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes,
                relationships = relationships
            )
        }
        // Some defaults are needed: the synthetic constructor applies them where mask0 keeps a bit set
        val localConstructor: Constructor<KusModel> = this.constructorRef ?: KusModel::class.java.getDeclaredConstructor(
            String::class.java, KusModelType::class.java, Any::class.java, KusRelationships::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which defaults to apply, and the last argument is the
        // null marker that the default-argument constructor takes.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            attributes,
            relationships,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        kusModelTypeAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        nullableAnyAdapter.toJson(writer, value_.attributes)
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.endObject()
    }
}
