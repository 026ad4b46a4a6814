/*
 * Decodes a user envelope through readDocument into a KusUser, then copies the envelope's id onto
 * it once the attributes are decoded. A document of another type is logged and gives null.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusUser
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds an agent from a user document. */
class KusUserJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusUserAdapter: JsonAdapter<KusUser>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusUser? {
        return jsonReader.readDocument(
            kusUserAdapter, kusObjectBaseModelAdapter, KusModelType.USER, KusUserJsonAdapter::class.toString()
        ) { data, _, rawJson ->
            id = data.id
        }
    }
}
