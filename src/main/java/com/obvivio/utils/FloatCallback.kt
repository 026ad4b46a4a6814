/*
 * Single-method callback receiving a Float, usable as a lambda and invoked with call syntax.
 */
package com.obvivio.utils

fun interface FloatCallback {
    operator fun invoke(value: Float)
}
