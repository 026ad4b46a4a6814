/*
 * Shows the driver's current trip and moves it on one provider status per button tap through the
 * server. getTripStatus loads the trip with the three session fields, showTrip fills the passenger
 * card and picks the button label from the status, and moveTripOn either posts the next status,
 * which reloads the trip, or once the trip has started opens the toll dialog whose answer reaches
 * checkDestination to complete the trip. The countdown and dialog classes drive the request card
 * through the public bind, the stop methods and the loop-sound pair, which share one MediaPlayer.
 * onDestroyView cancels all of them before the view is released.
 */
package com.obvivio.driver.fragments

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvivio.driver.R
import com.obvivio.driver.components.MyFontEdittextView
import com.obvivio.driver.databinding.FragmentTripDriverBinding
import com.obvivio.driver.models.datamodels.Trip
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.models.responsemodels.TripStatusResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The trip that the driver accepted: the passenger, the addresses and the payment, and the one
 * button that moves the trip on: on the way, arrived, started, then the end of the trip (with the
 * tolls paid), after which the invoice follows. A request shown over the trip counts down as the
 * map's does.
 */
class TripFragmentDriver : BaseFragmentsDriver() {

    /**
     * Public because the timer and dialog classes write into the view through it; it is null
     * before onCreateView and after onDestroyView.
     */
    var bind: FragmentTripDriverBinding? = null
    var googleMap: GoogleMap? = null

