/*
 * Fetches real-time channel access by posting the request body to the API on the IO dispatcher. A
 * response becomes KusResult.Success; any exception is logged and returned as KusResult.Error
 * after asKusException converts it.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusResult
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.network.api.KusPubnubAuth
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.asKusException
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO, but any other dispatcher can be passed in.
 */
internal class KusPubnubRepositoryImpl(
    private val pubnubService: KusPubnubDranebexApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusPubnubRepository {

    @Suppress("TooGenericExceptionCaught")
    override suspend fun fetchPubnubAuth(body: KusPubNubAuthBody): KusResult<KusPubnubAuth> =
        withContext(ioDispatcher) {
            try {
                KusResult.Success(pubnubService.postPubnubAuth(body))
            } catch (exception: Exception) {
                KusLog.kusLogError("Error while fetching the real-time access", exception)
                KusResult.Error(exception.asKusException())
            }
        }
}
