/*
 * A suspending Retrofit POST that sends a KusPubNubAuthBody and decodes the reply as
 * KusPubnubAuth.
 */
package com.dranebex.core.network.api

import retrofit2.http.Body
import retrofit2.http.POST

internal interface KusPubnubDranebexApi {

    @POST(
        value = "/c/v2/pubnub/auth"
    )
    suspend fun postPubnubAuth(@Body body: KusPubNubAuthBody): KusPubnubAuth
}
