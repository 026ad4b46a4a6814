/*
 * Reads and writes KusArrayBaseModel as a JSON object with data and included keys. One list
 * adapter obtained from Moshi handles both keys. Reading tolerates missing and unknown keys, and
 * writing requires a non-null value.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class KusArrayBaseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusArrayBaseModel>() {

    /**
     * selectName returns the index of the matching name, 0 for data and 1 for included, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

    private val nullableListOfKusModelAdapter: JsonAdapter<List<KusModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, KusModel::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(KusArrayBaseModel)"

    override fun fromJson(reader: JsonReader): KusArrayBaseModel {
        reader.beginObject()
        var data: List<KusModel>? = null
        var included: List<KusModel>? = null
        // A repeated key overwrites the earlier value, so {"data":[a],"data":[b]} keeps only [b].
        // A missing key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfKusModelAdapter.fromJson(reader)
                1 -> included = nullableListOfKusModelAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be skipped to leave the reader at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KusArrayBaseModel(
            data = data,
            included = included
        )
    }

    override fun toJson(writer: JsonWriter, value: KusArrayBaseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfKusModelAdapter.toJson(writer, value.data)
        writer.name("included")
        nullableListOfKusModelAdapter.toJson(writer, value.included)
        writer.endObject()
    }
}
