package com.dranebex.core.exception

/** The server refused the customer's credentials (HTTP 401 or 403). */
class KusAuthorizationException(message: String, cause: Throwable? = null) : Exception(message, cause)
