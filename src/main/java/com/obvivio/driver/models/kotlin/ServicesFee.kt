/*
 * Parses a server reply giving the provider service fee, with a success flag and message.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

data class ServicesFee (
    @SerializedName("success")                 val success: Boolean = false,
    @SerializedName("message")                 val message: String?,
    @SerializedName("provider_service_fees")   val providerServiceFees: Double?
)
