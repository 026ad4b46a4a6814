package com.obvivio.components.kotlin

import android.app.Dialog
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.CardPaymentMethodAdapter
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min

abstract class CustomAddPaymentDialog(drawerActivity: MainDrawerActivity) : Dialog(drawerActivity), CardMethodClick, CoroutineScope {

    private var drawerActivity: MainDrawerActivity? = drawerActivity

    private var tabLayout: TabLayout? = null
    private var tvAddPoints: TextView? = null
    private var tvFareTip: TextView? = null
    private var tvFareTipValue: TextView? = null
    private var tvFareTotalPay: TextView? = null
    private var tvPromoCode: TextView? = null
    private var tvPoints: TextView? = null
    private var tvPointsValue: TextView? = null
    private var tvFareWalletValue: TextView? = null
    private var tvFareWalletNegativeValue: TextView? = null
    private var tvFareWalletCorporateValue: TextView? = null
    private var tvFareTripValue: TextView? = null
    private var tvTotalFareValue: TextView? = null
    private var tvTotalFare: TextView? = null
    private var vLineAddPoints: View? = null
    private var vLineValuePoints: View? = null
    private var newFareEstimate = 0.0
    lateinit var symbol: String
    internal var tipAmount = 0.0
    private var paymentSelected: Int? = null
    private var promoCodeName: String? = null

    private var pointsAmount = 0.0

    private var cardPaymentMethodAdapter: CardPaymentMethodAdapter? = null

    internal fun updateAmounts() {
        // A non-positive estimate is shown as zero, but the raw value is still used in the sums
        // below.
        tvFareTripValue?.text = symbol + Utils.twoDigitString(if (newFareEstimate > 0) newFareEstimate else 0.0)

        val walletAmount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
        val walletCorporateAmount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletCorporateLimitAmount)

        tvFareTip?.visibility = if (tipAmount > 0) View.VISIBLE else View.GONE
        tvFareTipValue?.visibility = if (tipAmount > 0) View.VISIBLE else View.GONE

        // Negative promo discounts are treated as zero so they cannot raise the amount due.
        var promo_payment = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        promo_payment = if (promo_payment > 0) promo_payment else 0.0

        var points_payment = Utils.twoDigitDouble(pointsAmount)
        points_payment = if (points_payment > 0) points_payment else 0.0

        // The wallet deduction is capped at what is left after promo and points, so it never shows
        // more than the fare needs. Example: wallet 20.00, fare 10.00, tip 2.00, promo 3.00 gives
        // 9.00.
        var walletValue = min(walletAmount, newFareEstimate + tipAmount - promo_payment - points_payment)
        // A negative wallet or a promo larger than the fare makes min() negative, so the line is
        // shown as zero rather than a double minus.
        walletValue = if (walletValue > 0) walletValue else 0.0

        var walletCorporateValue = min(walletCorporateAmount, newFareEstimate + tipAmount - promo_payment - points_payment)
        walletCorporateValue = if (walletCorporateValue > 0) walletCorporateValue else 0.0

        tvFareTipValue?.text = symbol + Utils.twoDigitString(tipAmount)
        tvFareWalletValue?.text = "-" + symbol + Utils.twoDigitString(walletValue)
        // This line shows the magnitude of the wallet balance, and a negative balance is shown
        // without its sign.
        tvFareWalletNegativeValue?.text = symbol + Utils.twoDigitString(if (walletAmount < 0) -1 * walletAmount else walletAmount)
        tvFareWalletCorporateValue?.text = "-" + symbol + Utils.twoDigitString(walletCorporateValue)

