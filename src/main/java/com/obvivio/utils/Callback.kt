package com.obvivio.utils

/**
 * Single-method interface with a no-argument operator invoke, so an instance is called like a
 * plain function.
 */
fun interface Callback {
    operator fun invoke()
}
