/*
 * Wraps a plain function as a LiveData Observer that passes each value straight to the function.
 * Equality is defined by the wrapped function, so two wrappers around the same lambda compare
 * equal.
 */
package com.obvivio.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    /**
     * The hash comes from the same delegate that equals compares, which keeps the equals and
     * hashCode contract.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
