/*
 * Keeps one current core object in a volatile companion field. init builds it from the application
 * context and replaces any earlier one. The companion's readers return its options, log level or
 * organisation id, or defaults while it is unset. baseUrl reads its system property again on every
 * call.
 */
package com.dranebex.core

import android.content.Context
import com.dranebex.ui.DranebexOptions

/**
 * The SDK's core: the application context, the organisation's API key and the host app's options,
 * set once by Dranebex.init and read by every part of the SDK.
 */
class DranebexCore private constructor(
    val context: Context,
    val apiKey: String,
    internal val options: DranebexOptions?
) {
    companion object {
        /**
         * The system property that points the SDK at another chat server (scheme, host and port,
         * e.g. "http://127.0.0.1:8089"); without it the SDK talks to DEFAULT_BASE_URL.
         */
        const val BASE_URL_PROPERTY = "dranebex.baseUrl"
        private const val DEFAULT_BASE_URL = "https://api.dranebex.example"

        @Volatile
        private var current: DranebexCore? = null

        /** Throws IllegalStateException until init has run. */
        val instance: DranebexCore
            get() = current ?: throw IllegalStateException("Dranebex is not initialised: call Dranebex.init first")

        /**
         * Stores the application context rather than the one passed in, so a passed activity is
         * not kept alive by this object.
         */
        internal fun init(context: Context, apiKey: String, options: DranebexOptions?): DranebexCore =
            DranebexCore(context.applicationContext, apiKey, options).also { current = it }

        fun isInitialised(): Boolean = current != null

        /**
         * Trailing slashes are removed from the property's value, so a value ending in "/" loses
         * it. When the property is unset, the default is returned.
         */
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY)?.trimEnd('/') ?: DEFAULT_BASE_URL

        /**
         * The organisation of the customer's session, as the tracking token names it; null until the
         * server has issued a token.
         */
        fun getOrgId(): String? = current?.let {
            KusServiceLocator.provideTrackingTokenRepository(it.context).getToken()?.orgId
        }

        fun getDranebexOptions(): DranebexOptions? = current?.options

        /**
         * Gives 0 when the core is not initialised, has no options, or its options set no level.
         */
        fun logLevel(): Int = current?.options?.logLevel ?: 0
    }
}
