/*
 * Decodes a tracking_token envelope through readDocument into a KusTrackingToken built from the
 * attributes alone. The identity adapter reads the same document type as a KusIdentifiedCustomer,
 * so which one runs depends on the type the caller asks Moshi for.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.KusTrackingToken
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds the session's tracking token from a tracking_token document. */
class KusTrackingTokenJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusTrackingTokenAdapter: JsonAdapter<KusTrackingToken>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusTrackingToken? {
        return jsonReader.readDocument(
            kusTrackingTokenAdapter, kusObjectBaseModelAdapter, KusModelType.TRACKING_TOKEN, KusTrackingTokenJsonAdapter::class.toString()
        )
    }
}
