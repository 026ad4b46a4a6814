/*
 * Reads and writes KusConversationMerge, whose data key is required. fromJson throws if data is
 * JSON null while reading, and again after the object ends if the key never appeared. The nested
 * object goes through Moshi's adapter for KusConversationMergeData, and unknown keys are skipped.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class KusConversationMergeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversationMerge>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")
    private val kusConversationMergeDataAdapter: JsonAdapter<KusConversationMergeData> =
        moshi.adapter(KusConversationMergeData::class.java, emptySet(), "data")

    override fun toString(): String {
        val s = "GeneratedJsonAdapter("
        // 21 is the 20 characters of KusConversationMerge plus the closing parenthesis, so the
        // builder never grows.
        return StringBuilder(s.length + 21).append(s).append("KusConversationMerge").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): KusConversationMerge {
        reader.beginObject()
        var data: KusConversationMergeData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = kusConversationMergeDataAdapter.fromJson(reader)
                    if (data == null) {
                        // Errors name the property data_ together with the JSON key data, so
                        // messages show data_.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The Elvis throw covers a data key that never appeared; if the key is repeated, the last
        // value is kept.
        return KusConversationMerge(
            data
                ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusConversationMerge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        kusConversationMergeDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
