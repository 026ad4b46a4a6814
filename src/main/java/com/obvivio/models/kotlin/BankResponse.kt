package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * The banks offered for direct debit, inside the BaseResponse envelope.
 */
data class BankResponse(
    @SerializedName("bankCodes")
    val bankCodes: List<Bank>?
)
