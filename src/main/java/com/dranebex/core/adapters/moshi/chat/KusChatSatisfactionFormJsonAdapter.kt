/*
 * Decodes a satisfaction envelope through readDocument into a KusCsatForm. It then copies the
 * envelope's id and keeps the whole envelope, as read into maps and lists, in rawJson.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusCsatForm
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds a satisfaction survey form from a satisfaction document. */
class KusChatSatisfactionFormJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusCsatFormAdapter: JsonAdapter<KusCsatForm>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusCsatForm? {
        return jsonReader.readDocument(
            kusCsatFormAdapter, kusObjectBaseModelAdapter, KusModelType.SATISFACTION, KusChatSatisfactionFormJsonAdapter::class.toString()
        ) { data, _, rawJson ->
            id = data.id
            // This is the full envelope as read, not only the attributes.
            this.rawJson = rawJson
        }
    }
}
