/*
 * Two-button confirmation dialog. Enable dismisses it and asks the map fragment to create a Stripe
 * payment intent for amt. Disable only dismisses it.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.EnableDialog

class MapFragmentAddWalletAmountDialog(
  firstText: String,
  private val mapFragment: MapFragment,
  private val amt: Double,
  activity: MainDrawerActivity,
  secondText: String,
  thirdText: String
): EnableDialog(activity, firstText, secondText, thirdText) {
    override fun doWithEnable() {
        dismiss()
        mapFragment.createStripePaymentIntent(amt)
    }

    override fun doWithDisable() {
        dismiss()
    }
}
