/*
 * One allowed-region entry; country decodes to null when the JSON omits it.
 */
package com.bravirex.sdk_components.common.models.socket.response.join_room

import kotlinx.serialization.Serializable

@Serializable
internal data class AllowedRegionsCountryResponse(val country: String? = null)
