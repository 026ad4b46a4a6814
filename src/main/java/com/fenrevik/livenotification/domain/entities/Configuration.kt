package com.fenrevik.livenotification.domain.entities

import androidx.annotation.DrawableRes

/**
 * The logs flag defaults to off; a null debug means no debug settings are applied.
 */
data class Configuration(
    val debug: Debug? = null,
    val logs: Boolean = false,
    val baseUrl: String,
    val imageBaseUrl: String,
    val socketEventName: String,
    val userId: String,
    val socketQuery: String,
    val socketTransports: List<String>,
    val cls: Class<*>,
    @DrawableRes val icon: Int,
)
