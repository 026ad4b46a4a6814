/*
 * Promo bottom sheet whose coupon and points actions are forwarded to the owning AddPaymentDialog.
 * Cancelling points clears them on that dialog, recomputes totals and reruns the matching wallet
 * check.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.models.datamodels.Coupon
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.bottomSheet.PromoBottomSheet

class ShowPromoBottomSheetDialog(
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity,
    symbol: String,
    fare: Double,
    minimumFare: Double,
    serviceFee: Double,
    walletAmount: Double,
    total: Double,
    coupons: ArrayList<Coupon>,
    points: Double,
    hasPoints: Boolean,
    promoName: String
) : PromoBottomSheet(activity, symbol, fare, minimumFare, serviceFee, walletAmount, total, coupons, points, hasPoints, promoName){
    override fun promoApply(promoCode: String) {
        // The event is logged before the code is applied, so it records each attempt whether or
        // not it succeeds.
        addPaymentDialog.callEventCleverTap("Tried_to_Promo_Code")
        addPaymentDialog.promoCodeApply(promoCode, newFareEstimate, isTrip, true)
    }

    override fun promoApplySuccess() {
        addPaymentDialog.setPromoCodeSuccess(
            promoCodeName, addPaymentDialog.promoCodeId,
            addPaymentDialog.promoCodeValue,
            addPaymentDialog.promoCodeDiscount, addPaymentDialog.promoCodeType
        )
    }

    override fun pointsApply(pointsValue: Double) {
        // The money value is points times pointsConversionRate; 200 points at a rate of 0.05 give
        // 10.0.
        addPaymentDialog.pointsApply(pointsValue, isTrip, pointsValue * pointsConversionRate)
    }

    override fun pointsCancel() {
        // Both point fields are zeroed before updateAmounts, so the recomputed totals no longer
        // include points.
        addPaymentDialog.pointsAmount = 0.0
        addPaymentDialog.pointsUsed = 0.0
        addPaymentDialog.updateAmounts()
        // The corporate wallet check runs when paymentSelected is 7 or tab position 1 is selected;
        // otherwise the regular check runs, so a null selection on tab 0 calls checkWalletAmount.
        if (addPaymentDialog.paymentSelected == null || addPaymentDialog.paymentSelected != 7) {
            if (addPaymentDialog.getBind()?.tlPager?.selectedTabPosition != 1) addPaymentDialog.checkWalletAmount() else addPaymentDialog.checkWalletCorporateAmount()
        } else {
            addPaymentDialog.checkWalletCorporateAmount()
        }
        addPaymentDialog.checkCouponsAndPoints(null, false)
    }

    override fun pointsError(message: String) {
        addPaymentDialog.setPointsError(message)
    }
}
