/*
 * Binds the shared address bottom sheet to the map fragment's layouts with a
 * MapFragmentAddressListener, so chosen addresses reach the fragment through that listener.
 */
package com.obvivio.fragments

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.viewmanager.BottomSheetAddressManager

class MapFragmentBottomSheetAddressManager(
  activity: MainDrawerActivity,
  coordinatorLayout: CoordinatorLayout,
  constraintLayout: ConstraintLayout,
  listener: MapFragmentAddressListener
): BottomSheetAddressManager(activity, coordinatorLayout, constraintLayout, listener)
