/*
 * Looks up chat assistants by id on the IO dispatcher, serving kept ones from a map and fetching
 * the rest from the client chat API.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.asKusException
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The map can be injected and defaults to a ConcurrentHashMap, so coroutines on several IO threads
 * can read and write it at the same time.
 */
internal class KusAssistantRepositoryImpl(
    private val chatService: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val assistants: MutableMap<String, KusAssistant> = ConcurrentHashMap()
) : KusAssistantRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getAssistant(assistantId: String): KusResult<KusAssistant> = withContext(ioDispatcher) {
        // A kept assistant is returned without checking the server again, until clear empties the
        // map.
        assistants[assistantId]?.let { return@withContext KusResult.Success(it) }
        try {
            val assistant = chatService.getAssistant(assistantId)
            // Only successes are kept; after an error, the next call fetches again.
            assistants[assistantId] = assistant
            KusResult.Success(assistant)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching assistant $assistantId", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    override fun clear() {
        assistants.clear()
    }
}
