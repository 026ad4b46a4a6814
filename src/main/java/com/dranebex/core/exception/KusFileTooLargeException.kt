package com.dranebex.core.exception

/** An attachment over the chat's size limit. */
class KusFileTooLargeException(message: String) : Exception(message)
