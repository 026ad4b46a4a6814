/*
 * Shows the invoice for the trip that just ended and runs the payment follow-up that the trip's
 * payment mode and status call for. onCreateView starts userInvoice. Its response fills the header
 * and the two invoice lists, sets the accept button, and opens the matching instruction or cash
 * dialogs. For payment mode 0 with status 2, createStripePaymentIntent confirms the card through
 * the activity's stripe object. The result comes back in onActivityResult, which calls
 * payStripPaymentIntentPayment. Any failure on that path ends in openPendingPaymentDialog, which
 * offers a retry, a new card or a wallet payment. Accepting the invoice posts it and moves on to
 * the feedback screen. A cash amount entered in the cash dialog is posted and then triggers a
 * fresh invoice load.
 */
package com.obvivio.ui.view.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.obvivio.R
import com.obvivio.models.datamodels.CityType
import com.obvivio.models.datamodels.TripDetailOnSocket
import com.obvivio.models.kotlin.Trip
import com.obvivio.models.responsemodels.CardsResponse
import com.obvivio.models.responsemodels.CashCollectedResponse
import com.obvivio.models.responsemodels.InvoiceItem
import com.obvivio.models.responsemodels.InvoiceResponse
import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.activity.PaymentActivity
import com.obvivio.ui.view.adapter.CircularProgressViewAdapter
import com.obvivio.ui.view.adapter.InvoiceAdapter
import com.obvivio.ui.view.components.dialog.BigLabel1Dialog
import com.obvivio.ui.view.components.dialog.CashPaymentDialog
import com.obvivio.ui.view.components.dialog.DetailInfoDialog
import com.obvivio.ui.view.components.dialog.InvoiceDetailDialog
import com.obvivio.ui.view.components.dialog.PagoMobileInstructionsDialog
import com.obvivio.ui.view.components.dialog.PosInstructionsDialog
import com.obvivio.ui.view.components.view.CustomCircularProgressView
import com.obvivio.ui.view.components.view.Question
import com.obvivio.ui.view.interfaces.EventInvoiceDetail
import com.obvivio.ui.viewmodel.FeedbackViewModel
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Const
import com.obvivio.utils.Utils

import java.text.NumberFormat

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers as the activity's trip socket listener, so a trip update pushed while this screen is
 * visible reloads the invoice. onClick serves both the accept button and the cash change link.
 */
class InvoiceFragment : BaseFragment(), MainDrawerActivity.TripSocketListener {

    /**
     * Header views are bound in onCreateView and written only by headerInvoice, after a successful
     * invoice response.
     */
    private var tvTripService: TextView? = null
    private var tvInvoiceDistance: TextView? = null
    private var tvInvoiceTripTime: TextView? = null
    private var tvInvoiceNumber: TextView? = null
    private var tvInvoiceTripType: TextView? = null
    private var tvInvoiceMinFareApplied: TextView? = null
    private var tvChange: TextView? = null
    /**
     * Main invoice lines and sub lines. listsDetail gives each list a new InvoiceAdapter on every
     * invoice load.
     */
    private var rcvInvoiceMain: RecyclerView? = null
    private var rcvInvoiceSub: RecyclerView? = null
    /**
     * The fragment's own progress overlay, separate from the Utils progress dialog that the
     * payment calls use. It is shown while the invoice loads.
     */
    private var dialogProgress: Dialog? = null
    private var btnAccept: Button? = null
    private var pagoMobileInstructionsDialog: PagoMobileInstructionsDialog? = null
    private var posInstructionsDialog: PosInstructionsDialog? = null
    /**
     * Kept in a field so openPendingPaymentDialog does not build a second copy while one is
     * showing. The dialog's own buttons dismiss it through this field.
     */
    var dialogPendingPayment: BigLabel1Dialog? = null
    /**
     * A full-height, non-cancelable overlay, shown while the invoice reports payment status 0 with
     * payment mode 0. Any later load in another state hides it again.
     */
    private var paymentProcess: Dialog? = null
    private var ivProgressBar: CustomCircularProgressView? = null
    private var cashPaymentDialog: CashPaymentDialog? = null
    /**
     * Set in onViewCreated from the current trip's currency code. It formats the minimum fare
     * label and the cash back amount.
     */
    private var currencyFormat: NumberFormat? = null
    /**
     * The trip's cash payment from the latest invoice load, passed to the cash dialog as its
     * total. It stays 0.0 until the first load succeeds.
     */
    private var tripTotal = 0.0
    /**
     * Taken from the invoice response. It decides whether the manual change dialog opens and is
     * also passed to CashPaymentDialog.
     */
    private var isCashChangeManual = false
    /**
     * Set once the manual change dialog has opened, so later reloads of the same fragment (socket
     * updates, cash updates) do not open it again.
     */
    private var isCashbackManualShow = false
    private var feedbackViewModel: FeedbackViewModel? = null
    /**
     * The analytics values sent by callEventCleverTap. The events fired from onCreateView go out
     * before the asynchronous invoice response arrives, so they carry these starting values.
     */
    private var discountDistanceShared = 0.0
    /**
     * Only set when the response carries a promo code. It is sent to analytics only when that
     * promo code is flagged as loyalty.
     */
    private var discountYummyClub = 0.0
    private var isDiscountYummyClub = false

