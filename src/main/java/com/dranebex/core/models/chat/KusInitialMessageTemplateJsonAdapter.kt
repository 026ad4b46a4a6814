/*
 * Converts a KusInitialMessageTemplate to and from a JSON object whose only field is the string
 * body, using Moshi. fromJson walks the object's names, reads body with a String adapter taken
 * from the Moshi instance, and skips every other name together with its value. toJson writes the
 * object back with body as its only key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusInitialMessageTemplateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusInitialMessageTemplate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "body"
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("KusInitialMessageTemplate").append(')')
    }

    @Suppress("RedundantExplicitType")
    override fun fromJson(reader: JsonReader): KusInitialMessageTemplate {
        var body: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for body is rejected at once, and a repeated body key overwrites the
                // earlier value.
                0 -> body = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "body",
                    "body", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing body is reported once the whole object has
        // been consumed.
        return KusInitialMessageTemplate(
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: KusInitialMessageTemplate?
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject().name("body").run { this@KusInitialMessageTemplateJsonAdapter.stringAdapter.toJson(writer, value_.body) }
        writer.endObject()
    }
}
