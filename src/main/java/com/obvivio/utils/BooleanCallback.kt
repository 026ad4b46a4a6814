package com.obvivio.utils

/**
 * Single-method interface whose operator invoke lets a lambda receive a Boolean and be called like
 * a function.
 */
fun interface BooleanCallback {
    operator fun invoke(value : Boolean)
}
