/*
 * Reduces the IP validation response to the list of allowed country values.
 */
package com.bravirex.sdk_components.common.mappers

import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.socket.response.join_room.IpValidationResponse

internal fun IpValidationResponse.toIpValidation(): IpValidation {

    return IpValidation(
        allowedRegions = this.allowedRegions?.mapNotNull { it.country } ?: emptyList(),
    )
}
