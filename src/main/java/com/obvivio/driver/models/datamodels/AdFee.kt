/*
 * Describes an ad fee for Gson to read from JSON, with display text, bullet points and brand
 * representation rates.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave a non-null field null.
 */
data class AdFee(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("providerBrandRepresentationRate")
    val providerBrandRepresentationRate: Float,
    @SerializedName("minBrandRepresentationRateForAdFee")
    val minBrandRepresentationRateForAdFee: Float,
    @SerializedName("info")
    val info: String,
    @SerializedName("bulletPoints")
    val bulletPoints: List<String>,
    @SerializedName("bulletIcon")
    val bulletIcon: String,
    @SerializedName("providerMeetsMinBrandRepresentationRate")
    val providerMeetsMinBrandRepresentationRate: Boolean
)
