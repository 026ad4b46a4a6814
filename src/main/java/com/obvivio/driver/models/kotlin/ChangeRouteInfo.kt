package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Modelo para la respuesta de ChangeRouteInfo desde el backend.
 */
data class ChangeRouteInfo(
    
    @SerializedName("success")
    val success: Boolean?,
    
    @SerializedName("message")
    val message: String?,
    
    @SerializedName("possible_change_destination")
    val possibleChangeDestination: PossibleChangeDestination?
)
