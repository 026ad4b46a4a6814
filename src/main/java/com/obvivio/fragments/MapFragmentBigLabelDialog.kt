/*
 * Two-button dialog over the map fragment. The positive button opens the payment screen, the
 * negative button only dismisses, and the switch button does nothing.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.BigLabelDialog

class MapFragmentBigLabelDialog(
  private val mapFragment: MapFragment,
  activity: MainDrawerActivity,
  dialogLabel: String,
  dialogMessage: String,
  positiveBtnLabel: String,
  negativeBtnLabel: String
): BigLabelDialog(activity, dialogLabel, dialogMessage, positiveBtnLabel, negativeBtnLabel, false) {
    override fun positiveButton() {mapFragment.goToPaymentScreen()}
    override fun negativeButton() {
        dismiss()
    }

    override fun switchButton() {

    }
}
