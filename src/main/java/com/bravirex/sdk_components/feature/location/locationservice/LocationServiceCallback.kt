/*
 * Receives the results of location updates: each new reading, or an exception when fetching fails.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import com.bravirex.sdk_components.feature.location.MetaMapLocationData

interface LocationServiceCallback {
    fun onLocationChange(locationData: MetaMapLocationData)
    fun onLocationFetchException(exception: Exception)
}
