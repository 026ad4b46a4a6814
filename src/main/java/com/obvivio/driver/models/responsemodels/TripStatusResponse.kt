/*
 * Wraps the trip status payload found under the JSON key data.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

data class TripStatusResponse(
    @field:SerializedName("data") var data: TripStatusData
)
