/*
 * Sends each trip status update to the handler for as long as the drawer activity's lifecycle
 * allows.
 */
package com.obvivio.fragments

import androidx.lifecycle.Observer

internal fun MapFragment.observeTripStatus() {
    mapViewModel.tripStatusResponse.observe(
        drawerActivity!!,
        Observer(MapFragmentTripStatusHandler(this))
    )
}
