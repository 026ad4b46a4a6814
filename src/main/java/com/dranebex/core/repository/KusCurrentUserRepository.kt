package com.dranebex.core.repository

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCurrentCustomer

/** The customer of this device as the server knows them. */
internal interface KusCurrentUserRepository {
    /** Fetches the current customer and keeps them. */
    suspend fun fetchCurrentCustomer(): KusResult<KusCurrentCustomer>

    /** The customer last fetched, if any. */
    fun getCurrentCustomer(): KusCurrentCustomer?
    fun clear()
}
