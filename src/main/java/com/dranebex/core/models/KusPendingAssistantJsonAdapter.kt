/*
 * Converts a pending assistant to and from JSON through Moshi, using a nullable String adapter for
 * its one name, assistantId. That property has no default, so fromJson calls the constructor
 * directly with no mask or reflection. A missing name and an explicit null both yield assistantId
 * = null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusPendingAssistantJsonAdapter(moshi: Moshi) : JsonAdapter<KusPendingAssistant>() {
    private val options: JsonReader.Options = JsonReader.Options.of("assistantId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "assistantId")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusPendingAssistant").append(')') }

    override fun fromJson(reader: JsonReader): KusPendingAssistant {
        var assistantId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names other than assistantId are skipped whole, value included, so extra server
            // fields never fail the read.
            when (reader.selectName(options)) {
                0 -> assistantId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusPendingAssistant(
            assistantId = assistantId
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPendingAssistant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is always written, even when assistantId is null.
        writer.name("assistantId")
        nullableStringAdapter.toJson(writer, value_.assistantId)
        writer.endObject()
    }
}
