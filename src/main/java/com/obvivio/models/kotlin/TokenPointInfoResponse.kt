package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Data class para el response con la información del punto de tokens
 */
data class TokenPointInfoResponse(
    @SerializedName("success")
    val isSuccess: Boolean?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("tokenPointsInfo")
    val tokenPointsInfo: TokenPointInfo?
)