    /**
     * One handler shared by both adapters. A coupon row opens DetailInfoDialog with its title and
     * description; any other row opens InvoiceDetailDialog with its item list.
     */
    private val eventInvoiceDetail =
        EventInvoiceDetail { isCouponDetail, items, titulo, description ->
            if (isCouponDetail) {
                DetailInfoDialog(drawerActivity!!, titulo, description).show()
            } else {
                InvoiceDetailDialog(drawerActivity!!, items).show()
            }
        }

    /**
     * Registering at creation lets socket updates reach onTripSocket for the whole life of this
     * fragment. The activity's live notification service is stopped at the same time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawerActivity?.setTripSocketListener(this)
        drawerActivity?.stopLiveNotificationService()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The request starts before the layout is inflated. Retrofit's enqueue delivers the
        // callback on the main thread afterwards, so the views bound below already exist when
        // headerInvoice and listsDetail write to them.
        userInvoice()
        val view = inflater.inflate(R.layout.fragment_invoice, container, false)
        tvTripService = view.findViewById(R.id.tvTripService)
        tvInvoiceDistance = view.findViewById(R.id.tvInvoiceDistance)
        tvInvoiceTripTime = view.findViewById(R.id.tvInvoiceTripTime)
        tvInvoiceNumber = view.findViewById(R.id.tvInvoiceNumber)
        tvInvoiceTripType = view.findViewById(R.id.tvInvoiceTripType)
        rcvInvoiceMain = view.findViewById(R.id.rcvInvoices)
        rcvInvoiceSub = view.findViewById(R.id.rcvInvoicesSub)
        btnAccept = view.findViewById(R.id.btnAccept)
        tvInvoiceMinFareApplied = view.findViewById(R.id.tvInvoiceMinFareApplied)
        tvChange = view.findViewById(R.id.tvChange)
        // Both clicks are routed to this fragment's onClick.
        btnAccept?.setOnClickListener(this)
        tvChange?.setOnClickListener(this)
        tvChange?.text = Utils.underText(drawerActivity?.getString(R.string.text_cash_change))
        // Scoped to the activity rather than the fragment, so the question state set from the
        // invoice outlives this fragment and is visible to other fragments of the same activity.
        feedbackViewModel = ViewModelProvider(drawerActivity!!)[FeedbackViewModel::class.java]
        // The preference flag sends the completion events once per trip. userSubmitInvoice clears
        // it after a successful accept, so recreating this screen before that does not send them
        // again. A completed request count of 0 adds the first-trip event.
        if (pref?.eventCompleteSent != true) {
            pref?.putEventCompleteSent(true)
            val isFirstTripComplete = drawerActivity?.currentTrip?.completedRequest == 0
            if (isFirstTripComplete)
                callEventCleverTap("First_Complete_Trip")
            callEventCleverTap("Complete_Trip")
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currencyFormat = drawerActivity?.currencyHelper?.getCurrencyFormat(CurrentTrip.instance.currencyCode)
        drawerActivity?.supportActionBar?.show()
        // Resets the toolbar for this screen: white background with no elevation, the invoice
        // title, the menu icon and a blue toolbar button.
        drawerActivity?.setToolbarBackgroundWithElevation(
            false,
            R.color.color_white,
            0
        )
        drawerActivity?.closedTripDialog()
        drawerActivity?.setTitleOnToolbar(drawerActivity?.getString(R.string.text_invoice))
        drawerActivity?.setToolbarNavigationIcon(R.drawable.ic_menu_clean)
        drawerActivity?.btnToolbar?.background =
            ResourcesCompat.getDrawable(
                drawerActivity?.resources!!,
                R.drawable.selector_round_rect_shape_blue,
                null
            )
    }

    /**
     * Posts trip_id, token and user_id from preferences and turns the response into screen state.
     * The steps run in this order: review question, discounts, manual change dialog, points
     * dialog, totals, header, lists, button, then the payment-mode dialogs. Later steps read
     * fields that earlier ones set.
     */
    private fun userInvoice() {
        // Hides any open Utils progress dialog first, so only this fragment's overlay is on screen
        // while the invoice loads.
        Utils.hideCustomProgressDialog()
        showCustomProgressDialog(drawerActivity!!)
        val object1 = JSONObject()
        try {
            object1.put("trip_id", pref?.tripId)
            object1.put("token", pref?.sessionToken)
            object1.put("user_id", pref?.userId)
            val api = ApiClient.getClient(drawerActivity).create(
                ApiInterface::class.java
            )
            api.getInvoice(ApiClient.makeJSONRequestBody(object1))
                .enqueue(object : Callback<InvoiceResponse?> {
                    override fun onResponse(
                        call: Call<InvoiceResponse?>,
                        response: Response<InvoiceResponse?>
                    ) {
                        hideCustomProgressDialog()
                        val parseContent = ParseContent.getInstance()
                        // When ParseContent reports the response as unsuccessful, this callback
                        // does nothing further beyond hiding the overlay.
                        if (parseContent.isSuccessful(response)) {
                            if (response.body() != null) {
                                if (response.body()?.isSuccess == true) {
                                    val trip = response.body()?.trip
                                    val cityType = response.body()?.tripService
                                    drawerActivity?.parseContent?.parseProviderDetail(response.body()?.providerDetail)
                                    // The question image path is joined onto IMAGE_BASE_URL before
                                    // being handed to the view model.
                                    if (response.body()?.reviewQuestion != null) {
                                        val question = response.body()?.reviewQuestion!!
                                        val state = Question.State(
                                            question.title,
                                            question.description,
                                            Const.IMAGE_BASE_URL + question.image
                                        )
                                        feedbackViewModel?.setQuestionState(state)
                                    }
                                    discountDistanceShared = trip?.discountDistanceShared!!
                                    isCashChangeManual = response.body()?.isCashChangeManual == true
                                    if (response.body()?.promoCode != null) {
                                        discountYummyClub = response.body()?.promoCode?.discount!!
                                        isDiscountYummyClub = response.body()?.promoCode?.isLoyalty == true
                                    }
                                    // Opens only for payment mode 1 with manual change enabled,
                                    // and only once per fragment. For example, a socket-driven
                                    // reload of the same trip skips it because
                                    // isCashbackManualShow is already true.
                                    if (trip!!.paymentMode == 1 && isCashChangeManual && !isCashbackManualShow)
                                        openChangeManualDialog(
                                            trip.providerCashPayment,
                                            trip.providerCashBs
                                        )
                                    // The points dialog is requested on every successful load,
                                    // with the loyalty details from this response.
                                    drawerActivity?.openTripCompletedPointsDialog(
                                        response.body()
                                            ?.loyaltyPointsDetail, null
                                    )
                                    // Refreshed on each load, so the cash dialog always opens with
                                    // the latest cash payment amount.
                                    tripTotal = trip.cashPayment
                                    headerInvoice(trip, cityType!!)
                                    val listInvoice = response.body()?.invoiceMain!!
                                    val listPromo = response.body()?.invoiceSub!!
                                    listsDetail(listInvoice, listPromo)
                                    if (response.body()?.providerDetail != null)
                                        pref?.putTripProviderRating(response.body()?.providerDetail?.rate.toString())
                                    // The button is re-enabled on each successful load before the
                                    // POS branch below, which may disable it again. Swapping these
                                    // two steps would leave the POS case enabled.
                                    enableButton()
                                    // Mode 5 opens the PagoMobile instructions on every load. Mode
                                    // 4 opens the POS instructions only while neither the POS
                                    // receipt nor an agreement with the user is recorded on the
                                    // trip.
                                    when {
                                        trip.paymentMode == 5 -> {
                                            goToPagoMobileInstructionsDialog(trip)
                                        }
                                        trip.paymentMode == 4 && !trip.isProviderPosReceived && !trip.isPaymentAgreedWithUser -> {
                                            goToPosInstructionsDialog(trip)
                                            // Accept stays disabled while the POS instructions
                                            // apply. A later reload where the receipt or the
                                            // agreement is set skips this branch, so the button
                                            // stays enabled.
                                            if (!trip.isPaymentAgreedWithUser) unableButton()
                                        }
                                    }
                                } else {
                                    // A body with isSuccess false shows its error code. A missing
                                    // body falls to the HTTP status code instead.
                                    val errorCode = response.body()?.errorCode!!
                                    Utils.showErrorToast(errorCode, drawerActivity!!)
                                }
                            } else {
                                val code = response.code()
                                Utils.showErrorToast(code, drawerActivity!!)
                            }
                        }
                    }

                    override fun onFailure(call: Call<InvoiceResponse?>, t: Throwable) {
                        hideCustomProgressDialog()
                        AppLog.throwable("InvoiceFragment", t)
                        Utils.showToast(t.message, drawerActivity)
                    }
                })
        } catch (e: JSONException) {
            hideCustomProgressDialog()
            AppLog.exception("InvoiceFragment", e)
            Utils.showToast(e.message, drawerActivity)
        }
    }

