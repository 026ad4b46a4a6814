/*
 * Decodes a pubnub_auth envelope through readDocument into a KusPubnubAuth taken from the
 * attributes alone. Nothing is copied from the envelope, and a document of another type is logged
 * and yields null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.network.api.KusPubnubAuth
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds the real-time access grant from a pubnub_auth document. */
internal class KusPubnubAuthJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusPubnubAuthAdapter: JsonAdapter<KusPubnubAuth>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusPubnubAuth? {
        return jsonReader.readDocument(
            kusPubnubAuthAdapter, kusObjectBaseModelAdapter, KusModelType.PUBNUB_AUTH, KusPubnubAuthJsonAdapter::class.toString()
        )
    }
}
