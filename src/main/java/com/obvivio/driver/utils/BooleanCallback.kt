/*
 * Single-method listener that receives one Boolean value from a caller.
 */
package com.obvivio.driver.utils

interface BooleanCallback {
    fun invoke(x: Boolean)
}
