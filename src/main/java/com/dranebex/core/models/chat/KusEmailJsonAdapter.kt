/*
 * Converts KusEmail to and from a JSON object whose single required "email" string is read by
 * name, and any other names are skipped. The field has no default, so no mask or reflection is
 * needed: a missing or null value fails the read.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KusEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("KusEmail").append(')')
    }

     override fun fromJson(reader: JsonReader): KusEmail {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Names outside the options list give -1, and both the name and its whole
                    // value, nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("email", "email", reader)
                }
            }
        }
        reader.endObject()
        // Email is still null here only if the key never appeared, as in {"other":1}, which raises
        // a missing-property error.
        return KusEmail(
                email ?: throw Util.missingProperty("email", "email",
                 reader)
        )
    }

    /**
     * Writing a null KusEmail throws; callers that want null output wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value_`: KusEmail?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
