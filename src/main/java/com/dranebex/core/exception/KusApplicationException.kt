package com.dranebex.core.exception

/** A failure of the SDK's own logic, such as a missing object that a call needs. */
class KusApplicationException(message: String) : Exception(message)
