/*
 * Adapts a plain lambda to a LiveData Observer, passing each changed value straight to it.
 */
package com.obvivio.fragments

import androidx.lifecycle.Observer

internal class MapFragmentObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(value: Any?) { function(value) }
}
