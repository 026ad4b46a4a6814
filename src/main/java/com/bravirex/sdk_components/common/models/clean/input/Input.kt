package com.bravirex.sdk_components.common.models.clean.input

import com.bravirex.sdk_components.common.models.socket.response.join_room.InputDataResponse

/**
 * One input of the verification as the server holds it (room joined): its status, the data it
 * received and the error it was refused with, if any.
 */
data class Input internal constructor(
    val id: String,
    internal val status: InputStatus?,
    val group: Int?,
    internal val inputData: InputDataResponse?,
    val optional: Boolean?,
    val error: InputError?,
)
