package com.obvivio.components.kotlin

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.CardMethodAdapter
import com.obvivio.adapter.CardPaymentMethodAdapter
import com.obvivio.components.CustomPagoMobileDialog
import com.obvivio.components.PaymentMethodType
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.Trip
import com.obvivio.utils.Utils
import kotlinx.coroutines.CoroutineScope

// Dialog for choosing how a trip is paid: card, cash, POS, pago movil or wallet.
// Payment codes: 0 card, 1 cash, 3 wallet, 4 POS, 5 pago movil.
abstract class CustomAddPaymentDialog(
    activity: MainDrawerActivity,
    private val trip: Trip?,
    private val payFor: String?,
    private val employeeEmail: String?,
    var newFareEstimate: Double,
    private val method: String?,
    private val isBidding: Boolean = false
) : Dialog(activity), CoroutineScope, CardMethodClick {

    private var drawerActivity: MainDrawerActivity? = null
    private var cardAdapter: CardMethodAdapter? = null

    private var rgContainer: RadioGroup? = null
    private var rbWallet: RadioButton? = null
    private var cvWallet: RelativeLayout? = null
    private var cvPayArrival: RelativeLayout? = null
    private var cvCard: RelativeLayout? = null
    private var cardPaymentMethodAdapter: CardPaymentMethodAdapter? = null
    private var ivCheckWallet: ImageView? = null
    private var tvWalletEnough: TextView? = null
    private var ivEditCash: ImageView? = null
    private var ivCashError: ImageView? = null

    private var pointsAmount = 0.0

    private var paymentSelected: Int? = PaymentMethodType.CASH.ordinal
    private var paymentAlternativeSelected: Int? = paymentSelected
    private var isSelectAlternative = false
    private var tipAmount: Double = 0.0
    private var amountCashPay: Double = 0.0
    private var isError = false
    private var pagoMobileDialog: CustomPagoMobileDialog? = null
    private var bottomSheetDialog: BottomSheetDialog? = null


    fun hideSheetDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
    }

    /**
     * Only when bidding, re-check the alternative method in the UI. A card alternative is restored
     * from the card id stored in preferences. Codes 3 and null do nothing.
     */
    private fun checkBiddingAlternative() {
        if (isBidding) {
            when (paymentAlternativeSelected) {
                1 -> setCheckedCash(true)
                0 ->{
                    cardAdapter?.selectedById(drawerActivity?.preferenceHelper?.tripSelectedCardId)
                }
                4 -> setCheckedPos(true)
                5 -> setCheckedPagoMobile(true)
            }
        }
    }

    fun goToPagoMobileDialog() {
        // Only one pago movil dialog at a time; a repeated call while it is showing does nothing.
        if (pagoMobileDialog != null && pagoMobileDialog?.isShowing == true) return
        val promoAmount = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)
        val discountAmount = if (promoAmount > 0) promoAmount else 0.0
        // Amount still owed after the promo, points and wallet balance are taken off the fare plus
        // tip. A non-positive promo discount counts as zero.
        var totalAmount = (newFareEstimate + tipAmount) - discountAmount - pointsAmount - Utils.twoDigitSignDouble(
                drawerActivity?.preferenceHelper?.walletAmount
            )
        // Clamp at zero so a wallet or discount larger than the fare never gives a negative amount
        // to pay. Example: fare 10, tip 2, promo 3, points 0, wallet 15 gives -6, which becomes 0.
        totalAmount = if (totalAmount > 0) totalAmount else 0.0
        // An existing trip already paying by pago movil keeps its stored bolivar amount. Otherwise
        // the remaining total is converted with the saved BCV rate.
        val conversionBcv: Double =
            if (trip != null && (paymentSelected == 5 || paymentAlternativeSelected == 5)) trip.pagoMobileBs else
                Utils.conversionRateBcv(
                    totalAmount,
                    drawerActivity?.preferenceHelper?.rateBCV?.toDouble()
                )
        pagoMobileDialog = object : CustomPagoMobileDialog(
            drawerActivity,
            conversionBcv,
            totalAmount,
            (-1),
            false,
            drawerActivity?.resources?.getString(R.string.text_pay), true,
            this) {}.apply {
            show()
        }
    }


    internal fun selectPagoMobile() {
        paymentMethodSelected(PaymentMethodType.MOBILE_PAYMENT_P)
        enableButton()
        amountCashPay = 0.0
        // When the alternative method is being chosen, only the alternative changes and the
        // primary selection is kept.
        if (isSelectAlternative) paymentAlternativeSelected =
            5 else paymentSelected =
            5
        // Clear every other method before marking pago movil, so only one option shows as checked.
        rgContainer?.clearCheck()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(true)
        deselectWallet()
        cardAdapter?.setUnChecked()
        // Amounts are refreshed only after the selection changes, so they are computed for pago
        // movil.
        updateAmounts()
        checkWalletAmount()
    }

    private fun selectWallet() {
        enableButton()
        enableWallet()
        // Wallet is always the primary choice and never the alternative; the alternative is
        // re-applied just after.
        paymentSelected = 3
        rgContainer?.clearCheck()
        rbWallet?.isChecked = true
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        cardAdapter?.setUnChecked()
        tvWalletEnough?.visibility = View.VISIBLE
        ivCheckWallet?.visibility = View.VISIBLE

        ivCheckWallet?.setImageResource(R.drawable.ic_check_outline)
        cvWallet?.setBackgroundResource(R.drawable.bg_white_border_purple)
        // The selected wallet card sits flush with zero top margin; deselectWallet puts the margin
        // back.
        val params = cvWallet?.layoutParams as LinearLayout.LayoutParams?
        params?.topMargin = 0
        cvWallet?.layoutParams = params
        // Card methods are disabled while the wallet is selected.
        cardPaymentMethodAdapter?.setEnable(false)
        checkBiddingAlternative()
    }

    private fun deselectWallet() {
        // Deselecting outside alternative mode resets the wallet card's look. In alternative mode
        // the alternative becomes the primary choice instead, and the highlight is redrawn without
        // an error.
        if (!isSelectAlternative) {
            isSelectAlternative = false
            rbWallet?.isChecked = false
            tvWalletEnough?.visibility = View.GONE
            ivCheckWallet?.visibility = View.GONE
            cvWallet?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
            val params = cvWallet?.layoutParams as LinearLayout.LayoutParams?
            params?.topMargin = drawerActivity?.resources?.getDimensionPixelSize(R.dimen.activity_horizontal_margin) ?: 0
            cvWallet?.layoutParams = params
            cardPaymentMethodAdapter?.setEnable(true)
            // Redraw the cash error state only when an error is already flagged.
            if(isError) paymentMethodSelect(true)

        } else {
            paymentSelected = paymentAlternativeSelected
            paymentMethodSelect(false)
        }
    }

    /**
     * First reset all three cards to gray, then highlight the card for paymentSelected. POS and
     * pago movil both share the pay-on-arrival card.
     */
    internal fun paymentMethodSelect(isError: Boolean) {
        cvWallet?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        cvPayArrival?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        cvCard?.setBackgroundResource(R.drawable.bg_white_border_gray_payment)
        when (paymentSelected) {
            0 -> {
                cvCard?.setBackgroundResource(R.drawable.bg_white_border_purple)
            }
            1 -> {
                cvPayArrival?.setBackgroundResource(R.drawable.bg_white_border_purple)
                // Cash shows an error icon in place of the edit icon. With no error only the error
                // icon is hidden, and the edit icon keeps its current state.
                if(isError){
                    ivCashError?.visibility = View.VISIBLE
                    ivEditCash?.visibility = View.GONE
                }else{
                    ivCashError?.visibility = View.GONE
                }

            }
            4,
            5 -> {
                cvPayArrival?.setBackgroundResource(R.drawable.bg_white_border_purple)
            }
            3 -> {
                cvWallet?.setBackgroundResource(R.drawable.bg_white_border_purple)
                ivCheckWallet?.visibility = View.VISIBLE
                ivCheckWallet?.setImageResource(if(isError) R.drawable.ic_exclamation_alert else R.drawable.ic_check_outline)
            }

        }
    }

}
