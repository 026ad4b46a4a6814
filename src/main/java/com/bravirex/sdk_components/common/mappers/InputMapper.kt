package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputResponse
import kotlinx.serialization.json.Json

/** The inputs of a joined room; an unknown status code is kept as null. */
internal fun List<InputResponse>.toInputList(json: Json): List<Input> = map { response ->
    Input(
        id = response.id,
        status = InputStatus.values().firstOrNull { it.code == response.status },
        group = response.group,
        inputData = response.inputData,
        optional = response.optional,
        error = response.errorResponse?.toInputError(json, response.optional),
    )
}
