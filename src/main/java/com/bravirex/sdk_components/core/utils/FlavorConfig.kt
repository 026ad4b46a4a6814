/*
 * Matches BuildConfig.FLAVOR against the enum ids once, on first access. A flavor matching neither
 * id falls back to DEV.
 */
package com.bravirex.sdk_components.core.utils

import com.bravirex.metamap_sdk.BuildConfig

enum class FlavorType(val id: String) {
    DEV("dev"),
    PROD("prod");
}

/** The SDK's build flavor (BuildConfig.FLAVOR). */
object FlavorConfig {
    val flavor: FlavorType = FlavorType.values().firstOrNull { it.id == BuildConfig.FLAVOR } ?: FlavorType.DEV
}
