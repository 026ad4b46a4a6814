/*
 * Builds one OkHttp client carrying the tracking-token interceptor, then lazily creates one
 * Retrofit over it from which both API proxies are made, so they share that client and its
 * interceptor.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.interceptors.KusTrackingTokenInterceptor
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** @suppress */
internal class KusClientNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    trackingTokenRepository: KusTrackingTokenRepository,
) {
    /**
     * addInterceptor changes the passed builder itself, so any client later built from that same
     * builder also gets this interceptor.
     */
    private val authHttpClient: OkHttpClient = httpClientBuilder
        .addInterceptor(KusTrackingTokenInterceptor(moshi, baseUrl, trackingTokenRepository))
        .build()

    /**
     * Nothing Retrofit-related is built until chatService or pubnubService is first read.
     */
    private val clientRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi)).client(authHttpClient)
            .baseUrl(baseUrl).build()
    }

    val chatService: KusClientChatApi by lazy {
        clientRetrofit.create(KusClientChatApi::class.java)
    }

    val pubnubService: KusPubnubDranebexApi by lazy {
        clientRetrofit.create(KusPubnubDranebexApi::class.java)
    }
}
