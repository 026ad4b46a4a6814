/*
 * Wraps a call's outcome, and only Success carries data. Error and Loading are typed Nothing, so
 * they fit any KusResult<R>.
 */
package com.dranebex.core.models

/**
 * The outcome of an SDK call: the data, the failure, or a load in progress.
 */
sealed class KusResult<out R> {
    data class Success<out T>(val data: T) : KusResult<T>()
    data class Error(val exception: Exception) : KusResult<Nothing>()
    object Loading : KusResult<Nothing>()

    /** The data of a success, null for an error or a load in progress. */
    @get:JvmName("dataOrNullValue")
    val dataOrNull: R?
        get() = (this as? Success)?.data

    /**
     * Returns the same value as dataOrNull; the getter's JvmName keeps the two from sharing one
     * JVM method name.
     */
    fun getDataOrNull(): R? = dataOrNull

    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
        Loading -> "Loading"
    }
}
