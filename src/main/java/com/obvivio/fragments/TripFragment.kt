/*
 * Shows a ride in progress for the rider, with the driver's card, the map and dialogs for payment,
 * cancelling, referral and running out of time. onViewCreated wires the observers and asks
 * tripViewModel.tripStatus for the trip. Every answer goes through onTripStatus, which stores it
 * on the activity and then either leaves the screen or refreshes the card, the toolbar title and
 * the map. Changes of destination, payment, pending payment, Binance and pooling each end by
 * asking for the status again, so onTripStatus is the one place the screen is redrawn. Map work
 * waits for onMapReady, because markerManager is null until then, and the Timer lives from
 * onViewCreated to onDestroyView.
 */
package com.obvivio.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.triggertrap.seekarc.SeekArc
import com.binance.android.binancepay.api.BinancePayException
import com.obvivio.R
import com.obvivio.databinding.FragmentTripBinding
import com.obvivio.mapUtils.MarkerManager
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.datamodels.Card
import com.obvivio.models.datamodels.TripDetailOnSocket
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.Cancel
import com.obvivio.models.responsemodels.CardsResponse
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.activity.PagoMovilActivity
import com.obvivio.ui.view.activity.PaymentActivity
import com.obvivio.ui.view.adapter.BannerCrossSelling
import com.obvivio.ui.view.components.bottomSheet.CancelTripReasonBottomSheet
import com.obvivio.ui.view.components.dialog.AddPaymentDialog
import com.obvivio.ui.view.components.dialog.NoTimeDialog
import com.obvivio.ui.view.components.dialog.SosDialog
import com.obvivio.ui.view.fragment.BaseFragment
import com.obvivio.ui.view.interfaces.EventModifyStops
import com.obvivio.ui.view.viewmanager.DriverDetailManager
import com.obvivio.ui.view.viewmanager.MultiStopManager
import com.obvivio.ui.viewmodel.TripViewModel
import com.obvivio.utils.AppLog
import com.obvivio.driver.utils.LatLngInterpolator
import com.obvivio.utils.BinanceHelper
import com.obvivio.utils.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Timer

/**
 * The rider's trip once a driver has taken it: the driver's card, the route and the driver on the
 * map, and the trip's status, which follows each change told on the trip's channel; cancel, call
 * and SOS. When the trip ends the main screen moves on to the invoice.
 */
