/*
 * Gson maps the JSON key trip_id to tripId; other keys match property names.
 */
package com.obvivio.driver.models.datamodels

import com.google.gson.annotations.SerializedName

data class TokenVerifyApificacionResponse(
    val success: Boolean?,
    val message: String?,
    @SerializedName("trip_id") val tripId: String?,
)
