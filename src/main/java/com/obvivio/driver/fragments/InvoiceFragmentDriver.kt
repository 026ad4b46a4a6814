/*
 * Shows the driver's end-of-trip invoice and takes the driver's acceptance of it. When the view is
 * created, payPayment asks the server to settle the trip. That may hand a card payment to Stripe,
 * whose result returns through onActivityResult, and every path that settles ends in
 * providerInvoice. providerInvoice fills the distance, time, trip-type and fare lists and picks
 * the next step from the payment mode: a processing screen, the manual change dialog, or the cash
 * checkbox that gates the accept button. A socket listener keyed on the trip id fetches the
 * invoice again on each trip event, and it is removed when the invoice is accepted or the view is
 * destroyed.
 */
package com.obvivio.driver.fragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.StripeIntent
import com.obvivio.driver.R
import com.obvivio.driver.adapter.InvoiceAdapter
import com.obvivio.driver.components.CustomCircularProgressViewDriver
import com.obvivio.driver.components.DialogInvoiceDetailInfoDriver
import com.obvivio.driver.components.MyFontTextView
import com.obvivio.driver.interfaces.CircularProgressViewListener
import com.obvivio.driver.interfaces.EventInvoiceDetail
import com.obvivio.driver.models.datamodels.CityType
import com.obvivio.driver.models.datamodels.Trip
import com.obvivio.driver.models.responsemodels.CardsResponse
import com.obvivio.driver.models.responsemodels.InvoiceItem
import com.obvivio.driver.models.responsemodels.InvoiceResponse
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.PaymentResponse
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.CleverTapUtils
import com.obvivio.driver.utils.SocketInvoiceHelperDriver
import com.obvivio.driver.utils.Utils
import io.socket.emitter.Emitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Nearly every handler reaches preferences, the API client, Stripe and navigation through
 * drawerActivity from the base fragment, and many dereference it with !!, so they throw if it is
 * null when they run.
 */
class InvoiceFragmentDriver : BaseFragmentsDriver() {

	private var rcvInvoiceMain: RecyclerView? = null
	private var rcvInvoiceSub: RecyclerView? = null
	private var tvInvoiceNumber: TextView? = null
	private var tvInvoiceTripTime: TextView? = null
	private var tvInvoiceDistance: TextView? = null
	private var tvInvoiceDistanceQuoted: TextView? = null
    private var tvInvoiceTripType: TextView? = null
	private var tvPaymentWith: TextView? = null
	private var tvCashPay: TextView? = null
	private var tvChange: TextView? = null
	private var dialogProgress: Dialog? = null
	private var ivProgressBar: CustomCircularProgressViewDriver? = null
	private var btnAccept: TextView? = null
	private var cbCashPay: CheckBox? = null
	private var llCheckCash: LinearLayout? = null
	private var ivCashPay: ImageView? = null
	/**
	 * Set when the Pago Mobile processing screen is opened, so later invoice fetches (one per
	 * socket event) skip that branch.
	 */
	private var isPagoMobileAccepted = false
	private var llContentDistanceQuoted: LinearLayout? = null


	/**
	 * Copied from the invoice's isCashChangeManual on each fetch. When true, the cash checkbox
	 * stays hidden, the accept button is enabled directly, and the submit reports cash as
	 * accepted.
	 */
	private var isChangeManual: Boolean = false
	/**
	 * Limits the manual change dialog to one showing per fragment instance, however many times the
	 * invoice is fetched.
	 */
	private var isCashbackManualShow: Boolean = false
	/**
	 * Filled from the invoice reply before setInvoiceData reads it; a value of 0.0 hides the
	 * quoted-distance row.
	 */
	private var  distanceQuoted: Double = 0.0
	/**
	 * Read once from preferences in onCreateView and prefixed to every amount shown on this screen
	 * and its dialogs.
	 */
	private var currencySign: String? = null

