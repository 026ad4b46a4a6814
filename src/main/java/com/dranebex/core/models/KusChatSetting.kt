package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The organisation's chat settings for a brand, as the server sends them.
 */
@JsonClass(generateAdapter = true)
data class KusChatSetting(
    var id: String?,
    val widgetType: KusPreferredView,
    val teamName: String? = null,
    val teamIconUrl: String?,
    val greeting: String?,
    val activeFormId: String?,
    val activeAssistant: String?,
    val enabled: Boolean,
    val kbId: String?,
    val brandId: String?,
    val availability: KusChatAvailability = KusChatAvailability.ONLINE,
    val offHoursImageUrl: String?,
    val offHoursMessage: String?,
    val volumeControl: KusVolumeControlSetting?,
    val defaultWaitMessage: String?,
    val closableChat: Boolean,
    val singleSessionChat: Boolean,
    val noHistory: Boolean,
    val showBrandingIdentifier: Boolean? = true,
    val showTypingIndicatorCustomerWeb: Boolean? = false,
    val showTypingIndicatorWeb: Boolean? = false,
    val sharedPubNubKeySet: PubNubKeySet,
    val orgPubNubKeysets: List<PubNubKeySet>?,
    val assistantRules: List<KusAssistantRule>?,
    val disableAttachments: Boolean? = false,
    val outboundChatEnabled: Boolean? = false,
    val sentry: KusSentryConfig? = null,
    var rawJson: Any?
) {
    /** A publish and subscribe key pair of the real-time messaging service. */
    @JsonClass(generateAdapter = true)
    data class PubNubKeySet(
        val publishKey: String,
        val subscribeKey: String
    )
}
