package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Data class que contiene la información del token point
 */
data class TokenPointInfo(
    @SerializedName("title")
    val title: String?,

    @SerializedName("descriptionHtml")
    val descriptionHtml: String?
)
