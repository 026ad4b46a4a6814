/*
 * Holds one location reading: coordinates, accuracy and browser may be null, while device, update
 * time, platform and version must be given.
 */
package com.bravirex.sdk_components.feature.location

data class MetaMapLocationData(
    val lat: Double? = null,
    val long: Double? = null,
    val accuracyInMeter: Float? = null,
    val browser: String? = null,
    val device: String,
    val locationUpdateTime: Long,
    val platform: String,
    val version: String
)
