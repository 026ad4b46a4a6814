/*
 * Converts KusAssistantAction to and from a JSON object holding one input key. The adapter Moshi
 * supplies for KusAssistantActionInput reads and writes the nested object. The resulting shape is
 * {"input":{"pendingAssistant":...}}.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusAssistantActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusAssistantAction>() {

    private val options: JsonReader.Options = JsonReader.Options.of("input")

    private val nullableKusAssistantActionInputAdapter: JsonAdapter<KusAssistantActionInput?> =
        moshi.adapter(KusAssistantActionInput::class.java, emptySet(), "input")

    override fun toString(): String = "GeneratedJsonAdapter(KusAssistantAction)"

    override fun fromJson(reader: JsonReader): KusAssistantAction {
        reader.beginObject()
        var input: KusAssistantActionInput? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If input appears more than once, the last value wins.
                0 -> input = nullableKusAssistantActionInputAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the caller's reader continues after this
        // object.
        reader.endObject()
        return KusAssistantAction(
            input = input
        )
    }

    override fun toJson(writer: JsonWriter, value: KusAssistantAction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("input")
        nullableKusAssistantActionInputAdapter.toJson(writer, value.input)
        writer.endObject()
    }
}
