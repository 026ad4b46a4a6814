package com.obvivio.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Data class para la solicitud de cambio de destino del viaje
 */
data class RequestChangeTripDestination(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("possible_change_destination")
    val possibleChangeDestination: PossibleChangeDestination
)
