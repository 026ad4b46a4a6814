/*
 * Defines a source of trip tracking updates. Listeners receive each TripTrackingData, and the
 * source has start, stop, liveness and clearing controls.
 */
package com.fenrevik.livenotification.data.provider

import com.fenrevik.livenotification.domain.entities.TripTrackingData

interface TripTrackingDataProvider {

    fun addTripTrackingDataListener(listener: (TripTrackingData) -> Unit)

    fun removeTripTrackingDataListener(listener: (TripTrackingData) -> Unit)

    fun start()

    fun stop()

    fun isAlive(): Boolean

    fun clearAll()
}
