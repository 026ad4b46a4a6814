package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/** A business schedule of the organisation. */
@JsonClass(generateAdapter = true)
data class KusSchedule(
    var id: String = "",
    val name: String?,
    val timezone: String?
)
