/*
 * Points Koin lookups at the SDK's own container. getKoin reads SdkKoinContext.koinApp on every
 * call and throws IllegalStateException while it is null, so resolving before start or after
 * unInitialize fails.
 */
package com.bravirex.sdk_components.common.koin

import com.bravirex.sdk_components.koin.core.Koin
import com.bravirex.sdk_components.koin.core.component.KoinComponent

/** A component that resolves from the SDK's container (SdkKoinContext), never the global one. */
interface SdkKoinComponent : KoinComponent {
    override fun getKoin(): Koin =
        SdkKoinContext.koinApp?.koin ?: error("The verification SDK's Koin container is not started")
}

/** The SDK's container, as a property. */
val SdkKoinComponent.koin: Koin
    get() = getKoin()
