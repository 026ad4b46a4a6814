/*
 * Converts KusAssistantActionInput to and from a JSON object with a single pendingAssistant key.
 * The nested value goes to the adapter Moshi supplies for KusPendingAssistant. Unknown keys are
 * skipped when reading.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusAssistantActionInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantActionInput>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pendingAssistant")

    private val nullableKusPendingAssistantAdapter: JsonAdapter<KusPendingAssistant?> =
        moshi.adapter(KusPendingAssistant::class.java, emptySet(), "pendingAssistant")

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantActionInput)"

    override fun fromJson(reader: JsonReader): KusAssistantActionInput {
        reader.beginObject()
        var pendingAssistant: KusPendingAssistant? = null
        while (reader.hasNext()) {
            // Index 0 is pendingAssistant and -1 is any other key. If the key never appears, the
            // field stays null.
            when (reader.selectName(options)) {
                0 -> pendingAssistant = nullableKusPendingAssistantAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusAssistantActionInput(
            pendingAssistant = pendingAssistant
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantActionInput?) {
        // A null value is rejected here, so callers writing a possibly null input need the
        // nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pendingAssistant")
        nullableKusPendingAssistantAdapter.toJson(writer, value.pendingAssistant)
        writer.endObject()
    }
}
