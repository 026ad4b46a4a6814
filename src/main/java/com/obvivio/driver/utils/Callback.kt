package com.obvivio.driver.utils

/**
 * No-argument callback interface for binding listeners.
 */
interface Callback {
    fun invoke()
}
