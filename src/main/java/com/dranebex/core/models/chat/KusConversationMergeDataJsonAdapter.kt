/*
 * Reads and writes KusConversationMergeData with Moshi, passing the relationships value to the
 * adapter Moshi supplies for KusRelationships. fromJson leaves relationships null when the key is
 * missing or null, and skips every other key.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class KusConversationMergeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusConversationMergeData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("relationships")
    private val nullableKusRelationshipsAdapter: JsonAdapter<KusRelationships?> =
        moshi.adapter(KusRelationships::class.java, emptySet(), "relationships")

    override fun toString(): String {
        // The capacity 21 + 25 fits the whole text: 24 characters for KusConversationMergeData
        // plus the closing parenthesis.
        val s = "GeneratedJsonAdapter("
        return StringBuilder(s.length + 25).append(s).append("KusConversationMergeData").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): KusConversationMergeData {
        reader.beginObject()
        var relationships: KusRelationships? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is repeated, the last value wins.
                0 -> relationships =
                    nullableKusRelationshipsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusConversationMergeData(relationships)
    }

    /**
     * Only the relationships property may be null; a null top-level value throws.
     */
    override fun toJson(writer: JsonWriter, value_: KusConversationMergeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relationships")
        nullableKusRelationshipsAdapter.toJson(writer, value_.relationships)
        writer.endObject()
    }
}
