/*
 * Gson model of one bank account, with every JSON field nullable and defaulting to null so partial
 * payloads still parse.
 */
package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @field:SerializedName("_id") val id: String?=null,
    @field:SerializedName("user_id") val userId: String?=null,
    @field:SerializedName("bankCode") val bankCode: String?=null,
    @field:SerializedName("bankName") val bankName: String?=null,
    @field:SerializedName("phoneCode") val phoneCode: String?=null,
    @field:SerializedName("phone") val phone: String?=null,
    @field:SerializedName("dniType") val dniType: String?=null,
    @field:SerializedName("dni") val dni: Int?=null,
    @field:SerializedName("alias") val alias: String?=null,

    var isFailedCard: Boolean = false
)
