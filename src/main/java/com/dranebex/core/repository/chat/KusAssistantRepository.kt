/*
 * Declares lookup of chat assistants by id, plus a clear that drops every kept assistant.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant

/** Chat assistants, fetched once each and kept. */
internal interface KusAssistantRepository {
    suspend fun getAssistant(assistantId: String): KusResult<KusAssistant>
    fun clear()
}