    /**
     * Replaced by each call to showCashBottomSheetDialog; the sheet's close button dismisses
     * whichever sheet is currently held here.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = inflater.inflate(R.layout.fragment_invoice_driver, container, false)

		llCheckCash = view.findViewById(R.id.llCheckCash)
		tvChange = view.findViewById(R.id.tvChange)
		cbCashPay = view.findViewById(R.id.cbCashPay)
		tvCashPay = view.findViewById(R.id.tvCashPay)
		ivCashPay = view.findViewById(R.id.ivCashPay)

		tvPaymentWith = view.findViewById(R.id.tvPaymentWith)
		tvInvoiceNumber = view.findViewById(R.id.tvInvoiceNumber)
        tvInvoiceTripType = view.findViewById(R.id.tvInvoiceTripType)
		tvInvoiceMinFareApplied = view.findViewById(R.id.tvInvoiceMinFareApplied)
		tvInvoiceDistance = view.findViewById(R.id.tvInvoiceDistance)
		tvInvoiceTripTime = view.findViewById(R.id.tvInvoiceTripTime)

		rcvInvoiceMain = view.findViewById(R.id.rcvInvoice)
		rcvInvoiceSub = view.findViewById(R.id.rcvInvoiceSub)

		btnAccept = view.findViewById(R.id.btnAccept)


		llContentDistanceQuoted = view.findViewById(R.id.llContentDistanceQuoted)
		tvInvoiceDistanceQuoted = view.findViewById(R.id.tvInvoiceDistanceQuoted)
		llContentDeliveryDetailTurned = view.findViewById(R.id.llContentDeliveryDetailTurned)
		tvInfoAmountTurned = view.findViewById(R.id.tvInfoAmountTurned)

		currencySign = drawerActivity?.preferenceHelperDriver?.currency

		// The accept button starts disabled. It is later enabled either by the cash checkbox or
		// directly by providerInvoice.
		unableButton()
		tvChange?.text = Utils.underText(drawerActivity?.getString(R.string.text_cash_no_correct))

		// eventSent limits the completion analytics to one sending per trip, even if the view is
		// recreated. providerSubmitInvoice clears it after a successful accept, so the next trip
		// sends again.
		if (drawerActivity?.preferenceHelperDriver?.eventSent == false){
			drawerActivity?.preferenceHelperDriver?.putEventSent(true)
			// A completedRequest count of 0 adds a First_Trip_Completed event before the
			// Trip_Completed event that every trip sends.
			val firstTrip = drawerActivity?.preferenceHelperDriver?.completedRequest == 0
			if (firstTrip)
				CleverTapUtils.eventAction(
						drawerActivity!!,
						"First_Trip_Completed",
						CurrentTrip.getInstance(),
						false,
						null
				)

			CleverTapUtils.eventAction(
					drawerActivity!!,
					"Trip_Completed",
					CurrentTrip.getInstance(),
					false,
					null
			)
		}
		return view
	}

	override
	fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Starts the request chain that ends in providerInvoice. The trip and location-id
		// preferences are reset right after the request is queued, while it is still in flight.
		payPayment()

		drawerActivity?.setToolbarBackgroundAndElevation(false, R.color.color_white, 0)
		drawerActivity?.preferenceHelperDriver?.putIsHaveTrip(false)
		drawerActivity?.preferenceHelperDriver?.putLocationUniqueId(0)
		drawerActivity?.setTitleOnToolbar(drawerActivity?.getString(R.string.text_invoice))

		btnAccept?.setOnClickListener {
			providerSubmitInvoice()
		}

		// Tapping the row flips the checkbox, which fires the listener below, so the button state
		// follows the row too.
		llCheckCash?.setOnClickListener {
			cbCashPay?.isChecked = !cbCashPay?.isChecked!!
		}

		// On the cash path the button follows the box: checking it enables accept, unchecking it
		// disables accept again.
		cbCashPay?.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) enableButton() else unableButton()
		}

		ivCashPay?.setOnClickListener {
			showCashBottomSheetDialog(drawerActivity?.getString(R.string.text_title_amount_no_correct)!!, drawerActivity?.getString(R.string.text_description_amount_no_correct)!!, false)
		}

		// Opens the same bottom sheet as the icon above, but this variant also shows the sheet's
		// extra message view.
		tvChange?.setOnClickListener {
			showCashBottomSheetDialog(drawerActivity?.getString(R.string.text_title_how_work)!!, drawerActivity?.getString(R.string.text_description_how_work)!!, true)
		}
	}

	/**
	 * Location updates stop while the invoice is shown. The socket connects here, but the trip
	 * listener is attached only after an invoice arrives.
	 */
	override fun onStart() {
		super.onStart()
		drawerActivity?.locationHelper?.onStop()
		SocketInvoiceHelperDriver.getInstance().socketConnect()
	}

	/**
	 * socket.off() with no event name drops every listener on the shared socket, so repeated
	 * fetches leave a single onTripDetail listener. The event name is the trip id in single quotes
	 * (trip abc listens on 'abc'), the same form removed in onDestroyView and
	 * providerSubmitInvoice.
	 */
	private fun registerTripStatusSocket(tripId: String) {
		SocketInvoiceHelperDriver.getInstance().apply {
			socketConnect()
			socket.off()
			socket.on(String.format("'%s'", tripId), onTripDetail)
		}
	}

	/**
	 * Removes the trip listener using the quoted id from preferences; the removal is skipped when
	 * no trip id is stored.
	 */
	override fun onDestroyView() {
		SocketInvoiceHelperDriver.getInstance()?.apply {
			if (!TextUtils.isEmpty(drawerActivity?.preferenceHelperDriver?.tripId)) {
				socket.off(String.format("'%s'", drawerActivity?.preferenceHelperDriver?.tripId))
			}
		}
		super.onDestroyView()
	}

