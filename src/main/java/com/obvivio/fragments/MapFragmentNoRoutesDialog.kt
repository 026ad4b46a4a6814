/*
 * Dialog for when no route is found. Going back dismisses it and has the map fragment hide its
 * routes.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.NoRoutesDialog

class MapFragmentNoRoutesDialog(
  private val mapFragment: MapFragment,
  activity: MainDrawerActivity
): NoRoutesDialog(activity) {
    override fun goBack() {
        dismiss()
        mapFragment.hideRoutesLaWaWa()
    }
}
