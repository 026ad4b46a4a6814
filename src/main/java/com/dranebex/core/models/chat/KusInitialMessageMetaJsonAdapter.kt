/*
 * Converts KusInitialMessageMeta to and from a JSON object with one required "template" field.
 * That value is handed to the KusInitialMessageTemplate adapter fetched from Moshi. Unknown names
 * are skipped, and a missing or null template fails the read, so every meta this adapter builds
 * holds a template.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusInitialMessageMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusInitialMessageMeta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("template")

    private val kusInitialMessageTemplateAdapter: JsonAdapter<KusInitialMessageTemplate> =
            moshi.adapter(KusInitialMessageTemplate::class.java, emptySet(), "template")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KusInitialMessageMeta").append(')')
    }

     override fun fromJson(reader: JsonReader): KusInitialMessageMeta {
        // Stays null until "template" is read; a later duplicate key overwrites the earlier value.
        var template: KusInitialMessageTemplate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    template = this.kusInitialMessageTemplateAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("template", "template", reader)
                }
            }
        }
        reader.endObject()
        // For example, {} reaches here with template null and raises a missing-property error
        // naming "template".
        return KusInitialMessageMeta(
                template ?: throw Util.missingProperty("template", "template",
                 reader)
                )
    }

    /**
     * A null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, `value_`: KusInitialMessageMeta?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("template")
        this.kusInitialMessageTemplateAdapter.toJson(writer, value_.template)
        writer.endObject()
    }
}
