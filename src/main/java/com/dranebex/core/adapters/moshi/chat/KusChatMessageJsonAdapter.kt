/*
 * Decodes chat_message documents in two ways: single ones through readDocument and list entries
 * through toChatMessage. Both paths finish in fillFrom, so every message gets its id,
 * conversation, sender and raw JSON the same way.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.attributesAs
import com.dranebex.core.adapters.moshi.readDocument
import com.dranebex.core.models.KusModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusChatMessage
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Builds a chat message from a chat_message document (as the server answers a send, and as the
 * real-time channel and its history carry them): the conversation and the sender come from the
 * relationships.
 */
class KusChatMessageJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusChatMessage? {
        return jsonReader.readDocument(
            kusChatMessageAdapter, kusObjectBaseModelAdapter, KusModelType.CHAT_MESSAGE,
            KusChatMessageJsonAdapter::class.toString()
        ) { data, _, rawJson -> fillFrom(data, rawJson) }
    }

    /**
     * The companion lets KusMessagePageJsonAdapter decode each list entry without going through an
     * envelope.
     */
    internal companion object {
        fun toChatMessage(data: KusModel, adapter: JsonAdapter<KusChatMessage>, rawJson: Any?): KusChatMessage? =
            data.attributesAs(adapter)?.apply { fillFrom(data, rawJson) }

        private fun KusChatMessage.fillFrom(data: KusModel, rawJson: Any?) {
            id = data.id
            // A missing relationship gives an empty conversationId rather than null: with
            // conversation {data: {id: "c1"}} it is "c1", and with no relationships it is "".
            conversationId = data.relationships?.conversation?.data?.id ?: ""
            // sentById stays null when the sender relationship is absent.
            sentById = data.relationships?.sentBy?.data?.id
            this.rawJson = rawJson
        }
    }
}
