/*
 * A flag set on the first read decides the result. The content may itself be null, so a first read
 * can also return null.
 */
package com.dranebex.ui.model

/**
 * A value to act on once (an error to show, a screen to open): the first reader takes it, later
 * readers of the same LiveData value get null.
 */
internal class KusEvent<out T>(private val content: T?) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
