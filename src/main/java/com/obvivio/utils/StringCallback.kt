/*
 * Single-method String callback; the fun interface lets a lambda stand in for it.
 */
package com.obvivio.utils

fun interface StringCallback {
    operator fun invoke(str: String)
}
