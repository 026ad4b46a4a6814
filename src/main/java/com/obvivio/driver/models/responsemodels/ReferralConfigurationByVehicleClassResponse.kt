/*
 * Gson maps one vehicle class's referral settings: both parties' bonuses and the required trip
 * count.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

data class ReferralConfigurationByVehicleClassResponse(
    @SerializedName("vehicleClass")
    var vehicleClass: String?,

    @SerializedName("referrerBonus")
    var referrerBonus: Double?,

    @SerializedName("referredBonus")
    var referredBonus: Double?,

    @SerializedName("minTripsForBonus")
    var minTripsForBonus: Double?
)
