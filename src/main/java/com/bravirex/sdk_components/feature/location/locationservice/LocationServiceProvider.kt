/*
 * Starts location updates that report to a given callback, and stops them.
 */
package com.bravirex.sdk_components.feature.location.locationservice

interface LocationServiceProvider {
    fun  startLocationUpdates(callback: LocationServiceCallback)
    fun stopLocationUpdates()
}