    /** True while the screen is not in front: the countdowns go on, without their sound. */
    var isTimerBackground = false
    var isCountOfferDownTimer = false
    /**
     * Sent as toll_amount by checkDestination; it starts at 0.0, so a trip ended with no toll
     * entered reports zero.
     */
    var tollPrice = 0.0
    var tollDialog: TripFragmentDriverTollDialog? = null
    var newPoolingDownTimer: TripFragmentDriverNewPoolingTimer? = null
    var isNewPoolingCountDownTimerStart = false
    var newSecondaryTripPooling = false
    var newCustomerPoolingBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Each timer is kept so it can be cancelled; every stop method cancels its timer and sets the
     * field to null, so stopping twice does nothing.
     */
    private var countDownTimer: TripFragmentDriverCountDownTimer? = null
    private var showActionsCountDownTimer: TripFragmentDriverShowActionsCountDownTimer? = null
    private var requestModifyCountDownTimer: TripFragmentDriverRequestModifyTimer? = null
    /**
     * At most one player exists at a time: playLoopSound creates it on first use and stopLoopSound
     * releases it.
     */
    private var loopSound: MediaPlayer? = null
    /**
     * Null until the first successful status response, so button taps before then do nothing.
     */
    private var trip: Trip? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentTripDriverBinding.inflate(inflater, container, false)
        return bind!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = bind!!
        // MapView needs its host's lifecycle calls forwarded to it, which is why onResume, onPause
        // and onDestroyView pass them on.
        bind.mapView.onCreate(savedInstanceState)
        // The map arrives later on its callback, so googleMap stays null until then.
        bind.mapView.getMapAsync { googleMap = it }
        // Only the trip in hand shows; the request, offer and pooling cards come with their events.
        listOf(bind.iRequest.root, bind.iOffer.root, bind.iClientPooling.root, bind.iShowRoutePooling.root,
            bind.rlAcceptedOffer, bind.tvAcceptedOfferTitle, bind.tvAcceptedOfferDescription, bind.ivAcceptedOfferClose,
            bind.ivBackOffer, bind.ivCancelOffer, bind.rlPendingTrip, bind.ivRoutePending).forEach { it.visibility = View.GONE }
        bind.iClient.btnStatus.setOnClickListener { moveTripOn() }
        // Loading the trip is the only step that fills the passenger card and the button label.
        getTripStatus()
    }

    override fun onResume() {
        super.onResume()
        bind?.mapView?.onResume()
        // Countdowns keep running in both states; this flag only tells the timers whether to play
        // sound.
        isTimerBackground = false
    }

    override fun onPause() {
        // Sound is stopped here as well, because a tick already playing would otherwise keep
        // looping behind another screen.
        isTimerBackground = true
        stopLoopSound()
        bind?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Timers, sound, dialog and map are all stopped before bind is cleared, so nothing started
        // for this view outlives it.
        stopCountDownTimer()
        stopShowActionsCountDownTimer()
        stopRequestModifyCountDownTimer()
        newPoolingDownTimer?.cancel()
        stopLoopSound()
        tollDialog?.dismiss()
        bind?.mapView?.onDestroy()
        bind = null
        super.onDestroyView()
    }

    /**
     * A new service is created for each call, using the client from ApiClient for this context.
     */
    private fun api(): ApiInterface = ApiClient.getClient(requireContext()).create(ApiInterface::class.java)

    /**
     * The fields every trip request carries; org.json drops a key whose value is null, so a
     * missing preference leaves that key out of the request.
     */
    private fun session(): JSONObject = JSONObject()
        .put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
        .put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
        .put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)

    private fun getTripStatus() {
        // Only the first trip in the response's list is shown.
        api().getTripStatus(ApiClient.makeJSONRequestBody(session())).enqueue(object : Callback<TripStatusResponse> {
            override fun onResponse(call: Call<TripStatusResponse>, response: Response<TripStatusResponse>) {
                val data = response.body()?.data
                val tripStatus = data?.trips?.firstOrNull()
                if (response.isSuccessful && data?.success == true && tripStatus?.trip != null) {
                    showTrip(tripStatus)
                } else {
                    // An error is shown only when the response carried data; an HTTP error without
                    // a body, or a network failure, is only logged.
                    data?.let { Utils.showErrorToast(it.errorCode, drawerActivity) }
                }
            }

            override fun onFailure(call: Call<TripStatusResponse>, t: Throwable) {
                AppLog.handleThrowable(TAG, t)
            }
        })
    }

    private fun showTrip(tripStatus: TripStatus) {
        // Never null here, because getTripStatus calls this only after checking tripStatus.trip.
        val trip = tripStatus.trip!!
        this.trip = trip
        // A trip the server already marks as completed (flag 1) goes straight to the invoice
        // instead of being drawn.
        if (trip.isTripCompleted == 1) {
            goToInvoiceFragment()
            return
        }
        val client = bind?.iClient ?: return
        val activity = drawerActivity ?: return
        val user = tripStatus.user
        // Only the parts that are present are joined, so first name "A" with no last name shows
        // "A" and no trailing space.
        client.tvUserName.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        client.tvRatting.text = Utils.oneDigitString(activity, user?.rate)
        client.tvServiceMode.text = tripStatus.tripService?.serviceTypeName
        // Only payment mode 1 shows cash; any other value, 0 included, shows card.
        client.tvPaymentMode.text = getString(if (trip.paymentMode == PAYMENT_CASH) R.string.text_cash else R.string.text_card)
        bind?.iDestination?.tvMapPickupAddress?.text = trip.sourceAddress
        bind?.iDestination?.tvMapDestinationAddress?.text = trip.destinationAddress
        // The label names the next step: ACCEPTED shows the coming label, COMING shows arrived,
        // ARRIVED shows start trip, and STARTED or any other value shows end trip.
        setTextButtonStatus(getString(when (trip.isProviderStatus) {
            ACCEPTED -> R.string.text_im_coming
            COMING -> R.string.text_arrived
            ARRIVED -> R.string.label_start_trip
            else -> R.string.text_end_trip
        }))
    }

    /** The button's step: the next status, or once the trip has started, its end. */
    private fun moveTripOn() {
        // Steps through 1 → 2 → 4 → 6; any status not listed, STARTED included, asks for tolls
        // before the trip ends.
        when (trip?.isProviderStatus ?: return) {
            ACCEPTED -> setTripStatus(COMING)
            COMING -> setTripStatus(ARRIVED)
            ARRIVED -> setTripStatus(STARTED)
            else -> openCompleteTripDialog()
        }
    }

    private fun setTripStatus(status: Int) {
        Utils.showCustomProgressDialog(drawerActivity, false)
        val body = session().put("is_provider_status", status)
        api().setTripStatus(ApiClient.makeJSONRequestBody(body)).enqueue(object : Callback<IsSuccessResponse> {
            override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                Utils.hideCustomProgressDialog()
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    // The screen is not updated locally; the status is reloaded so the button
                    // label comes from the server's answer, and only while the fragment is still
                    // attached.
                    if (isAdded) getTripStatus()
                } else {
                    // Uses the body's error code when there is one, otherwise the HTTP status
                    // code.
                    Utils.showErrorToast(response.body()?.errorCode ?: response.code(), drawerActivity)
                }
            }

            override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                Utils.hideCustomProgressDialog()
                AppLog.handleThrowable(TAG, t)
                // The throwable's message may be null, and that is passed on unchanged.
                Utils.showToast(t.message, drawerActivity)
            }
        })
    }

    /** Before the trip ends the driver says what tolls were paid on it (none is an answer too). */
    fun openCompleteTripDialog() {
        val activity = drawerActivity ?: return
        val destination = trip?.destinationLocation
        // The destination is read as [latitude, longitude]; with fewer than two values, 0.0, 0.0
        // is passed on.
        val destLatLng = if (destination != null && destination.size >= 2) LatLng(destination[0], destination[1]) else LatLng(0.0, 0.0)
        // Any earlier toll dialog is dismissed first, so only one is ever showing.
        tollDialog?.dismiss()
        tollDialog = TripFragmentDriverTollDialog(this, destLatLng, activity, getString(R.string.text_toll_paid),
            getString(R.string.text_ok), getString(R.string.text_no_toll), getString(R.string.text_plz_enter_amount))
        tollDialog?.show()
    }

    /** Ends the trip at its destination, with the tolls given. */
    fun checkDestination(destLatLng: LatLng) {
        Utils.showCustomProgressDialog(drawerActivity, false)
        // The session fields plus the toll amount and the destination's coordinates; the response
        // is handled by TripFragmentDriverCompleteTripCallback.
        val body = session().put("toll_amount", tollPrice)
            .put("latitude", destLatLng.latitude).put("longitude", destLatLng.longitude)
        api().completeTrip(ApiClient.makeJSONRequestBody(body)).enqueue(TripFragmentDriverCompleteTripCallback(this))
    }

    fun goToInvoiceFragment() {
        drawerActivity?.goToInvoiceFragment()
    }

    fun setTextButtonStatus(text: String?) {
        bind?.iClient?.btnStatus?.text = text
    }

    // A request shown over the trip: the wait before its buttons, then the countdown to answer.

    /** The accept and reject buttons, once the wait before them is over. */
    fun showActionsCountDownTimer() {
        bind?.iRequest?.let {
            it.pbWaitShowActions.visibility = View.GONE
            it.btnAccept.visibility = View.VISIBLE
            it.btnReject.visibility = View.VISIBLE
        }
    }

    /** The countdown to answer: the time left less the wait already spent before the buttons. */
    fun startCountDownTimer(timeLeft: Int, timeBlockAccept: Int) {
        // Stopping first means a second call replaces the countdown instead of running two at
        // once.
        stopCountDownTimer()
        // For example, timeLeft 30 and timeBlockAccept 5 give a 25-second countdown; when the wait
        // already uses up all of the time left, the request closes at once as timed out.
        val seconds = timeLeft - timeBlockAccept
        if (seconds <= 0) {
            tripResponds(0, true)
            return
        }
        // The bar's maximum matches the countdown's length, so each one-second tick moves it by
        // one.
        bind?.iRequest?.pbRejectNew?.max = seconds
        countDownTimer = TripFragmentDriverCountDownTimer(seconds * 1000L, 1000L, seconds, this).also { it.start() }
    }

    fun stopCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun stopShowActionsCountDownTimer() {
        showActionsCountDownTimer?.cancel()
        showActionsCountDownTimer = null
    }

    fun stopRequestModifyCountDownTimer() {
        requestModifyCountDownTimer?.cancel()
        requestModifyCountDownTimer = null
    }

    /** Closes the request shown over the trip, with its countdowns and sound. */
    fun tripResponds(isAccept: Int, isTimeOut: Boolean) {
        // The answer and timeout flag are only logged; the request closes the same way in every
        // case.
        AppLog.Log(TAG, "request over the trip answered $isAccept, timed out: $isTimeOut")
        stopCountDownTimer()
        stopShowActionsCountDownTimer()
        stopLoopSound()
        bind?.iRequest?.root?.visibility = View.GONE
    }

    /** Closes the passenger's destination change (response 1 when its countdown ran out). */
    fun postResponseChangeDestination(response: Int) {
        AppLog.Log(TAG, "destination change answered $response")
        stopRequestModifyCountDownTimer()
        stopLoopSound()
    }

    fun playLoopSound() {
        // Created only on first use; MediaPlayer.create returns null when it fails, and then
        // nothing plays.
        if (loopSound == null) {
            loopSound = MediaPlayer.create(context, R.raw.yummy_jingle)?.apply { isLooping = true }
        }
        // With no player the comparison is not false, so start is skipped; an already playing loop
        // is left running.
        if (loopSound?.isPlaying == false) loopSound?.start()
    }

    fun stopLoopSound() {
        loopSound?.let {
            if (it.isPlaying) it.stop()
            // A released player cannot be used again, so the field is cleared and the next play
            // creates a new one.
            it.release()
        }
        loopSound = null
    }

    fun stopSoundNewPassengerPooling() {
        // Pooling requests share the one loop sound, so this stops the same player.
        stopLoopSound()
    }

    companion object {
        const val TAG = "TripFragmentDriver"

        // The trip's provider status, as the server counts it.
        const val ACCEPTED = 1
        const val COMING = 2
        const val ARRIVED = 4
        /**
         * After STARTED the button ends the trip instead of sending another status.
         */
        const val STARTED = 6
        const val PAYMENT_CASH = 1

        /** A reason option: the option is checked as given, and the free text takes its state. */
        fun onRadioOptionClick(
            button: RadioButton, editText: MyFontEdittextView, driver: TripFragmentDriver,
            enabled: Boolean, text: String, checked: Boolean, view: View?,
        ) {
            // The option is set to the given checked state, and the free-text field is enabled or
            // disabled and filled with the given text.
            button.isChecked = checked
            editText.isEnabled = enabled
            editText.setText(text)
        }
    }
}
