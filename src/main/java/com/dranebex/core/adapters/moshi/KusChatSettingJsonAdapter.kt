/*
 * Turns a chat_settings envelope into a KusChatSetting by handing it to readDocument. It then sets
 * the id and the raw envelope, which the attributes decoding cannot supply. Moshi passes in both
 * delegate adapters when it calls this method.
 */
package com.dranebex.core.adapters.moshi

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Builds the chat settings from a chat_settings document: the attributes through the settings'
 * own adapter, the id and the raw document from the envelope.
 */
class KusChatSettingJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusChatSettingAdapter: JsonAdapter<KusChatSetting>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>
    ): KusChatSetting? {
        return jsonReader.readDocument(
            kusChatSettingAdapter, kusObjectBaseModelAdapter, KusModelType.CHAT_SETTINGS, KusChatSettingJsonAdapter::class.toString()
        ) { data, _, rawJson ->
            id = data.id
            // rawJson is the whole envelope as read into maps and lists, not a string.
            this.rawJson = rawJson
        }
    }
}
