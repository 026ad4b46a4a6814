package com.dranebex.core.exception

/** An attachment whose type the chat does not accept. */
class KusFileNotSupportedException(message: String) : Exception(message)
