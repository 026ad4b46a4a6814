/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package com.obvivio.fragments

import kotlinx.coroutines.delay

internal suspend fun awaitBiddingDelay(time: Long) = delay(time)
