/*
 * Implements the dispatcher provider by returning Dispatchers.Main and Dispatchers.IO from
 * getters, read on each access.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatchers : CoroutineDispatcherProvider {
    override val main: CoroutineDispatcher
        get() = Dispatchers.Main
    override val IO: CoroutineDispatcher
        get() = Dispatchers.IO
}
