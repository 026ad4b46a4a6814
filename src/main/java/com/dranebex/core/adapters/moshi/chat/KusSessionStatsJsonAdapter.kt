/*
 * Decodes a session_stats envelope through readDocument into a KusSessionStats taken from the
 * attributes alone. Nothing from the envelope is copied, and a document of another type is logged
 * remotely and locally and yields null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusSessionStats
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds the customer's conversation counts from a session_stats document. */
class KusSessionStatsJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusSessionStatsAdapter: JsonAdapter<KusSessionStats>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusSessionStats? {
        return jsonReader.readDocument(
            kusSessionStatsAdapter, kusObjectBaseModelAdapter, KusModelType.SESSION_STATS, KusSessionStatsJsonAdapter::class.toString()
        )
    }
}
