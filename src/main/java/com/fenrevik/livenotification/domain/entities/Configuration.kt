/*
 * Holds the settings given to LiveNotification and kept in its companion. Only debug and logs have
 * defaults, and defaultImage must be a drawable resource id.
 */
package com.fenrevik.livenotification.domain.entities

import androidx.annotation.DrawableRes

data class Configuration(
    val debug: Debug? = null,
    val logs: Boolean = false,
    val isUser: Boolean,
    val baseUrl: String,
    val imagePath: String,
    val channel: String,
    val id: String,
    val queryString: String,
    val activitySubscription: List<String>,
    val activityOpen: Class<*>,
    @DrawableRes val defaultImage: Int,
)
