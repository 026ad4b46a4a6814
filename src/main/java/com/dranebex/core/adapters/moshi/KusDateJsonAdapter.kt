/*
 * Converts between ISO 8601 text and epoch milliseconds for fields marked @KusDate, using Gson's
 * ISO8601Utils.
 */
package com.dranebex.core.adapters.moshi

import com.google.gson.internal.bind.util.ISO8601Utils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParsePosition
import java.util.Date

/** Reads and writes the dates marked @KusDate. An unparsable date fails the document. */
class KusDateJsonAdapter {

    @FromJson
    @KusDate
    fun fromJson(value: String): Long = ISO8601Utils.parse(value, ParsePosition(0)).time

    /**
     * Writes UTC with milliseconds, so 0 becomes 1970-01-01T00:00:00.000Z.
     */
    @ToJson
    fun toJson(@KusDate value: Long): String = ISO8601Utils.format(Date(value), true)
}
