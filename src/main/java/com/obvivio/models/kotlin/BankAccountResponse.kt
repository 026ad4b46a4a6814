/*
 * Gson model of a bank-account reply that holds a success flag, a message, code and error_code,
 * one bankAccount and a bankAccounts list.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Some parameters have no default, so Kotlin makes no no-arg constructor. Gson then skips the
 * constructor, and absent keys become false, 0 or null.
 */
data class BankAccountResponse(
    @field:SerializedName("success")
    val success: Boolean = false,
    @field:SerializedName("message")
    var message: String?,
    @field:SerializedName("code")
    var code: Int = 0,
    @field:SerializedName("error_code")
    var errorCode: Int = 0,
    @field:SerializedName("bankAccount")
    var bankAccount: BankAccount?,
    @field:SerializedName("bankAccounts")
    var bankAccounts: ArrayList<BankAccount>?
)
