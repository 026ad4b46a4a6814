/*
 * Converts KusPubnubAuth to and from a JSON object with the keys ttl, sharedKeyset and orgKeysets.
 * Each value goes through a Moshi adapter that is looked up once in the constructor. fromJson
 * reads the keys in any order into nullable locals, then requires all three before it builds the
 * object. toJson writes the three keys in a fixed order.
 */
package com.dranebex.core.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class KusPubnubAuthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusPubnubAuth>() {

    /**
     * The index in this list is what selectName returns, so the when branches 0, 1 and 2 depend on
     * this order. A name not in the list gives -1.
     */
    private val options = JsonReader.Options.of("ttl", "sharedKeyset", "orgKeysets")

    /**
     * Uses the primitive double type, so a JSON number such as 3600 reads as 3600.0.
     */
    private val doubleAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "ttl")
    private val kusKeysetTokenAdapter = moshi.adapter<KusKeysetToken>(KusKeysetToken::class.java, emptySet(), "sharedKeyset")
    private val listOfKusKeysetTokenAdapter = moshi.adapter<List<KusKeysetToken>>(
        Types.newParameterizedType(List::class.java, KusKeysetToken::class.java),
        emptySet(),
        "orgKeysets"
    )

    override fun toString(): String = "GeneratedJsonAdapter(KusPubnubAuth)"

    override fun fromJson(reader: JsonReader): KusPubnubAuth {
        var ttl: Double? = null
        var sharedKeyset: KusKeysetToken? = null
        var orgKeysets: List<KusKeysetToken>? = null

        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here. An absent key is different and is caught
                // after the loop.
                0 -> ttl = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ttl", "ttl", reader)
                1 -> sharedKeyset = kusKeysetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sharedKeyset", "sharedKeyset", reader
                )
                2 -> orgKeysets = listOfKusKeysetTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orgKeysets", "orgKeysets", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any of the three keys missing from the object fails here, with a missingProperty error
        // naming that key.
        val ttlResult = ttl ?: throw Util.missingProperty("ttl", "ttl", reader)
        val sharedKeysetResult = sharedKeyset ?: throw Util.missingProperty("sharedKeyset", "sharedKeyset", reader)
        val orgKeysetsResult = orgKeysets ?: throw Util.missingProperty("orgKeysets", "orgKeysets", reader)

        return KusPubnubAuth(
            ttl = ttlResult,
            sharedKeyset = sharedKeysetResult,
            orgKeysets = orgKeysetsResult
        )
    }

    override fun toJson(writer: JsonWriter, value_: KusPubnubAuth?) {
        // A null value is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ttl")
        doubleAdapter.toJson(writer, value_.ttl)
        writer.name("sharedKeyset")
        kusKeysetTokenAdapter.toJson(writer, value_.sharedKeyset)
        writer.name("orgKeysets")
        listOfKusKeysetTokenAdapter.toJson(writer, value_.orgKeysets)
        writer.endObject()
    }
}
