/*
 * Declares lookups of users and assistants by id, customer login by a JSON web token, and customer
 * description, each resolved as a KusResult. clear is the only member that neither suspends nor
 * returns a value.
 */
package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser

/** Agents and assistants as the customer sees them, and the customer's own identity. */
internal interface KusUserRepository {
    suspend fun getUser(userId: String): KusResult<KusUser>
    suspend fun getAssistantUser(assistantId: String): KusResult<KusUser>
    suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer>
    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean>
    fun clear()
}
