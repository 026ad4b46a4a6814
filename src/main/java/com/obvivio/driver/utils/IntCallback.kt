/*
 * Single-method listener receiving one Int, used here for radio-group selections.
 */
package com.obvivio.driver.utils

interface IntCallback {
    fun invoke(x: Int)
}
