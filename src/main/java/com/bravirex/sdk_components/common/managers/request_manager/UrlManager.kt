/*
 * Resolves the API, media-upload and web-verification hosts from the environment in the prefetched
 * config. Production and staging map to fixed hosts, while devel fills that environment's name
 * into host patterns.
 */
package com.bravirex.sdk_components.common.managers.request_manager

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder

class UrlManager(private val prefetchDataHolder: PrefetchDataHolder) {

    data class UrlsHolder(
        val baseUrl: String,
        val uploadUrl: String,
        val webVerificationBaseUrl: String
    )

    /**
     * If getConfig() returns null, the environment is null and falls to the else branch, so this
     * throws instead of returning default hosts.
     */
    fun defineUrls(): UrlsHolder = when (val environment = prefetchDataHolder.getConfig()?.environment) {
        is Environment.Production -> UrlsHolder(
            BASE_URL_PROD,
            MEDIA_URL_PROD,
            WEB_VERIFICATION_BASE_URL_PROD
        )
        is Environment.Staging -> UrlsHolder(
            BASE_URL_STAG,
            MEDIA_URL_STAG,
            WEB_VERIFICATION_BASE_URL_STAG
        )
        is Environment.Devel -> UrlsHolder(
            getDevelUrl(BASE_URL_DEV, environment.name),
            getDevelUrl(MEDIA_URL_DEV, environment.name),
            getDevelUrl(
                WEB_VERIFICATION_BASE_URL_DEV,
                environment.name
            )
        )
        else -> throw IllegalArgumentException("Unhandled environment")
    }

    /**
     * Fills the pattern's %s with the name; for example, "alpha" turns "api.%s.devservice.example"
     * into "api.alpha.devservice.example".
     */
    private fun getDevelUrl(baseUrl: String, platformName: String) = baseUrl.format(
        platformName
    )

    private companion object {
        const val BASE_URL_PROD = "api.service.example"
        const val MEDIA_URL_PROD = "media.service.example"
        const val WEB_VERIFICATION_BASE_URL_PROD = "product.service.example"

        const val BASE_URL_STAG = "api.stage.service.example"
        const val MEDIA_URL_STAG = "media.stage.service.example"
        const val WEB_VERIFICATION_BASE_URL_STAG = "product.staging.service.example"

        // Dev hosts are String.format patterns, and each needs one %s for getDevelUrl to fill.
        const val BASE_URL_DEV = "api.%s.devservice.example"
        const val MEDIA_URL_DEV = "media.%s.devservice.example"
        const val WEB_VERIFICATION_BASE_URL_DEV = "product.%s.devservice.example"
    }
}
