package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** The version of the organisation's chat settings, which changes when they are edited. */
@JsonClass(generateAdapter = true)
data class KusSettingsVersion(
    val version: Long
)
