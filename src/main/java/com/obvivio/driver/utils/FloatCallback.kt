/*
 * Single-method listener receiving one Float, used here for rating changes.
 */
package com.obvivio.driver.utils

interface FloatCallback {
    fun invoke(x: Float)
}
