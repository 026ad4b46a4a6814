/*
 * Gson maps a bonus range's max and min; either may be null.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

data class ReferralMaxMinResponse(
    @SerializedName("max")
    var max: Double?,
    @SerializedName("min")
    var min: Double?
)
