/*
 * Carries a pooling title plus an optional description and image; the image is read from the JSON
 * key "imagen".
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class SelectedContentPooling(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("imagen")
    val image: String?
)
