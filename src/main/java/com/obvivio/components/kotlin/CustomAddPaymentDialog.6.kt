package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.CardMethodAdapter
import com.obvivio.adapter.CardPaymentMethodAdapter
import com.obvivio.fragments.TripFragment
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.AvailablePaymentMethods
import com.obvivio.models.datamodels.Card
import com.obvivio.utils.Const
import kotlinx.coroutines.CoroutineScope

abstract class CustomAddPaymentDialog(context: Context?) : Dialog(context!!), CardMethodClick,
    CoroutineScope {
    private var tabLayout: TabLayout? = null

    private var rbCash: RadioButton? = null
    private var rbWallet: RadioButton? = null
    private var rbPos: RadioButton? = null
    private var rbPagoMobile: RadioButton? = null
    private var rlWallet: RelativeLayout? = null
    private var llCash: LinearLayout? = null
    private var llPos: LinearLayout? = null
    private var llPagoMobile: LinearLayout? = null
    private var tvCard: TextView? = null
    private var tvPayArrival: TextView? = null
    private var cvPayArrival: RelativeLayout? = null

    private var rlSelectPay: RelativeLayout? = null
    private var btnFeedBackDone: TextView? = null
    private var tvDiscountCard: TextView? = null

    private var tvFareTotalPay: TextView? = null
    private var tvDiscountCash: TextView? = null
    private var vDividerMethodRecharge: View? = null
    private var vLinePayArrivalFirst: View? = null
    private var vLinePayArrivalSecond: View? = null

    private var tvRecommended: TextView? = null
    private var ivToolbarService: ImageView? = null
    private var tvToolbarService: TextView? = null

    private var serviceTypeId: String? = null
    private var cardAdapter: CardMethodAdapter? = null
    private var cardPaymentMethodAdapter: CardPaymentMethodAdapter? = null

    private var cvCard: RelativeLayout? = null

    private var tripFragment: TripFragment? = null

    private var methodList: ArrayList<Card> = ArrayList()
    private var drawerActivity: MainDrawerActivity? = null
    private var isSelectAlternative: Boolean = false

    private var newFareEstimate: Double = 0.0
    private var promoCodeName: String? = null

    private var isBidding = false
    private var availablePaymentMethods: AvailablePaymentMethods? = null

    private var paymentSelected: Int? = null
    private var paymentAlternativeSelected: Int? = null
    private var isTrip = false

    /**
     * Resolving colors through the activity throws if the activity is null, so this must run only
     * after it is set.
     */
    private fun enableButton() {
        rlSelectPay?.isEnabled = true
        btnFeedBackDone?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        btnFeedBackDone?.setTextColor(drawerActivity?.resources?.getColor(R.color.color_white)!!)
        tvFareTotalPay?.setBackgroundResource(R.drawable.bg_purple_light_round)
        tvFareTotalPay?.setTextColor(drawerActivity?.resources?.getColor(R.color.color_white)!!)

        // While bidding with payment 3, the button stays disabled until an alternative is chosen
        if (isBidding && paymentSelected == 3 && paymentAlternativeSelected == -1)
            unableButton()
    }

    private fun unableButton() {
        rlSelectPay?.isEnabled = false
        btnFeedBackDone?.setBackgroundResource(R.drawable.bg_gray_regular_round)
        btnFeedBackDone?.setTextColor(drawerActivity?.resources?.getColor(R.color.text_more_light)!!)
        tvFareTotalPay?.setBackgroundResource(R.drawable.bg_gray_light_round)
        tvFareTotalPay?.setTextColor(drawerActivity?.resources?.getColor(R.color.text_more_light)!!)
    }

    private fun blockMethods() {
        // The wallet is selected only when no alternative method has been chosen yet.
        if (!isSelectAlternative)
            selectWallet()

        // While bidding, the other methods stay usable as alternatives and the button depends on
        // whether one was picked; outside bidding they are all disabled.
        if (isBidding) {
            isSelectAlternative = true

            if (paymentAlternativeSelected != -1) {
                enableButton()
            } else unableButton()
        } else {
            isSelectAlternative = false
            llCash?.isEnabled = false
            llPos?.isEnabled = false
            rbCash?.isEnabled = false
            rbPos?.isEnabled = false
            llPagoMobile?.isEnabled = false
            rbPagoMobile?.isEnabled = false
            cardAdapter?.setBlock()
        }

    }

    /**
     * Unlike blockMethods, this always deselects the wallet and re-enables every method regardless
     * of bidding.
     */
    private fun unblockMethods() {
        deselectWallet()
        llCash?.isEnabled = true
        llPos?.isEnabled = true
        rbCash?.isEnabled = true
        rbPos?.isEnabled = true
        llPagoMobile?.isEnabled = true
        rbPagoMobile?.isEnabled = true
        cardAdapter?.setUnblock()

    }

    fun setServiceTypeId(serviceTypeId: String) {
        this.serviceTypeId = serviceTypeId
    }

    fun checkPaymentMode() {
        // The recommended label is shown only while the preference helper holds a non-empty
        // quotation id; a null activity counts as empty and hides it.
        tvRecommended?.visibility =
            if (!drawerActivity?.preferenceHelper?.quotationId.isNullOrEmpty())
                View.VISIBLE else View.GONE

        // With no payment methods loaded every section keeps its current visibility and the method
        // list is left as it was.
        if (availablePaymentMethods != null) {
            if (availablePaymentMethods?.isCardActive != true) {

                tvCard?.visibility = View.GONE
                cvCard?.visibility = View.GONE
                tvDiscountCard?.visibility = View.GONE
            }

            // A flag that is null counts as inactive here, so the whole pay-on-arrival section is
            // hidden unless at least one of these is explicitly true.
            if (availablePaymentMethods?.isPagoMobileManualActive != true && availablePaymentMethods?.isCashActive != true && availablePaymentMethods?.isPosActive != true) {
                tvPayArrival?.visibility = View.GONE
                cvPayArrival?.visibility = View.GONE
            } else {

                if (availablePaymentMethods?.isPagoMobileManualActive != true) {
                    llPagoMobile?.visibility = View.GONE
                    vLinePayArrivalFirst?.visibility = View.GONE
                }

                if (availablePaymentMethods?.isCashActive != true) {
                    llCash?.visibility = View.GONE
                    tvDiscountCash?.visibility = View.GONE
                    vLinePayArrivalSecond?.visibility = View.GONE
                }

                // Pos stays visible when either the automatic or the manual Pos flag is on; it is
                // hidden only when both are off.
                if (availablePaymentMethods?.isPosActive != true) {
                    if (availablePaymentMethods?.isPOSManualActive != true) {
                        llPos?.visibility = View.GONE
                        vLinePayArrivalSecond?.visibility = View.GONE

                        // With Pos hidden and cash inactive, no visible item sits below the Pago
                        // Movil row, so its separator is dropped too.
                        if (availablePaymentMethods?.isCashActive != true)
                            vLinePayArrivalFirst?.visibility = View.GONE
                    }
                }
            }
            // The list is rebuilt on every call, so repeated calls never duplicate entries; the
            // adapter is notified once after all additions.
            methodList.clear()
            if (availablePaymentMethods?.isPagoMobileAutomaticActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_pago_movil),
                        -2
                    )
                )

            if (availablePaymentMethods?.isZelleActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_zelle),
                        -3
                    )
                )

            if (availablePaymentMethods?.isBinanceActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_binance_pay),
                        -4
                    )
                )

            if (availablePaymentMethods?.isReserveActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_reserve),
                        -5
                    )
                )

            if (availablePaymentMethods?.isPipolPayActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_pipol_pay),
                        -7
                    )
                )

            if (availablePaymentMethods?.isVenmoActive == true)
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_venmo),
                        -8
                    )
                )
            // Entries keep the order of these checks, not their id order: Bancumbre (-6) is
            // appended after Venmo (-8).
            if (availablePaymentMethods?.isBancumbreActive == true) {
                methodList.add(
                    Card(
                        drawerActivity?.getString(R.string.text_bancumbre),
                        -6
                    )
                )
            }
            cardPaymentMethodAdapter?.notifyDataSetChanged()
        }
        // Runs even when no payment methods are loaded, so an empty list always hides the recharge
        // divider.
        if (methodList.size == 0)
            vDividerMethodRecharge?.visibility = View.GONE
    }

    fun addNewFare(newFareEstimate: Double) {
        this.newFareEstimate = newFareEstimate
        updateAmounts()

        // Payment 7 or the second tab uses the corporate wallet balance; everything else checks
        // the personal wallet. Amounts are updated first so the check sees the new fare.
        if (paymentSelected == 7 || tabLayout?.selectedTabPosition == 1)
            checkWalletCorporateAmount()
        else checkWalletAmount()
    }

    fun addPromoByOffer(amount: Double) {
        // Only reapplies an existing promo with the offered amount; without a stored promo name
        // the offer changes nothing here.
        if (!promoCodeName.isNullOrEmpty())
            promoCodeApply(promoCodeName, amount, isTrip, false)
    }

    fun addServiceType(name: String?, url: String) {
        // Glide must not be started on a finishing or destroyed activity, so the image load is
        // skipped then while the name is still set.
        if (ivToolbarService != null && drawerActivity?.isFinishing != true && drawerActivity?.isDestroyed != true) {
            Glide.with(drawerActivity!!)
                .load(Const.IMAGE_BASE_URL + url)
                .fallback(R.drawable.ic_logo_yummy_rides)
                .into(ivToolbarService!!)

        }
        tvToolbarService?.text = name
    }

    fun setTripFragment(fragment: TripFragment) {
        this.tripFragment = fragment
    }

    /**
     * The wallet is deselected before being disabled so no disabled option stays selected.
     */
    fun unableWallet() {
        deselectWallet()
        rlWallet?.isEnabled = false
        rbWallet?.isEnabled = false
        rbWallet?.setButtonDrawable(R.drawable.ic_radio_unable)
    }

    /**
     * Re-enabling does not reselect the wallet; selection is left to the caller.
     */
    fun enableWallet() {
        rlWallet?.isEnabled = true
        rbWallet?.isEnabled = true
        rbWallet?.setButtonDrawable(R.drawable.check_method_pay)
    }
}
