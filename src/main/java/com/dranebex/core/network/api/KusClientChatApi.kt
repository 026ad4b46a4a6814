/*
 * Retrofit interface for the customer-side chat calls. Each suspend function sends one request and
 * resumes with the response body decoded to its return type; the functions that return nothing
 * ignore the body. Every path starts with a slash, so it replaces any path on the base URL. The
 * Map bodies carry @JvmSuppressWildcards so that Retrofit sees Map<String, Object> rather than a
 * wildcard type. A response outside the 2xx range is raised as an HttpException, which
 * asKusException can translate.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusReadNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusUser
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The calls made on behalf of the customer of this device; the tracking-token interceptor adds the
 * session's token to each.
 */
internal interface KusClientChatApi {

    /**
     * KusUserJsonAdapter reads no id, so a user decoded by it carries the empty default id, not
     * userId.
     */
    @GET("/c/v1/chat/users/{userId}")
    suspend fun getUser(@Path("userId") userId: String): KusUser

    /** Identifies the session's customer by the host app's JWT. */
    @POST("/c/v1/identity")
    suspend fun identity(@Body body: KusIdentityPostBody): KusIdentifiedCustomer

    /**
     * No response body is decoded; the call succeeds simply by not throwing.
     */
    @POST("/c/v1/customers/current/describe")
    suspend fun describeCustomer(@Body body: KusCustomerDescribeAttributes)

    @GET("/c/v1/customers/current")
    suspend fun getCurrentCustomer(): KusCurrentCustomer

    @GET("/c/v1/chat/assistants/{assistantId}")
    suspend fun getAssistant(@Path("assistantId") assistantId: String): KusAssistant

    /** The customer's conversations, the most recent first. */
    @GET("/c/v1/chat/conversations")
    suspend fun getConversations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): List<KusConversation>

    @GET("/c/v1/chat/conversations/{conversationId}")
    suspend fun getConversation(@Path("conversationId") conversationId: String): KusConversation

    /** Opens a conversation: "title", "custom" attributes and the "assistant" it starts with, each optional. */
    @POST("/c/v1/chat/conversations")
    suspend fun createConversation(@Body body: Map<String, @JvmSuppressWildcards Any?>): KusConversation

    /** Sends the customer's message: "body", with the "messageAction" value it answers, if any. */
    @POST("/c/v1/chat/conversations/{conversationId}/messages")
    suspend fun sendMessage(
        @Path("conversationId") conversationId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): KusChatMessage

    /**
     * Ending is a PUT on the conversation's own path, and it returns the conversation decoded from
     * the response.
     */
    @PUT("/c/v1/chat/conversations/{conversationId}")
    suspend fun endConversation(
        @Path("conversationId") conversationId: String,
        @Body body: KusConversationEndNetworkPostBody
    ): KusConversation

    @POST("/c/v1/chat/conversations/{conversationId}/describe")
    suspend fun describeConversation(
        @Path("conversationId") conversationId: String,
        @Body body: KusConversationDescribeNetworkPostBody
    )

    /**
     * markRead is a PUT on the read sub-path and, like describeConversation, decodes no response.
     */
    @PUT("/c/v1/chat/conversations/{conversationId}/read")
    suspend fun markRead(
        @Path("conversationId") conversationId: String,
        @Body body: KusReadNetworkPostBody
    )

    /**
     * satisfactionId goes into the path. If the response is decoded by KusSatisfactionJsonAdapter,
     * one without an id fails with missingProperty.
     */
    @PUT("/c/v1/chat/satisfaction/{satisfactionId}")
    suspend fun submitSatisfaction(
        @Path("satisfactionId") satisfactionId: String,
        @Body body: KusSatisfactionNetworkPostBody
    ): KusSatisfaction
}
