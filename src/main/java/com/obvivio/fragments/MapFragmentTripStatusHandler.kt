/*
 * Handles each trip status response in turn. It records or clears the activity's current trip,
 * then checks whether the activity's parser reports a created request. If it does, the
 * near-provider scheduler is stopped and the screen is routed by the provider-accepted value; if
 * not, the ride-now state is reset and the stored trip id is cleared.
 */
package com.obvivio.fragments

import com.obvivio.models.responsemodels.TripResponse

internal class MapFragmentTripStatusHandler(
    private val fragment: MapFragment
) : (TripResponse?) -> Unit {
    override fun invoke(response: TripResponse?) {
        // A null response, or one without a trip, stops the live notification service; only a
        // response with a trip replaces the activity's stored response.
        if (response?.trip == null) {
            fragment.drawerActivity?.stopLiveNotificationService()
        } else {
            fragment.drawerActivity?.tripResponse = response
        }
        val hasTrip = response?.trip != null
        // Once a trip exists, the express-to-bidding sheet is dismissed unless the preference says
        // it is showing.
        if (hasTrip && fragment.pref?.isShowingExpressToBidding != true) {
            fragment.expressToBiddingBottomSheet.dismiss()
        }
        if (response != null) {
            if(!fragment.isInitNativeDisplay){////CleverTap
                fragment.initNativeDisplayCleverTap()
            }
            fragment.isCashChangeManual = response.isCashChangeManual
            val isRequestCreated = fragment.drawerActivity?.parseContent?.parseTripStatus(response) == true
            if (isRequestCreated) {
                fragment.stopNearProviderScheduler()
                // Any value other than 1 or 0, including null, leads to no navigation.
                when (fragment.drawerActivity?.currentTrip?.isProviderAccepted) {
                    1 -> {
                        fragment.drawerActivity?.closedTripDialog()
                        if (response.trip?.isTripCancelled != 1 && response.trip?.isTripEnd != 1) {
                            fragment.goToTripFragment()
                        }
                    }
                    0 -> {
                        fragment.drawerActivity?.registerTripStatusSocket()
                        val providerName = response.trip?.providerFirstName
                        // Without a provider name, the saved pickup and destination addresses are
                        // shown and the search view opens with the trip's bidding flag; with a
                        // name, the trip screen opens instead.
                        if (providerName.isNullOrEmpty()) {
                            fragment.bind?.iViewAddress?.tvMapPickupAddress?.text =
                                fragment.pref?.searchPickupTrip
                            fragment.bind?.iViewAddress?.tvMapDestinationAddress?.text =
                                fragment.pref?.searchDestinationTrip
                            fragment.updateUiForCreateTrip(true)
                            fragment.goToSearchTrip(true, true, response.trip?.isBidding == true)
                        } else {
                            fragment.goToTripFragment()
                        }
                    }
                }
            } else {
                fragment.setClickRideNow(false)
                fragment.drawerActivity?.closedTripDialog()
                fragment.openCorporateRequestDialog()
                fragment.pref?.putTripId("")
            }
        } else {
            // A null response also clears the stored trip id.
            fragment.pref?.putTripId("")
        }
    }
}
