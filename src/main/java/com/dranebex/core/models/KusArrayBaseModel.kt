/*
 * Holds the parsed data and included model lists, either possibly absent.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusArrayBaseModel(
    val data: List<KusModel>?,
    val included: List<KusModel>?
)
