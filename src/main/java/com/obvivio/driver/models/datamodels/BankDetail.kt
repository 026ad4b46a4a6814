package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

/**
 * The bank account that the driver's earnings and referral credit are paid into.
 */
data class BankDetail(
    @SerializedName("account_holder_name") val accountHolderName: String? = null,
    @SerializedName("account_holder_type") val accountHolderType: String? = null,
    @SerializedName("account_number") val accountNumber: String? = null,
    @SerializedName("routing_number") val routingNumber: String? = null,
    @SerializedName("personal_id_number") val personalIdNumber: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("gender") val gender: String? = null
)
