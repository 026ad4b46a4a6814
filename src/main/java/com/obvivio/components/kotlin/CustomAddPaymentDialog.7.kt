package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.CardMethodAdapter
import com.obvivio.components.PaymentMethodType
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.Coupon
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.responsemodels.CouponsResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Dialog for choosing the trip payment method: card, cash, POS, mobile payment
 * and wallet, including wallet balance updates and promo coupon loading.
 */
abstract class CustomAddPaymentDialog(context: Context): Dialog(context), CardMethodClick, CoroutineScope {

    private var drawerActivity: MainDrawerActivity? = null
    private var cvPayArrival: RelativeLayout?= null
    private var rbWallet: RadioButton?= null
    private var rbCash: RadioButton?= null
    private var rbPos: RadioButton?= null
    private var rbPagoMobile: RadioButton?= null
    private var tvAmount: TextView?= null
    private var tvCashValue: TextView?= null
    private var tvPosValue: TextView?= null
    private var tvPagoMobileValue: TextView?= null
    private var tvTimer: TextView?= null
    private var tvAddPromoCode: TextView?= null
    private var vPointPromo: View?= null
    private var isSelectAlternative: Boolean = false
    private var newFareEstimate: Double = 0.0
    private var tabLayout: TabLayout? = null
    private var paymentSelected: Int? = null
    private var paymentAlternativeSelected: Int? = null
    private var cardAdapter: CardMethodAdapter? = null
    private var cardPosition: Int? = null
    private var coupons: ArrayList<Coupon>? = null
    private var quotation: Quotation? = null
    private var serviceSelected: ServiceType? = null

    /**
     * Returns false while the wallet radio button is not yet bound.
     */
    val isWalletEnable: Boolean
        get() = rbWallet?.isEnabled ?: false

    /**
     * Choosing a card clears every other method, so only one option looks checked. Code 0 goes
     * into the alternative slot when choosing an alternative method, otherwise into the main slot.
     */
    override fun selectCard(position: Int) {
        paymentMethodSelected(PaymentMethodType.CARD)
        cardPosition = position
        enableButton()
        if (isSelectAlternative){
            paymentAlternativeSelected = 0
        }else{
            paymentSelected = 0
        }
        deselectWallet()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        // Runs after the other options are cleared, so the wallet check sees the card as the
        // active choice.
        checkWalletAmount()
        notifyChange()
    }

    /**
     * Method to add new card or select new payment option card
     *
     * @param position selected card in list
     */
    fun addCard(position: Int) {
        // Unlike selectCard, this does not call paymentMethodSelected, enableButton or the wallet
        // check; it only marks the card in the adapter.
        cardPosition = position
        if (isSelectAlternative){
            paymentAlternativeSelected = 0
        }else{
            paymentSelected = 0
        }
        deselectWallet()
        setCheckedCash(false)
        setCheckedPos(false)
        setCheckedPagoMobile(false)
        cardAdapter?.selected(position)
    }

