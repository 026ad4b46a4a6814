/*
 * Builds a second HTTP stack with a private on-disk response cache, then lazily creates one
 * Retrofit over it for both the public chat and kb proxies.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.squareup.moshi.Moshi
import java.io.File
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** @suppress */
internal class KusPublicNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    context: Context,
) {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache may hold on disk.
     */
    private val cacheSize: Long = 10 * 1024 * 1024
    /**
     * getDir creates the directory if it is missing, and MODE_PRIVATE limits it to this app.
     */
    private val cacheDir: File = context.getDir("kus_network_cache", Context.MODE_PRIVATE)
    private val cache = Cache(cacheDir, cacheSize)
    /**
     * cache(cache) sets the cache on the caller's builder itself, not on a copy.
     */
    private val cacheHttpClient: OkHttpClient = httpClientBuilder.cache(cache).build()

    private val cacheRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi)).client(cacheHttpClient)
            .baseUrl(baseUrl).build()
    }

    internal val chatService: KusPublicChatApi by lazy {
        cacheRetrofit.create(KusPublicChatApi::class.java)
    }

    internal val kbService: KusPublicKbApi by lazy { cacheRetrofit.create(KusPublicKbApi::class.java) }
}
