/*
 * Wraps a single required KusMessageTemplate under the key template.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter=true)
data class KusMessageTemplateMeta (
    val template: KusMessageTemplate
)
