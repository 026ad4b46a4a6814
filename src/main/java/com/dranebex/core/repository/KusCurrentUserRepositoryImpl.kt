/*
 * Fetches the current customer from the client chat API and keeps the last one in memory, so it
 * can be read without suspending until clear drops it.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.asKusException
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusCurrentUserRepositoryImpl(
    private val chatService: KusClientChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusCurrentUserRepository {

    /**
     * Volatile so that a fetch on the IO dispatcher is visible to synchronous readers on other
     * threads.
     */
    @Volatile
    private var currentCustomer: KusCurrentCustomer? = null

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchCurrentCustomer(): KusResult<KusCurrentCustomer> = withContext(ioDispatcher) {
        try {
            val customer = chatService.getCurrentCustomer()
            // Replaced only on success; after a failed fetch, getCurrentCustomer still returns the
            // earlier customer.
            currentCustomer = customer
            KusResult.Success(customer)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching the current customer", exception)
            KusResult.Error(exception.asKusException())
        }
    }

    /**
     * Makes no request; the value is null before the first successful fetch and after clear.
     */
    override fun getCurrentCustomer(): KusCurrentCustomer? = currentCustomer

    override fun clear() {
        currentCustomer = null
    }
}
