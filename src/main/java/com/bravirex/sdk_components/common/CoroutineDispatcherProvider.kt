/*
 * Lets callers choose the main and IO coroutine dispatchers, so they can be swapped out.
 */
package com.bravirex.sdk_components.common

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatcherProvider {
    val main: CoroutineDispatcher
    val IO: CoroutineDispatcher
}
