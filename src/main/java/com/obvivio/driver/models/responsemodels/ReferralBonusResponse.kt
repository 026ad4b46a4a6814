/*
 * Gson maps referral bonus ranges for car, moto or all vehicles; any group may be null.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

data class ReferralBonusResponse(
    @SerializedName("car")
    var car: ReferralMaxMinResponse?,

    @SerializedName("moto")
    var moto: ReferralMaxMinResponse?,

    @SerializedName("all")
    var all: ReferralMaxMinResponse?
)
