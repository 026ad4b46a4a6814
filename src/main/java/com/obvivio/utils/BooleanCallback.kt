package com.obvivio.utils

/**
 * Receives a single true or false value.
 */
interface BooleanCallback {
    fun invoke(value : Boolean)
}
