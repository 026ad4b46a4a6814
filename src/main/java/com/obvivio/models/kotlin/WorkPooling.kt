/*
 * Describes one pooling option parsed from JSON, where the image field reads the key "imagen".
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Only title and infoBeforeCreateTrip are non-nullable, and canBeSelected is typed as an Int
 * rather than a Boolean.
 */
data class WorkPooling(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("imagen") val image: String?,
    @SerializedName("canBeSelected") val canBeSelected: Int?,
    @SerializedName("canBeSelectedContent") val canBeSelectedContent: SelectedContentPooling?,
    @SerializedName("infoBeforeCreateTrip") val infoBeforeCreateTrip: Boolean
)
