package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * API communicator networkManager class
 *
 * Wraps the Retrofit interface and lazy initializes the API interface
 *
 * @param httpClientBuilder HTTPClient builder passed from the client for configuration
 * @param moshi Moshi JSON parser used throughout the library
 * @param baseUrl Base URL for every request
 */
internal class KusTTNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String
) {
    /**
     * Built once per manager, so every request shares this client's connection pool and settings.
     */
    private val httpClient: OkHttpClient = httpClientBuilder.build()

    /**
     * Retrofit and the service are created on first use of ttService, not at construction.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Unique API service for all API calls
     * */
    val ttService: KusPublicTTApi by lazy {
        // Lazy delegation is synchronized by default, so concurrent first calls still get one
        // service instance.
        retrofit.create(KusPublicTTApi::class.java)
    }
}
