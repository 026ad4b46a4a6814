/*
 * Handles the result of a trip creation request. Immediate trips log the request event, register
 * the trip status socket, stop nearby-provider polling and may change screen. Future trips reset
 * the create-trip UI and toast the trip message. The quotation id is cleared in both cases.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.CreateTrip
import com.obvivio.utils.Utils

class MapFragmentCreateTripCallback(
  private val isFutureTrip: Boolean,
  private val mapFragment: MapFragment
) : (CreateTrip?) -> Unit {
  override fun invoke(trip: CreateTrip?) {
    if (!isFutureTrip) {
      mapFragment.callEventCleverTap("Requested_Trip", mapFragment.typeMethod, null)
      mapFragment.drawerActivity?.registerTripStatusSocket()
      mapFragment.stopNearProviderScheduler()
      // A null serviceSelected counts as non-bidding, and for bidding services no screen change
      // happens here.
      if (mapFragment.serviceSelected?.isBidding != true) {
        if (!mapFragment.isLaWawa) {
          mapFragment.goToSearchTrip(true, false, false)
        } else {
          mapFragment.goToTripFragment()
        }
      }
    } else {
      if (mapFragment.isLaWawa) {
        mapFragment.updateUiForCreateTrip(false)
      }
      mapFragment.updateUiForCreateTrip(false)
      Utils.showMessageToast(trip?.message, mapFragment.drawerActivity!!)
    }
    mapFragment.pref?.putQuotationId("")
  }
}
