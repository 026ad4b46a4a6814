/*
 * Wraps the backend response for one bidding trip, pairing its Trip with the ServiceType and an
 * optional biddingStepAmount, alongside the success flag and message.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName
import com.obvivio.driver.models.datamodels.Trip

data class DataBiddingTrip (
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("message")
    val message: String?,

    @SerializedName("trip")
    val trip: Trip,

    @SerializedName("serviceType")
    val serviceType: ServiceType,

    @SerializedName("biddingStepAmount")
    val biddingStepAmount: Double?
)
