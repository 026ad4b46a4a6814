/*
 * Reveals the club logo, title and description that the base class hid, and fills them from
 * loyaltyActivity.loyaltyCurrent. bNext moves to the next step.
 */
package com.obvivio.ui.view.fragment.loyalty

import android.view.View
import com.bumptech.glide.Glide

/**
 * "init-loyalty": the club and what joining brings. Opened from the payment of a trip, the rider
 * may also go on without the club's discount.
 */
class FirstStepLoyaltyFragment : LoyaltyStepFragment() {

    override fun setUpStep() {
        val step = loyaltyActivity.loyaltyCurrent
        bind.ivYummyClub.visibility = View.VISIBLE
        bind.tvTitleYummyClub.visibility = View.VISIBLE
        bind.tvDescriptionYummyClub.visibility = View.VISIBLE
        bind.tvTitleYummyClub.text = step?.title
        bind.tvDescriptionYummyClub.text = step?.description
        // A null or empty logo skips the load, and the image view keeps whatever the layout gives
        // it.
        if (!step?.logo.isNullOrEmpty()) Glide.with(this).load(step?.logo).dontAnimate().into(bind.ivYummyClub)
        bind.bNext.setOnClickListener { loyaltyActivity.nextStep() }
        // Any other method value leaves the button hidden, as the base class set it.
        if (loyaltyActivity.method == "PaymentMethods") {
            bind.bContinueWithoutDiscount.visibility = View.VISIBLE
            bind.bContinueWithoutDiscount.setOnClickListener { finishWithDiscount(false) }
        }
    }
}
