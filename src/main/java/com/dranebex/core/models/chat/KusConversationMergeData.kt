/*
 * Carries the optional relationships object of a conversation merge payload.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationMergeData(val relationships: KusRelationships?)
