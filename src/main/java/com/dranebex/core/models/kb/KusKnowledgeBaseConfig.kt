/*
 * Knowledge base settings whose subdomain and baseUrl are required in JSON, while domain is
 * optional.
 */
package com.dranebex.core.models.kb

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKnowledgeBaseConfig(
    val domain: KusExternalDomain?,
    val subdomain: String,
    val baseUrl: String,
)
