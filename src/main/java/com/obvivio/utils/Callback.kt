package com.obvivio.utils

/**
 * Callback taking no arguments.
 */
interface Callback {
    fun invoke()
}
