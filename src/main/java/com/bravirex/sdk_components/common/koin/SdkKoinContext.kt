/*
 * Keeps the SDK's Koin application in a volatile field, so every thread sees the latest value.
 * unInitialize only drops the reference, after which isRegistered returns false.
 */
package com.bravirex.sdk_components.common.koin

import com.bravirex.sdk_components.koin.core.KoinApplication

/**
 * The SDK's own Koin container, apart from any the app runs: made when a verification starts
 * and closed when it ends (SdkStartUpProvider).
 */
object SdkKoinContext {

    @Volatile
    var koinApp: KoinApplication? = null

    fun isRegistered(): Boolean = koinApp != null

    fun unInitialize() {
        koinApp = null
    }
}
