package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

/** The text the user reads aloud in the video KYC step. */
@Serializable
internal data class VideoAgreementData(val videoConsentText: String)
