package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.BigLabelDialog

/**
 * The trailing false is passed to BigLabelDialog, and switchButton is left without an action.
 */
class MapFragmentBigLabelDialog(
  private val mapFragment: MapFragment,
  activity: MainDrawerActivity,
  s1: String,
  s2: String,
  s3: String,
  s4: String
): BigLabelDialog(activity, s1, s2, s3, s4, false) {
    override fun positiveButton() {mapFragment.goToPaymentScreen1()}
    override fun negativeButton() {
        dismiss()
    }

    override fun switchButton() {

    }
}
