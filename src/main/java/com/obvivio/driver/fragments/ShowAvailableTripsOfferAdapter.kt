/*
 * Trip list adapter in which accepting an offer sets the drawer activity's offer flag and trip id,
 * then opens that offer on the map fragment.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.adapter.AvailableTripAdapter
import com.obvivio.driver.models.kotlin.BiddingTrip

class ShowAvailableTripsOfferAdapter(items: List<BiddingTrip>, private val mapFragment: MapFragmentDriver,
                                      activity: MainDrawerActivityDriver) : AvailableTripAdapter(activity, items) {
    override fun onAcceptOffer(tripId: String?) {
        mapFragment.drawerActivity?.setTripOfferId(true)
        mapFragment.drawerActivity?.setTripOfferId(tripId)
        mapFragment.showTripOffer(tripId)
    }
}
