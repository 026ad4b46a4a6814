/*
 * Offers dialog that routes the user's choices on trip offers back to MapFragment. Accept, reject
 * and expiry each post a response through postResponseOffer, with status 2, 1 and 3 respectively,
 * and MapPostResponseCallback acts on that status. Cancelling stops the offer timers and reopens
 * the trip dialog. For cash payments, accepting first checks whether amountCashPay covers the
 * offer.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.TripOffer
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.OffersDialog
import com.obvivio.utils.Utils

class MapOffersDialog (
    private val fragment: MapFragment,
    activity: MainDrawerActivity,
    tripOffers: List<TripOffer>?,
    paymentSelected: Int,
    symbol: String?,
    promoName: String?
) : OffersDialog(activity, tripOffers, paymentSelected, symbol, promoName) {

    override fun cancelOffers() {
        fragment.offersDialog?.stopAllTimers()
        fragment.drawerActivity?.openTripDialog(fragment, false)
    }

    override fun acceptOffer(tripOffer: TripOffer) {
        val walletAmount = Utils.twoDigitSignDouble(fragment.pref?.walletAmount)
        val promoDiscount = Utils.twoDigitDouble(fragment.pref?.promoDiscount)

        if (fragment.paymentTypeSelected == MapFragment.PAYMENT_CASH) {
            // Cash needed is offer minus wallet, promo and points, plus tip; a null offer amount
            // counts as 0. Example: 10.00 - 2.00 - 1.00 - 0.50 + 1.00 = 7.50, so an amountCashPay
            // of 5.00 opens the change-cash sheet and posts nothing.
            if (fragment.amountCashPay < (tripOffer?.amount ?: 0.0) -
                walletAmount -
                promoDiscount -
                fragment.pointsAmount + fragment.tipAmount
            ) {
                fragment.openOfferChangeCashBottomSheet(tripOffer)
                return
            }
        }
        fragment.postResponseOffer(tripOffer, 2)
    }

    override fun rejectOffer(tripOffer: TripOffer) {
        fragment.postResponseOffer(tripOffer, 1)
    }

    override fun expireOffer(tripOffer: TripOffer) {
        // Any open change-cash sheet and payment-mode dialog are closed first, so no choice stays
        // open for the expired offer.
        fragment.offerChangeCashBottomDialog?.dismiss()
        fragment.closePaymentModeDialog()
        fragment.postResponseOffer(tripOffer, 3)
    }

}
