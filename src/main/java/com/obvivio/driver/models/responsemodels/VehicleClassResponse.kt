/*
 * Carries a vehicle class name and description, and either may be null.
 */
package com.obvivio.driver.models.responsemodels

import com.google.gson.annotations.SerializedName

data class VehicleClassResponse(
    @SerializedName("name") var name: String?,
    @SerializedName("description") var description: String?
)
