/*
 * Adapts the Android LocationManager to LocationServiceProvider. Starting picks the best enabled
 * coarse-accuracy provider, replays its last known fix and then registers this object as the
 * system listener. Each reading is stamped with device details and the current time and forwarded
 * to a weakly held callback. Stopping unregisters the listener and drops the manager and callback,
 * so start must be called again before more readings arrive.
 */
package com.bravirex.sdk_components.feature.location.locationservice

import android.app.Application
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationListenerCompat
import com.bravirex.sdk_components.core.utils.LocationExtensions
import com.bravirex.sdk_components.feature.location.toMetamapLocation
import java.lang.ref.WeakReference

/**
 * Minimum time between updates requested from the system, in milliseconds.
 */
private const val LOCATION_INTERVAL_IN_MILLIS = 1000L
/**
 * Minimum movement between updates; at 0.1 m nearly any change in position qualifies.
 */
private const val LOCATION_DISTANCE_IN_METER = 0.1f

internal class MetaMapLocationProvider(private val context: Application) :
    LocationServiceProvider, LocationListenerCompat {
    private var locationManager: LocationManager? = null
    /**
     * Held weakly, so each delivery goes through get() and the event is dropped once the callback
     * has been collected or cleared.
     */
    private var listenerWeakRef: WeakReference<LocationServiceCallback>? = null

    private fun createLocationRequest(locationServiceCallback: LocationServiceCallback) {
        listenerWeakRef = WeakReference(locationServiceCallback)
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager?.let {
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_COARSE
            }
            val providerName = it.getBestProvider(
                criteria,
                true
            )
            // With enabledOnly set to true, getBestProvider returns null when no provider is
            // enabled, so the callback gets a LocationException and no reading.
            providerName?.let { name ->
                val location = it.getLastKnownLocation(name)
                // The cached fix goes out first, so the callback can get a reading before the
                // first live update.
                location?.let { lastLocation -> onLocationChanged(lastLocation) }
                it.requestLocationUpdates(
                    name, LOCATION_INTERVAL_IN_MILLIS,
                    LOCATION_DISTANCE_IN_METER, this
                )
            } ?: run {
                listenerWeakRef?.get()?.onLocationFetchException(LocationException())
            }
        }
    }

    override fun startLocationUpdates(callback: LocationServiceCallback) {
        createLocationRequest(callback)
    }

    override fun stopLocationUpdates() {
        // This must run before clearResource, which nulls the manager needed to unregister.
        locationManager?.removeUpdates(this)
        clearResource()
    }

    private fun clearResource() {
        locationManager = null
        // After clearing, any update that still arrives reaches no callback.
        listenerWeakRef?.clear()
    }

    override fun onLocationChanged(location: Location) {
        // This is the delivery time, not the fix's own time, so a replayed last known location
        // gets the current time.
        val locationUpdateTime = System.currentTimeMillis()
        listenerWeakRef?.get()?.onLocationChange(
            location.toMetamapLocation(
                LocationExtensions.deviceNameWithModel,
                LocationExtensions.deviceOSVersion,
                locationUpdateTime
            )
        )
    }

    /**
     * Disabling any provider is reported as a failure, but updates stay registered.
     */
    override fun onProviderDisabled(provider: String) {
        listenerWeakRef?.get()?.onLocationFetchException(LocationException())
    }
}
