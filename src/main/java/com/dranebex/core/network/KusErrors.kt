/*
 * Translates the exception of a failed request once, at the network layer.
 */
package com.dranebex.core.network

import com.dranebex.core.exception.KusAuthorizationException
import retrofit2.HttpException

/**
 * The exception a failed call reports to callers: a refusal of the customer's credentials (HTTP
 * 401 or 403) becomes a KusAuthorizationException; anything else is passed on as it is.
 */
internal fun Exception.asKusException(): Exception =
    if (this is HttpException && (code() == 401 || code() == 403)) {
        // The message names the exact status, 401 or 403, and the HttpException itself is handed
        // over as well.
        KusAuthorizationException("The server refused the customer's session (HTTP ${code()})", this)
    } else {
        this
    }
