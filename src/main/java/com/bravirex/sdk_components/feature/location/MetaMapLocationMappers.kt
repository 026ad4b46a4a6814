/*
 * Builds the location payload in two cases: from an Android Location fix, and without coordinates
 * when the step was skipped. Both carry the fixed platform tag, the device, the version and a
 * time.
 */
package com.bravirex.sdk_components.feature.location

import android.location.Location

private const val PLATFORM = "android"

/** A location fix as the SDK sends it, with the device and the time it was received. */
fun Location.toMetamapLocation(device: String, version: String, locationUpdateTime: Long) = MetaMapLocationData(
    lat = latitude,
    long = longitude,
    accuracyInMeter = if (hasAccuracy()) accuracy else null,
    device = device,
    locationUpdateTime = locationUpdateTime,
    platform = PLATFORM,
    version = version,
)

/** No location (the user skipped the step), with the device and the time. */
fun getEmptyMetaMapLocation(device: String, version: String, timeInMillis: Long) = MetaMapLocationData(
    device = device,
    locationUpdateTime = timeInMillis,
    platform = PLATFORM,
    version = version,
)
