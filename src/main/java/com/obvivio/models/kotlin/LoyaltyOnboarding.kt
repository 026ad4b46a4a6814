package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * One step of the loyalty club onboarding; status is "completed" once the rider has done it.
 */
data class LoyaltyOnboarding(
    @SerializedName("step")
    val step: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?
)