    /**
     * Restores the clickable look: blue selector background and white text.
     */
    private fun enableButton() {
        btnAccept?.isEnabled = true
        btnAccept?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
        btnAccept?.setTextColor(drawerActivity?.resources?.getColor(R.color.color_white, null)!!)
    }

    /**
     * The disabled look: gray rounded background and light text, paired with isEnabled false.
     */
    private fun unableButton() {
        btnAccept?.isEnabled = false
        btnAccept?.setBackgroundResource(R.drawable.bg_gray_regular_round)
        btnAccept?.setTextColor(drawerActivity?.resources?.getColor(R.color.text_more_light, null)!!)
    }

    /**
     * Returns early while an earlier copy is showing, so repeated invoice loads do not stack
     * dialogs. It also does not show while the activity is finishing or destroyed.
     */
    private fun goToPosInstructionsDialog(trip: Trip) {
        if (posInstructionsDialog?.isShowing == true)
            return
        posInstructionsDialog = PosInstructionsDialog(drawerActivity, trip)
        if (drawerActivity?.isFinishing != true && drawerActivity?.isDestroyed != true)
            posInstructionsDialog?.show()
    }

    /**
     * Same guards as the POS dialog: no second copy while one is showing, and nothing shown on a
     * finishing or destroyed activity.
     */
    private fun goToPagoMobileInstructionsDialog(trip: Trip) {
        if (pagoMobileInstructionsDialog?.isShowing == true)
            return
        pagoMobileInstructionsDialog = PagoMobileInstructionsDialog(drawerActivity, trip)
        if (drawerActivity?.isFinishing != true && drawerActivity?.isDestroyed != true)
            pagoMobileInstructionsDialog?.show()
    }

