package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Models for debit information
 */
data class InfoDebit(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("body") val body: List<InfoDebitSteps>?,
    @SerializedName("summary") val summary: List<String>?
)
