package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.components.CustomCashPaymentDialog
import com.obvivio.components.CustomCashTipDialog
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.models.responsemodels.CardsResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
    add Custom Cash Payment in trip while paying using cash
*/
abstract class CustomAddPaymentDialog(context: Context) : Dialog(context), CardMethodClick, CoroutineScope {

    private var tabLayout: TabLayout? = null
    private var tvCashValue: TextView? = null
    internal var symbol: String? = null
    private var drawerActivity: MainDrawerActivity? = null
    internal var cashPaymentDialog: CustomCashPaymentDialog? = null
    private var newFareEstimate = 0.0
    private var isLaWawa: Boolean = false
    private var tipsOptions: ArrayList<TipOptions>? = null

    internal var tipAmount = 0.0

    internal var amountCashPay = 0.0
    private var isCashChangeManual: Boolean = false
    private var ivEditCash: ImageView? = null
    private var ivCashError: ImageView? = null

    private var paymentSelected: Int? = null

    private var tvAmount: TextView? = null

    private var pointsAmount = 0.0
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var tvCorporateAmount: TextView? = null
    private var isTrip: Boolean = false


    fun creditCard() {

        Utils.showCustomProgressDialog((drawerActivity as BaseAppCompatActivity?), false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 10)
            jsonObject.put("user_id", drawerActivity?.preferenceHelper?.userId)
            jsonObject.put("token", drawerActivity?.preferenceHelper?.sessionToken)
            ApiClient.getClient((drawerActivity as BaseAppCompatActivity?)).create(ApiInterface::class.java)
                .getCards(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<CardsResponse> {
                    override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
                        // The progress dialog is hidden on every response, including unsuccessful
                        // ones, and also in onFailure and on a JSON error, so it never stays on
                        // screen.
                        Utils.hideCustomProgressDialog()
                        val parseContent = drawerActivity?.parseContent
                        if (parseContent != null && parseContent.isSuccessful(response)) {
                            if (response.body()?.isSuccess == true) {
                                // Balances are stored in preferences before the views update, so
                                // later reads such as the wallet amount in the cash dialog see the
                                // fresh values.
                                drawerActivity?.preferenceHelper?.putWalletAmount(response.body()!!.wallet.toString())
                                drawerActivity?.preferenceHelper?.putWalletCorporateAmount(response.body()!!.corporateWallet.toString())
                                drawerActivity?.preferenceHelper?.putWalletCorporateLimitAmount(response.body()!!.corporateWalletLimit.toString())
                                val wallet = Utils.twoDigitString(response.body()!!.wallet)
                                val corporateWallet =
                                    Utils.twoDigitString(response.body()!!.corporateWalletLimit)
                                tvAmount?.text = wallet
                                tvCorporateAmount?.text = corporateWallet
                                checkPaymentMode()
                                // A negative wallet always disables the wallet option. Otherwise
                                // it is disabled only when a non-negative fare estimate exceeds
                                // the balance, so a balance of 8.00 against an estimate of 10.00
                                // disables it.
                                if (response.body()!!.wallet < 0.0) {
                                    unableWallet()
                                } else if (newFareEstimate >= 0.0 && response.body()!!.wallet < newFareEstimate) {
                                    unableWallet()
                                } else {
                                    enableWallet()
                                }
                                updateMapFragment()
                                updateAmounts()
                                // Selected payment 7 or the second tab (position 1) checks the
                                // corporate wallet; any other payment checks the personal wallet,
                                // including when no tab layout is attached.
                                if (paymentSelected != 7 && (tabLayout == null || tabLayout!!.selectedTabPosition != 1)) {
                                    checkWalletAmount()
                                } else {
                                    checkWalletCorporateAmount()
                                }

                            }
                        }
                    }

                    override fun onFailure(call: Call<CardsResponse>, throwable: Throwable) {
                        AppLog.handleThrowable("PaymentActivity", throwable)
                        Utils.hideCustomProgressDialog()
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException("ViewPaymentActivity", e)
        }
    }

    fun setCashAmount(amount: Double) {
        // The edit icon appears only while no cash error is shown.
        if (ivCashError != null && ivCashError!!.visibility == View.GONE) {
            ivEditCash?.visibility = View.VISIBLE
        }
        // An empty or missing currency adds no prefix, so 12.5 shows as the two-digit form of the
        // amount alone.
        val cashText: String = drawerActivity?.preferenceHelper?.currency.takeIf { it?.isNotEmpty() == true }.orEmpty() + Utils.twoDigitString(amount)
        tvCashValue?.text = cashText
    }

    /**
     * This restores the plain cash label and hides both the edit icon and the error icon.
     */
    fun setResetCashAmount() {
        tvCashValue?.text = drawerActivity?.getString(R.string.text_cash)
        ivEditCash?.visibility = View.GONE
        ivCashError?.visibility = View.GONE
    }

    // while Opening Cash payment dialog
    private fun openPaymentCashDialog() {
        // Showing a dialog on a finishing activity would fail, so nothing opens then.
        if (drawerActivity?.isFinishing == true) {
            return
        }
        // A second tap while the dialog is showing does not stack another dialog.
        if (cashPaymentDialog != null && cashPaymentDialog!!.isShowing) {
            return
        }

        try {
            val promoAmount = Utils.twoDigitDouble(drawerActivity?.preferenceHelper?.promoDiscount)

            val walletAmount = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
            // This is what remains to pay in cash. For example, a fare of 20.00 plus a tip of
            // 2.00, less a promo of 3.00, points of 1.00 and a wallet of 5.00, gives 13.00. A
            // negative wallet raises the total.
            val total_amount = newFareEstimate + tipAmount - promoAmount - pointsAmount - walletAmount

            // while cash Payment dialog
            cashPaymentDialog = object : CustomCashPaymentDialog(
                drawerActivity!!,
                amountCashPay,
                isCashChangeManual
            ) {
                override fun onCashAmount(cashAmount: Double, isManual: Boolean) {
                    // The chosen amount and the manual flag are kept so the next cash dialog opens
                    // with the same values.
                    this@CustomAddPaymentDialog.amountCashPay = cashAmount
                    this@CustomAddPaymentDialog.isCashChangeManual = isManual
                    setCashAmount(cashAmount)
                    dismiss()
                    // offer a tip from the change when more cash than needed is given
                    if (isShowTips() && cashAmount > total_amount) {
                        openCashTipDialog(total_amount)
                    }
                }
            }

            cashPaymentDialog!!.show()
        } catch (e: Exception) {
            AppLog.handleException("MapFragmentApp", e)
        }

    }


    // when open Cash tip dialog
    internal fun openCashTipDialog(totalPayCash: Double) {

        if (drawerActivity?.isFinishing == true) {
            return
        }
        // This guard has the same purpose for the tip dialog.
        if (cashTipDialog != null && cashTipDialog!!.isShowing) {
            return
        }

        try {
            // The change is the cash handed over minus the amount due. For example, 20.00 paid
            // against 13.00 gives 7.00.
            val changeAmount = Utils.twoDigitString(amountCashPay - totalPayCash)
            cashTipDialog = object : CustomCashTipDialog(
                drawerActivity,
                symbol,
                amountCashPay,
                tipsOptions
            ) {
                override fun onTipSelected(tip: Double) {
                    // The chosen tip replaces any earlier tip rather than adding to it, and the
                    // totals are then recomputed.
                    this@CustomAddPaymentDialog.tipAmount = tip
                    updateAmounts()
                    dismiss()
                }
            }
            cashTipDialog!!.show()

        } catch (e: Exception) {
            AppLog.handleException("MapFragmentApp", e)
        }

    }

    // Add tip dialog
    private var cashTipDialog: CustomCashTipDialog? = null

    // When Tip is Enabled
    internal fun isShowTips(): Boolean {
        // Tips are offered only outside a trip and outside the LaWawa mode, and only when at least
        // one tip option exists. If no activity is attached, the non-null assertion throws.
        return drawerActivity?.preferenceHelper?.isTip!! &&
                !isTrip && !isLaWawa && tipsOptions != null && tipsOptions!!.isNotEmpty()
    }

    internal fun enablePromoButton(btnClear: Button) {
        btnClear.isEnabled = true
        btnClear.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        btnClear.setTextColor(drawerActivity?.resources!!.getColor(R.color.color_white))

    }

    internal fun unablePromoButton(btnClear: Button) {
        btnClear.isEnabled = false
        btnClear.setBackgroundResource(R.drawable.bg_gray_regular_round)
        btnClear.setTextColor(drawerActivity?.resources!!.getColor(R.color.text_more_light))

    }


    // while open Corporate info dialog
    private fun showCorporateBottomSheetDialog() {
        // A new sheet is built on each call and replaces the earlier reference.
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog)
        bottomSheetDialog!!.setContentView(R.layout.bottom_corporate_info)
        bottomSheetDialog?.findViewById<ImageView>(R.id.ivCloseCorporate)?.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        bottomSheetDialog?.show()
    }
}