class TripFragment : BaseFragment(), OnMapReadyCallback, MainDrawerActivity.TripSocketListener,
    MainDrawerActivity.CancelTripListener, BinanceHelper.BinanceListener {

    /**
     * Non-null only between onCreateView and onDestroyView; callers use bind?. so calls made after
     * the view is gone do nothing.
     */
    var bind: FragmentTripBinding? = null
    /**
     * Scoped to this fragment, so its LiveData and pending work end with the fragment rather than
     * with the activity.
     */
    val tripViewModel: TripViewModel by viewModels()

    /**
     * Both googleMap and markerManager stay null until onMapReady; showRoute, moveDriver and
     * moveCameraToDriver return or do nothing before then.
     */
    private var googleMap: GoogleMap? = null
    private var markerManager: MarkerManager? = null
    private var driverDetailManager: DriverDetailManager? = null
    private var multiStopManager: MultiStopManager? = null
    /**
     * -1 means no status has been read yet. Example: on opening while the driver is already at
     * status 4, lastStatus is -1, so only the title is set and the arrived dialog is skipped.
     */
    private var lastStatus = -1
    private var statusNotifyDialog: StatusNotificationDialog? = null
    private var referralBottomSheet: BottomSheetDialog? = null
    private var noTimeDialog: NoTimeDialog? = null

    /**
     * Overwritten with trip.currency on every status reading.
     */
    var symbol: String? = null
    var sosDialog: SosDialog? = null
    var addPaymentDialog: AddPaymentDialog? = null
    var dialogPendingPayment: TripPendingPaymentDialog? = null
    var bannerCrossSelling: BannerCrossSelling? = null

    /** the trip's own clock and the refresh of its status */
    var totalTime = 0
    var tripUpdateTimerTime = 0
    /**
     * Read and cleared in onTripSocket; while true, the next channel message triggers a status
     * query even if the trip is not flagged as updated.
     */
    var isTripUpdateTime = false
    var isWaitTimeCountDownTimerStart = false
    /**
     * Created in onViewCreated and cancelled in onDestroyView; its tasks run on the Timer's own
     * background thread, not the main thread.
     */
    private var timer: Timer? = null

    /** a change of destination or stops, as it is sent */
    var newAddressChange: AddressItemEdit? = null
    var newStopListChange: ArrayList<AddressItemEdit>? = null
    /**
     * newFareEstimate and newIgtTax are passed unchanged to updateDestination when the stops
     * change.
     */
    var newFareEstimate = 0.0
    var newIgtTax = 0.0
    /**
     * Overwritten with trip.cashCollected on each status reading, so a value set elsewhere lasts
     * only until the next one.
     */
    var amountCashPay = 0.0
    /**
     * Set by the payment dialog's onSelect, then sent with destination changes and shown again the
     * next time that dialog opens.
     */
    var tipAmount = 0.0

    /** a change of payment, as it is sent (and sent again after a card's risk session) */
    var changePaymentMode = 1
    /**
     * -1 until a card is chosen; it is handed back to AddPaymentDialog the next time it opens.
     */
    var changeSelectedCardPosition = -1
    var changeCashAmount = 0.0
    var changeUpdateDestination = false
    var changeIsAlternative = false
    var changePointsAmt = 0.0
    var changePointsUsd = 0.0
    var changeDebitId: String? = null
    /**
     * Set by paymentModeChange and sent with destination changes.
     */
    var bankTemporal: BankAccount? = null
    var promoCodeId: String? = null

    /** a bidding trip's change of route: the rider's offer and its countdown */
    var amountOffer = 0.0
    /**
     * Dismissed by hideDialogs.
     */
    var modifyRouteOfferBottom: BottomSheetDialog? = null
    var secondsProgress = 0f
    var saProgress: SeekArc? = null
    var isRequestModifyCountDownTimer = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers before the view exists, so channel messages can arrive before the map is
        // ready; moveDriver then returns early because markerManager is null.
        drawerActivity?.setTripSocketListener(this)
        // Gives the view model the preferences it needs before any tripStatus call.
        tripViewModel.onCreate(pref)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentTripBinding.inflate(inflater, container, false)
        return bind!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the host activity nothing is wired, including the map, observers and timer.
        val activity = drawerActivity ?: return
        activity.supportActionBar?.show()
        activity.hideDrawerToggle(false)
        // MapView needs the fragment's lifecycle passed on by hand; onCreate here, then onResume,
        // onPause and onDestroy below.
        bind?.tripMapView?.onCreate(savedInstanceState)
        // onMapReady is called later with the map.
        bind?.tripMapView?.getMapAsync(this)

        driverDetailManager = object : DriverDetailManager(activity, bind?.iDriverDetail) {
            override fun changeAddressInTrip() {
                // Falls back to an empty list when the activity has no address utils; the sheet is
                // given a copy so edits do not touch the activity's list.
                val stops = activity.addressUtils?.addressItemEditsList ?: ArrayList()
                multiStopManager?.showBottomSheetAddress(ArrayList(stops), activity.tripResponse?.isMultiStopEnabled == true)
            }
        }
        multiStopManager = MultiStopManager(activity, bind, EventModifyStops { stops ->
            newStopListChange = stops
            // The last stop becomes the destination; an empty list sends a null destination.
            newAddressChange = stops.lastOrNull()
            // The payment mode comes from the CurrentTrip singleton and the debit id from
            // preferences, not from the change* fields.
            tripViewModel.updateDestination(activity, newAddressChange, newStopListChange, amountCashPay,
                newFareEstimate, newIgtTax, tipAmount, CurrentTrip.instance.paymentMode, pref?.tripSelectedDebitId, bankTemporal)
        })
        multiStopManager?.initBottomSheetAddressStop()

        // The fragment itself is the listener; onClick dispatches by view id.
        bind?.iDriverDetail?.tvCancelTrip?.setOnClickListener(this)
        bind?.iDriverDetail?.btnCallDriver?.setOnClickListener(this)
        bind?.iDriverDetail?.clCall?.setOnClickListener(this)
        bind?.iDriverDetail?.llPaymentMethods?.setOnClickListener(this)
        bind?.ivTripTargetLocation?.setOnClickListener(this)

        // Shows a blocking progress dialog while the view model is loading and hides it when it
        // stops.
        tripViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) Utils.showCustomProgressDialog(activity, false) else Utils.hideCustomProgressDialog()
        }
        // Observed with viewLifecycleOwner, so answers that arrive after onDestroyView are not
        // delivered.
        tripViewModel.tripStatusResponse.observe(viewLifecycleOwner) { onTripStatus(it) }
        // Neither change result is read here; both just trigger a fresh status so onTripStatus
        // redraws from server data.
        tripViewModel.updateDestinationResponse.observe(viewLifecycleOwner) { tripViewModel.tripStatus(activity) }
        tripViewModel.changePaymentModeResponse.observe(viewLifecycleOwner) { tripViewModel.tripStatus(activity) }
        // The first status query; the map may not be ready yet, so onMapReady draws the route
        // again from the stored response.
        tripViewModel.tripStatus(activity)

        // A new Timer for each view; the old one was cancelled in onDestroyView.
        timer = Timer()
        // Timer.schedule with a period uses fixed delay: this task starts at once and repeats
        // every 60 seconds.
        timer?.schedule(TripTimeCounterTask(totalTime, this), 0, 60_000)
        // Starts after one second and repeats every second, receiving TRIP_UPDATE_SECONDS and this
        // fragment.
        timer?.schedule(TripUpdateTimeCounterTask(TRIP_UPDATE_SECONDS, this), 1000, 1000)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        markerManager = MarkerManager(map, requireActivity())
        // Draws whatever status was already received before the map finished loading.
        drawerActivity?.tripResponse?.let { showRoute(it) }
    }

    override fun onResume() {
        super.onResume()
        bind?.tripMapView?.onResume()
    }

    override fun onPause() {
        // Passed on before super, the reverse of onResume.
        bind?.tripMapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Stopped before bind is cleared so no task runs against a view that is being torn down.
        timer?.cancel()
        timer = null
        // MapView's onDestroy must be called before the binding reference is dropped.
        bind?.tripMapView?.onDestroy()
        bind = null
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        val activity = drawerActivity ?: return
        when (v.id) {
            R.id.tvCancelTrip -> {
                val sheet = CancelTripReasonBottomSheet()
                // Passing this as the CancelTripListener routes the result to onCancelTrip.
                sheet.onReasonSelected = { reason -> activity.cancelTrip(reason, this) }
                sheet.show(childFragmentManager)
            }
            // Dials an empty number when the trip has no provider phone.
            R.id.btnCallDriver, R.id.clCall -> activity.makePhoneCall(
                "${activity.currentTrip?.providerPhone ?: ""}"
            )
            R.id.ivTripTargetLocation -> moveCameraToDriver()
            R.id.llPaymentMethods -> openPaymentModeDialog()
        }
    }

    // ----- the trip's status -----

    /** A change of the trip on its channel: the driver's position moves at once, the rest is read again. */
    override fun onTripSocket(tripDetailOnSocket: TripDetailOnSocket?) {
        val location = tripDetailOnSocket?.providerLocations
        // The array is read as latitude then longitude, so fewer than two values skips the move.
        if (location != null && location.size > 1) {
            // The marker moves at once from the message, without waiting for a status query.
            moveDriver(LatLng(location[0], location[1]), tripDetailOnSocket.bearing.toFloat())
        }
        if (tripDetailOnSocket?.isTripUpdated == true || isTripUpdateTime) {
            // Cleared before the query so each raise of the flag causes a single request.
            isTripUpdateTime = false
            drawerActivity?.let { tripViewModel.tripStatus(it) }
        }
    }

    private fun onTripStatus(response: TripResponse?) {
        val activity = drawerActivity ?: return
        val trip = response?.trip ?: return
        // Stored on the activity because onMapReady, moveCameraToDriver, openPaymentModeDialog and
        // the details manager read it from there.
        activity.tripResponse = response
        activity.parseContent?.parseTripStatus(response)
        activity.parseContent?.parseProviderDetail(response.providerDetail)
        activity.provider = response.providerDetail
        symbol = trip.currency
        amountCashPay = trip.cashCollected

        // Cancellation is checked before the end of the trip; both return before any view is
        // touched, because the fragment is being replaced.
        when {
            trip.isTripCancelled == 1 -> {
                activity.stopLiveNotificationService()
                // Clears the stored trip id so the app no longer treats this trip as current.
                pref?.putTripId("")
                // The driver-cancel dialog appears only when the provider cancelled; rider
                // cancellations just go back to the map.
                if (trip.isTripCancelledByProvider == 1) activity.openDriverCancelTripDialog()
                activity.goToMapFragment()
                return
            }
            trip.isTripEnd == 1 -> {
                activity.goToInvoiceFragment()
                return
            }
        }

        // The second argument is true only when the trip carries laWawaData.
        driverDetailManager?.initTripDetail(response, trip.laWawaData != null)
        driverDetailManager?.setProviderDetail(response.providerDetail)
        driverDetailManager?.processStopInfo(trip)
        val status = trip.isProviderStatus
        // The title changes only on a status change. Example: 2 then 4 sets the arrived title and
        // shows the dialog; 4 then 4 again does nothing.
        if (status != lastStatus) {
            activity.setTitleOnToolbar(statusText(status))
            if (status == STATUS_ARRIVED && lastStatus != -1) {
                // Any earlier notification dialog is closed first so only one is open at a time.
                closedStatusNotifyDialog()
                statusNotifyDialog = StatusNotificationDialog(statusText(status), 0, this, status, activity)
                statusNotifyDialog?.show()
            }
            lastStatus = status
        }
        // The markers are rebuilt on every status reading, not only when the status changes.
        showRoute(response)
        // Called on every reading that reaches here, so it runs again on each status refresh.
        activity.startLiveNotificationService()
    }

    /**
     * 4 gives the arrived text, 6 and up the started text, and anything else, such as 2 or 5, the
     * driver-on-the-way text.
     */
    private fun statusText(status: Int): String = getString(
        when {
            status == STATUS_ARRIVED -> R.string.text_driver_arrvied
            status >= STATUS_STARTED -> R.string.text_trip_started
            else -> R.string.text_driver_started
        }
    )

    /** The pickup before the trip starts, then the destination, with the driver between. */
    private fun showRoute(response: TripResponse) {
        val trip = response.trip ?: return
        val map = markerManager ?: return
        val source = trip.sourceLocation
        val destination = trip.destinationLocation
        // Every marker is removed and both ends are drawn again whenever their arrays have two
        // values, whatever the status.
        map.removeAllMarker()
        if (source != null && source.size > 1) map.addMarkerPickUpOnly(LatLng(source[0], source[1]))
        if (destination != null && destination.size > 1) map.addMarkerDestinationOnly(LatLng(destination[0], destination[1]))
        val driver = trip.providerLocation
        // The driver is placed through moveDriver, so the first-placement check there decides
        // between setting and animating.
        if (driver != null && driver.size > 1) moveDriver(LatLng(driver[0], driver[1]), trip.bearing.toFloat())
    }

    private fun moveDriver(latLng: LatLng, bearing: Float) {
        val map = markerManager ?: return
        val activity = drawerActivity ?: return
        // With no driver marker yet, it is placed directly and the camera jumps to zoom 15; later
        // positions animate the existing marker and leave the camera alone.
        if (map.markersDriverNear.isEmpty()) {
            map.setMarkerDriver(DRIVER_MARKER, latLng,
                BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity, R.drawable.ic_car_sedan_driver)), bearing)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } else {
            // The DRIVER_MARKER key picks out the same marker each time.
            map.animateMoveMarker(DRIVER_MARKER, latLng, LatLngInterpolator.LinearFixed(), bearing)
        }
    }

    private fun moveCameraToDriver() {
        val driver = drawerActivity?.tripResponse?.trip?.providerLocation ?: return
        // Pans to the driver's last reported position without changing the zoom.
        if (driver.size > 1) googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(driver[0], driver[1])))
    }

    fun closedStatusNotifyDialog() {
        // Does nothing harmful when no dialog is open, since the reference may already be null.
        statusNotifyDialog?.dismiss()
        statusNotifyDialog = null
    }

    /** Invites the rider to share the referral code (StatusNotificationDialog, at a stop). */
    fun showReferralBottomSheetDialog() {
        val activity = drawerActivity ?: return
        // Each call builds a new sheet and replaces the earlier reference.
        referralBottomSheet = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        referralBottomSheet?.setContentView(R.layout.bottom_sheet_share_referral)
        referralBottomSheet?.findViewById<View>(R.id.ivCloseShare)?.setOnClickListener { referralBottomSheet?.dismiss() }
        referralBottomSheet?.findViewById<View>(R.id.tvNotNow)?.setOnClickListener { referralBottomSheet?.dismiss() }
        referralBottomSheet?.findViewById<TextView>(R.id.tvShareReferral)?.setOnClickListener {
            referralBottomSheet?.dismiss()
            activity.goToReferralActivity()
        }
        referralBottomSheet?.show()
    }

    /** The trip was cancelled by the rider (cancelTrip): back to the home map. */
    override fun onCancelTrip(cancelTripResponse: Cancel?) {
        val activity = drawerActivity ?: return
        activity.stopLiveNotificationService()
        // When the activity is looking for another driver, the trip stays current and its status
        // is read again instead of leaving.
        if (activity.findAnotherDriver) {
            tripViewModel.tripStatus(activity)
            return
        }
        pref?.putTripId("")
        activity.goToMapFragment()
    }

    // ----- payment -----

    fun paymentModeChange(
        paymentMode: Int, selectedCardPosition: Int, cashAmount: Double, updateDestination: Boolean,
        isAlternative: Boolean, pointsAmt: Double, pointsUsd: Double, debitId: String?, bankAccount: BankAccount?
    ) {
        // The values are kept on the fragment so they can be sent again later;
        // PaymentModeChangeRetry is given only the fragment.
        changePaymentMode = paymentMode
        changeSelectedCardPosition = selectedCardPosition
        changeCashAmount = cashAmount
        changeUpdateDestination = updateDestination
        changeIsAlternative = isAlternative
        changePointsAmt = pointsAmt
        changePointsUsd = pointsUsd
        changeDebitId = debitId
        bankTemporal = bankAccount
        PaymentModeChangeRetry(this).invoke()
    }

    /** Changes the trip's payment (AddPaymentDialog); the change is sent at once. */
    private fun openPaymentModeDialog() {
        val activity = drawerActivity ?: return
        val trip = activity.tripResponse?.trip ?: return
        // Returns if there is no trip, or if the dialog is already open, so taps cannot stack
        // dialogs.
        if (addPaymentDialog?.isShowing == true) return
        // A long positional argument list; the stored card position, promo code, tip, cash and
        // points fill in the rider's last choices.
        addPaymentDialog = object : AddPaymentDialog(activity, null, null, trip, trip.quotedFare,
            CurrentTrip.instance.paymentMode, pref?.tripSelectedPaymentAlternative ?: -1, changeSelectedCardPosition,
            null, promoCodeId, 0.0, 0.0, 0.0, trip.laWawaData != null, trip.isBidding, trip.isShared,
            activity.tripResponse?.availablePaymentMethods, null, -1, tipAmount, amountCashPay, false,
            activity.tripResponse?.isCashChangeManual == true, false, false, false, changePointsAmt, changePointsUsd) {
            override fun onSelect(paymentType: Int, paymentAlternativeSelected: Int, selectedCardPosition: Int,
                                  textCash: String, newFareEstimate: Double, amountCash: Double, promoSelected: PromoResponse?,
                                  promoCodeName: String?, promoCodeId: String?, promoCodeValue: Double,
                                  promoCodeDiscount: Double, promoCodeType: Double, tipPos: Int, tipAmt: Double,
                                  useCashback: Boolean, promoCodePreApplied: Boolean, pointsAmt: Double, pointsUsd: Double) {
                // Qualified with this@TripFragment because the dialog object has its own
                // promoCodeId parameter in scope.
                this@TripFragment.promoCodeId = promoCodeId
                tipAmount = tipAmt
                dismiss()
                // A change made here never updates the destination and is never an alternative
                // payment; the debit id comes from preferences.
                paymentModeChange(paymentType, selectedCardPosition, amountCash, false, false, pointsAmt, pointsUsd,
                    pref?.tripSelectedDebitId, bankTemporal)
            }

            override fun goToAddCard() {
                // Request code 1001 is the one onActivityResult checks.
                startActivityForResult(Intent(activity, PaymentActivity::class.java).putExtra("is_from_invoice", true), 1001)
            }

            override fun goToRecharge(cardList: ArrayList<Card>) {
                // Ignores the card list and opens mobile pay for the trip's quoted fare.
                TripMobilePayDialog(trip.quotedFare, this, activity).show()
            }

            override fun updatePromoMapFragment() {}

            // The dialog can ask for a refresh, which goes through the usual status path.
            override fun updateMapFragment() = tripViewModel.tripStatus(activity)

            override fun selectMethod(amount: Double, methodName: String?, indexMethod: Int) {
                // -2 opens mobile pay with this dialog as owner, -4 opens Binance with the
                // fragment as owner, and any other index goes to adding a card.
                when (indexMethod) {
                    -2 -> TripMobilePayDialog(amount, this, activity).show()
                    -4 -> TripBinancePaymentDialog(amount, this@TripFragment, activity).show()
                    else -> goToAddCard()
                }
            }
        }
        addPaymentDialog?.setTripFragment(this)
        // The amount the dialog reports is passed to PagoMovilActivity as the "amount" extra.
        addPaymentDialog?.onGoToAddMobilePay = { bsAmount ->
            startActivity(Intent(activity, PagoMovilActivity::class.java).putExtra("amount", bsAmount))
        }
        addPaymentDialog?.show()
    }

    /** Pays the pending amount of the trip with the card (TripPendingPaymentDialog). */
    fun createStripePaymentIntent() {
        val activity = drawerActivity ?: return
        // The progress dialog is hidden in both outcomes of pendingPaymentCallback.
        Utils.showCustomProgressDialog(activity, false)
        // The user, session and trip ids come from preferences, so this needs a stored trip id.
        val json = JSONObject()
        json.put("user_id", pref?.userId)
        json.put("token", pref?.sessionToken)
        json.put("trip_id", pref?.tripId)
        json.put("type", 10)
        ApiClient.getClient(activity).create(ApiInterface::class.java)
            .getStripPaymentIntent(ApiClient.makeJSONRequestBody(json))
            .enqueue(pendingPaymentCallback())
    }

    /** Pays the pending amount of the trip from the wallet (TripPendingPaymentDialog). */
    fun payUsingWallet() {
        val activity = drawerActivity ?: return
        Utils.showCustomProgressDialog(activity, false)
        val json = JSONObject()
        json.put("user_id", pref?.userId)
        json.put("token", pref?.sessionToken)
        json.put("trip_id", pref?.tripId)
        ApiClient.getClient(activity).create(ApiInterface::class.java)
            .payUsingWallet(ApiClient.makeJSONRequestBody(json))
            .enqueue(object : Callback<com.obvivio.models.responsemodels.IsSuccessResponse> {
                override fun onResponse(call: Call<com.obvivio.models.responsemodels.IsSuccessResponse>,
                                        response: Response<com.obvivio.models.responsemodels.IsSuccessResponse>) {
                    Utils.hideCustomProgressDialog()
                    // Only a successful answer refreshes the status; a failure leaves the screen
                    // as it was.
                    if (activity.parseContent?.isSuccessful(response) == true) tripViewModel.tripStatus(activity)
                }

                override fun onFailure(call: Call<com.obvivio.models.responsemodels.IsSuccessResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    // A network failure is only logged; nothing is shown to the rider.
                    AppLog.throwable(TAG, t)
                }
            })
    }

    private fun pendingPaymentCallback() = object : Callback<CardsResponse> {
        override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
            Utils.hideCustomProgressDialog()
            // The activity is read when the answer arrives; if the fragment is detached by then,
            // only the progress dialog is hidden.
            drawerActivity?.let { if (it.parseContent?.isSuccessful(response) == true) tripViewModel.tripStatus(it) }
        }

        override fun onFailure(call: Call<CardsResponse>, t: Throwable) {
            Utils.hideCustomProgressDialog()
            AppLog.throwable(TAG, t)
        }
    }

    override fun onBinanceSuccess(amount: Double) {
        // A successful Binance payment refreshes the status so the amount still due is read again.
        drawerActivity?.let { tripViewModel.tripStatus(it) }
    }

    /**
     * Cancelling a Binance payment changes nothing on this screen.
     */
    override fun onBinanceCancel() {}

    override fun onBinanceError(e: BinancePayException) {
        Utils.showToast(e.message, drawerActivity)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // back from the payment screen (TripPendingPaymentDialog): the trip tells what is still due
        if (requestCode == 1001) drawerActivity?.let { tripViewModel.tripStatus(it) }
    }

    // ----- a bidding trip's change of route -----

    /** The time to answer the change of route ran out (ModifyRouteOfferTimer). */
    fun hideDialogs() {
        // Each dialog is skipped if it was never created.
        modifyRouteOfferBottom?.dismiss()
        addPaymentDialog?.dismiss()
        sosDialog?.dismiss()
        closedStatusNotifyDialog()
    }

    fun openNoTimeDialog() {
        val activity = drawerActivity ?: return
        // Only one no-time dialog is shown at a time.
        if (noTimeDialog?.isShowing == true) return
        noTimeDialog = NoTimeDialog(activity)
        noTimeDialog?.show()
    }

    // ----- switching the trip to a shared one -----

    fun handleAcceptExpressToPooling() = answerExpressToPooling(true)

    fun handleRejectExpressToPooling() = answerExpressToPooling(false)

    /**
     * Must be called while the view exists, since viewLifecycleOwner throws when it does not; the
     * coroutine is cancelled when the view is destroyed.
     */
    private fun answerExpressToPooling(accept: Boolean) {
        val activity = drawerActivity ?: return
        val ai = ApiClient().changeApiBaseUrl("https://api.ride-service.example/", activity).create(ApiInterface::class.java)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The network calls run on Dispatchers.IO, and the result is used back on the main
                // thread.
                val ok = withContext(Dispatchers.IO) {
                    if (accept) acceptExpressToPoolingRequest(ai, this@TripFragment).isSuccessful
                    else rejectExpressToPoolingRequest(ai, this@TripFragment).isSuccessful
                }
                if (ok) tripViewModel.tripStatus(activity)
            } catch (e: Exception) {
                // Any exception is logged, and the status is not read again.
                AppLog.exception(TAG, e)
            }
        }
    }

    companion object {
        /** is_provider_status: 1 accepted, 2 coming, 4 arrived, 6 and up under way */
        private const val STATUS_ARRIVED = 4
        private const val STATUS_STARTED = 6
        private const val TRIP_UPDATE_SECONDS = 30
        /**
         * The key MarkerManager uses for the single driver marker.
         */
        private const val DRIVER_MARKER = "driver"
    }
}
