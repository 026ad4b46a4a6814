/*
 * Wraps a single merge payload held under the required JSON key data.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusConversationMerge(val data: KusConversationMergeData)
