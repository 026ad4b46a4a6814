package com.dranebex.core.network.api

import com.dranebex.core.models.KusTrackingToken
import retrofit2.http.GET
import retrofit2.http.Header

/** The tracking-token call, made without the client interceptor (it is what that interceptor needs). */
internal interface KusPublicTTApi {

    /**
     * The session's current token: the one sent back when the server still knows it, otherwise a
     * new anonymous session's.
     */
    @GET("/c/v1/tracking/tokens/current")
    suspend fun getCurrentTrackingToken(
        @Header("x-dranebex-tracking-token") trackingToken: String
    ): KusTrackingToken
}
