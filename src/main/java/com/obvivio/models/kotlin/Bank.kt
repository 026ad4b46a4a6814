package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * A bank that a direct-debit account can belong to.
 */
data class Bank(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
