/*
 * A request body that carries a read flag, which defaults to true.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusReadNetworkPostBody(val read: Boolean = true)
