/*
 * Dialog for a search with no result. Confirming clears the service-type flag, cancels the trip in
 * the fragment and asks the activity to cancel the search.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.NoSearchDialog

class MapFragmentNoSearchDialog(
  private val mapFragment: MapFragment,
  activity: MainDrawerActivity
): NoSearchDialog(activity) {
    override fun positiveButton() {
        mapFragment.isIntentChangeServiceType = false
        mapFragment.onCancelTrip(null)
        mapFragment.drawerActivity?.cancelSearchTrip(mapFragment)
    }
}
