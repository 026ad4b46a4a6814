/*
 * Single-method callback receiving an Int, usable as a lambda and invoked with call syntax.
 */
package com.obvivio.utils

fun interface IntCallback {
    operator fun invoke(value: Int)
}
