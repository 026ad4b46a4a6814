/*
 * Builds the service's PubNub clients from a fetched auth response and reports whether subscribing
 * succeeded. Conversation and metadata clients share one keyset and token; a push client follows
 * only when org keysets come back. A background loop re-runs initAndSubscribe before the token ttl
 * runs out.
 */
package com.dranebex.core.network.services

import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.network.api.KusPubNubAuthBody
import com.dranebex.core.utils.log.KusLog
import com.pubnub.api.PubNub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.minutes

/**
 * Attempts to set up pubnub connection and returns whether the setup was successful.
 *
 */
internal suspend fun KusPubnubService.setUpPubnub(chatSetting: KusChatSetting): Boolean {
    try {
        // The request flags whether the chat setting lists org keysets and whether outbound chat
        // is enabled, with null treated as false.
        val keysets = pubnubRepository.fetchPubnubAuth(
            KusPubNubAuthBody(
                !chatSetting.orgPubNubKeysets.isNullOrEmpty(),
                chatSetting.outboundChatEnabled ?: false,
            )
        )
        keysets.dataOrNull?.let { pubnubAuth ->
            val reinitializeTime = pubnubAuth.ttl - 7.5.minutes.inWholeMilliseconds
            pubnubInitializationJob = CoroutineScope(ioDispatcher).launch {
                while (isActive) {
                    delay(reinitializeTime.toLong())
                    KusLog.kusLogDebug("Reinitializing PubNub")
                    initAndSubscribe()
                }
            }
            // Set up shared keyset pubnub
            val configuration = createPNConfiguration(chatSetting.sharedPubNubKeySet)
            _pubnubConvo = PubNub(configuration)
            _pubnubConvo.setToken(pubnubAuth.sharedKeyset.token)
            _pubnubConvo.addListener(KusServiceLocator.providePubNubListener(context))
            _pubnubMeta = PubNub(configuration)
            _pubnubMeta.setToken(pubnubAuth.sharedKeyset.token)
            _pubnubMeta.addListener(KusServiceLocator.providePubNubListener(context))
            // Set up push keyset pubnub when an org keyset is available
            if (pubnubAuth.orgKeysets.isNotEmpty()) {
                val orgKeyset = KusChatSetting.PubNubKeySet(
                    pubnubAuth.orgKeysets.first().publishKey!!,
                    pubnubAuth.orgKeysets.first().subscribeKey!!
                )
                _pushNotificationPubnub =
                    PubNub(createPNConfiguration(orgKeyset))
                _pushNotificationPubnub.setToken(pubnubAuth.orgKeysets.first().token)

            }

            // The stored flag comes from subscribePubnub, not from client creation.
            isInitialised = subscribePubnub(chatSetting)
            KusLog.kusLogDebug("Pubnub ${if (isInitialised) "is" else "is not"} initialised")
        } ?: run {
            // No auth data means no clients are built.
            isInitialised = false
            KusLog.kusLogDebug("No chat history -- Pubnub is not initialised")
        }
    } catch (e: Exception) {
        isInitialised = false
        KusLog.kusLogError("Pubnub is not initialised -- ${e.localizedMessage}")

    }
    // Returns the flag also kept on the service.
    return isInitialised
}