    /**
     * Writes the header from the trip and its service type. It then picks the payment overlay
     * state and copies provider details onto the activity's current trip.
     */
    private fun headerInvoice(trip: Trip, cityType: CityType) {
        val unit = Utils.showUnit(drawerActivity!!, trip.unit)
        tvTripService?.text = cityType.serviceTypeName
        // Distance is formatted by Utils.twoDigitString and time by Utils.oneDigitString, followed
        // by the unit from Utils.showUnit and the minutes string.
        tvInvoiceDistance?.text = Utils.twoDigitString(trip.totalDistance) + " " + unit
        tvInvoiceTripTime?.text = Utils.oneDigitString(trip.totalTime) + " " + drawerActivity?.getString(R.string.text_unit_min)
        tvInvoiceNumber?.text = trip.invoiceNumber
        // Types 11, 12 and 13 get their own labels. Any other type, including 0, shows fixed price
        // or fare detail depending on isFixedFare.
        when (trip.tripType) {
            11 -> tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_airport_trip)
            12 -> tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_zone_trip)

            13 -> tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_city_trip)
            else -> {
                if (trip.isFixedFare)
                    tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_fixed_price)
                else
                    tvInvoiceTripType?.text = drawerActivity?.getString(R.string.fare_detail)
            }
        }
        // Mode 0 with status 0 keeps the processing overlay up until a later load arrives in
        // another state; socket updates trigger such loads.
        if (trip.paymentStatus == 0 && trip.paymentMode == 0) {
            showPaymentProcessing(drawerActivity!!)
        } else if (trip.paymentStatus == 2 && trip.paymentMode == 0) {
            hidePaymentProcessing()
            // Mode 0 with status 2 starts a new Stripe payment intent. This happens on every
            // invoice load in that state, including socket-driven reloads.
            createStripePaymentIntent()
        } else {
            hidePaymentProcessing()
        }
        val minFareApplied = trip.isMinFareUsed
        // The label is made visible only for trip type 0 when isMinFareUsed is 1. It joins the
        // start text, the city's formatted minimum fare and the applied text.
        if (minFareApplied == 1 && trip.tripType == 0) {
            tvInvoiceMinFareApplied?.visibility = View.VISIBLE
            tvInvoiceMinFareApplied?.text = drawerActivity?.getString(R.string.start_min_fare) + ' ' + currencyFormat?.format(cityType.minFare) + ' ' + drawerActivity?.getString(R.string.text_applied)
        }

        // Names are copied only when non-empty, so a blank value in the invoice does not overwrite
        // names already held on the current trip.
        if (!trip.providerFirstName.isNullOrEmpty())
            drawerActivity?.currentTrip?.providerFirstName = trip.providerFirstName

        if (!trip.providerLastName.isNullOrEmpty())
            drawerActivity?.currentTrip?.providerLastName = trip.providerLastName
        drawerActivity?.currentTrip?.isFavouriteProvider = trip.isFavouriteProvider
        drawerActivity?.currentTrip?.isPooling = trip.isShared
        // The cash change link follows the activity's current trip payment mode, not the mode on
        // the invoice trip.
        if (drawerActivity?.currentTrip?.paymentMode == 1) tvChange?.visibility = View.VISIBLE
    }

    /**
     * Nested scrolling is turned off so these lists do not scroll on their own. Each call replaces
     * both adapters with ones built from the latest lists.
     */
    private fun listsDetail(listInvoice: ArrayList<InvoiceItem?>?, listPromo: ArrayList<InvoiceItem?>?) {
        rcvInvoiceMain?.layoutManager = LinearLayoutManager(context)
        rcvInvoiceMain?.isNestedScrollingEnabled = false
        rcvInvoiceSub?.layoutManager = LinearLayoutManager(context)
        rcvInvoiceSub?.isNestedScrollingEnabled = false
        rcvInvoiceMain?.adapter = InvoiceAdapter(listInvoice, eventInvoiceDetail)
        rcvInvoiceSub?.adapter = InvoiceAdapter(listPromo, eventInvoiceDetail)
    }

    /**
     * Returns early when the dialog is already showing. Positive retries the Stripe intent,
     * negative opens PaymentActivity to add a card, and the pay button pays from the wallet.
     */
    private fun openPendingPaymentDialog() {
        if (dialogPendingPayment?.isShowing == true) return
        dialogPendingPayment = object : BigLabel1Dialog(
            drawerActivity, drawerActivity?.getString(R.string.text_payment_failed),
            drawerActivity?.getString(R.string.msg_payment_failed),
            drawerActivity?.getString(R.string.text_pay_again),
            drawerActivity?.getString(R.string.text_add_new_card)) {
            override fun positiveButton() {
                dialogPendingPayment?.dismiss()
                createStripePaymentIntent()
            }

            override fun negativeButton() {
                dialogPendingPayment?.dismiss()
                val mIntent = Intent(drawerActivity, PaymentActivity::class.java)
                mIntent.putExtra("is_from_invoice", true)
                // Request code 1001 brings the user back to onActivityResult, which reopens this
                // dialog so a payment route can be chosen again.
                startActivityForResult(mIntent, 1001)
            }

            override fun payButton() {
                dialogPendingPayment?.dismiss()
                payUsingWallet()
            }
        }
        dialogPendingPayment?.show()
    }

    /**
     * Posts type 10 with the trip, user and token. A success makes no change on this screen. A
     * body with isSuccess false, an unsuccessful response or a network failure reopens the pending
     * payment dialog.
     */
    fun payUsingWallet() {
        Utils.showCustomProgressDialog(drawerActivity, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 10)
            jsonObject.put("trip_id", pref?.tripId)
            jsonObject.put("user_id", pref?.userId)
            jsonObject.put("token", pref?.sessionToken)
            val api = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
            val isSuccessResponseCall = api.payUsingWallet(ApiClient.makeJSONRequestBody(jsonObject))
            isSuccessResponseCall.enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (drawerActivity?.parseContent?.isSuccessful(response) == true) {
                        // A successful HTTP response with a false isSuccess reopens the dialog and
                        // shows the server's error code.
                        if (response.body() != null && !response.body()!!.isSuccess) {
                            openPendingPaymentDialog()
                            val errorCode = response.body()?.errorCode!!
                            Utils.showErrorToast(errorCode, drawerActivity!!)
                        }
                    } else {
                        openPendingPaymentDialog()
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    openPendingPaymentDialog()
                    AppLog.throwable("PaymentActivity", t)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("ViewPaymentActivity", e)
        }
    }

    /**
     * Request 1001 reopens the pending dialog. Every result, including 1001, is also offered to
     * stripe.onPaymentResult, which reports back through the callback only for payment
     * confirmations.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            openPendingPaymentDialog()
        }
        drawerActivity?.stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {

                // The progress dialog shown by createStripePaymentIntent stays up through
                // confirmation. Succeeded hands off to payStripPaymentIntentPayment; any other
                // status hides the progress dialog and reopens the pending dialog.
                if (result.intent.status == StripeIntent.Status.Succeeded) {
                    payStripPaymentIntentPayment()
                } else {
                    Utils.hideCustomProgressDialog()
                    openPendingPaymentDialog()
                }
            }

            override fun onError(e: Exception) {
                Utils.hideCustomProgressDialog()
                Utils.showToast(e.message, drawerActivity)
            }
        })
    }

    //Call API For User Submit Invoice
    private fun userSubmitInvoice() {
        // loading lives in the companion object, so this guard is shared by every instance of the
        // fragment. A second tap while a submit is in flight does nothing, and both callbacks
        // clear the flag.
        if (loading) {
            return
        }
        loading = true
        Utils.showCustomProgressDialog(drawerActivity, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", pref?.userId)
            jsonObject.put("token", pref?.sessionToken)
            jsonObject.put("trip_id", pref?.tripId)
            val api = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
            val isSuccessResponseCall =
                api.submitInvoice(ApiClient.makeJSONRequestBody(jsonObject))
            isSuccessResponseCall.enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(
                    call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>
                ) {
                    loading = false
                    Utils.hideCustomProgressDialog()
                    // Checks response.isSuccessful directly instead of going through ParseContent.
                    // Any HTTP failure shows its status code.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.isSuccess == true) {
                            callEventCleverTap("Accepted_Invoice")
                            val isFirstTripComplete = drawerActivity?.currentTrip?.completedRequest == 0
                            if (isFirstTripComplete)
                                callEventCleverTap("First_Accepted_Invoice")
                            // Clearing both event flags lets the next trip's invoice send its
                            // completion events again.
                            pref?.putEventSent(false)
                            pref?.putEventCompleteSent(false)
                            drawerActivity?.goToFeedBackFragment()
                        } else {
                            val errorCode = response.body()?.errorCode!!
                            Utils.showErrorToast(errorCode, drawerActivity!!)
                        }
                    } else {
                        val code = response.code()
                        Utils.showErrorToast(code, drawerActivity!!)
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    loading = false
                    Utils.hideCustomProgressDialog()
                    AppLog.throwable("InvoiceFragment", t)
                    Utils.showMessageToast(t.message, drawerActivity!!)
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.exception("InvoiceFragment", e)
            Utils.showMessageToast(e.message, drawerActivity!!)
        }
    }

    /**
     * Reloads only when the socket marks the trip as updated and the fragment is visible. Updates
     * that arrive while it is hidden are ignored.
     */
    override fun onTripSocket(tripDetailOnSocket: TripDetailOnSocket?) {
        if (tripDetailOnSocket?.isTripUpdated == true && isVisible) {
            userInvoice()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnAccept -> userSubmitInvoice()
            R.id.tvChange -> openPaymentCashDialog()
        }
    }

    /**
     * The activity is cast to AppCompatActivity and skipped if it is finishing. A dialog that is
     * already showing is reused, so there is at most one overlay. It is non-cancelable, full
     * height, transparent and undimmed.
     */
    fun showCustomProgressDialog(context: Context) {
        if (!(context as AppCompatActivity).isFinishing) {
            if (dialogProgress?.isShowing == true) return
            dialogProgress = Dialog(context)
            dialogProgress!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogProgress!!.setContentView(R.layout.circuler_progerss_bar_two)
            dialogProgress?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            ivProgressBar = dialogProgress?.findViewById(R.id.ivProgressBarTwo)
            // The listener only logs progress, end, reset and mode changes for the animation.
            ivProgressBar?.addListener(object : CircularProgressViewAdapter() {
                override fun onProgressUpdate(currentProgress: Float) {
                    AppLog.log("CPV", "onProgressUpdate: $currentProgress")
                }

                override fun onProgressUpdateEnd(currentProgress: Float) {
                    AppLog.log("CPV", "onProgressUpdateEnd: $currentProgress")
                }

                override fun onAnimationReset() {
                    AppLog.log("CPV", "onAnimationReset")
                }

                override fun onModeChanged(isIndeterminate: Boolean) {
                    AppLog.log("CPV", "onModeChanged: " + if (isIndeterminate) "indeterminate" else "determinate")
                }
            })
            ivProgressBar?.startAnimation()
            dialogProgress?.setCancelable(false)
            val wlmp = dialogProgress?.window?.attributes
            wlmp?.height = WindowManager.LayoutParams.MATCH_PARENT
            dialogProgress?.window?.attributes = wlmp
            dialogProgress?.window?.setDimAmount(0f)
            dialogProgress?.show()
        }
    }

    /**
     * Dismisses only when both the dialog and its progress view were created. Any exception from
     * dismissing is logged instead of thrown.
     */
    fun hideCustomProgressDialog() {
        try {
            if (dialogProgress != null && ivProgressBar != null) dialogProgress!!.dismiss()
        } catch (e: Exception) {
            AppLog.exception(TAG, e)
        }
    }

    /**
     * Builds the overlay once per showing and returns early while one is up. window is asserted
     * non-null here, unlike in showCustomProgressDialog.
     */
    private fun showPaymentProcessing(context: Context) {
        if (paymentProcess?.isShowing == true) return
        paymentProcess = Dialog(context)
        paymentProcess!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        paymentProcess!!.setContentView(R.layout.payment_process)
        paymentProcess!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        paymentProcess!!.setCancelable(false)
        val wlmp = paymentProcess!!.window!!.attributes
        wlmp.height = WindowManager.LayoutParams.MATCH_PARENT
        paymentProcess!!.window!!.attributes = wlmp
        paymentProcess!!.show()
    }

    /**
     * Dismisses only when showing, so calling it with no overlay or an already hidden one does
     * nothing.
     */
    private fun hidePaymentProcessing() {
        if (paymentProcess?.isShowing == true) paymentProcess!!.dismiss()
    }

    /**
     * Asks the server for a payment method and client secret for the trip. An error text, a false
     * isSuccess or an empty payment method reopens the pending dialog. Otherwise Stripe confirms
     * with this fragment as host, and the outcome returns through onActivityResult.
     */
    fun createStripePaymentIntent() {
        Utils.showCustomProgressDialog(drawerActivity, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 10)
            jsonObject.put("trip_id", pref?.tripId)
            jsonObject.put("user_id", pref?.userId)
            jsonObject.put("token", pref?.sessionToken)
            val api = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
            val cardsResponseCall = api.getStripPaymentIntent(ApiClient.makeJSONRequestBody(jsonObject))
            cardsResponseCall.enqueue(object : Callback<CardsResponse> {
                override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
                    if (drawerActivity?.parseContent?.isSuccessful(response) == true) {
                        if (response.body()?.isSuccess == true) {
                            if (TextUtils.isEmpty(response.body()?.error)) {
                                if (TextUtils.isEmpty(response.body()?.paymentMethod)) {
                                    Utils.hideCustomProgressDialog()
                                    openPendingPaymentDialog()
                                } else {
                                    val paymentMethodId = response.body()?.paymentMethod
                                    val clientSecret = response.body()?.clientSecret
                                    val confirmParams =
                                        ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                            paymentMethodId!!,
                                            clientSecret!!
                                        )
                                    // On this path the progress dialog is left open, because
                                    // onActivityResult hides it once Stripe reports back.
                                    drawerActivity?.stripe?.confirmPayment(
                                        this@InvoiceFragment,
                                        confirmParams
                                    )
                                }
                            } else {
                                Utils.hideCustomProgressDialog()
                                openPendingPaymentDialog()
                            }
                        } else {
                            Utils.hideCustomProgressDialog()
                            openPendingPaymentDialog()
                        }
                        // Runs after every branch above, so a server error text is shown as a
                        // toast in addition to the pending dialog.
                        if (!TextUtils.isEmpty(response.body()?.error)) Utils.showToast(
                            response.body()?.error,
                            drawerActivity
                        )
                    } else {
                        Utils.hideCustomProgressDialog()
                        openPendingPaymentDialog()
                    }
                }

                // A network failure only hides the progress dialog and logs; no pending dialog is
                // opened on this path.
                override fun onFailure(call: Call<CardsResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.throwable("PaymentActivity", t)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("ViewPaymentActivity", e)
        }
    }

    /**
     * Tells the server the Stripe intent was confirmed. A success needs nothing more here. A body
     * with isSuccess false shows its error code and reopens the pending dialog, and a network
     * failure is only logged.
     */
    private fun payStripPaymentIntentPayment() {
        Utils.showCustomProgressDialog(drawerActivity, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("type", 10)
            jsonObject.put("trip_id", pref?.tripId)
            jsonObject.put("user_id", pref?.userId)
            jsonObject.put("token", pref?.sessionToken)
            val api = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
            val cardsResponseCall = api.getPayStripPaymentIntentPayment(
                ApiClient.makeJSONRequestBody(jsonObject)
            )
            cardsResponseCall.enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(
                    call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>
                ) {
                    Utils.hideCustomProgressDialog()
                    if (drawerActivity?.parseContent?.isSuccessful(response) == true) {
                        if (response.body() != null && !response.body()!!.isSuccess) {
                            val errorCode = response.body()?.errorCode!!
                            Utils.showErrorToast(errorCode, drawerActivity!!)
                            openPendingPaymentDialog()
                        }
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.throwable("PaymentActivity", t)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("ViewPaymentActivity", e)
        }
    }

    /**
     * Skips when the activity is finishing or a cash dialog is already up. The dialog opens with
     * tripTotal, 0.0 and the manual change flag. onAccept posts the entered amount and closes the
     * dialog.
     */
    private fun openPaymentCashDialog() {
        if (drawerActivity?.isFinishing == true) return
        if (cashPaymentDialog?.isShowing == true) return
        cashPaymentDialog = object : CashPaymentDialog(
            drawerActivity!!,
            tripTotal,
            0.0,
            isCashChangeManual
        ) {
            override fun onAccept(amount: Double) {
                updateCashCollected(amount)
                dismiss()
            }
        }
        cashPaymentDialog?.show()
    }

    /**
     * The flag is set before building the dialog, so an invoice reload while it is open will not
     * request another. The dollar amount goes through twoDigitDouble and currencyFormat, the Bs
     * amount through twoDigitString. Only the accept view closes it.
     */
    private fun openChangeManualDialog(cashDollar: Double, cashBs: Double) {
        isCashbackManualShow = true
        val dialog = Dialog(drawerActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_cash_back)
        if (dialog.window != null) {
            val lp = dialog.window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.attributes = lp
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val tvMessageCashBack = dialog.findViewById<View>(R.id.tvMessageCashBack) as TextView
        tvMessageCashBack.text = drawerActivity?.getString(R.string.text_cash_back_message, currencyFormat?.format(Utils.twoDigitDouble(cashDollar)))

        val tvCashBack = dialog.findViewById<View>(R.id.tvBsAmount) as TextView
        tvCashBack.text = "${Utils.twoDigitString(cashBs)} Bs."

        dialog.findViewById<View>(R.id.tvAccept).setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Posts only cash_collected and trip_id, with no token or user id. On success the amount is
     * saved as a string and the invoice is reloaded, which refreshes tripTotal, the header and the
     * lists.
     */
    fun updateCashCollected(amount: Double) {
        Utils.showCustomProgressDialog(drawerActivity, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("cash_collected", amount)
            jsonObject.put("trip_id", pref?.tripId)
            val api = ApiClient.getClient(drawerActivity).create(ApiInterface::class.java)
            val cashCollectedResponseCall = api.updateCashCollected(ApiClient.makeJSONRequestBody(jsonObject))
            cashCollectedResponseCall.enqueue(object : Callback<CashCollectedResponse> {
                override fun onResponse(
                    call: Call<CashCollectedResponse>, response: Response<CashCollectedResponse>
                ) {
                    Utils.hideCustomProgressDialog()
                    val parseContent = ParseContent.getInstance()
                    // When ParseContent reports an unsuccessful response, only the progress dialog
                    // is hidden. A missing body shows the HTTP status code.
                    if (parseContent.isSuccessful(response)) {
                        if (response.body() != null) {
                            if (response.body()!!.isSuccess) {
                                pref?.putAmountCashPay(amount.toString())
                                userInvoice()
                            } else {
                                val errorCode = response.body()!!.errorCode
                                Utils.showErrorToast(errorCode, drawerActivity!!)
                            }
                        } else {
                            val code = response.code()
                            Utils.showErrorToast(code, drawerActivity!!)
                        }
                    }
                }

                override fun onFailure(call: Call<CashCollectedResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.throwable("InvoiceFragment", t)
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.exception("InvoiceFragment", e)
        }
    }

    /**
     * Sends the event with the current trip and preferences. The payment mode is passed as "14"
     * only when it is 14, the loyalty discount only when flagged, and expressToBidding as the text
     * "True" or "False".
     */
    private fun callEventCleverTap(eventName: String) {
        CleverTapUtils.eventAction(
            drawerActivity,
            eventName,
            drawerActivity?.currentTrip,
            pref,
            null,
            if (drawerActivity?.currentTrip?.paymentMode == 14) "14" else null,
            null,
            drawerActivity?.currentTrip?.isPooling == true,
            false,
            discountDistanceShared.toString(),
            if (isDiscountYummyClub) discountYummyClub.toString() else null,
            if (pref?.expressToBidding == true) "True" else "False"
        )
    }

    companion object {
        /**
         * Class-wide rather than per instance, so a submit started by one InvoiceFragment also
         * blocks submits from any other instance until its callback returns.
         */
        private var loading = false
    }
}
