/*
 * Wraps the template that a message meta object carries.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusInitialMessageMeta(
    val template: KusInitialMessageTemplate
)
