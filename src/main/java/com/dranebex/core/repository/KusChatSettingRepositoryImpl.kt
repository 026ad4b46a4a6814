/*
 * Keeps one brand's chat settings in memory. getChatSettings returns them once fetched, and
 * fetchChatSettings replaces them with the settings of the brand it is given. Both run under one
 * mutex, so a first fetch and a switch never interleave. The brand and the settings change
 * together, and only after a successful request.
 */
package com.dranebex.core.repository

import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.utils.log.KusLog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class KusChatSettingRepositoryImpl(
    private val chatService: KusPublicChatApi,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusChatSettingRepository {

    /**
     * Serializes the two public calls, so concurrent first callers wait for a single fetch instead
     * of each starting their own.
     */
    private val mutex = Mutex()

    @Volatile
    private var chatSetting: KusChatSetting? = null

    /**
     * The brand whose settings are kept; the options' brand until overrideBrand picks another. No
     * brand (or a blank one) is the organisation's default brand.
     */
    @Volatile
    private var brandId: String? = DranebexCore.getDranebexOptions()?.brandId

    override suspend fun getChatSettings(): KusResult<KusChatSetting> = mutex.withLock {
        chatSetting?.let { return@withLock KusResult.Success(it) }
        // A failed fetch keeps nothing, so the next call tries again.
        fetch(brandId)
    }

    override suspend fun fetchChatSettings(brandId: String?): KusResult<KusChatSetting> = mutex.withLock {
        fetch(brandId)
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun fetch(brandId: String?): KusResult<KusChatSetting> = withContext(ioDispatcher) {
        try {
            // A blank brand is sent as null, though brandId keeps the value given.
            val fetched = chatService.getChatSettings(brandId?.takeIf { it.isNotBlank() })
            // Set only after the request succeeds, so a failed switch leaves the previous brand
            // and settings in place.
            this@KusChatSettingRepositoryImpl.brandId = brandId
            chatSetting = fetched
            KusResult.Success(fetched)
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching the chat settings", exception)
            KusResult.Error(exception)
        }
    }

    /**
     * Bypasses the mutex and the kept settings; every call is a request.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getSchedule(scheduleId: String): KusResult<KusSchedule> = withContext(ioDispatcher) {
        try {
            KusResult.Success(chatService.getSchedule(scheduleId))
        } catch (exception: Exception) {
            KusLog.kusLogError("Error while fetching the business schedule", exception)
            KusResult.Error(exception)
        }
    }
}
