/*
 * Receives address choices from the address bottom sheet and copies them into the activity's
 * addressUtils, then lets the map fragment continue with goWithDestinationResult. Both callbacks
 * clear earlier destination selections first and set the arrow icon to mark a single trip or a
 * multi-stop trip.
 */
package com.obvivio.fragments

import com.obvivio.R
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.ui.view.interfaces.EventBSAddressManager

class MapFragmentAddressListener(private val mapFragment: MapFragment) : EventBSAddressManager {
    override fun twoLocation(pickUp: AddressItemEdit, destination: AddressItemEdit) {
        mapFragment.bind?.iViewAddress?.ivArrowStop?.setImageResource(R.drawable.ic_arrow_forward)
        mapFragment.drawerActivity?.addressUtils?.clearAllDestinationSelected()
        mapFragment.drawerActivity?.addressUtils?.addressPickUp = pickUp
        mapFragment.drawerActivity?.addressUtils?.addressDestination = destination
        mapFragment.goWithDestinationResult()
    }

    override fun listLocation(list: ArrayList<AddressItemEdit>) {
        mapFragment.bind?.iViewAddress?.ivArrowStop?.setImageResource(R.drawable.ic_arrow_multi_stop)
        mapFragment.drawerActivity?.addressUtils?.clearAllDestinationSelected()
        // The list must be non-empty. Its first entry becomes pickup and its last becomes
        // destination, so three stops give list[0] and list[2].
        mapFragment.drawerActivity?.addressUtils?.addressPickUp = list[0]
        mapFragment.drawerActivity?.addressUtils?.addressDestination = list[list.size - 1]
        mapFragment.drawerActivity?.addressUtils?.addressItemEditsList = list
        mapFragment.goWithDestinationResult()
    }
}
