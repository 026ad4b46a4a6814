/*
 * Result of an API call: Success carries the data, and Error carries an error type and an optional
 * message.
 */
package com.bravirex.sdk_components.common.models.api.response

sealed class ApiResponse<out T> {

    class Success<out T>(val data: T) : ApiResponse<T>()

    class Error(val requestErrorType: RequestErrorType, val errorMessage: String? = "") : ApiResponse<Nothing>()
}
