/*
 * Wraps the chat API's user, identity and customer calls so that each one runs on the IO
 * dispatcher and turns a thrown exception into a logged KusResult.Error. Users and assistant users
 * are kept in one shared cache map, and a second map holds one ControlledRunner per user id. Both
 * maps are locked only around reads and writes. clear empties both maps, so later lookups go back
 * to the service or the assistant repository.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.utils.helpers.ControlledRunner
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class KusUserRepositoryImpl(
    private val service: KusClientChatApi,
    private val assistantRepository: KusAssistantRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val userCache: MutableMap<String, KusResult<KusUser>> = mutableMapOf(),
    private val controlledRunner: MutableMap<String, ControlledRunner<KusResult<KusUser>>> = mutableMapOf()
) : KusUserRepository {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getUser(userId: String): KusResult<KusUser> = withContext(ioDispatcher) {
        // Only Success results are ever stored, so an earlier failure never short-circuits here
        // and each call after an error fetches again.
        synchronized(userCache) { userCache[userId] }?.let {
            return@withContext it
        }
        try {
            // One runner per user id so concurrent requests for the same user share a single fetch
            synchronized(controlledRunner) {
                controlledRunner.getOrPut(userId) { ControlledRunner() }
            }.joinPreviousOrRun {
                KusLog.kusLogDebug("Fetching user $userId from runner")
                service.getUser(userId).let {
                    val result = KusResult.Success(it)
                    // The result is cached inside the runner block, so it is written once per
                    // fetch rather than once per caller.
                    synchronized(userCache) { userCache[userId] = result }
                    result
                }
            }
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching users", exception)
            KusResult.Error(exception)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun getAssistantUser(assistantId: String): KusResult<KusUser> = withContext(ioDispatcher) {
        // Assistant entries share the user cache under an "Assistant_" prefix, so assistantId "42"
        // is stored as "Assistant_42", apart from a user whose id is "42".
        synchronized(userCache) { userCache["Assistant_$assistantId"] }?.let {
            return@withContext it
        }
        try {
            when (val assistantResult = assistantRepository.getAssistant(assistantId)) {
                is KusResult.Success -> {
                    val user = KusUser(
                        displayName = assistantResult.data.publicName,
                        displayImage = assistantResult.data.avatarUrl
                    )
                    val result = KusResult.Success(user)
                    synchronized(userCache) { userCache["Assistant_$assistantId"] = result }
                    result
                }
                else -> {
                    KusResult.Error(
                        KusApplicationException(
                            "Error while calling getAssistantUser. Couldn't get assistant with id $assistantId"
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while calling getAssistantUser", exception)
            KusResult.Error(exception)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer> = withContext(ioDispatcher) {
        try {
            KusResult.Success(service.identity(KusIdentityPostBody(authToken = jwtToken)))
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while calling identify", exception)
            KusResult.Error(exception)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        withContext(ioDispatcher) {
            try {
                // The service's return value is discarded, so Success(true) only means the call
                // returned without throwing.
                service.describeCustomer(describeAttributes)
                KusResult.Success(true)
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while calling describeCustomer", exception)
                KusResult.Error(exception)
            }
        }

    override fun clear() {
        // Dropping the runners and the cache together means the next getUser or getAssistantUser
        // call fetches again for every id.
        synchronized(controlledRunner) { controlledRunner.clear() }
        synchronized(userCache) { userCache.clear() }
    }
}
