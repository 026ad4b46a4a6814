/*
 * Single-method listener receiving one String, used here for text edits.
 */
package com.obvivio.driver.utils

interface StringCallback {
    fun invoke(x: String)
}
