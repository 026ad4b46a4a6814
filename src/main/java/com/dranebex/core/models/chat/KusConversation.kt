package com.dranebex.core.models.chat

import com.dranebex.core.adapters.moshi.KusConvoPreview
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A chat conversation of the customer. The server sends "pubnub" with its channel; the id, the
 * brand and the merge target come from the envelope around the attributes.
 */
@JsonClass(generateAdapter = true)
data class KusConversation(
    var id: String = "",
    @KusConvoPreview var preview: KusConversationPreview? = null,
    val trackingId: String?,
    val responders: List<String>? = null,
    @KusOptionalDate var lastMessageAt: Long? = null,
    @KusOptionalDate val createdAt: Long? = null,
    @KusOptionalDate val lockedAt: Long?,
    val lockedByCustomer: Boolean? = null,
    val lockReason: String? = null,
    val satisfaction: KusConversationCsat?,
    @Transient var unreadMessageCount: Int = 0,
    @Transient var users: Set<KusUser>? = null,
    @Json(name = "pubnub") val channelInfo: KusChannelInfo,
    var rawJson: String? = null,
    val isInAssistantMode: Boolean = false,
    @Json(name = "deleted") val isDeleted: Boolean? = false,
    @Json(name = "brand") var brandId: String?,
    @Transient var mergedTo: String? = null
) {
    /** A conversation is closed once it is locked (ended by the customer, an agent or a rule). */
    fun isConversationClosed(): Boolean = lockedAt != null

    /** The same as isConversationClosed(), for callers that read it as a property. */
    @get:JvmName("conversationClosed")
    val isConversationClosed: Boolean
        get() = isConversationClosed()
}
