package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.components.DiscountByPaymentMethod
import com.obvivio.components.PaymentMethodType
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.datamodels.Card
import com.obvivio.models.datamodels.CheckPromoCodeByPaymentMethodsBody
import com.obvivio.models.datamodels.PromoCodeByPaymentMethod
import com.obvivio.models.datamodels.Trip
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Utils
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CustomAddPaymentDialog(context: Context) : Dialog(context),
    CardMethodClick, CoroutineScope {

    private var serviceSelected: ServiceType? = null
    private var quotation: Quotation? = null
    private var promoCodeByPaymentMethod: PromoCodeByPaymentMethod? = null
    private var preApplyPromoCode: PromoResponse? = null
    private var discountByCash: DiscountByPaymentMethod? = null
    private var discountByCard: DiscountByPaymentMethod? = null
    private var discountByMobilePayment: DiscountByPaymentMethod? = null
    private var discountByPos: DiscountByPaymentMethod? = null
    private var promoCodeByPaymentMethods: List<PromoCodeByPaymentMethod> = emptyList()
    private var trip: Trip? = null
    private var serviceTypeId: String? = null
    private var drawerActivity: MainDrawerActivity? = null
    /**
     * Reports the full selection back to the host: payment type, card position, fare and cash
     * amounts, promo fields, tip, cashback and points.
     */
    abstract fun onSelect(paymentType: Int, paymentAlternativeSelected: Int, selectedCardPosition: Int, textCash: String, newFareEstimate: Double, amountCash: Double, promoSelected: PromoResponse, promoCodeName: String, promoCodeId: String, promoCodeValue: Double, promoCodeDiscount: Double, promoCodeType: Double, tipPos: Int, tipAmt: Double, useCashback: Boolean, promoCodePreApplied: Boolean, pointsAmt: Double, pointsUsd : Double);
    abstract fun goToAddCard()
    abstract fun goToAddMobilePay(bsAmount: String)
    abstract fun goToRecharge(cardList: ArrayList<Card>)
    abstract fun updatePromoMapFragment()
    abstract fun updateMapFragment()
    private var isTrip = false
    private var newFareEstimate = 0.0
    private var promoCodeName: String? = null
    private var promoCodeId: String? = null
    private var promoCodeValue = 0.0
    private var promoCodeDiscount = 0.0
    private var promoCodeType = 0.0

    private fun enableButtonTip(btn: Button) {
        btn.isEnabled = true
        btn.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        val color = drawerActivity?.resources?.getColor(R.color.white, null)
        // Throws if drawerActivity is null, so the activity must be set before the tip buttons are
        // styled.
        color!!
        btn.setTextColor(color)
    }

    private fun unableButtonTip(btn: Button) {
        btn.isEnabled = false
        btn.setBackgroundResource(R.drawable.bg_gray_regular_round)
        val color = drawerActivity?.resources?.getColor(R.color.text_more_light, null)
        // Same requirement as enableButtonTip: a null drawerActivity throws here.
        color!!
        btn.setTextColor(color)
    }

    private fun callEventCleverTap(eventName: String?) {
        CleverTapUtils.eventAction(
            drawerActivity as BaseAppCompatActivity?,
            eventName,
            drawerActivity?.currentTrip ,
            drawerActivity?.preferenceHelper,
            null, null, null, false, false

        )
    }

    private fun getPromoCodeByPaymentMethod() {
        val apiInterface = ApiClient()
            .changeApiBaseUrl("https://api.service.example/", drawerActivity as BaseAppCompatActivity?)
            .create(ApiInterface::class.java)

        // Falls back from the selected service to the trip, then to the stored id; an empty string
        // is sent when none is known.
        val serviceTypeId = serviceSelected?.serviceTypeId
            ?: trip?.serviceTypeId
            ?: this.serviceTypeId
            ?: ""

        val body = CheckPromoCodeByPaymentMethodsBody(
            serviceTypeId,
            quotationId = quotation?.quotationId,
            tripId = trip?.id
        )
        val token = "Bearer ${drawerActivity?.preferenceHelper?.jwt}"

        // Runs in this dialog's CoroutineScope; the progress dialog is hidden in finally so it
        // closes on success, failure and exception alike.
        launch {
            Utils.showCustomProgressDialog(drawerActivity as BaseAppCompatActivity?, false)

            try {
                val response = withContext(Dispatchers.IO) {
                    apiInterface.checkPromoCodeByPaymentMethod(token, body)
                }

                // HTTP failure, a missing body and a response with success false all end in the
                // catch below, which shows the message as a toast and leaves the previous promo
                // list unchanged.
                if (!response.isSuccessful) {
                    throw Exception(
                        response.message().takeIf { it.isNullOrEmpty().not() }
                            ?: "Error en la solicitud"
                    )
                }

                val checkPromoCodeResponse = (response.body()
                    ?: throw Exception("No se pudo obtener el body de la respuesta")).response

                if (!checkPromoCodeResponse.success) {
                    throw Exception(checkPromoCodeResponse.message)
                }

                // Only entries with applyThisPromoCode are kept, and the same list is pushed to
                // all four discount views so they stay consistent with paymentMethodSelected.
                promoCodeByPaymentMethods =
                    checkPromoCodeResponse.promoCodeByPaymentMethods.filter { it.applyThisPromoCode }
                discountByCard?.promoCodeByPaymentMethodList = promoCodeByPaymentMethods
                discountByMobilePayment?.promoCodeByPaymentMethodList = promoCodeByPaymentMethods
                discountByCash?.promoCodeByPaymentMethodList = promoCodeByPaymentMethods
                discountByPos?.promoCodeByPaymentMethodList = promoCodeByPaymentMethods

            } catch (e: Exception) {
                Utils.showToast(e.message, drawerActivity as Context?)
                AppLog.handleException("MainDrawerActivity", e)
            } finally {
                Utils.hideCustomProgressDialog()
            }
        }
    }

    /**
     * Matches the chosen method against the list kept by getPromoCodeByPaymentMethod; with an
     * empty list no method-specific promo is found and only the pre-applied code can be restored.
     */
    private fun paymentMethodSelected(it: PaymentMethodType) {
        promoCodeByPaymentMethod =
            promoCodeByPaymentMethods.firstOrNull { promo -> promo.paymentMethod == it.id }

        val preApplied = preApplyPromoCode
        // The method has no promo of its own but one was pre-applied, so the current promo is
        // cancelled first and the pre-applied one is put back, keeping a method-specific discount
        // from sticking after the user switches method.
        if (promoCodeByPaymentMethod == null && preApplied != null) {
            setPromoCodeCancel()

            // During a trip the stored promo values are set directly; outside a trip the code is
            // re-applied against newFareEstimate so the discount is recomputed for the selected
            // method.
            if (isTrip) {
                setPromoCodeSuccess(
                    preApplyPromoCode?.promoCode,
                    preApplyPromoCode?.promoId,
                    preApplyPromoCode?.promoValue ?: 0.0,
                    preApplyPromoCode?.discount ?: 0.0,
                    preApplyPromoCode?.promoType ?: 0.0,
                )
            } else {
                promoCodeApply(
                    preApplied.promoCode,
                    newFareEstimate,
                    isTrip = isTrip,
                    isRemovePoints = true,
                    paymentMethodType = it,
                )
            }
        } else if (promoCodeByPaymentMethod != null) {
            // Saves the promo active before the first method-specific swap, only once, so that
            // choosing a method without its own promo can later restore it. If no promo was
            // active, the saved fields are null or 0.0.
            if (preApplyPromoCode == null)
                preApplyPromoCode = PromoResponse(
                    promoId = promoCodeId,
                    promoCode = promoCodeName,
                    promoValue = promoCodeValue,
                    promoType = promoCodeType,
                    preTotal = newFareEstimate,
                    discount = promoCodeDiscount
                )

            if (isTrip) {
                setPromoCodeSuccess(
                    promoCodeByPaymentMethod!!.promoCode,
                    promoCodeByPaymentMethod!!.promoId,
                    promoCodeByPaymentMethod!!.promoValue,
                    promoCodeByPaymentMethod!!.discount,
                    promoCodeByPaymentMethod!!.promoType,
                )
            } else
                promoCodeApply(
                    promoCodeByPaymentMethod!!.promoCode,
                    newFareEstimate,
                    isTrip = isTrip,
                    isRemovePoints = true,
                    paymentMethodType = it,
                )
        }

    }
}
