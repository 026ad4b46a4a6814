/*
 * Splits state between the host's preferences (online flag, trip id, approval) and fields here.
 * isRequestShown keeps a second request from loading over one on screen, and the two timers and
 * the looping sound belong to the request card. A request opens from the local broadcast, from
 * onResume with a stored trip id, or from showTripOffer. Each path loads the trip's status, fills
 * the card, then starts either the wait before the buttons or the answer countdown. Answers,
 * timeouts and going offline end in hideNewRequest, and view teardown runs the same steps itself.
 */
package com.obvivio.driver.fragments

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.obvivio.driver.R
import com.obvivio.driver.adapter.RouteNewRequestAdapter
import com.obvivio.driver.databinding.FragmentMapDriverBinding
import com.obvivio.driver.models.datamodels.AddressItem
import com.obvivio.driver.models.datamodels.VehicleDetail
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.models.responsemodels.TripStatusResponse
import com.obvivio.driver.models.responsemodels.VehiclesResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.Utils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.ceil

/**
 * The driver's home map: the vehicle to drive, going online and offline, and the new request that
 * AppDriver's socket announces (its local broadcast): the card with the trip, a wait before its
 * buttons show, then the countdown to accept or reject; a request left unanswered is rejected when
 * the countdown ends.
 */
class MapFragmentDriver : BaseFragmentsDriver() {

    var bind: FragmentMapDriverBinding? = null
    var pref: PreferenceHelperDriver? = null
    /**
     * Replaced by each vehicle reply and read by setProviderOnline, so before the first reply
     * nothing counts as ready to go online.
     */
    var listVehicle: ArrayList<VehicleDetail>? = null
    var vehicleSelectionAdapter: FragmentVehicleSelectionAdapter? = null
    var googleMap: GoogleMap? = null

    // The create-trip dialog and its phone code field, which the country dialog fills.
    var createTripDialog: Dialog? = null
    var edtCreatePhoneCode: EditText? = null

    /** True while the screen is not in front: the countdowns go on, without their sound. */
    var isNewTimerBackground = false
    private var newCountDownTimer: StartNewCountDownTimer? = null
    private var showActionsCountDownTimer: StartShowActionsCountDownTimer? = null
    private var loopSound: MediaPlayer? = null
    /**
     * Set before a trip load starts. It is freed when the load fails or is refused and when the
     * card is hidden; broadcasts that arrive meanwhile are ignored.
     */
    private var isRequestShown = false

