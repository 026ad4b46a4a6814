/*
 * Holds display content (a title, description lines, an image, link text and a link) read from the
 * JSON keys given by @SerializedName.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class UserNotCorporate(
    @SerializedName("title") val title: String,
    @SerializedName("descriptions") val descriptions: List<String>,
    @SerializedName("image") val image: String,
    @SerializedName("text_link") val textLink: String,
    @SerializedName("link") val link: String
)
