package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * One document of the server's envelopes: its id and type, its attributes as read from JSON (a
 * map), and the ids of the documents it relates to.
 */
@JsonClass(generateAdapter = true)
data class KusModel(
    val id: String,
    val type: KusModelType,
    val attributes: Any? = null,
    val relationships: KusRelationships? = null
)
