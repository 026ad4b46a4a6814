/*
 * Decodes a list envelope of chat_message documents into a KusMessagePage. The array envelope
 * adapter reads the list, and each entry goes through KusChatMessageJsonAdapter.toChatMessage.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.models.KusArrayBaseModel
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusMessagePage
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/** Builds a page of chat messages from a list of chat_message documents; other types are left out. */
internal class KusMessagePageJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatMessageAdapter: JsonAdapter<KusChatMessage>,
        kusArrayBaseModelAdapter: JsonAdapter<KusArrayBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusMessagePage {
        // peekJson reads ahead without using up the input, so the array adapter can still read it
        // afterwards. Every message gets this whole page's JSON as a string, unlike the value tree
        // that readDocument keeps.
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val arrayModel = kusArrayBaseModelAdapter.fromJson(jsonReader)
        // If the array or its data is null, the page's data is null rather than empty; entries
        // whose attributes decode to null are dropped.
        return KusMessagePage(
            data = arrayModel?.data
                ?.filter { it.type == KusModelType.CHAT_MESSAGE }
                ?.mapNotNull { KusChatMessageJsonAdapter.toChatMessage(it, kusChatMessageAdapter, rawJson) }
        )
    }
}
