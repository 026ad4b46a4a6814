package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The bank transaction that a direct-debit payment change opened.
 */
data class Btc(
    @SerializedName("transactionId")
    val transactionId: String?
)
