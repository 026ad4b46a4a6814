/*
 * Immutable rule record with a name, id, criteria and action list, each possibly null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantRule(
    val name: String?,
    val id: String?,
    val criteria: KusCriteria?,
    val actions: List<KusAssistantAction>?
)