        // Payment mode 7 or the second tab draws from the corporate wallet limit
        val factor = if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1) {
            walletCorporateAmount
        } else {
            walletAmount
        }

        calculateTotal(newFareEstimate, tipAmount, factor, promo_payment, points_payment)
        // Unlike calculateTotal, the amount still to pay subtracts the wallet selected by factor,
        // rounds to two digits, then clamps at zero below. Example: fare 10.00, tip 2.00, factor
        // 5.00, promo 3.00, points 1.00 gives 3.00.
        var totalPay = Utils.twoDigitDouble((((newFareEstimate + tipAmount - factor) - promo_payment) - points_payment))

        // Once wallet, promo and points cover the whole amount, card methods are blocked, and they
        // are unblocked whenever something remains to pay.
        if (totalPay <= 0) {
            totalPay = 0.0
            blockMethods()
        } else {
            unblockMethods()
        }

        // The adapter gets the clamped amount, so it never sees a negative total.
        cardPaymentMethodAdapter?.updateTotalPay(totalPay)
        tvFareTotalPay?.text = symbol + Utils.twoDigitString(totalPay)
    }

    /**
     * The wallet parameter is not used here, so this total covers trip, tip, promo and points
     * only. It can be greater than the total pay shown in tvFareTotalPay.
     */
    private fun calculateTotal(trip: Double, tip: Double, wallet: Double, promo: Double, points: Double) {
        var total = trip + tip - promo - points

        if(total <= 0){
            total = 0.0
        }

        tvTotalFareValue?.text = symbol + Utils.twoDigitString(total)
    }

    /**
     * These rules depend on order. Default params first place promo below tip, points below promo
     * and total below points. Each later block may then swap points above promo. The loyalty check
     * runs last and hides every points view, whatever the blocks before it set.
     */
    private fun checkCouponsAndPoints(isCouponEnabled: Boolean?, isPointsEnabled: Boolean?) {
        // Fresh params are built on every call. Earlier BELOW rules therefore do not carry over,
        // while rules added later in this method overwrite the same verb on the same object.
        val llCouponParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val llPointsParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val llTotalParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        llCouponParams.leftMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.dimen_margin_eta) ?: 0
        llCouponParams.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.feedback_padding) ?: 0

        llPointsParams.leftMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.dimen_margin_eta) ?: 0
        llPointsParams.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.feedback_padding) ?: 0

        llTotalParams.leftMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.dimen_margin_eta) ?: 0
        llTotalParams.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.feedback_padding) ?: 0

        llCouponParams.addRule(RelativeLayout.BELOW, R.id.tvFareTip)
        llPointsParams.addRule(RelativeLayout.BELOW, R.id.tvPromoCode)
        llTotalParams.addRule(RelativeLayout.BELOW, R.id.tvPoints)

        tvPromoCode?.setLayoutParams(llCouponParams)
        tvPoints?.setLayoutParams(llPointsParams)
        tvTotalFare?.setLayoutParams(llTotalParams)

        // When this flag is null, the coupon-based layout is left at the defaults set above.
        if (isCouponEnabled != null) {
            if (isCouponEnabled) {
                tvPoints?.visibility = View.VISIBLE
                tvAddPoints?.visibility = if (pointsAmount <= 0) View.VISIBLE else View.GONE
                vLineAddPoints?.visibility = if (pointsAmount <= 0) View.VISIBLE else View.GONE
                tvPointsValue?.visibility = if (pointsAmount > 0) View.VISIBLE else View.GONE
                vLineValuePoints?.visibility = if (pointsAmount > 0) View.VISIBLE else View.GONE
            } else {
                if (pointsAmount <= 0) {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons_and_points)
                    tvPoints?.visibility = View.GONE
                    tvPointsValue?.visibility = View.GONE
                    vLineValuePoints?.visibility = View.GONE
                    tvAddPoints?.visibility = View.GONE
                    vLineAddPoints?.visibility = View.GONE
                } else {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons)
                    // With points applied and coupons off, points move directly under the tip and
                    // promo moves under points. The params must be set again to take effect.
                    llPointsParams.addRule(RelativeLayout.BELOW, R.id.tvFareTip)
                    llCouponParams.addRule(RelativeLayout.BELOW, R.id.tvPoints)
                    llTotalParams.addRule(RelativeLayout.BELOW, R.id.tvPromoCode)
                    tvPoints?.setLayoutParams(llPointsParams)
                    tvPromoCode?.setLayoutParams(llCouponParams)
                    tvTotalFare?.setLayoutParams(llTotalParams)
                }
            }
        }
        if (isPointsEnabled != null) {
            if (isPointsEnabled) {
                // Points go first only when no promo code name is set; otherwise the current order
                // is kept.
                if (promoCodeName.isNullOrEmpty()) {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons)
                    llPointsParams.addRule(RelativeLayout.BELOW, R.id.tvFareTip)
                    llCouponParams.addRule(RelativeLayout.BELOW, R.id.tvPoints)
                    llTotalParams.addRule(RelativeLayout.BELOW, R.id.tvPromoCode)
                    tvPoints?.setLayoutParams(llPointsParams)
                    tvPromoCode?.setLayoutParams(llCouponParams)
                    tvTotalFare?.setLayoutParams(llTotalParams)
                }
            } else {
                if (promoCodeName.isNullOrEmpty()) {
                    tvPromoCode?.text = drawerActivity?.getString(R.string.text_coupons_and_points)
                    tvPoints?.visibility = View.GONE
                    tvPointsValue?.visibility = View.GONE
                    vLineValuePoints?.visibility = View.GONE
                    tvAddPoints?.visibility = View.GONE
                    vLineAddPoints?.visibility = View.GONE
                } else {
                    tvPoints?.text = drawerActivity?.getString(R.string.text_points)
                    tvPoints?.visibility = View.VISIBLE
                    tvPointsValue?.visibility = View.GONE
                    vLineValuePoints?.visibility = View.GONE
                    tvAddPoints?.visibility = View.VISIBLE
                    vLineAddPoints?.visibility = View.VISIBLE
                }
            }
        }
        // A null helper or a null flag counts as inactive and hides the points rows.
        if(!(drawerActivity?.preferenceHelper?.loyaltyActive == true)){
            tvPoints?.visibility = View.GONE
            tvAddPoints?.visibility = View.GONE
            vLineAddPoints?.visibility = View.GONE
            tvPointsValue?.visibility = View.GONE
            vLineValuePoints?.visibility = View.GONE
        }
    }
}
