package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * The documents that a document points to, each as {"data": {"type", "id"}}.
 */
@JsonClass(generateAdapter = true)
data class KusRelationships(
    val conversation: KusObjectBaseModel? = null,
    val mergedTo: KusObjectBaseModel? = null,
    val brand: KusObjectBaseModel? = null,
    val createdBy: KusObjectBaseModel? = null,
    val sentBy: KusObjectBaseModel? = null,
    val lastMessageUnrespondedTo: KusObjectBaseModel? = null
)
