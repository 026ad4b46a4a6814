/*
 * Decodes an assistant envelope through readDocument into a KusAssistant, then sets its id from
 * the envelope, since decoding the attributes cannot supply it. A mismatched type such as user is
 * logged and yields null rather than a wrong object.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds an assistant from an assistant document. */
class KusAssistantJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusAssistantAdapter: JsonAdapter<KusAssistant>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusAssistant? {
        return jsonReader.readDocument(
            kusAssistantAdapter, kusObjectBaseModelAdapter, KusModelType.ASSISTANT, KusAssistantJsonAdapter::class.toString()
        ) { data, _, rawJson ->
            id = data.id
        }
    }
}
