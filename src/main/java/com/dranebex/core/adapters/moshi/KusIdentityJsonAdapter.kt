/*
 * Decodes the identity call's answer as a tracking_token envelope whose attributes become a
 * KusIdentifiedCustomer. Nothing is copied from the envelope, so customerId and token must sit in
 * the attributes. KusTrackingTokenJsonAdapter accepts the same document type, and the return type
 * asked for decides which of the two runs.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Builds the identified customer from the answer to the identity call: the tracking_token document
 * that now belongs to the identified customer.
 */
class KusIdentityJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusIdentifiedCustomerAdapter: JsonAdapter<KusIdentifiedCustomer>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusIdentifiedCustomer? {
        return jsonReader.readDocument(
            kusIdentifiedCustomerAdapter, kusObjectBaseModelAdapter, KusModelType.TRACKING_TOKEN, KusIdentityJsonAdapter::class.toString()
        )
    }
}
