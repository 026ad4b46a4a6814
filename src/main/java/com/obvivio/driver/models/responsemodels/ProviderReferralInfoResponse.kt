/*
 * Gson fills this reply with a success flag and message, three bonus entries, cities that repeat
 * those bonus keys, vehicle classes and a currency sign.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Any key absent from the JSON leaves its property null, so callers check each field before use.
 */
data class ProviderReferralInfoResponse(
    @SerializedName("success") var success: Boolean?,
    @SerializedName("message") var message: String?,
    @SerializedName("referrerBonus") var referrerBonus: ReferralBonusResponse?,
    @SerializedName("referredBonus") var referredBonus: ReferralBonusResponse?,
    @SerializedName("tripsForBonus") var tripsForBonus: ReferralBonusResponse?,
    @SerializedName("cities") var cities: ArrayList<ProviderReferralInfoCity>?,
    @SerializedName("vehicleClasses") var vehicleClasses: ArrayList<VehicleClassResponse>?,
    @SerializedName("currencySign") var currencySign: String?
)
