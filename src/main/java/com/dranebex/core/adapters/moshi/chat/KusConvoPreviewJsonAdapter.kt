/*
 * Converts the conversation preview between its plain JSON text and a KusConversationPreview for
 * fields marked @KusConvoPreview. For example, "Hi" reads as KusConversationPreview("Hi") and
 * writes back as "Hi", and null stays null.
 */
package com.dranebex.core.adapters.moshi.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.models.chat.KusConversationPreview
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Reads a conversation's "preview" text into a KusConversationPreview, and writes it back. */
class KusConvoPreviewJsonAdapter {

    @FromJson
    @KusConvoPreview
    fun fromJson(value: String?): KusConversationPreview? = value?.let { KusConversationPreview(it) }

    @ToJson
    fun toJson(@KusConvoPreview value: KusConversationPreview?): String? = value?.text
}