	private fun enableButton() {
		btnAccept?.isEnabled = true
		btnAccept?.setBackgroundResource(R.drawable.selector_rect_shape_blue_driver)
		btnAccept?.setTextColor(ResourcesCompat.getColor(drawerActivity?.resources!!, R.color.color_white, null))
	}

	/**
	 * Grey, disabled style; applied at creation and whenever the cash box is unchecked.
	 */
	private fun unableButton() {
		btnAccept?.isEnabled = false
		btnAccept?.setBackgroundResource(R.drawable.bg_gray_medium_round_driver)
		btnAccept?.setTextColor(ResourcesCompat.getColor(drawerActivity?.resources!!, R.color.color_gray_light_button, null))
	}

	/**
	 * Fetches the invoice for the stored trip and drives the screen from it. It runs after
	 * payPayment, after a Stripe payment is reported, and again on every trip socket event, so
	 * each branch must tolerate repeats; the once-only flags guard the dialogs and the Pago Mobile
	 * screen.
	 */
	private fun providerInvoice() {
		// Closes the shared progress dialog left by the payment calls before this fragment's own
		// progress dialog opens.
		Utils.hideCustomProgressDialog()
		showCustomProgressDialog()
		val jsonObject = JSONObject()
		try {
			jsonObject.apply {
				put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)
				put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
				put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
			}
			ApiClient.getClient(drawerActivity!!).create(ApiInterface::class.java).getInvoice(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<InvoiceResponse> {

				override fun onResponse(call: Call<InvoiceResponse>, response: Response<InvoiceResponse>) {
					hideCustomProgressDialog()
					// A reply that comes after the invoice was left has no screen to fill.
					if (!isAdded) return
					if (ParseContent.getInstance().isSuccessful(response,false)
							&& response.body() != null) {

						if (response.body()?.isSuccess == true){

							val trip = response.body()?.trip !!

							// When alertTotalProductsMessage is null, the inner let returns null,
							// which makes the outer let null too, so the run branch hides the row.
							response.body()?.let { body ->
								body.alertTotalProductsMessage?.let { alertTotalProductsMessage ->
									llContentDeliveryDetailTurned?.visibility = View.VISIBLE
									tvInfoAmountTurned?.text = alertTotalProductsMessage
								}
							} ?: run {
								llContentDeliveryDetailTurned?.visibility = View.GONE
							}

							drawerActivity?.preferenceHelperDriver?.putPOSManualActive(response.body()?.isPOSManualActive!!)
							// Stored before setInvoiceData is called, because that method reads
							// this field to show or hide the quoted row.
							distanceQuoted = response.body()?.distanceQuoted ?: 0.0
							setInvoiceData(trip, response.body()?.tripService!!)
							listsDetail(response.body()?.invoiceMain, response.body()?.invoiceSub)

							// Refreshed on every fetch, so a later invoice can switch between
							// manual change and the checkbox flow.
							if (response.body()?.isCashChangeManual == true) isChangeManual = true else isChangeManual = false
							// Checked on every fetch, so a socket-triggered refetch after the POS
							// receipt closes the processing screen.
							if (trip.isProviderPosReceived) drawerActivity?.processingDismiss()

							// At most one branch runs per fetch. Mode 5 opens Pago Mobile
							// processing the first time only. Mode 4 opens POS processing until
							// the trip shows the POS received or the payment agreed with the user.
							// Mode 1 opens the change dialog once, when manual change is set.
							if (trip.paymentMode == 5 && !isPagoMobileAccepted) {
								goToProcessingPagoMobile(trip)
							} else if (trip.paymentMode == 4 && !trip.isProviderPosReceived && !trip.isPaymentAgreedWithUser) {
								goToProcessingPos(trip)
							} else if (trip.paymentMode == 1) {
								if (response.body()?.isCashChangeManual == true && !isCashbackManualShow) {
									openChangeManualDialog(trip.providerCashPayment, trip.providerCashBs)
								}
							}

							// Attached only after the screen is filled; registerTripStatusSocket
							// clears the older listeners first.
							registerTripStatusSocket(trip.id)

							// For example, mode 1 without manual change shows the cash row and
							// leaves the button to the checkbox. Mode 1 with manual change, or any
							// other mode, enables the button at once.
							if (trip.paymentMode == 1 && !isChangeManual) {
								llCheckCash?.visibility = View.VISIBLE
								tvChange?.visibility = View.VISIBLE
							} else {
								enableButton()
							}

							// Shows the trip's collected cash with the currency sign inside the
							// checkbox label, rendered as HTML.
							tvCashPay?.text = Utils.fromHtml(drawerActivity?.getString(R.string.text_check_cash_pay, currencySign + trip.cashCollected))
						}else{
							Utils.showErrorToast(response.body()?.errorCode!!, drawerActivity!!)
						}
					} else {
						Utils.showErrorToast(response.code(), drawerActivity!!)
					}
				}

				override fun onFailure(call: Call<InvoiceResponse>, t: Throwable) {
					AppLog.handleThrowable("InvoiceFragmentDriver", t)
					hideCustomProgressDialog()
					if (!isAdded) return
					Utils.showToast(t.message, drawerActivity!!)
				}
			})
		} catch (e: JSONException) {
			AppLog.handleException("invoice_fragment", e)
			hideCustomProgressDialog()
			Utils.showToast(e.message, drawerActivity!!)
		}
	}

	/**
	 * Sets no once-only flag; whether this screen opens again depends only on the trip fields
	 * tested in providerInvoice.
	 */
	private fun goToProcessingPos(trip: Trip) {
		drawerActivity?.setProcessingPaymentData(trip.posPayment, trip.posBs, trip.uniqueId.toString())
		drawerActivity?.goToProcessingPaymentPos()
	}

	private fun goToProcessingPagoMobile(trip: Trip) {
		// Set before navigating, so later invoice fetches skip this branch.
		isPagoMobileAccepted = true
		drawerActivity?.setProcessingPaymentData(trip.pagoMobilePayment, trip.pagoMobileBs, trip.uniqueId.toString())
		drawerActivity?.goToProcessingPaymentPagoMobile()
	}

	/**
	 * Both amounts are shown with two decimals: cashDollar prefixed by the currency sign, cashBs
	 * followed by "Bs.". The dialog cannot be cancelled, and only the accept view closes it.
	 */
	private fun openChangeManualDialog(cashDollar: Double, cashBs: Double) {
		isCashbackManualShow = true
		val dialog = Dialog(drawerActivity!!)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		dialog.setContentView(R.layout.dialog_cash_back_driver)
		dialog.window?.apply {
			// Widens the window to full width; the attributes are assigned back to the window
			// after being edited.
			attributes.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
			attributes = attributes
			setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
		dialog.findViewById<TextView>(R.id.tvMessageCashBack).apply { text = drawerActivity?.getString(R.string.text_cash_back_message, currencySign + Utils.twoDigitString(drawerActivity!!, cashDollar)) }
		dialog.findViewById<TextView>(R.id.tvBsAmount).apply { text = "${Utils.twoDigitString(drawerActivity!!, cashBs)} Bs." }
		dialog.findViewById<TextView>(R.id.tvAccept).setOnClickListener { dialog.dismiss() }
		dialog.setCancelable(false)
		dialog.show()
	}

	/**
	 * Builds Invoice_<date>_<time>.pdf inside an invoice-named folder under the image helper's
	 * album directory. mkdirs also returns false when the folder already exists, so null is
	 * returned only when it could not be created and is absent.
	 */
	private fun pathOfPdfFile(): File? {
		val pdfDir = File(drawerActivity?.imageHelper?.albumDir?.absolutePath,
				drawerActivity?.getString(R.string.text_invoice)!!)
		if (!pdfDir.mkdirs() && !pdfDir.exists()) {
			Log.d("PdfSample", "failed to create directory")
			return null
		}
		val date = Date()
		val pdfName = "Invoice_" +
				drawerActivity?.parseContent?.dateFormat?.format(date) + "_" +
				drawerActivity?.parseContent?.timeFormat?.format(date) + ".pdf"
		return File(pdfDir.absolutePath, pdfName)
	}

	/**
	 * Draws the view at its current size onto a single page of the same size, so the view must
	 * already be laid out before this is called.
	 */
	private fun createPdfFile(view: View) {
		val document = PdfDocument()
		val pageInfo = PdfDocument.PageInfo.Builder(view.width, view.height, 1).create()
		val page = document.startPage(pageInfo)
		view.draw(page.canvas)
		document.finishPage(page)
		try {
			document.writeTo(FileOutputStream(pathOfPdfFile()))
		} catch (e: IOException) {
			AppLog.handleException("invoice_fragment", e)
		}
		// The document is closed whether or not the write succeeded, because the IOException is
		// caught above.
		document.close()
	}

	/**
	 * Sends the driver's acceptance of the invoice. On success it clears eventSent and navigates:
	 * to feedback for a non-Mandaditos trip while the fragment is attached, to the map for a
	 * Mandaditos trip, and nowhere when that flag is unknown.
	 */
	private fun providerSubmitInvoice() {
		// Once accepted the invoice is left: the trip's events (the accept's own among them) no
		// longer fetch it again.
		SocketInvoiceHelperDriver.getInstance().socket.off(String.format("'%s'", drawerActivity?.preferenceHelperDriver?.tripId))
		Utils.showCustomProgressDialog(drawerActivity!!, false)
		val jsonObject = JSONObject()
		try {
			jsonObject.apply {
				put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)
				put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
				put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
				// True when manual change applies or the box is checked. For example, a mode 4
				// trip with the box unchecked and no manual change sends false.
				put("is_provider_accept_cash_collected", isChangeManual || cbCashPay?.isChecked!!)
			}

			ApiClient.getClient(drawerActivity!!).create(ApiInterface::class.java).submitInvoice(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<IsSuccessResponse> {

				override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
					Utils.hideCustomProgressDialog()
					if (ParseContent.getInstance().isSuccessful(response,false)
							&& response.body() != null) {
						if (response.body()?.isSuccess == true) {

							CleverTapUtils.eventAction(
									drawerActivity!!,
									"Accepted_Invoice",
									CurrentTrip.getInstance(),
									false,
									null
							)

							// Clearing this lets the next trip's invoice screen send its
							// completion events again.
							drawerActivity?.preferenceHelperDriver?.putEventSent(false)
							if (isAdded && drawerActivity?.preferenceHelperDriver?.isTripMandaditos == false) {
								drawerActivity?.goToFeedBackFragment()
							}else if (drawerActivity?.preferenceHelperDriver?.isTripMandaditos == true){
								drawerActivity?.goToMapFragment("InvoiceFragmentDriver.providerSubmitInvoice","isTripMandaditos == true")
							}
						} else {
							if (response.body() != null) {
								Utils.showErrorToast(response.body()?.errorCode!!, drawerActivity!!)
							} else {
								Utils.showErrorToast(response.code(), drawerActivity!!)
							}
						}
					} else {
						Utils.showErrorToast(response.code(), drawerActivity!!)
					}
				}

				override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
					AppLog.handleThrowable("InvoiceFragmentDriver", t)
					Utils.hideCustomProgressDialog()
					Utils.showToast(t.message, drawerActivity!!)
				}
			})
		} catch (e: JSONException) {
			Utils.hideCustomProgressDialog()
			AppLog.handleException("invoice_fragment", e)
			Utils.showToast(e.message, drawerActivity!!)
		}
	}

	/**
	 * The fragment's own spinner, separate from the one in Utils. It returns early if it is
	 * already showing, so repeated fetches do not stack dialogs, and it is built only while the
	 * activity is alive.
	 */
	fun showCustomProgressDialog() {
		if (!(drawerActivity?.isFinishing!! || drawerActivity?.isDestroyed!!)){
			if (dialogProgress?.isShowing == true) return
			dialogProgress = Dialog(drawerActivity!!)
			dialogProgress?.requestWindowFeature(Window.FEATURE_NO_TITLE)
			dialogProgress?.setContentView(R.layout.circular_progress_bar_two_driver)
			dialogProgress?.window?.let { dialogProgress?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
			ivProgressBar = dialogProgress?.findViewById(R.id.ivProgressBarTwo)
			ivProgressBar?.addListener(object : CircularProgressViewListener {
				override fun onProgressUpdate(currentProgress: Float) { }
				override fun onProgressUpdateEnd(currentProgress: Float) { }
				override fun onAnimationReset() { }
				override fun onModeChanged(isDeterminate: Boolean) { }
			})
			ivProgressBar?.startAnimation()
			dialogProgress?.setCancelable(false)
			// A full-height window with a transparent background and no dim covers the screen
			// without darkening it.
			var attributes = dialogProgress?.window?.attributes
			attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
			dialogProgress?.window?.attributes = attributes
			dialogProgress?.window?.setDimAmount(0.0f)
			// The activity state is checked again just before show, after the dialog has been
			// built.
			if (!(drawerActivity?.isFinishing!! || drawerActivity?.isDestroyed!!))
				dialogProgress?.show()
		}
	}

	/**
	 * Dismisses only a dialog that was built. Exceptions from dismissing are logged instead of
	 * thrown, since this can run from callbacks after the activity has gone.
	 */
	fun hideCustomProgressDialog() {
		try {
			if (dialogProgress != null && ivProgressBar != null)
				dialogProgress?.dismiss()
		} catch (e: Exception) {
			AppLog.handleException(TAG, e)
		}
	}


	private var tvInvoiceMinFareApplied: MyFontTextView? = null
	private var llContentDeliveryDetailTurned: LinearLayout? = null
	private var tvInfoAmountTurned: TextView? = null


	/**
	 * Fills the summary fields and copies time, distance and unit into the CurrentTrip singleton,
	 * so other readers of it see the invoiced values.
	 */
	private fun setInvoiceData(trip: Trip, tripService: CityType) {
		val unit = Utils.showUnit(drawerActivity!!, trip.unit)
		// The min-fare note appears only when isMinFareUsed is 1 and tripType is 0, with the fare
		// taken from the city type.
		if (trip.isMinFareUsed == 1 && trip.tripType == 0) {
			tvInvoiceMinFareApplied?.visibility = View.VISIBLE
			tvInvoiceMinFareApplied?.text = "${drawerActivity?.getString(R.string.start_min_fare)} $currencySign${tripService.minFare} ${drawerActivity?.getString(R.string.text_applied)}"
		}
		tvPaymentWith?.text = CurrentTrip.getCurrentTrip().serviceTypeName
		tvInvoiceNumber?.text = trip.invoiceNumber
		tvInvoiceDistance?.text = "${Utils.twoDigitString(drawerActivity!!, trip.totalDistance)} $unit"
		// Time uses the one-decimal format plus the minutes label; distance, quoted distance
		// included, uses two decimals plus the trip's unit label.
		tvInvoiceTripTime?.text = "${drawerActivity?.parseContent?.oneDigitDecimalFormat?.format(trip.totalTime)} ${drawerActivity?.getString(R.string.text_unit_min)}"

		tvInvoiceDistanceQuoted?.text = "${Utils.twoDigitString(drawerActivity!!, distanceQuoted)} $unit"
		llContentDistanceQuoted?.visibility = if (distanceQuoted == 0.0) View.GONE else View.VISIBLE

		CurrentTrip.getInstance().time = trip.totalTime
		CurrentTrip.getInstance().distance = trip.totalDistance
		CurrentTrip.getInstance().unit=trip.unit

        // Types 11, 12 and 13 show the airport, zone and city labels. Any other type shows the
        // fixed-price label for fixed-fare trips and hides the label otherwise.
        when(trip.tripType) {
            11 -> {
                tvInvoiceTripType?.visibility = View.VISIBLE
                tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_airport_trip)
            }
            12 -> {
                tvInvoiceTripType?.visibility = View.VISIBLE
                tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_zone_trip)
            }
            13 -> {
                tvInvoiceTripType?.visibility = View.VISIBLE
                tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_city_trip)
            }
            else -> {
                if (trip.isFixedFare){
                    tvInvoiceTripType?.visibility = View.VISIBLE
                    tvInvoiceTripType?.text = drawerActivity?.getString(R.string.text_fixed_price)
                }else tvInvoiceTripType?.visibility = View.GONE
            }
        }

	}

	/**
	 * Runs on the socket's thread. Every event for the trip, whatever it contains, refetches the
	 * invoice on the UI thread.
	 */
	private var onTripDetail = Emitter.Listener { args ->
		if (args != null) {
			val objectResponse = args[0] as JSONObject

			AppLog.Log("onTripDetail", objectResponse.toString())

			drawerActivity?.runOnUiThread { providerInvoice() }
			// Only a true provider_pos_received dismisses the processing screen; a false or
			// missing value leaves it open.
			if (objectResponse.has("provider_pos_received")) {
				if (objectResponse.optBoolean("provider_pos_received")) {
					drawerActivity?.processingDismiss()
				}
			}
		}
	}

	/**
	 * Passed to both adapters; opens a detail dialog with the title and info that a row reports.
	 */
	private val eventInvoiceDetail = EventInvoiceDetail { title, info ->
		DialogInvoiceDetailInfoDriver(drawerActivity!!, title, info).show()
	}

	override fun onClick(v: View) {
	}

	/**
	 * Layout managers are reset on every fetch, and each non-null list gets a new adapter; a null
	 * list keeps whatever adapter it already had.
	 */
	private fun listsDetail(main: ArrayList<InvoiceItem>?, sub: ArrayList<InvoiceItem>?) {
		rcvInvoiceMain?.layoutManager = LinearLayoutManager(context)
		rcvInvoiceMain?.isNestedScrollingEnabled = false
		rcvInvoiceSub?.layoutManager = LinearLayoutManager(context)
		rcvInvoiceSub?.isNestedScrollingEnabled = false
		main?.let { items -> rcvInvoiceMain?.adapter = InvoiceAdapter(items, eventInvoiceDetail) }
		sub?.let { items -> rcvInvoiceSub?.adapter = InvoiceAdapter(items, eventInvoiceDetail) }
	}



	/**
	 * First step after view creation: asks the server to settle the trip with no tip. Success
	 * without a payment method loads the invoice. Success with a method sends its id and client
	 * secret to Stripe, whose result arrives in onActivityResult. Error code 437 or HTTP 503 also
	 * loads the invoice. Other errors only show a toast.
	 */
	private fun payPayment() {
		Utils.showCustomProgressDialog(drawerActivity!!, false)
		val jsonObject = JSONObject()
		try {
			jsonObject.apply {
				put("provider_id", drawerActivity?.preferenceHelperDriver?.providerId)
				put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
				put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)
				put("tip_amount", 0)
			}
			ApiClient.getClient(drawerActivity!!).create(ApiInterface::class.java).payPayment(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<PaymentResponse> {
				override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
					Utils.hideCustomProgressDialog()
					try {
						if (ParseContent.getInstance().isSuccessful(response,false)
								&& response.body() != null) {
							if (response.body()?.isSuccess == true) {
								if (TextUtils.isEmpty(response.body()?.paymentMethod)) {
									providerInvoice()
								} else {
									val params = ConfirmPaymentIntentParams
											.createWithPaymentMethodId(
													response.body()?.paymentMethod!!,
													response.body()?.clientSecret!!)
									drawerActivity?.stripe?.confirmPayment(this@InvoiceFragmentDriver, params)
								}
							} else {
								if (response.body()?.errorCode == 437) {
									providerInvoice()
								} else {
									// The server's error text is preferred; the toast falls back
									// to the error code when that text is empty.
									if (!TextUtils.isEmpty(response.body()?.error)) Utils
											.showToast(response.body()?.error, drawerActivity!!)
									else Utils.showErrorToast(response.body()?.errorCode!!, drawerActivity!!)
								}
							}
						} else {
							if (response.code() == 503) {
								providerInvoice()
							} else {
								Utils.showErrorToast(response.code(), drawerActivity!!)
							}
						}
					} catch (e: Exception) {
						e.printStackTrace()
						Utils.showToast(e.message, drawerActivity!!)
					}
				}

				override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
					AppLog.handleThrowable("InvoiceFragmentDriver", t)
					Utils.hideCustomProgressDialog()
					Utils.showToast(t.message, drawerActivity!!)
				}
			})
		} catch (e: JSONException) {
			AppLog.handleException("invoice_fragment", e)
			Utils.hideCustomProgressDialog()
			Utils.showToast(e.message, drawerActivity!!)
		}
	}

	/**
	 * Asks for a payment intent with type 11, sending the provider id as user_id. A returned
	 * payment method goes to Stripe confirmation. An error text, a failed flag or a missing method
	 * reports the failure to the server instead.
	 */
	private fun createStripePaymentIntent() {
		Utils.showCustomProgressDialog(drawerActivity!!, false)
		val jsonObject = JSONObject()
		try {
			jsonObject.apply {
				put("type", 11)
				put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)
				put("user_id", drawerActivity?.preferenceHelperDriver?.providerId)
				put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
			}
			ApiClient.getClient(drawerActivity!!).create(ApiInterface::class.java).getStripPaymentIntent(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<CardsResponse> {
				override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
					if (drawerActivity?.parseContent?.isSuccessful(response,false)!! && response.body() != null) {
						if (response.body()?.isSuccess!!) {
							if (TextUtils.isEmpty(response.body()?.error)) {
								if (TextUtils.isEmpty(response.body()?.paymentMethod)) {
									failStripPaymentIntentPayment()
								} else {
									val params = ConfirmPaymentIntentParams.
									createWithPaymentMethodId(
									response.body()?.paymentMethod!!,
									response.body()?.clientSecret!!)
									drawerActivity?.stripe?.confirmPayment(this@InvoiceFragmentDriver, params)
								}
							} else {
								Utils.hideCustomProgressDialog()
								failStripPaymentIntentPayment()
							}
						} else {
							Utils.hideCustomProgressDialog()
							failStripPaymentIntentPayment()
						}
						// Runs after every branch above, so any error text from the server is also
						// shown as a toast.
						if (!TextUtils.isEmpty(response.body()?.error)) Utils.showToast(response.body()?.error, drawerActivity!!)
					}
				}

				override fun onFailure(call: Call<CardsResponse>, t: Throwable) {
					Utils.hideCustomProgressDialog()
					AppLog.handleThrowable("PaymentActivityDriver", t)
				}
			})
		} catch (e: JSONException) {
			AppLog.handleException("ViewPaymentActivity", e)
		}
	}

	/**
	 * Stripe's confirmPayment result comes back here. onPaymentResult turns it into a
	 * PaymentIntentResult, and onError hides the progress and shows the message.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		drawerActivity?.stripe?.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
			override fun onSuccess(result: PaymentIntentResult) {
				// Only Succeeded reports the payment to the server, any other status reports a
				// failure.
				if (result.intent.status == StripeIntent.Status.Succeeded) {
					payStripPaymentIntentPayment()
				} else {
					failStripPaymentIntentPayment()
					Utils.showToast(drawerActivity?.getString(R.string.error_payment_cancel), drawerActivity!!)
				}
			}

			override fun onError(e: Exception) {
				Utils.hideCustomProgressDialog()
				Utils.showToast(e.message, drawerActivity!!)
			}
		})
	}

	/**
	 * Reports a succeeded intent, passing the trip id both as an argument and in the body, plus
	 * the radar session id or an empty string. A successful reply, or one with no body, loads the
	 * invoice. isSuccess false shows a toast and stops, and a failed HTTP reply does nothing
	 * further.
	 */
	private fun payStripPaymentIntentPayment() {
		Utils.showCustomProgressDialog(drawerActivity!!, false)
		val jsonObject = JSONObject()
		try {
			jsonObject.apply {
				put("type", 11)
				put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)
				put("user_id", drawerActivity?.preferenceHelperDriver?.providerId)
				put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
			}
			ApiClient.getClient(drawerActivity!!).create(ApiInterface::class.java).getPayStripPaymentIntentPayment(
					drawerActivity?.preferenceHelperDriver?.tripId, ApiClient.makeJSONRequestBody(jsonObject),
					if (drawerActivity != null && drawerActivity?.radarSession != null && drawerActivity?.radarSession?.id != null)
						drawerActivity?.radarSession?.id!! else "").enqueue(object : Callback<PaymentResponse> {
				override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
					if (drawerActivity?.parseContent?.isSuccessful(response,false)!!) {
						Utils.hideCustomProgressDialog()
						if (response.body() != null) {
							if (!response.body()?.isSuccess!!)  {
								Utils.showErrorToast(response.body()?.errorCode!!, drawerActivity!!)
								return
							}
						}
						providerInvoice()
					}
				}

				override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
					Utils.hideCustomProgressDialog()
					AppLog.handleThrowable("PaymentActivityDriver", t)
				}
			})
		} catch (e: JSONException) {
			AppLog.handleException("ViewPaymentActivity", e)
		}
	}

	/**
	 * Reports a failed or cancelled intent. No invoice fetch follows; only a server rejection
	 * produces an error toast.
	 */
	private fun failStripPaymentIntentPayment() {
		Utils.showCustomProgressDialog(drawerActivity!!, false)
		val jsonObject = JSONObject()
		try {
			jsonObject.apply {
				put("type", 11)
				put("trip_id", drawerActivity?.preferenceHelperDriver?.tripId)
				put("user_id", drawerActivity?.preferenceHelperDriver?.providerId)
				put("token", drawerActivity?.preferenceHelperDriver?.driverSessionToken)
			}
			ApiClient.getClient(drawerActivity!!).create(ApiInterface::class.java).getFailStripPaymentIntentPayment(
					drawerActivity?.preferenceHelperDriver?.tripId, ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<PaymentResponse> {
				override fun onResponse(call: Call<PaymentResponse>, response: Response<PaymentResponse>) {
					if (drawerActivity?.parseContent?.isSuccessful(response,false)!!) {
						Utils.hideCustomProgressDialog()
						if (response.body() != null) {
							if (!response.body()?.isSuccess!!) {
								Utils.showErrorToast(response.body()?.errorCode!!, drawerActivity!!)
							}
						}
					}
				}

				override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
					Utils.hideCustomProgressDialog()
					AppLog.handleThrowable("PaymentActivityDriver", t)
				}
			})
		} catch (e: JSONException) {
			Utils.hideCustomProgressDialog()
			AppLog.handleException("ViewPaymentActivity", e)
		}
	}

    /**
     * Builds a new sheet on each call with the given title and description; isMessage shows or
     * hides the extra message view.
     */
    private fun showCashBottomSheetDialog(title: String, description: String, isMessage: Boolean) {
        bottomSheetDialog = BottomSheetDialog(drawerActivity!!, R.style.BottomSheetDialog)
        bottomSheetDialog?.setContentView(R.layout.bottom_cash_info_driver)
        val ivClose = bottomSheetDialog?.findViewById<ImageView>(R.id.ivClose)
        val tvTitle = bottomSheetDialog?.findViewById<TextView>(R.id.tvTitleBottom)
        val tvDescription = bottomSheetDialog?.findViewById<TextView>(R.id.tvDescriptionBottom)
        val tvMessage = bottomSheetDialog?.findViewById<TextView>(R.id.tvMessageBottom)

        ivClose?.setOnClickListener { bottomSheetDialog?.dismiss() }

        tvTitle?.text = title
        tvDescription?.text = description
        tvMessage?.visibility = if (isMessage) View.VISIBLE else View.GONE
        bottomSheetDialog?.show()
    }

	companion object {
		const val TAG = "InvoiceFragmentDriver"
	}
}