    private val newTripReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The broadcast carries nothing; the trip id is read from preferences when the load
            // runs.
            if (pref?.isProviderOnline() == 1 && !isRequestShown) getNewTripDetail()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentMapDriverBinding.inflate(inflater, container, false)
        pref = drawerActivity?.preferenceHelperDriver
        return bind!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bind = bind!!
        // MapView's lifecycle is forwarded by hand: onCreate here, then onResume, onPause and
        // onDestroy in the matching callbacks.
        bind.mapView.onCreate(savedInstanceState)
        // The camera moves to the last known location at zoom 15 only when one exists; a null
        // location leaves the default camera.
        bind.mapView.getMapAsync { map ->
            googleMap = map
            drawerActivity?.let { activity ->
                activity.locationHelper?.getLastLocation(activity) { location ->
                    location?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f)) }
                }
            }
        }
        bind.iVehicleDetail.rcvSelectVehicle.layoutManager = LinearLayoutManager(requireContext())
        bind.iNewRequest.rvRoutesNew.layoutManager = LinearLayoutManager(requireContext())
        bind.iDialogGoOnline.btnGoOnlineDialog.setOnClickListener { setProviderOnline(true) }
        bind.iVehicleDetail.btnGoOffline.setOnClickListener { setProviderOnline(false) }
        bind.iNewRequest.btnAcceptNew.setOnClickListener { tripResponds(1, false) }
        bind.iNewRequest.btnRejectNew.setOnClickListener { tripResponds(0, false) }
        // The card starts hidden whatever the layout says, and only showNewRequest shows it.
        bind.iNewRequest.llNewRequestDetail.visibility = View.GONE
        // Checked each time the map's view is made, so an unapproved driver sees this dialog again
        // on each new view.
        if (pref?.isApproved() == 0) {
            drawerActivity?.openUnderReviewDialog(
                getString(R.string.text_under_review), getString(R.string.text_add_vehicle), null
            )
        }
        showOnlineState()
        // Still online from before: the position goes to the server again, which offers trips on it.
        if (pref?.isProviderOnline() == 1) drawerActivity?.startLocationUpdateService()
        // Registered only while the view exists and removed in onDestroyView, so no request is
        // loaded without a card to show it.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(newTripReceiver, IntentFilter(ACTION_NEW_TRIP))
    }

    override fun onResume() {
        super.onResume()
        bind?.mapView?.onResume()
        isNewTimerBackground = false
        // Each time the map comes back (also from adding or editing a vehicle), it lists the vehicles again.
        getVehicles()
        // A request that came while the screen was away is still waiting for an answer.
        if (pref?.isProviderOnline() == 1 && !isRequestShown && !pref?.tripId.isNullOrEmpty()) getNewTripDetail()
    }

    override fun onPause() {
        isNewTimerBackground = true
        // The sound stops and its player is released on pause; playLoopSound makes a new player
        // when one is next needed.
        stopLoopSound()
        bind?.mapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The receiver goes first, so no broadcast starts a load during teardown. The guard is
        // reset because a new view begins with the card hidden.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(newTripReceiver)
        stopNewCountDownTimer()
        stopShowActionsCountDownTimer()
        stopLoopSound()
        isRequestShown = false
        bind?.mapView?.onDestroy()
        bind = null
        super.onDestroyView()
    }

    private fun api(): ApiInterface = ApiClient.getClient(requireContext()).create(ApiInterface::class.java)

    /**
     * Built anew for each call, because callers add keys to it; a null id or token leaves that key
     * out of the JSON.
     */
    private fun session(): JSONObject = JSONObject()
        .put("provider_id", pref?.providerId)
        .put("token", pref?.driverSessionToken)

    // ------------------------------------------------------------------ vehicles and going online

    private fun getVehicles() {
        // Started on every onResume, so several calls can be in flight, and whichever reply comes
        // last sets the list.
        api().getVehicles(ApiClient.makeJSONRequestBody(session())).enqueue(object : Callback<VehiclesResponse> {
            override fun onResponse(call: Call<VehiclesResponse>, response: Response<VehiclesResponse>) {
                val activity = drawerActivity ?: return
                // A refused reply or a gone view returns here, keeping the previous list and
                // adapter.
                if (activity.parseContent?.isSuccessful(response, false) != true || bind == null) return
                // A body without a list gives an empty one, so no vehicle shows and going online
                // is refused.
                listVehicle = response.body()?.vehicleList ?: ArrayList()
                vehicleSelectionAdapter = FragmentVehicleSelectionAdapter(this@MapFragmentDriver, activity, listVehicle!!)
                bind?.iVehicleDetail?.rcvSelectVehicle?.adapter = vehicleSelectionAdapter
                // Only the first vehicle marked selected is shown; with none, the detail texts
                // keep what they had.
                listVehicle?.firstOrNull { it.isIsSelected }?.let { showVehicle(it) }
            }

            override fun onFailure(call: Call<VehiclesResponse>, t: Throwable) {
                AppLog.handleThrowable(TAG, t)
            }
        })
    }

    private fun showVehicle(vehicle: VehicleDetail) {
        // Null parts become empty and the join is trimmed, so name "X" with no model shows "X".
        bind?.iVehicleDetail?.tvCarName?.text = "${vehicle.name ?: ""} ${vehicle.model ?: ""}".trim()
        bind?.iVehicleDetail?.tvCarPlateNo?.text = vehicle.plateNo
        bind?.iVehicleDetail?.tvCarColor?.text = vehicle.color
    }

    /**
     * On success, the detail switches to the chosen vehicle taken from the list already held.
     */
    fun changeCurrentVehicle(vehicleId: String?) {
        Utils.showCustomProgressDialog(drawerActivity, false)
        api().changeCurrentVehicle(ApiClient.makeJSONRequestBody(session().put("vehicle_id", vehicleId)))
            .enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (drawerActivity?.parseContent?.isSuccessful(response, false) == true && response.body()?.isSuccess == true) {
                        listVehicle?.firstOrNull { it.id == vehicleId }?.let { showVehicle(it) }
                    } else {
                        // The list goes back to the vehicle that the server keeps.
                        if (isAdded) getVehicles()
                    }
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable(TAG, t)
                }
            })
    }

    fun goToAddVehicleDetailActivity(isAddVehicle: Boolean, vehicleId: String?) {
        drawerActivity?.goToAddVehicleDetailActivity(isAddVehicle, vehicleId)
    }

    /**
     * Online takes a vehicle that can be driven; the server then offers the driver trips, and the
     * location service sends the driver's position. Offline stops both.
     */
    private fun setProviderOnline(isOnline: Boolean) {
        // Going online needs a selected vehicle with a service type. While listVehicle is still
        // null the check fails and the toast shows.
        if (isOnline && listVehicle?.any { it.isIsSelected && !it.serviceType.isNullOrEmpty() } != true) {
            Utils.showToast(getString(R.string.message_vehicle_not_approved), drawerActivity)
            return
        }
        // Requests show over other apps: going online asks for that first.
        val activity = drawerActivity ?: return
        if (isOnline && !Settings.canDrawOverlays(activity)) {
            SetProviderOnlineGpsDialog(this, activity, getString(R.string.msg_overlay_permission_driver),
                getString(R.string.text_cancel), getString(R.string.text_settings)).show()
            return
        }
        Utils.showCustomProgressDialog(drawerActivity, false)
        // The stored flag changes only after the server confirms, so a failed or refused call
        // leaves the driver's state as it was.
        api().toggleState(ApiClient.makeJSONRequestBody(session().put("state", if (isOnline) 1 else 0)))
            .enqueue(object : Callback<IsSuccessResponse> {
                override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (drawerActivity?.parseContent?.isSuccessful(response, false) != true || response.body()?.isSuccess != true) return
                    pref?.putIsProviderOnline(if (isOnline) 1 else 0)
                    if (isOnline) {
                        drawerActivity?.startLocationUpdateService()
                        // The battery question comes only on going online, after the location
                        // service starts.
                        askBackgroundAppRestriction()
                    } else {
                        drawerActivity?.stopLocationUpdateService()
                        // Going offline also closes any request on screen, along with its timers
                        // and sound.
                        hideNewRequest()
                    }
                    showOnlineState()
                }

                override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.handleThrowable(TAG, t)
                }
            })
    }

    /**
     * Once, while the system may stop the app in the background to save battery, offers its
     * battery settings: requests keep coming with the screen off.
     */
    private fun askBackgroundAppRestriction() {
        val activity = drawerActivity ?: return
        val powerManager = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Skipped when the preference records that the driver was already asked, or when the app
        // is already exempt from battery optimization.
        if (pref?.isAskBackgroundAppRestriction() == true || powerManager.isIgnoringBatteryOptimizations(activity.packageName)) return
        PowerManagerBigLabelDialog(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS), this, activity,
            getString(R.string.text_background_restriction_driver), getString(R.string.msg_background_restriction_driver),
            getString(R.string.text_settings), getString(R.string.text_cancel)).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the overlay setting (304): with it given, the driver goes online.
        if (requestCode == 304 && drawerActivity?.let { Settings.canDrawOverlays(it) } == true) setProviderOnline(true)
    }

    private fun showOnlineState() {
        // Exactly one control shows: the go-online panel while offline, the go-offline button
        // while online.
        val online = pref?.isProviderOnline() == 1
        bind?.iDialogGoOnline?.llGoOnLine?.visibility = if (online) View.GONE else View.VISIBLE
        bind?.iVehicleDetail?.btnGoOffline?.visibility = if (online) View.VISIBLE else View.GONE
    }

    // ------------------------------------------------------------------ new request

    /** The trip that the socket offered (its id stored by AppDriver), for the request's card. */
    private fun getNewTripDetail() {
        val tripId = pref?.tripId
        // An empty id means nothing is pending, and the guard is left as it was.
        if (tripId.isNullOrEmpty()) return
        // Set before the call, so a broadcast that comes during it does not start a second load.
        isRequestShown = true
        api().getTripStatus(ApiClient.makeJSONRequestBody(session().put("trip_id", tripId)))
            .enqueue(object : Callback<TripStatusResponse> {
                override fun onResponse(call: Call<TripStatusResponse>, response: Response<TripStatusResponse>) {
                    val data = response.body()?.data
                    val tripStatus = data?.trips?.firstOrNull()
                    // The reply is used only when the view is present, the parse and success flag
                    // both pass, and the first trip's id is the one asked for.
                    if (bind == null || drawerActivity?.parseContent?.isSuccessful(response, false) != true
                        || data?.success != true || tripStatus?.trip == null || tripStatus.trip?.id != tripId) {
                        isRequestShown = false
                        return
                    }
                    // Seconds left come from the reply, else from the host's current trip, else 0.
                    // With 0, startNewCountDownTimer answers as a timeout at once.
                    val timeLeft = data.timeLeftToRespondsTrip?.toInt() ?: drawerActivity?.currentTrip?.timeLeft ?: 0
                    val timeBlock = data.timeBlockAcceptTrip ?: 0.0
                    // Stored on the host's current trip, so a later reply without a time left
                    // falls back to this value.
                    drawerActivity?.currentTrip?.timeLeft = timeLeft
                    drawerActivity?.currentTrip?.timeBlockAccept = timeBlock
                    showNewRequest(tripStatus, timeLeft, timeBlock.toInt())
                }

                override fun onFailure(call: Call<TripStatusResponse>, t: Throwable) {
                    isRequestShown = false
                    AppLog.handleThrowable(TAG, t)
                }
            })
    }

    private fun showNewRequest(tripStatus: TripStatus, timeLeft: Int, timeBlockAccept: Int) {
        val card = bind?.iNewRequest ?: return
        // Non-null here, because getNewTripDetail returns before this call when the trip is
        // missing.
        val trip = tripStatus.trip!!
        card.tvRequestServicesType.text = tripStatus.tripService?.serviceTypeName
        card.tvRatingNew.text = drawerActivity?.let { Utils.oneDigitString(it, tripStatus.user?.rate) }
        // payment mode 1 is cash, 0 a card, as the rider's request sends it
        card.tvMethodPayValue.text = getString(if (trip.paymentMode == 1) R.string.text_cash else R.string.text_card)
        // Each row's leg in metres: the driver to the pickup, then to each stop, and what is left of
        // the route to the destination.
        val route = ArrayList<AddressItem>()
        route.add(AddressItem().apply { address = trip.sourceAddress; estimatedDistance = trip.providerToUserEstimatedDistance })
        trip.stops?.let { route.addAll(it) }
        val toLastStop = trip.stops?.sumOf { it.estimatedDistance } ?: 0.0
        route.add(AddressItem().apply {
            address = trip.destinationAddress
            // Example: pickup 1200 m away, stops of 2000 and 3000 m, whole trip 8000 m. The rows
            // read 1200, 2000, 3000 and 8000 - 5000 = 3000. maxOf keeps the last leg at 0 when the
            // stops add up to more than the whole trip.
            estimatedDistance = maxOf(0.0, trip.sourceToDestinationEstimatedDistance - toLastStop)
        })
        card.rvRoutesNew.adapter = drawerActivity?.let { RouteNewRequestAdapter(it, route) }
        drawerActivity?.let { activity ->
            // A row shows what the reply gives; a row that it leaves out stays hidden.
            val currency = pref?.currency ?: ""
            showRow(card.tvFareValue, trip.fixedPrice) { currency + Utils.twoDigitString(activity, it) }
            showRow(card.tvEarningsValueNewRequest, trip.providerServiceFees) { currency + Utils.twoDigitString(activity, it) }
            // The amount to collect shows only for cash; a card trip passes 0.0, which hides the
            // row.
            showRow(card.tvAmountCollectedValue, if (trip.paymentMode == 1) trip.cashCollected else 0.0) {
                currency + Utils.twoDigitString(activity, it)
            }
            showRow(card.tvDistanceValueNewRequest, trip.sourceToDestinationEstimatedDistance) {
                // Distance arrives in metres, so 8500 is shown as twoDigitString of 8.5 followed
                // by km.
                Utils.twoDigitString(activity, it / 1000) + "km"
            }
            // The pickup time arrives in seconds and is rounded up to whole minutes, so 61 s shows
            // 2.
            showRow(card.tvTimePickupValueNewRequest, trip.providerToUserEta) {
                "${ceil(it / 60).toInt()} ${getString(R.string.text_unit_min)}"
            }
        }
        card.llNewRequestDetail.visibility = View.VISIBLE
        // The wait applies only when it is positive and shorter than the time left. A 10 s wait
        // with 30 s left hides the buttons first; a 30 s wait with 30 s left skips the wait.
        if (timeBlockAccept > 0 && timeBlockAccept < timeLeft) {
            // The buttons show once the wait ends; the countdown to answer follows.
            card.btnAcceptNew.visibility = View.GONE
            card.btnRejectNew.visibility = View.GONE
            card.pbWaitShowActions.visibility = View.VISIBLE
            card.pbWaitShowActions.max = timeBlockAccept
            showActionsCountDownTimer = StartShowActionsCountDownTimer(
                timeBlockAccept * 1000L, 1000L, timeBlockAccept, this
            ).also { it.start() }
        } else {
            // Without a wait, the buttons show at once and the whole time left counts down.
            showActionsCountDownTimer()
            startNewCountDownTimer(timeLeft, 0)
        }
    }

    /** The card's row of the value: shown with its text when the value is above 0, else hidden. */
    private fun showRow(value: TextView, amount: Double, text: (Double) -> String) {
        // The row is the value's parent view, so each value must sit directly in its row. An
        // amount of 0 or less hides the row and keeps its old text.
        if (amount > 0) value.text = text(amount)
        (value.parent as View).visibility = if (amount > 0) View.VISIBLE else View.GONE
    }

    /** The accept and reject buttons, once the wait before them is over. */
    fun showActionsCountDownTimer() {
        bind?.iNewRequest?.let {
            it.pbWaitShowActions.visibility = View.GONE
            it.btnAcceptNew.visibility = View.VISIBLE
            it.btnRejectNew.visibility = View.VISIBLE
        }
    }

    /** The countdown to answer: the time left less the wait already spent before the buttons. */
    fun startNewCountDownTimer(timeLeft: Int, timeBlockAccept: Int) {
        // Any running countdown is cancelled first, so a second call restarts the countdown
        // instead of running two timers.
        stopNewCountDownTimer()
        // Example: 30 s left after a 10 s wait gives 20 s, and the progress bar's maximum becomes
        // 20.
        val seconds = timeLeft - timeBlockAccept
        if (seconds <= 0) {
            // With nothing left to count, the request is answered as a timed-out rejection at
            // once.
            tripResponds(0, true)
            return
        }
        bind?.iNewRequest?.pbRejectNew?.max = seconds
        newCountDownTimer = StartNewCountDownTimer(seconds * 1000L, 1000L, seconds, this).also { it.start() }
    }

    fun stopNewCountDownTimer() {
        newCountDownTimer?.cancel()
        newCountDownTimer = null
    }

    fun stopShowActionsCountDownTimer() {
        showActionsCountDownTimer?.cancel()
        showActionsCountDownTimer = null
    }

    fun playLoopSound() {
        if (loopSound == null) {
            // Built once and reused until stopLoopSound releases it. MediaPlayer.create returns
            // null on failure, which leaves the request silent.
            loopSound = MediaPlayer.create(context, R.raw.yummy_jingle)?.apply { isLooping = true }
        }
        // Starting is skipped while already playing, so repeated calls don't restart the sound.
        if (loopSound?.isPlaying == false) loopSound?.start()
    }

    fun stopLoopSound() {
        loopSound?.let {
            if (it.isPlaying) it.stop()
            // Released after stopping, so the next playLoopSound builds a new player; the field is
            // cleared either way.
            it.release()
        }
        loopSound = null
    }

    /**
     * The driver's answer (1 accept, 0 reject). A timed-out request is answered as a rejection,
     * without the progress dialog, and the server's refusal of a request gone elsewhere is not told.
     */
    fun tripResponds(isAccept: Int, isTimeOut: Boolean) {
        val tripId = pref?.tripId
        // Timers and sound stop before the call, so no countdown can fire a second answer while
        // this one is pending.
        stopNewCountDownTimer()
        stopShowActionsCountDownTimer()
        stopLoopSound()
        if (tripId.isNullOrEmpty()) {
            // With no stored id there is nothing to answer, and the card just closes.
            hideNewRequest()
            return
        }
        if (!isTimeOut) Utils.showCustomProgressDialog(drawerActivity, false)
        val body = session().put("trip_id", tripId).put("is_provider_accepted", isAccept)
        api().respondsTrip(ApiClient.makeJSONRequestBody(body)).enqueue(object : Callback<IsSuccessResponse> {
            override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                Utils.hideCustomProgressDialog()
                // Only an accept that the server confirms counts. A rejection is handled as not
                // accepted, whatever the reply says.
                val accepted = isAccept == 1 && response.isSuccessful && response.body()?.isSuccess == true
                if (!accepted) {
                    if (isAccept == 1 || !isTimeOut) {
                        // Only a body that reports failure gives a toast. An HTTP error without a
                        // body shows nothing, and a timed-out rejection stays silent even with
                        // such a body.
                        response.body()?.takeIf { !it.isSuccess }?.let { Utils.showErrorToast(it.errorCode, drawerActivity) }
                    }
                    // Every outcome but an accepted trip clears the stored id, so onResume won't
                    // load this request again.
                    pref?.putTripId("")
                }
                hideNewRequest()
                if (accepted) {
                    // The trip flag is stored before the host switches to the trip screen.
                    pref?.putIsHaveTrip(true)
                    drawerActivity?.goToTripFragment()
                }
            }

            override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                Utils.hideCustomProgressDialog()
                AppLog.handleThrowable(TAG, t)
                // A network failure closes the card but keeps the stored trip id, so the next
                // onResume while online loads the request again.
                hideNewRequest()
            }
        })
    }

    /**
     * Closes the card but leaves the stored trip id as it is.
     */
    private fun hideNewRequest() {
        stopNewCountDownTimer()
        stopShowActionsCountDownTimer()
        stopLoopSound()
        bind?.iNewRequest?.llNewRequestDetail?.visibility = View.GONE
        isRequestShown = false
    }

    /** A trip of the available offers, shown as a request to answer. */
    fun showTripOffer(tripId: String?) {
        if (tripId.isNullOrEmpty()) return
        // Storing the id first lets getNewTripDetail read it the same way as for a socket request.
        pref?.putTripId(tripId)
        getNewTripDetail()
    }

    companion object {
        const val TAG = "MapFragmentDriver"
        /**
         * Senders must send this action through LocalBroadcastManager; a system-wide broadcast
         * does not reach the receiver.
         */
        const val ACTION_NEW_TRIP = "eber.provider.PROVIDER_HAVE_NEW_TRIP"
    }
}