    /**
     * Cash, POS and mobile payment share one pay-on-arrival container, so unchecking any of them
     * resets its border even when another of the three is still checked.
     */
    private fun setCheckedCash(checked: Boolean) {
        if(checked){
            paymentMethodSelected(PaymentMethodType.CASH)
        }
        val font : Typeface? = if(checked){
            // drawerActivity must be set before any of these setters run, or the forced non-null
            // access throws.
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_bold)
        }else {
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_medium)
        }
        val color : Int? = if(checked){
            drawerActivity?.resources?.getColor(R.color.app_dark_purple)
        }else {
            drawerActivity?.resources?.getColor(R.color.color_black_neutral)
        }
        tvCashValue?.setTextColor(color!!)
        tvCashValue?.typeface = font
        rbCash?.isChecked = checked
        cvPayArrival?.setBackgroundResource(if(checked){
            R.drawable.bg_white_border_purple}
        else{
                R.drawable.bg_white_border_gray_payment
        })
    }

    private fun setCheckedPos(checked: Boolean) {
        if(checked){
            paymentMethodSelected(PaymentMethodType.POS)
        }
        val font : Typeface? = if(checked){
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_bold)
        }else {
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_medium)
        }
        val color : Int? = if(checked){
            drawerActivity?.resources?.getColor(R.color.app_dark_purple)
        }else {
            drawerActivity?.resources?.getColor(R.color.color_black_neutral)
        }
        tvPosValue?.setTextColor(color!!)
        tvPosValue?.typeface = font
        rbPos?.isChecked = checked
        cvPayArrival?.setBackgroundResource(if(checked){
            R.drawable.bg_white_border_purple}
        else{
            R.drawable.bg_white_border_gray_payment
        })
    }

    /**
     * Unlike cash and POS, checking this option does not report a payment method type.
     */
    private fun setCheckedPagoMobile(checked: Boolean) {
        val font : Typeface? = if(checked){
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_bold)
        }else {
            ResourcesCompat.getFont(drawerActivity!!, R.font.montserrat_medium)
        }
        val color : Int? = if(checked){
            drawerActivity?.resources?.getColor(R.color.app_dark_purple)
        }else {
            drawerActivity?.resources?.getColor(R.color.color_black_neutral)
        }
        tvPagoMobileValue?.setTextColor(color!!)
        tvPagoMobileValue?.typeface = font
        rbPagoMobile?.isChecked = checked
        cvPayArrival?.setBackgroundResource(if(checked){
            R.drawable.bg_white_border_purple}
        else{
            R.drawable.bg_white_border_gray_payment
        })
    }

    fun updateBalance(balance: Double, newFareEstimate: Double) {
        this.newFareEstimate = newFareEstimate
        val amount = Utils.twoDigitString(balance)
        val wallet = Utils.twoDigitSignDouble(drawerActivity?.preferenceHelper?.walletAmount)
        tvAmount?.text = amount
        // Stores the formatted text, so later reads of the wallet amount see the two-digit string
        // produced by twoDigitString, not the raw double.
        drawerActivity?.preferenceHelper?.putWalletAmount(amount)
        // The wallet is disabled only when a fare is known (zero or more) and the stored balance
        // is below it; a negative fare estimate always leaves the wallet enabled. The check uses
        // the preference value read before this call, not the new balance stored just above.
        if(newFareEstimate >= 0.0 && wallet < newFareEstimate){
            unableWallet()
        }else {
            enableWallet()
        }
        updateAmounts()

        // A trip is treated as corporate when payment code 7 is selected or the second tab is
        // shown; otherwise the personal wallet check runs.
        if(paymentSelected == 7 || tabLayout?.selectedTabPosition == 1){
            checkWalletCorporateAmount()
        }else{
            checkWalletAmount()
        }
    }

    fun setTimer(milliseconds: Long) {
        tvTimer?.visibility = View.VISIBLE
        tvTimer?.text = Utils.formatMillisecondsToMinute(milliseconds)
    }

    fun notifyChange(){
        cardAdapter?.notifyDataSetChanged()
    }

    /**
     * Method used to connect to the web service that searches the coupons
     */
    private fun getCoupons() {
        // The quotation's city country takes priority; the stored user country is used only when
        // there is no city detail.
        val countryId = if(quotation?.cityDetail != null){
            quotation?.cityDetail?.countryId
        }else {
            drawerActivity?.preferenceHelper?.countryId
        }

        val ai = ApiClient.getClientWithoutJwt(drawerActivity).create(ApiInterface::class.java)
        ai.getCoupons(drawerActivity?.preferenceHelper?.userId,
                drawerActivity?.preferenceHelper?.sessionToken,
                drawerActivity?.preferenceHelper?.latitude.let {
                    if(it.isNullOrEmpty()){
                        "0"
                    }else{
                        drawerActivity?.preferenceHelper?.latitude
                    }
                }!!.toDouble(),
                drawerActivity?.preferenceHelper?.longitude.let { if(it.isNullOrEmpty()){
                    "0"
                }else{
                    drawerActivity?.preferenceHelper?.longitude
                } }!!.toDouble(),
                serviceSelected?.typeId ?: "",
                quotation?.quotationId ?: "",
                countryId,
                false)
                .enqueue(object : Callback<CouponsResponse> {
                    override fun onResponse(call: Call<CouponsResponse>, response: Response<CouponsResponse>) {
                        if (ParseContent.getInstance().isSuccessful(response) && response.body() != null) {
                            val couponsResponse = response.body() as CouponsResponse
                            // The coupons list is replaced only on a successful response with a
                            // body, so a failed call keeps the previous list.
                            coupons = couponsResponse.coupons

                            // Any non-empty coupon list turns on the promo notification flag; the
                            // dot next to the promo label appears only if that label is currently
                            // visible.
                            if (coupons!!.size > 0) {
                                drawerActivity?.preferenceHelper?.putShowNotificationPromoCode(true)
                                if (tvAddPromoCode != null && tvAddPromoCode?.visibility == View.VISIBLE) {
                                    vPointPromo?.visibility = View.VISIBLE
                                }
                            } else {
                                drawerActivity?.preferenceHelper?.putShowNotificationPromoCode(false)
                                vPointPromo?.visibility = View.GONE
                            }
                        }
                    }
                    // A failed request is only logged; coupon state and the promo dot stay as they
                    // were.
                    override fun onFailure(call: Call<CouponsResponse>, t: Throwable) {
                        AppLog.handleThrowable("CustomAddPaymentDialog", t)
                    }
                })
    }

}
