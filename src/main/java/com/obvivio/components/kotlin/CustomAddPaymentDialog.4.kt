package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.utils.Utils
import kotlinx.coroutines.CoroutineScope

abstract class CustomAddPaymentDialog(context: Context) : Dialog(context), CardMethodClick,CoroutineScope {

    private var tvTip:TextView ?=null
    private var llTips:LinearLayout?=null
    private var vLineTip:View ?=null
    private var tvErrorTip:TextView ?=null
    private var vPointPromo: View ?=null
    private var vLineValuePromo: View?=null
    private var vLinePromo: View?=null

    private var tvFareTotalPay: TextView ?=null
    private var tvFareWallet: TextView ?=null
    private var tvFareWalletValue: TextView ?=null
    private var tvFareWalletNegative: TextView ?=null
    private var tvFareWalletNegativeValue: TextView ?=null
    private var tvWalletError: TextView ?=null
    private var tvFareWalletCorporate: TextView?=null
    private var tvFareWalletCorporateValue: TextView?=null
    private var tvCorporateUnavailable: TextView ?=null
    private var tvAddPromoCode: TextView?=null

    private var drawerActivity: MainDrawerActivity? = null

    private var newFareEstimate = 0.0
    internal var tipAmount = 0.0
    internal var amountCashPay = 0.0
    internal var symbol:String ?=null

    private var paymentSelected: Int? = null
    private var pointsAmount =0.0

    private var isTrip = false

    internal fun checkWalletAmount() {
        val credit = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
        val promo = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        tvErrorTip?.visibility = View.GONE
        // Wallet branch applies when paymentSelected is -1 or 3: wallet credit, promo discount and
        // points together must cover fare plus tip. Example: credit 5.00, promo 2.00, points 1.00
        // against fare 9.00 and tip 0.50 gives 8.00 < 9.50, so the button is disabled.
        if (credit + promo + pointsAmount < newFareEstimate + tipAmount && (paymentSelected == -1 || paymentSelected == 3)) { //credit
            unableButton()
            unableWallet()
            // The tip error is only shown outside a trip and only when a tip was chosen, so a zero
            // tip never produces a balance message.
            if (tipAmount > 0 && !isTrip) {
                tvErrorTip?.visibility = View.VISIBLE
                tvErrorTip?.text = drawerActivity?.getString(R.string.text_balance_not_enough)
                drawSelectedTip()
            }

        }
        else if (paymentSelected == 1 && credit + promo + pointsAmount + amountCashPay < newFareEstimate + tipAmount ) { //cash
            unableButton()
            unableWallet()
            if (tipAmount > 0 && !isTrip) {
                tvErrorTip?.visibility = View.VISIBLE
                tvErrorTip?.text = drawerActivity?.getString(R.string.text_balance_cash_not_enough)
                drawSelectedTip()
            }

        } else {
            selectGenericTip()
            enableButton()
        }
        // Tip views are made visible after the balance check so they show in every branch; they
        // are never hidden here.
        if (isShowTips()) {
            tvTip?.visibility = View.VISIBLE
            llTips?.visibility = View.VISIBLE
            vLineTip?.visibility = View.VISIBLE
        }
        // Wallet rows are reset to a default state before the credit sign is examined, so each
        // call starts from the same visibility.
        tvWalletError?.visibility = View.GONE
        tvFareWallet?.visibility = View.VISIBLE
        tvFareWalletValue?.visibility = View.VISIBLE
        tvFareWalletNegative?.visibility = View.GONE
        tvFareWalletNegativeValue?.visibility = View.GONE
        tvFareWalletCorporate?.visibility = View.GONE
        tvFareWalletCorporateValue?.visibility = View.GONE
        // A negative credit is displayed as zero with a separate negative row and error, and the
        // promo entry is hidden; getCoupons is not called in this case.
        if (credit < 0) {
            tvFareWallet?.visibility = View.VISIBLE
            tvFareWalletValue?.visibility = View.VISIBLE
            tvFareWalletValue?.text = symbol + Utils.twoDigitString(0.0)
            tvWalletError?.visibility = View.VISIBLE
            tvWalletError?.text = drawerActivity?.getString(R.string.text_wallet_error_negative)
            tvFareWalletNegative?.visibility = View.VISIBLE
            tvFareWalletNegativeValue?.visibility = View.VISIBLE
            tvAddPromoCode?.visibility = View.GONE
            vLinePromo?.visibility = View.GONE
            vPointPromo?.visibility = View.GONE
            vLineValuePromo?.visibility = View.VISIBLE
        } else if (credit == 0.0) {
            tvFareWallet?.visibility = View.GONE
            tvFareWalletValue?.visibility = View.GONE
            getCoupons()
        }
        else
            getCoupons()
    }

