/*
 * Maps an HTTP response code to an error type and logs hints for codes 402 and 403. Other
 * subclasses cover unknown-host failures and any remaining failures.
 */
package com.bravirex.sdk_components.common.models.api.response

import com.bravirex.sdk_components.common.logger.LoggerFactory
import java.net.HttpURLConnection

sealed class RequestErrorType {

    companion object {
        fun requestTypeByResponseCode(responseCode: Int): RequestErrorType {

            // This when only logs; every code then falls through to the return below.
            when (responseCode) {
                HttpURLConnection.HTTP_PAYMENT_REQUIRED ->
                    LoggerFactory.logError("No sufficient funds on your account.")

                HttpURLConnection.HTTP_FORBIDDEN ->
                    LoggerFactory.logError("Incorrect FLOW_ID or CLIENT_ID, please check if they are not mixed up.")
            }

            // Codes 400 to 500 inclusive become ServerError, so 403 and 500 map there, while 502
            // or 302 become ResponseError.
            return if (responseCode in 400..500) ServerError(responseCode) else ResponseError(responseCode)
        }
    }

    class ServerError(val responseCode: Int) : RequestErrorType()

    class ResponseError(val responseCode: Int) : RequestErrorType()

    object UnknownHostError : RequestErrorType()

    object Other : RequestErrorType()
}
