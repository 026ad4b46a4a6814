/*
 * Gson maps one city's referral settings into these nullable fields; the three bonus entries share
 * the ReferralBonusResponse shape.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson matches the JSON key strings exactly, so "referralConfigurationByVehiceClass" must keep
 * that spelling.
 */
data class ProviderReferralInfoCity(
    @SerializedName("name") var name: String?,
    @SerializedName("referrerBonus") var referrerBonus: ReferralBonusResponse?,
    @SerializedName("referredBonus") var referredBonus: ReferralBonusResponse?,
    @SerializedName("tripsForBonus") var tripsForBonus: ReferralBonusResponse?,
    @SerializedName("referralConfigurationByVehiceClass") var referralConfigurationByVehiceClass: ArrayList<ReferralConfigurationByVehicleClassResponse>?
)