    /**
     * Hides every personal wallet row first, so only corporate rows or the unavailable message
     * remain visible afterwards.
     */
    private fun checkWalletCorporateAmount() {
        tvCorporateUnavailable?.visibility = View.GONE
        tvFareWallet?.visibility = View.GONE
        tvFareWalletValue?.visibility = View.GONE
        tvFareWalletNegative?.visibility = View.GONE
        tvFareWalletNegativeValue?.visibility = View.GONE
        tvErrorTip?.visibility = View.GONE
        if (drawerActivity?.preferenceHelper?.userIsCorporate == true) {
            val credit = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletCorporateAmount)
            val creditLimit = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletCorporateLimitAmount)
            var promo = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
            // Negative or NaN promo and points are clamped to 0.0, because !(x > 0) is also true
            // for NaN.
            if (!(promo > 0))
                promo = 0.0
            var points = Utils.twoDigitDouble(pointsAmount)
            if (!(points > 0))
                points = 0.0
            // Totals are calculated from the limit before the availability check, so the summary
            // is refreshed even when the button ends up disabled.
            calculateTotal(newFareEstimate, tipAmount, creditLimit, promo, points)
            // Both the company credit and the user limit must each cover fare plus tip; the
            // message names the company when credit is the one short.
            if (credit +promo+points< newFareEstimate + tipAmount || creditLimit + promo + points< newFareEstimate + tipAmount) { // credit
                if (credit +promo+ points < newFareEstimate + tipAmount)
                    tvCorporateUnavailable?.text =
                        drawerActivity?.getString(R.string.text_corporate_wallet_unavailable_company)
                else
                    tvCorporateUnavailable?.text = drawerActivity?.getString(R.string.text_corporate_wallet_unavailable)
                tvCorporateUnavailable?.visibility = View.VISIBLE
                if (tipAmount > 0 && !isTrip) {
                    tvErrorTip?.visibility = View.VISIBLE
                    tvErrorTip?.text = drawerActivity?.getString(R.string.text_balance_not_enough)
                    drawSelectedTip()
                }
                unableButton()
            }
            else {
                enableButton()
                selectGenericTip()
                // When the corporate wallet covers everything, the amount left to pay is shown as
                // zero.
                tvFareTotalPay?.text = "$symbol" + "0.00"
            }
            tvFareWalletCorporate?.visibility = View.VISIBLE
            tvFareWalletCorporateValue?.visibility = View.VISIBLE
            if (isShowTips()) {
                tvTip?.visibility = View.VISIBLE
                llTips?.visibility = View.VISIBLE
                vLineTip?.visibility = View.VISIBLE
            }
            // A non-positive credit or limit disables payment even if promo and points would cover
            // the fare, overriding the enableButton call above.
            if (credit <= 0 || creditLimit <= 0) {
                if (credit <= 0)
                    tvCorporateUnavailable?.text =
                        drawerActivity?.getString(R.string.text_corporate_wallet_unavailable_company)
                else
                    tvCorporateUnavailable?.text = drawerActivity?.getString(R.string.text_corporate_wallet_unavailable)
                tvFareWalletCorporate?.visibility = View.GONE
                tvFareWalletCorporateValue?.visibility = View.GONE
                tvCorporateUnavailable?.visibility = View.VISIBLE
                unableButton()
            }

        } else {
            // A user who is not corporate cannot pay from this wallet, so the button is always
            // disabled here.
            tvFareWalletCorporate?.visibility = View.GONE
            tvFareWalletCorporateValue?.visibility = View.GONE
            unableButton()
        }
    }



}
