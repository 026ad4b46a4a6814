/*
 * Decodes one join-room input entry; only id is required, missing keys become null, and the JSON
 * keys data and error fill inputData and errorResponse.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InputResponse(
    val id: String,
    val status: Int? = null,
    val group: Int? = null,
    @SerialName("data")
    val inputData: InputDataResponse? = null,
    val optional: Boolean? = null,
    @SerialName("error")
    val errorResponse: ErrorResponse? = null
)
