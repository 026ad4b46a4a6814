package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** Shown to customers when the team is busy: whether it is on and the wait message. */
@JsonClass(generateAdapter = true)
data class KusVolumeControlSetting(
    val enabled: Boolean = false,
    val customWaitMessage: String? = null
)
