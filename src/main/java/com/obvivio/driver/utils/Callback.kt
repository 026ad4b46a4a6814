/*
 * Functional interface for a no-argument action that can be called like a function.
 */
package com.obvivio.driver.utils

fun interface Callback {
    operator fun invoke()
}
