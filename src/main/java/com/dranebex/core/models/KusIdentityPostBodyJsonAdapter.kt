/*
 * Reads and writes the identity call's body, an object with one required authToken string; other
 * names are skipped when reading.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusIdentityPostBodyJsonAdapter(moshi: Moshi) : JsonAdapter<KusIdentityPostBody>() {
    /**
     * Index 0 is authToken; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authToken")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("KusIdentityPostBody").append(')') }

    override fun fromJson(reader: JsonReader): KusIdentityPostBody {
        var authToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for authToken throws immediately, and a repeated authToken keeps the
                // last value.
                0 -> authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken", "authToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without authToken throws here, so {} cannot produce a body.
        return KusIdentityPostBody(
            authToken = authToken ?: throw Util.missingProperty("authToken", "authToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusIdentityPostBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output is always a one-field object such as {"authToken":"t"}.
        writer.beginObject()
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.endObject()
    }
}
