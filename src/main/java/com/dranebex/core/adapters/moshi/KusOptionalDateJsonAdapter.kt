/*
 * Converts between ISO 8601 text and epoch milliseconds for fields marked @KusOptionalDate. Text
 * that is present but unparsable still fails the document, just as it does with @KusDate.
 */
package com.dranebex.core.adapters.moshi

import com.google.gson.internal.bind.util.ISO8601Utils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParsePosition
import java.util.Date

/** Reads and writes the dates marked @KusOptionalDate; null stays null. */
class KusOptionalDateJsonAdapter {

    @FromJson
    @KusOptionalDate
    fun fromJson(value: String?): Long? =
        value?.let { ISO8601Utils.parse(it, ParsePosition(0)).time }

    @ToJson
    fun toJson(@KusOptionalDate value: Long?): String? =
        value?.let { ISO8601Utils.format(Date(it), true) }
}
