/*
 * Shows the details of one past trip to the driver. It reads a trip id and a unit code from the
 * launching intent and waits for the map to be ready, then asks the server for the trip detail. A
 * successful response fills the cost, time, distance, earning, date and rider or source views,
 * places markers for the source and for the stops or destination, and draws the recorded route as
 * a polyline. The same response stores the trip, service type, invoice lists, quoted distance and
 * notice message in fields, which the invoice dialog reads later when opened from the toolbar. A
 * separate feedback dialog posts a rating and hides the rate row when the server accepts it.
 */
package com.obvivio.driver

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.obvivio.driver.adapter.AdapterTextAddress
import com.obvivio.driver.adapter.InvoiceAdapter
import com.obvivio.driver.components.CustomEventMapView
import com.obvivio.driver.components.DialogInvoiceDetailInfoDriver
import com.obvivio.driver.components.MyFontButton
import com.obvivio.driver.components.MyFontEdittextView
import com.obvivio.driver.components.MyFontTextView
import com.obvivio.driver.interfaces.AdminApprovedListener
import com.obvivio.driver.interfaces.ConnectivityReceiverListener
import com.obvivio.driver.interfaces.EventInvoiceDetail
import com.obvivio.driver.mapUtils.MarkerManager
import com.obvivio.driver.mapUtils.PathDrawManager
import com.obvivio.driver.models.datamodels.AddressItem
import com.obvivio.driver.models.datamodels.CityType
import com.obvivio.driver.models.datamodels.Trip
import com.obvivio.driver.models.datamodels.TripSource
import com.obvivio.driver.models.datamodels.User
import com.obvivio.driver.models.responsemodels.InvoiceItem
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.TripHistoryDetailResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.Utils
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is the click listener for its own views and the dialog submit button, with onClick
 * choosing the action by view id. The network, GPS and admin callbacks reach it through the
 * listeners registered in onResume.
 */
class TripHistoryDetailActivityDriver : BaseAppCompatActivityDriver(), OnMapReadyCallback {
    private var tvHistoryTripNumber: TextView? = null
    private var googleMap: GoogleMap? = null
    private var mapView: CustomEventMapView? = null
    private var currencySign: String? = null
    private var tvHistoryDetailCost: TextView? = null
    private var tvHistoryDetailTripTime: TextView? = null
    private var tvHistoryDetailDistance: TextView? = null
    private var tvHistoryTripCreateTime: TextView? = null
    private var tvHistoryTripDate: TextView? = null
    private var ivHistoryDetailPhotoDialog: ImageView? = null
    private var tvHistoryDetailDriverName: TextView? = null
    private var tvProviderEarning: TextView? = null
    private var llHistoryRate: LinearLayout? = null
    private var llDetails: LinearLayout? = null
    private var llFromAndTo: LinearLayout? = null
    private var recyclerAddress: RecyclerView? = null
    /**
     * Set in setTripProviderData to either the trip source image or the base URL plus the user
     * picture, and shown by the photo click; it stays null until a detail response has arrived.
     */
    private var urlImage: String? = null

    /**
     * Kept only so that openFeedbackDialog can refuse to open a second dialog while one is still
     * showing; each new opening replaces it.
     */
    private var feedBackDialog: Dialog? = null
    /**
     * These three views are rebound every time openFeedbackDialog builds a dialog, so onClick and
     * giveFeedBack always read the most recently opened one.
     */
    private var feedbackDialogRatingBar: RatingBar? = null
    private var etDialogComment: MyFontEdittextView? = null
    private var btnDialogSubmitFeedback: MyFontButton? = null

