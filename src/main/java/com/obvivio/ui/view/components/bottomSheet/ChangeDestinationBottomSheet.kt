/*
 * Shows a non-cancelable sheet comparing the old and new fare after a destination change, and
 * decides whether the user can accept directly or must choose another payment method. All amounts
 * and visibility are worked out once in init, from constructor values and preferenceHelper
 * balances. After that, the caller sets the three callbacks, feeds the countdown through
 * updateTimer, and may force the accept state with hideStatusDialogEditStop. The sheet never
 * dismisses itself, so every button outcome is left to the caller.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.R
import com.obvivio.databinding.BottomSheetChangeDestinationBinding
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.utils.Utils
import kotlin.math.abs

class ChangeDestinationBottomSheet(val act: BaseActivity, private val showDialogChangeCash: Boolean, private val oldFareEstimate: Double, private val amountCashPay: Double, private val newFareEstimate: Double, private val tipAmount: Double, private val promoDiscount: Double, private val pointsAmount: Double, private val isCashChangeManual: Boolean, private val paymentMode: Int?): BottomSheetDialog(act, R.style.BottomSheetDialog) {
    /**
     * Nullable, but set in init, so it is non-null once the object exists.
     */
    var bind: BottomSheetChangeDestinationBinding? = null
    /**
     * None of the click handlers dismiss the sheet; each callback must close it if needed.
     */
    var onCancel: (()-> Unit)? = null
    var onChangeDestination: (()-> Unit)? = null
    var onPaymentMethod: (()-> Unit)? = null

    init {
        // Must run before setContentView, because Android refuses window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        bind = BottomSheetChangeDestinationBinding.inflate(LayoutInflater.from(context))
        setContentView(bind!!.root)

        // Full width and a transparent window background let the layout's own shape show edge to
        // edge.
        val layoutParams = window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = layoutParams
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches do nothing, so only the buttons end the sheet.
        this.setCancelable(false)

        // A missing or empty currency gives no prefix.
        val currencySymbol = if(!act.preferenceHelper?.currency.isNullOrEmpty()) {
            act.preferenceHelper?.currency
        } else{
            ""
        }

        bind?.let {
            // The change is shown as a non-negative amount, and the sign is drawn separately. For
            // example, old 10.00 and new 12.00 with tip 1.00 give original 11.00, change 2.00
            // and total 13.00.
            val differenceCharge = Utils.twoDigitDouble(abs(oldFareEstimate - newFareEstimate))

            it.tvFareOriginal.text = "$currencySymbol${Utils.twoDigitString(oldFareEstimate + tipAmount)}"
            it.tvFareChange.text = "$currencySymbol${Utils.twoDigitString(differenceCharge)}"
            it.tvFareTotal.text = "$currencySymbol${Utils.twoDigitString(newFareEstimate + tipAmount)}"
            it.tvFareTotalNormal.text = "$currencySymbol${Utils.twoDigitString(newFareEstimate + tipAmount)}"


            // The sign and subtitle are set only for payment modes 14 and 0. Equal fares hide both
            // the sign and the change amount. Other modes show a generic description and leave the
            // sign as laid out.
            if(paymentMode == 14 || paymentMode == 0) {
                if (oldFareEstimate < newFareEstimate) {
                    it.tvOperationSign.text = "+"
                    it.tvSubtitle.text = Utils.fromHtml(act.getString(R.string.text_plus_fare_change_destination, "${currencySymbol}${Utils.twoDigitString(differenceCharge)}"))
                } else if (oldFareEstimate > newFareEstimate) {
                    it.tvOperationSign.text = "-"
                    it.tvSubtitle.text = Utils.fromHtml(act.getString(R.string.text_minus_fare_change_destination, "${currencySymbol}${Utils.twoDigitString(differenceCharge)}"))
                }else {
                    it.tvSubtitle.text = ""
                    it.tvOperationSign.visibility = View.GONE
                    it.tvFareChange.visibility = View.GONE
                }
            }else{
                it.tvSubtitle.text = act.getString(R.string.text_change_destination_trip_description)
            }

            val discountPromoFinal = Utils.twoDigitDouble(promoDiscount)
            // Holds the promo discount floored at zero.
            val walletAmount = if (discountPromoFinal > 0) discountPromoFinal else 0.0
            val walletAmountOld = Utils.twoDigitSignDouble(act.preferenceHelper?.walletAmount)
            val walletAmountCorporate = Utils.twoDigitSignDouble(act.preferenceHelper?.walletCorporateAmount)
            val walletAmountCorporateLimit = Utils.twoDigitSignDouble(act.preferenceHelper?.walletCorporateLimitAmount)
            val cashChangeMaximum = Utils.twoDigitDouble(act.preferenceHelper?.maxCashChangeAmount ?: 0.0)

            // Example: old 10, tip 1, promo 2, wallet balance 3 and points 0 give differencePrice
            // 6. A new fare of 12 gives amountToPay 11 and amountUseMyCash 8. With cash 20,
            // amountChange is 12.
            var differencePrice = Utils.twoDigitDouble(oldFareEstimate + tipAmount - walletAmount - walletAmountOld - pointsAmount)
            val amountToPay = Utils.twoDigitDouble(newFareEstimate + tipAmount - walletAmount - pointsAmount)
            val amountUseMyCash = Utils.twoDigitDouble(amountToPay - walletAmountOld)
            val amountChange = Utils.twoDigitDouble(amountCashPay - amountUseMyCash)
            // Negative values are clamped to zero so that the comparisons below treat credit as
            // nothing owed.
            differencePrice = if (differencePrice > 0) differencePrice else 0.0
            val amountToPaySecond = if (amountToPay > 0) amountToPay else 0.0
            val amountToPayThird = if (amountUseMyCash > 0) amountUseMyCash else 0.0

            // The branches are tested in order and the first match wins. Selected payment 14
            // always allows a direct accept, whatever the balances.
            if(act.preferenceHelper?.tripSelectedPayment == 14) {
                it.tvWalletInfo.visibility = View.GONE
                it.btnMethodPay.visibility = View.GONE
                it.btnAccept.visibility = View.VISIBLE
            } else if((amountChange >= 100 || amountChange > cashChangeMaximum) && act.preferenceHelper?.tripSelectedPayment == 1) {
                it.tvWalletInfo.setTextColor(act.resources.getColor(R.color.color_red_corporate, null))
                it.tvWalletInfo.text = act.getString(R.string.text_cash_maximum)
                it.tvWalletInfo.visibility = View.VISIBLE
                it.btnMethodPay.visibility = View.VISIBLE
                it.btnAccept.visibility = View.GONE
            } else if (amountToPayThird < differencePrice && act.preferenceHelper?.tripSelectedPayment == 1){
                it.tvWalletInfo.setTextColor(act.resources.getColor(R.color.green_info, null))
                if (isCashChangeManual) {
                    it.tvWalletInfo.text = act.getString(R.string.text_cashback_driver)
                }else{
                    it.tvWalletInfo.text = act.getString(R.string.text_cashback_wallet)
                }
                it.tvWalletInfo.visibility = View.VISIBLE
                it.btnMethodPay.visibility = View.GONE
                it.btnAccept.visibility = View.VISIBLE
            } else if((amountToPaySecond > walletAmountOld && act.preferenceHelper?.tripSelectedPayment == 3) || ((amountToPaySecond > walletAmountCorporate || amountToPaySecond > walletAmountCorporateLimit) && act.preferenceHelper?.tripSelectedPayment == 7) || (amountToPayThird > amountCashPay && act.preferenceHelper?.tripSelectedPayment == 1)) {
                // The selected payment method cannot cover the new fare
                it.tvWalletInfo.setTextColor(act.resources.getColor(R.color.color_red_corporate, null))
                it.tvWalletInfo.text = act.getString(R.string.text_no_wallet_enough)
                it.tvWalletInfo.visibility = View.VISIBLE
                it.btnMethodPay.visibility = View.VISIBLE
                it.btnAccept.visibility = View.GONE
            } else {
                // Even when no check above fails, showDialogChangeCash forces the not-enough-funds
                // state.
                if(showDialogChangeCash) {
                    it.tvWalletInfo.setTextColor(act.resources.getColor(R.color.color_red_corporate, null))
                    it.tvWalletInfo.text = act.getString(R.string.text_no_wallet_enough)
                    it.tvWalletInfo.visibility = View.VISIBLE
                    it.btnMethodPay.visibility = View.VISIBLE
                    it.btnAccept.visibility = View.GONE
                } else {
                    it.tvWalletInfo.visibility = View.GONE
                    it.btnMethodPay.visibility = View.GONE
                    it.btnAccept.visibility = View.VISIBLE
                }
            }
            // Starts from 240000 ms, which is four minutes, until the caller's first updateTimer
            // call replaces it.
            it.tvTimer.text = act.getString(R.string.text_have_timer, Utils.formatMillisecondsToMinute(240000))

            it.btnCancel.setOnClickListener {
                onCancel?.invoke()
            }
            it.btnAccept.setOnClickListener {
                onChangeDestination?.invoke()
            }

            it.btnMethodPay.setOnClickListener {
                onPaymentMethod?.invoke()
            }
        }
    }

    fun updateTimer(millisUntilFinished: Long) {
        // millisUntilFinished is the remaining time supplied by the caller's countdown.
        bind?.tvTimer?.text = act.getString(R.string.text_have_timer, Utils.formatMillisecondsToMinute(millisUntilFinished))
    }

    /**
     * Overrides the payment decision made in init, but leaves tvWalletInfo's text and colour
     * unchanged.
     */
    fun hideStatusDialogEditStop() {
        bind?.let {
            it.tvWalletInfo.visibility = View.GONE
            it.btnAccept.visibility = View.VISIBLE
            it.btnMethodPay.visibility = View.GONE
        }
    }
}