    /**
     * Unit label built from the intent's int extra; it is used only for the header distance, while
     * the invoice dialog builds its label from the trip's own unit.
     */
    private var unit: String? = null
    private var markerList: ArrayList<LatLng>? = null
    private var pathDrawManager: PathDrawManager? = null
    private var markerManager: MarkerManager? = null
    /**
     * This field and the five below it are assigned only inside a successful detail callback;
     * openInvoiceDialog fills its trip-dependent rows only when trip and tripService are both
     * non-null.
     */
    private var trip: Trip? = null
    private var tripService: CityType? = null
    private var invoiceMain: ArrayList<InvoiceItem>? = null
    private var invoiceSub: ArrayList<InvoiceItem>? = null
    /**
     * A value of exactly 0.0 hides the quoted-distance row in the invoice dialog.
     */
    private var distanceQuoted: Double = 0.0
    /**
     * When non-null, its text is shown in the invoice dialog's notice block; an empty string still
     * makes that block visible.
     */
    private var alertTotalProductsMessage: String? = null
    /**
     * Sent in both the detail request and the rating request; it is null when the intent carried
     * no extras.
     */
    private var tripId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trip_history_detail_driver)
        initToolBar()
        setTitleOnToolbar(resources.getString(R.string.text_trip_history_detail))
        val extras = intent.extras

        // Without extras, tripId and unit stay null, and the detail request then sends a null trip
        // id.
        extras?.let {
            tripId = it.getString("trip_id")
            unit = Utils.showUnit(this@TripHistoryDetailActivityDriver, it.getInt("unit"))
        }

        mapView = findViewById(R.id.mapView)
        // onMapReady, and through it setUpMap, fires later, so the trip request waits until the
        // map exists.
        mapView?.getMapAsync(this)

        tvHistoryDetailCost = findViewById(R.id.tvHistoryDetailCost)
        tvHistoryDetailTripTime = findViewById(R.id.tvHistoryDetailTripTime)
        tvHistoryDetailDistance = findViewById(R.id.tvHistoryDetailDistance)
        tvHistoryTripCreateTime = findViewById(R.id.tvHistoryTripCreateTime)
        tvHistoryTripDate = findViewById(R.id.tvHistoryDetailDate)
        tvHistoryDetailDriverName = findViewById(R.id.tvHistoryDetailClientName)
        ivHistoryDetailPhotoDialog = findViewById(R.id.ivHistoryDetailPhotoDialog)
        tvProviderEarning = findViewById(R.id.tvProviderEarning)
        tvHistoryTripNumber = findViewById(R.id.tvHistoryTripNumber)
        llHistoryRate = findViewById(R.id.llHistoryRate)
        llDetails = findViewById(R.id.llDetails)
        llFromAndTo = findViewById(R.id.llFromAndTo)
        val ivFullScreen = findViewById<ImageView>(R.id.ivFullScreen)

        recyclerAddress = findViewById(R.id.recyclerAddress)
        recyclerAddress?.layoutManager = LinearLayoutManager(this)

        markerList = ArrayList()
        // These listeners all point at this activity, and onClick tells them apart by view id.
        ivHistoryDetailPhotoDialog?.setOnClickListener(this)
        llHistoryRate?.setOnClickListener(this)

        ivFullScreen.setOnClickListener(this)

        // MapView needs the host lifecycle forwarded to it; onResume, onPause and onDestroy below
        // forward the other events.
        mapView?.onCreate(savedInstanceState)
        // Read once, this value is prefixed to the cost, the earning and the minimum-fare line.
        currencySign = preferenceHelperDriver?.currency
    }

    /**
     * Called only from onMapReady, so googleMap is already set here. Its final step is the only
     * call to getUserTripDetail, which guarantees that markerManager and pathDrawManager exist
     * before the response tries to draw.
     */
    private fun setUpMap() {
        googleMap?.uiSettings?.apply {
            isMyLocationButtonEnabled = false
        }
        googleMap?.uiSettings?.apply {
            isMapToolbarEnabled = false
        }
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

        // Default camera position until the trip markers are placed
        googleMap?.moveCamera(
            CameraUpdateFactory
                .newLatLngZoom(LatLng(10.4970347, -66.8852329), 6f)
        )
        // Consume marker clicks so the camera does not move to the marker
        googleMap?.setOnMarkerClickListener { _ ->
            true
        }
        getUserTripDetail(tripId)
    }

    override fun isValidate(): Boolean {
        return false
    }


    /**
     * The managers must be built before setUpMap. setTripMarker and setTripPath use them through
     * safe calls and would quietly draw nothing if they were still null.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        markerManager = MarkerManager(googleMap, this)
        pathDrawManager = PathDrawManager(googleMap, this)
        // Padding narrows the area the map uses for camera fitting and its controls by the left,
        // top and right dimensions, leaving the bottom edge at zero.
        googleMap.setPadding(resources.getDimensionPixelOffset(R.dimen.margin_maps_detail_trip_little),
            resources.getDimensionPixelOffset(R.dimen.margin_maps_detail_trip_medium),
            resources.getDimensionPixelOffset(R.dimen.margin_maps_detail_trip_little),
            0)
        setUpMap()
    }

    override fun onResume() {
        super.onResume()
        // The listeners are registered again on every resume, so the base class sends
        // connectivity, GPS and admin events to this instance.
        setConnectivityListener(this)
        setAdminApprovedListener(this)
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    /**
     * Shows a non-cancelable progress dialog and posts provider id, session token and trip id as a
     * JSON body through Retrofit asynchronously. Every outcome, whether success, failure or a JSON
     * building error, hides the progress dialog again.
     */
    private fun getUserTripDetail(tripId: String?) {
        Utils.showCustomProgressDialog(this, false)
        val jsonParams = JSONObject()
        try {
            jsonParams.put("provider_id", preferenceHelperDriver?.providerId)
            jsonParams.put("token", preferenceHelperDriver?.driverSessionToken)
            jsonParams.put("trip_id", tripId)
            ApiClient.getClient(this@TripHistoryDetailActivityDriver)
                .create(ApiInterface::class.java)
                .getTripHistoryDetail(
                    ApiClient.makeJSONRequestBody(jsonParams)).enqueue(object :
                    Callback<TripHistoryDetailResponse> {
                    override fun onResponse(call: Call<TripHistoryDetailResponse>,
                                            response: Response<TripHistoryDetailResponse>) {
                        Utils.hideCustomProgressDialog()
                        // The data is used only when parseContent reports success and the body is
                        // non-null. A body whose isSuccess is false is dropped with no further
                        // message.
                        if (parseContent!!.isSuccessful(response, false)
                            && response.body() != null) {
                            if (response.body()!!.isSuccess) {
                                response.body()?.let {
                                    // setTripData runs before the fields are stored, which works
                                    // because the invoice button it adds reads those fields only
                                    // on a later tap. A null tripSource makes setTripProviderData
                                    // fall back to the user's name and picture.
                                    setTripData(it)
                                    setTripProviderData(it.user,it.trip.tripSource)
                                    setTripMarker(it.trip)
                                    setTripPath(it)
                                    tripService = it.tripService
                                    trip = it.trip
                                    invoiceMain = it.invoiceMain
                                    invoiceSub = it.invoiceSub
                                    distanceQuoted = it.distanceQuoted
                                    alertTotalProductsMessage = it.alertTotalProductsMessage
                                }
                            }
                        }
                    }

                    // On a transport failure the progress dialog is hidden, the throwable is
                    // logged and its message is shown as a toast.
                    override fun onFailure(call: Call<TripHistoryDetailResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable("TripHistoryDetailActivityDriver", t)
                        Utils.showToast(t.message, this@TripHistoryDetailActivityDriver)
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException("TripHistoryDetailActivity", e)
            Utils.showToast(e.message, this@TripHistoryDetailActivityDriver)
        }
    }

    /**
     * Dispatches by view id, covering the photo, the rate row, the feedback submit button inside
     * the dialog and the fullscreen toggle.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ivHistoryDetailPhotoDialog) {
            showImageProfileDialog(urlImage)
        } else if (id == R.id.llHistoryRate) {
            openFeedbackDialog()
        } else if (id == R.id.btnDialogSubmitFeedback) {
            // A rating of 0 means no star was picked, so a prompt toast is shown and nothing is
            // sent.
            if (feedbackDialogRatingBar?.rating != 0F) {
                giveFeedBack()
            } else {
                Utils.showToast(resources.getString(R.string.msg_give_ratting), this)
            }

        } else if (id == R.id.ivFullScreen) {
            AppLog.Log(TAG,"on click expand")
            expandMap()
        }
    }

    /**
     * Hides or shows the detail panel and the address panel together, giving the map more room.
     * The decision rests only on llFromAndTo's visibility, so the two panels always switch as a
     * pair.
     */
    private fun expandMap() {
        if (llFromAndTo!!.visibility == View.VISIBLE) {
            llDetails?.visibility = View.GONE
            llFromAndTo?.visibility = View.GONE
        } else {
            llDetails?.visibility = View.VISIBLE
            llFromAndTo?.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a new invoice dialog on each call. The header is hidden and the accept button is
     * turned into a close button. If trip or tripService is still null, only these fixed parts and
     * the notice block are filled in.
     */
    private fun openInvoiceDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_invoice_driver)
        val tvPaymentWith = dialog.findViewById<TextView>(R.id.tvPaymentWith)
        val tvInvoiceNumber = dialog.findViewById<TextView>(R.id.tvInvoiceNumber)
        val tvInvoiceTripType = dialog.findViewById<TextView>(R.id.tvInvoiceTripType)
        val tvInvoiceMinFareApplied = dialog.findViewById<MyFontTextView>(R.id.tvInvoiceMinFareApplied)
        val tvInvoiceDistanceTitle = dialog.findViewById<TextView>(R.id.tvInvoiceDistanceTitle)
        val tvInvoiceDistance = dialog.findViewById<TextView>(R.id.tvInvoiceDistance)
        val tvInvoiceDistanceQuoted = dialog.findViewById<TextView>(R.id.tvInvoiceDistanceQuoted)
        val tvInvoiceTripTime = dialog.findViewById<TextView>(R.id.tvInvoiceTripTime)
        val rcvInvoice = dialog.findViewById<RecyclerView>(R.id.rcvInvoice)
        val rcvInvoiceSub = dialog.findViewById<RecyclerView>(R.id.rcvInvoiceSub)
        val llInvoiceInfo = dialog.findViewById<LinearLayout>(R.id.llInvoiceInfo)
        val llContentDistanceQuoted = dialog.findViewById<LinearLayout>(R.id.llContentDistanceQuoted)
        val llContentHeader = dialog.findViewById<LinearLayout>(R.id.llContentHeader)
        val btnAccept = dialog.findViewById<TextView>(R.id.btnAccept)
        val llContentDeliveryDetailTurned = dialog.findViewById<LinearLayout>(R.id.llContentDeliveryDetailTurned)
        val tvInfoAmountTurned = dialog.findViewById<TextView>(R.id.tvInfoAmountTurned)
        llContentHeader.visibility = View.GONE
        tvInvoiceDistanceTitle.text = getString(R.string.text_distance_traveled_bottom_detail)
        btnAccept.setText(R.string.text_close)
        btnAccept.setOnClickListener {
            dialog.dismiss()
        }
        llInvoiceInfo.setBackgroundColor(ResourcesCompat.getColor(resources,
            R.color.color_white,
            null))
        llInvoiceInfo.setElevation(0f)
        btnAccept.setEnabled(true)
        btnAccept.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
        btnAccept.setTextColor(ResourcesCompat.getColor(resources, R.color.color_white, null))
        // Handed to both invoice adapters; when an adapter calls it with a title and description,
        // a detail info dialog opens for that row.
        val detail = EventInvoiceDetail { titleInfo: String, desInfo: String ->
            val dialogInfo = DialogInvoiceDetailInfoDriver(this@TripHistoryDetailActivityDriver,
                titleInfo,
                desInfo)
            dialogInfo.show()
        }
        if (trip != null && tripService != null) {
            // The unit label comes from the trip's own unit, not from the intent extra used in the
            // header.
            val tripUnit = Utils.showUnit(this@TripHistoryDetailActivityDriver,
                trip!!.unit)
            // The minimum-fare line appears only when isMinFareUsed is 1 and tripType is 0; for
            // example, a sign of "$" and a minFare of 5.0 give "<start_min_fare> $5.0 <applied>".
            if (trip?.isMinFareUsed == 1) {
                if (trip?.tripType == 0) {
                    tvInvoiceMinFareApplied.visibility = View.VISIBLE
                    tvInvoiceMinFareApplied.text = (getString(R.string.start_min_fare) + " " + currencySign + tripService?.minFare + " " + getString(R.string.text_applied))
                }
            }
            tvPaymentWith.text = tripService?.serviceTypeName
            tvInvoiceNumber.text = trip?.invoiceNumber
            tvInvoiceDistance.text = Utils.twoDigitString(this@TripHistoryDetailActivityDriver,
                trip!!.totalDistance) + " " + tripUnit
            tvInvoiceDistanceQuoted.text = Utils.twoDigitString(this@TripHistoryDetailActivityDriver,
                distanceQuoted) + " " + tripUnit
            tvInvoiceTripTime.text = ParseContent.getInstance().oneDigitDecimalFormat
                .format(trip!!.totalTime) + " " + getString(R.string.text_unit_min)
            // The row is hidden only when the quoted distance is exactly 0.0; any other value,
            // even a tiny one, shows it.
            llContentDistanceQuoted.visibility = if (distanceQuoted == 0.0) View.GONE else View.VISIBLE
            // Trip types 11, 12 and 13 get the airport, zone and city labels. Any other type shows
            // the fixed-price label when isFixedFare is set, and hides the label otherwise.
            if (trip?.tripType == 11) {
                tvInvoiceTripType.visibility = View.VISIBLE
                tvInvoiceTripType.setText(this@TripHistoryDetailActivityDriver.getString(R.string.text_airport_trip))
            } else if (trip?.tripType == 12) {
                tvInvoiceTripType.visibility = View.VISIBLE
                tvInvoiceTripType.setText(this@TripHistoryDetailActivityDriver.getString(R.string.text_zone_trip))
            } else if (trip?.tripType == 13) {
                tvInvoiceTripType.visibility = View.VISIBLE
                tvInvoiceTripType.setText(this@TripHistoryDetailActivityDriver.getString(R.string.text_city_trip))
            } else {
                if (trip!!.isFixedFare) {
                    tvInvoiceTripType.visibility = View.VISIBLE
                    tvInvoiceTripType.setText(this@TripHistoryDetailActivityDriver.getString(R.string.text_fixed_price))
                } else {
                    tvInvoiceTripType.visibility = View.GONE
                }
            }
            rcvInvoice.setLayoutManager(LinearLayoutManager(this))
            rcvInvoice.setNestedScrollingEnabled(false)
            rcvInvoiceSub.setLayoutManager(LinearLayoutManager(this))
            rcvInvoiceSub.setNestedScrollingEnabled(false)
            // A null list leaves that recycler without an adapter, so it shows no rows.
            invoiceMain?.let {
                InvoiceAdapter(it, detail).apply {
                    rcvInvoice.setAdapter(this)
                }
            }
            invoiceSub?.let {
                InvoiceAdapter(it, detail).apply {
                    rcvInvoiceSub.setAdapter(this)
                }
            }
        }
        // Widening the window needs the changed attributes assigned back to the window before they
        // take effect.
        val wlp = dialog.window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = wlp

        // This block is filled even when trip data is missing, because it depends only on the
        // stored message.
        if (alertTotalProductsMessage != null) {
            llContentDeliveryDetailTurned.visibility = View.VISIBLE
            tvInfoAmountTurned.text = (alertTotalProductsMessage)
        } else {
            llContentDeliveryDetailTurned.visibility = View.GONE
        }

        dialog.show()
    }

    /**
     * Both the system back action and the toolbar arrow, through goWithBackArrow, end here and
     * play the slide-out animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * Uses the same dateFormat that setTripDate compares against, so plain string equality
     * matches. Calendar.add rolls over months and years, so 1 March gives the last day of
     * February.
     */
    private fun yesterdayDateString(): String? {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DATE, -1)
        return parseContent?.dateFormat?.format(yesterday.time)
    }

    /**
     * The input is already formatted with parseContent.dateFormat by setTripData. If it equals
     * today's or yesterday's string, a word label is shown. Otherwise it is parsed back, the
     * day-of-month is taken with parseContent.day and given a suffix, and the month text from
     * dateFormatMonth is appended.
     */
    @SuppressLint("SetTextI18n")
    private fun setTripDate(tripDate: String) {
        val currentDate = Date()
        val today: String? = parseContent?.dateFormat?.format(currentDate)
        if (tripDate == today) {
            tvHistoryTripDate?.text = getString(R.string.text_today)
        } else if (tripDate == yesterdayDateString()) {
            tvHistoryTripDate?.text = getString(R.string.text_yesterday)
        } else {
            try {
                // A ParseException is only logged, which leaves the date view with whatever text
                // it had before.
                val date = parseContent?.dateFormat?.parse(tripDate)
                var day: Int? = null
                date?.let {
                    day = parseContent?.day?.format(it)?.toInt()
                }
                val dayOfMonth = day?.let { Utils.getDayOfMonthSuffix(it) }
                tvHistoryTripDate?.text = "$dayOfMonth ${date?.let { parseContent?.dateFormatMonth?.format(it) }}"
            } catch (e: ParseException) {
                AppLog.handleException("TripHistoryDetailActivity", e)
            }
        }
    }

    /**
     * Losing the network opens the no-connection bottom sheet, and getting it back closes the
     * dialog.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * GPS changes work the same way, opening the GPS dialog when it is off and closing it when it
     * is back.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogGps()
        } else {
            openGpsDialog()
        }
    }

    /**
     * Admin approval and decline are passed straight to the base class handlers.
     */
    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /**
     * Returns early while a previous dialog is still showing. Otherwise it builds a new dialog and
     * rebinds the rating bar, comment and submit button fields. The name shown is copied from the
     * header text, so it matches what setTripProviderData set.
     */
    private fun openFeedbackDialog() {
        if (feedBackDialog != null) {
            if (feedBackDialog!!.isShowing) {
                return
            }
        }
        feedBackDialog = Dialog(this)
        feedBackDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        feedBackDialog?.setContentView(R.layout.dialog_feedback_history_driver)
        val tvDriverNameDialog: MyFontTextView? = feedBackDialog?.findViewById(R.id.tvDriverNameDialog)
        feedbackDialogRatingBar = feedBackDialog?.findViewById(R.id.feedbackDialogRatingBar)
        etDialogComment = feedBackDialog?.findViewById(R.id.etDialogComment)
        btnDialogSubmitFeedback = feedBackDialog?.findViewById(R.id.btnDialogSubmitFeedback)
        btnDialogSubmitFeedback?.setOnClickListener(this)
        tvDriverNameDialog?.text = tvHistoryDetailDriverName?.text.toString()

        val wlp = feedBackDialog?.window?.attributes

        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Replacing the window background with transparent removes the default dialog frame, so
        // only the layout's own drawing is visible.
        feedBackDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        feedBackDialog?.window?.attributes = wlp
        feedBackDialog?.show()
    }

      /**
       * Posts the provider id, trip id, comment, session token and rating, with the rating sent as
       * a double, so 3.5 stars becomes 3.5. On a parsed success the dialog is dismissed whatever
       * the isSuccess value is. A true flag then shows a toast and hides the rate row, while a
       * false flag shows the server's error code.
       */
      private fun giveFeedBack() {
        Utils.showCustomProgressDialog(this@TripHistoryDetailActivityDriver, false)
        val jsonParam = JSONObject()
        try {
            jsonParam.put("provider_id", preferenceHelperDriver?.providerId)
            jsonParam.put("trip_id", tripId)
            jsonParam.put("review", etDialogComment?.text.toString())
            jsonParam.put("token", preferenceHelperDriver?.driverSessionToken)
            jsonParam.put("rating", feedbackDialogRatingBar?.rating?.toDouble())

            ApiClient.getClient(this@TripHistoryDetailActivityDriver)
                .create(ApiInterface::class.java)
                .giveRating(ApiClient.makeJSONRequestBody(jsonParam))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(call: Call<IsSuccessResponse>,
                                            response: Response<IsSuccessResponse>) {
                        Utils.hideCustomProgressDialog()
                        if (ParseContent.getInstance().isSuccessful(response, false)) {
                            feedBackDialog?.dismiss()
                            if (response.body()!!.isSuccess) {
                                Utils.showToast(getString(R.string.text_successfully_rated),
                                    this@TripHistoryDetailActivityDriver)
                                llHistoryRate?.visibility = View.GONE
                            } else Utils.showErrorToast(response.body()!!.errorCode,
                                this@TripHistoryDetailActivityDriver)
                        }
                    }


                    // On failure the progress dialog is hidden and the error message is shown.
                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable("FeedbackFragmentDriver", t)
                        Utils.showToast(t.message, this@TripHistoryDetailActivityDriver)
                    }
                })
        } catch (e: JSONException) {
            AppLog.handleException("FeedbackFragment", e)
        }
    }


    /**
     * With a trip source, its title and image are used as they are. Without one, the user's first
     * and last name are joined and the picture path is appended to Const.IMAGE_BASE_URL. Glide is
     * skipped once the activity is finishing or destroyed, since Glide refuses loads for a
     * destroyed activity.
     */
    private fun setTripProviderData(user: User,tripSource: TripSource? = null) {
        if(tripSource!=null){
            tvHistoryDetailDriverName?.text = tripSource.title
            urlImage = tripSource.image
            if (!isFinishing && !isDestroyed) {
                // The image is decoded at 200 by 200. The placeholder shows while it loads, and
                // the fallback shows when the URL is null.
                Glide.with(this@TripHistoryDetailActivityDriver)
                    .load(urlImage).override(200, 200).placeholder(R.drawable.ellipse_driver)
                    .fallback(R.drawable.ellipse_driver).into(ivHistoryDetailPhotoDialog!!)
            }
        }else{
            tvHistoryDetailDriverName?.text = (user.firstName + " " + user.lastName)
            urlImage = Const.IMAGE_BASE_URL + user.picture
            if (!isFinishing && !isDestroyed) {
                Glide.with(this@TripHistoryDetailActivityDriver)
                    .load(urlImage).override(200, 200).placeholder(R.drawable.ellipse_driver)
                    .fallback(R.drawable.ellipse_driver).into(ivHistoryDetailPhotoDialog!!)
            }
        }
    }

    private fun setTripData(response: TripHistoryDetailResponse?) {
        val tripDetails = response?.trip
        // Only an explicit true counts; a null trip or a null flag gives false.
        val isMandadito = response?.trip?.isMandadito == true

        // The total is added as is, without two-digit formatting, so a total of 12.5 shows as
        // "$12.5"; the earning below goes through twoDigitString.
        tvHistoryDetailCost?.text = ("$currencySign${tripDetails?.total}")
        tvHistoryDetailTripTime?.text = "${
            parseContent?.oneDigitDecimalFormat?.format(tripDetails?.totalTime)}" +
                " ${getString(R.string.text_unit_min)}"
        tvHistoryDetailDistance?.text = Utils.twoDigitString(this,
            tripDetails!!.totalDistance) + " " + unit
        tvProviderEarning?.text = currencySign + Utils.twoDigitString(this,
            tripDetails!!.providerServiceFees)

        var date: Date? = Date()
        // userCreateTime is parsed with webFormat. On a ParseException the current time is used,
        // so the time and date views still show a value.
        date = try {
            parseContent?.webFormat?.parse(tripDetails!!.userCreateTime)
        } catch (e: ParseException) {
            AppLog.handleException("TripHistoryDetailActivityDriver", e)
            Date()
        }
        tvHistoryTripCreateTime?.text = date?.let {
            parseContent?.timeFormat_am?.format(it)
        }
        // The parsed date is formatted into the dateFormat string that setTripDate compares with
        // today and yesterday.
        date?.let {
            parseContent?.dateFormat?.format(it)?.let { setTripDate(it) }
        }
        tvHistoryTripNumber?.text = getString(R.string.text_trip_number) + "${tripDetails!!.uniqueId}"

        // The rate row shows only for an unrated, uncancelled trip that is not a mandadito; for
        // example, isUserRated 0 with isTripCancelled 1 hides it.
        if (tripDetails!!.isUserRated == 0 &&
            tripDetails.isTripCancelled == 0 &&
            !isMandadito) {
            llHistoryRate?.visibility = View.VISIBLE
        } else {
            llHistoryRate?.visibility = View.GONE
        }

        // The invoice button is added for completed trips, and for trips that are not completed
        // but have a cancellation fee. Any other trip gets no invoice button.
        if (tripDetails.isTripCompleted == 1) {
            setToolbarRightSideButton(getString(R.string.text_invoice),
                View.OnClickListener { v -> openInvoiceDialog() })
        } else if (tripDetails.isCancellationFee == 1) {
            setToolbarRightSideButton(
                getString(R.string.text_invoice), View.OnClickListener { openInvoiceDialog() })
        }

        initRecyclerAddress(tripDetails)
    }

    /**
     * Starts with the source address. The destination is added only when stops is null or empty.
     * Otherwise each stop's address takes the destination's place, so two stops give [source,
     * stop1, stop2].
     */
    private fun initRecyclerAddress(tripDetails: Trip) {
        val addressList = ArrayList<String>()
        addressList.add(tripDetails.sourceAddress)
        if (tripDetails.stops == null) {
            addressList.add(tripDetails.destinationAddress)
        } else {
            if (tripDetails.stops!!.isEmpty()) {
                addressList.add(tripDetails.destinationAddress)
            } else {
                for (item in tripDetails.stops!!){
                    addressList.add(item.address)
                }
            }
        }
        recyclerAddress?.adapter = AdapterTextAddress(addressList)
    }

    /**
     * Follows the same rule as initRecyclerAddress. The source is marked visited, and the
     * destination is added unvisited and not in progress only when there are no stops. Stop items
     * are added as they are, with their own flags.
     */
    private fun setTripMarker(tripDetails: Trip) {
        val states = ArrayList<AddressItem>()

        var addressItem = AddressItem()
        addressItem.dest = tripDetails.sourceLocation
        addressItem.isVisited = true
        states.add(addressItem)

        addressItem = AddressItem()
        addressItem.dest = tripDetails.destinationLocation
        addressItem.isInProgress = false
        addressItem.isVisited = false

        if (tripDetails.stops == null) {
            states.add(addressItem)
        } else {
            if (tripDetails.stops!!.isEmpty()) {
                states.add(addressItem)
            } else {
                for (item in tripDetails.stops!!){
                    states.add(item)
                }
            }
        }
        // With no markerManager, which happens only if the map never became ready, no markers are
        // placed.
        markerManager?.addListMarker(states,null,true)
    }

    /**
     * Expects a non-null list in which each entry holds at least a latitude and a longitude. Each
     * pair becomes a map of "lat" and "lng" strings, so [[1.5, 2.25]] becomes [{lat="1.5",
     * lng="2.25"}]. The whole list is wrapped as the single element of tempStates, and the
     * resulting polyline is colored purple and added to the map.
     */
    private fun setTripPath(response: TripHistoryDetailResponse?) {
        val startTripToEndTripLocations = response?.startTripToEndTripLocations
        val tempStates = ArrayList<Any>()
        val hashArray = ArrayList<HashMap<String, String>>()
        startTripToEndTripLocations!!.indices.forEach { i ->
            val hash = HashMap<String, String>()
            val loc: List<Double> = startTripToEndTripLocations[i]
            hash["lat"] = loc[0].toString()
            hash["lng"] = loc[1].toString()
            hashArray.add(hash)
        }
        tempStates.add(hashArray)
        pathDrawManager?.generatePolylineOption(tempStates) { polylineOptions: PolylineOptions ->
            polylineOptions.color(ResourcesCompat.getColor(resources, R.color.color_app_purple, null))
            googleMap?.addPolyline(polylineOptions)
        }
    }
}
