/*
 * Runs the rider's home map from position to trip request. A location fix fills the pickup and
 * moves the camera, and the address sheet's route calls goWithDestinationResult, which asks
 * MapViewModel for a quotation. showQuotation and selectService pick a service and fare, and the
 * payment dialog fills the payment, promo, tip and points fields. clickRideNow turns those into a
 * request through the view model, and goToSearchTrip shows the wait. Trip-channel events and
 * tripStatus answers come back through the view model's LiveData. Two repeating timers, one for
 * nearby drivers and one for the search bar, are started and cancelled with guard flags so only
 * one of each runs.
 */
package com.obvivio.fragments

import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.android.binancepay.api.BinancePayException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.obvivio.R
import com.obvivio.databinding.BottomSheetOfferBinding
import com.obvivio.databinding.FragmentMapBinding
import com.obvivio.mapUtils.MarkerManager
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.datamodels.Card
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.Cancel
import com.obvivio.models.kotlin.DateTripOffer
import com.obvivio.models.kotlin.LoyaltyOnboarding
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.Subcategory
import com.obvivio.models.kotlin.TripOffer
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.models.datamodels.TripDetailOnSocket
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.activity.PagoMovilActivity
import com.obvivio.ui.view.activity.PaymentActivity
import com.obvivio.ui.view.adapter.CategoryTypeAdapter
import com.obvivio.ui.view.components.bottomSheet.CorporateBottomSheet
import com.obvivio.ui.view.components.bottomSheet.ExpressToBiddingBottomSheet
import com.obvivio.ui.view.components.dialog.AddPaymentDialog
import com.obvivio.ui.view.components.dialog.SendPayDialog
import com.obvivio.ui.view.components.dialog.smsCode.SmsCodeBottomSheet
import com.obvivio.ui.view.components.view.PaymentMethodType
import com.obvivio.ui.view.fragment.BaseFragment
import com.obvivio.ui.view.interfaces.VehicleSelect
import com.obvivio.ui.view.viewmanager.BottomSheetAddressManager
import com.obvivio.ui.viewmodel.MapViewModel
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * The rider's home map: the pickup from the rider's position, the destination (and stops) from the
 * address sheet, then the quotation's services and the payment method in the vehicle sheet, and
 * the trip request; while the request waits for a driver the search sheet shows, and once a driver
 * accepts the main screen moves on to the trip screen.
 */
class MapFragment : BaseFragment(), OnMapReadyCallback, MainDrawerActivity.CancelTripListener,
    MainDrawerActivity.LocationReceivedListener, MainDrawerActivity.TripSocketListener,
    com.obvivio.utils.BinanceHelper.BinanceListener {

    /**
     * Nullable because it only exists between onCreateView and onDestroyView; the many `bind?.`
     * calls make late callbacks no-ops once the view is gone.
     */
    var bind: FragmentMapBinding? = null
    val mapViewModel: MapViewModel by viewModels()

    private var googleMap: GoogleMap? = null
    private var markerManager: MarkerManager? = null
    private var bottomSheetAddressManager: BottomSheetAddressManager? = null
    /** Whether this map has had the rider's position yet (the one kept in AddressUtils outlives it). */
    private var hasLocation = false
    /**
     * The address sheet's root view as the manager exposes it, kept for other code that needs to
     * place or measure it.
     */
    var bottomSheetAddress: View? = null

    /** the quotation of the route shown and the service picked in it */
    var quotation: Quotation? = null
    /**
     * Mirrored into preferences by showQuotation, as an empty string when the quotation has none.
     */
    var quotationId: String? = null
    var serviceSelected: ServiceType? = null
    /**
     * The quotation's currency, or "$" when it gives none; every price label here puts it before
     * the amount.
     */
    var symbol: String? = null
    /**
     * The fare shown for the selected service, with the promo applied when the service carries a
     * promo id. checkWalletAmount, showFareWithPoints and the payment dialog all start from this
     * value.
     */
    var totalAmount = 0.0
    /**
     * The selected service's name, sent as the type of the request event in newCreateTrip.
     */
    var typeMethod: String? = null
    /**
     * Mirrors the last updateUiForCreateTrip call: true while the route and vehicle sheet show,
     * false while the address sheet shows.
     */
    var isShowAddressView = false
    /**
     * Read when a request is cancelled: true returns to the route with its services, false returns
     * to choosing addresses.
     */
    var isIntentChangeServiceType = false
    /**
     * Set from the category adapter's expandSubService callback with its existLocation flag.
     */
    var isExpandedScrollServiceType = false
    var selectedAccessibility: ArrayList<String> = ArrayList()

    /** fixed-route (LaWawa) requests */
    var isLaWawa = false
    var laWawaServiceId: String? = null
    var pickupTs: Long? = null
    var dropOffTs: Long? = null

    /** a trip booked for later: the start chosen, as an offset from calendar */
    var isFutureTrip = false
    var startDateAndTimeForFutureTrip: Long? = null
    var calendar: Calendar? = null

    /** the payment of the request */
    var addPaymentDialog: AddPaymentDialog? = null
    /**
     * Starts as cash and is replaced in onViewCreated by the saved payment, then by each choice in
     * the payment dialog.
     */
    var paymentTypeSelected = PAYMENT_CASH
    var paymentAlternativeTypeSelected = PAYMENT_CASH
    /**
     * -1 means no card position is chosen; the value is passed to the payment dialog and stored
     * back from its onSelect.
     */
    var selectedCardPosition = -1
    /**
     * Cash the rider says they will hand over. It comes from the payment dialog, or from the
     * change-cash sheet before an offer is accepted, and is sent as cashCollected when answering
     * an offer.
     */
    var amountCashPay = 0.0
    var isCashChangeManual = false
    var tipAmount = 0.0
    /**
     * -1 means no tip option is chosen; it round-trips through the payment dialog together with
     * tipAmount.
     */
    private var tipPosition = -1
    private var useCashbackTip = false
    private var promoCodePreApplied = false
    var pointsAmount = 0.0
    var pointsUsed = 0.0
    var debitId: String? = null
    var bankAccountTemporal: BankAccount? = null
    var promoId: String? = null
    var promoName: String? = null
    var promoValue = 0.0
    var promoDiscount = 0.0
    var promoType = 0

    /** bidding: the rider's offer and the drivers' answers */
    var amountOffer = 0.0
    var offersDialog: MapOffersDialog? = null
    var offerChangeCashBottomDialog: BottomSheetDialog? = null
    val expressToBiddingBottomSheet = ExpressToBiddingBottomSheet()

    var welcomeLoyaltyDialog: MapWelcomeLoyaltyDialog? = null
    private var pendingPaymentDialog: MapPendingPaymentDialog? = null
    private var paymentDeclinedDialog: MapFragmentPaymentDeclinedDialog? = null
    private var corporateBottomSheet: CorporateBottomSheet? = null

    /** the nearby drivers' refresh and the search's progress */
    var isCountDownTimer = false
    /**
     * The same kind of guard for the search bar's timer, cleared by hideSearchTrip.
     */
    var isSearchCountDownTimer = false
    private var nearProviderTimer: MapFragmentCountDownTimer? = null
    private var searchTimer: MapFragmentSearchCountDownTimer? = null
    /**
     * Blocks repeated taps on the request button while a request is in flight; setClickRideNow
     * also disables the button to match.
     */
    private var isClickRideNow = false
    /**
     * Set from each nearby-drivers answer: true when at least one driver came back.
     */
    private var existProvider = false
    /**
     * Set once by initNativeDisplayCleverTap and not reset here.
     */
    var isInitNativeDisplay = false

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = FragmentMapBinding.inflate(inflater, container, false)
        return bind!!.root
    }

    /**
     * Builds the screen in a fixed order. The payment is restored before showPaymentMethod reads
     * it, the map is created before the location listener, and the first position is applied
     * before the view model is observed. A running request is then checked and the nearby-driver
     * refresh starts. Nothing runs when the fragment is not inside the drawer activity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = drawerActivity ?: return
        activity.supportActionBar?.hide()
        mapViewModel.onCreate(pref)
        // the payment of the last request is offered again; cash when none was chosen yet
        val savedPayment = pref?.tripSelectedPayment ?: -1
        // Example: a saved value of -1 (nothing saved) gives cash (1); a saved 3 gives the wallet.
        // The choice is also put on the current trip, which showPaymentMethod and
        // checkWalletAmount read.
        paymentTypeSelected = if (savedPayment < 0) PAYMENT_CASH else savedPayment
        activity.currentTrip?.paymentMode = paymentTypeSelected

        // MapView needs the lifecycle forwarded by hand, and onCreate has to come before
        // getMapAsync; onMapReady then fires later, possibly after the first location fix.
        bind?.mapView?.onCreate(savedInstanceState)
        bind?.mapView?.getMapAsync(this)

        // The manager reports the chosen addresses to MapFragmentAddressListener, which leads back
        // into goWithDestinationResult.
        bottomSheetAddressManager = MapFragmentBottomSheetAddressManager(
            activity, bind!!.rootMapFragment, bind!!.iBottomSheetAddress.bottomSheetAddress,
            MapFragmentAddressListener(this)
        )
        bottomSheetAddress = bottomSheetAddressManager?.bottomSheetAddress

        bind?.ivMenu?.setOnClickListener { activity.drawerOpen() }
        bind?.iViewAddress?.llMapAddress?.setOnClickListener { updateUiForCreateTrip(false) }
        bind?.iBottomSheetVehicle?.ivBack?.setOnClickListener { updateUiForCreateTrip(false) }
        // Both of these go to this fragment's onClick, which tells them apart by view id.
        bind?.iBottomSheetVehicle?.btnRideNow?.setOnClickListener(this)
        bind?.iBottomSheetVehicle?.rlPaymentMethod?.setOnClickListener(this)
        bind?.iBottomSheetVehicle?.rlRideLater?.setOnClickListener { showRideLater(true) }
        bind?.iBottomSheetVehicle?.rlDepartureNow?.setOnClickListener { showRideLater(false) }
        bind?.ivCloseServiceBanner?.setOnClickListener { bind?.cvServiceBanner?.visibility = View.GONE }
        bind?.iBottomSheetVehicle?.rcvMapVehicleType?.layoutManager = LinearLayoutManager(activity)
        showPaymentMethod()
        // Starts in address mode, which also resets the request button, the ride-later rows and
        // the search sheet.
        updateUiForCreateTrip(false)

        activity.setLocationListener(this)
        activity.setTripSocketListener(this)
        // the rider's last known position first, then each new fix
        activity.setPlaceFilter(pref?.countryCodeName)
        // Applies the activity's last known position at once. onLocationReceived ignores null, so
        // with no fix yet the pickup waits for the first update.
        onLocationReceived(activity.currentLocation)
        activity.locationHelper?.startLocationUpdate()
        observeViewModel()
        // a request already running (the app was closed while it waited) shows again
        mapViewModel.tripStatus(activity)
        // the rider's year in rides, kept for the drawer's "wrapped" banner
        mapViewModel.wrappedRequest(activity)
        startNearProviderScheduler()
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so observers are dropped with the view and
     * added again when the view is recreated.
     */
    private fun observeViewModel() {
        val activity = drawerActivity ?: return
        mapViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            if (loading) Utils.showCustomProgressDialog(activity, false) else Utils.hideCustomProgressDialog()
        }
        mapViewModel.quotationResponse.observe(viewLifecycleOwner) { showQuotation(it) }
        // A failed quotation shows the server's message and goes back to the address sheet, so no
        // stale services stay on screen.
        mapViewModel.quotationFail.observe(viewLifecycleOwner) { errorBody ->
            showError(errorBody)
            updateUiForCreateTrip(false)
        }
        mapViewModel.nearByProviderResponse.observe(viewLifecycleOwner) { response ->
            val providers = response?.providers.orEmpty()
            // The map's driver markers are cleared and redrawn from each answer. An empty or null
            // answer leaves no driver markers.
            setExistProvider(providers.isNotEmpty())
            markerManager?.removeAllMarkerDriver()
            for (provider in providers) {
                val location = provider.providerLocation
                // The location is read as [latitude, longitude], so entries with fewer than two
                // values are skipped. A provider without an id is also skipped, through `continue`
                // inside the call.
                if (location != null && location.size > 1) {
                    markerManager?.setMarkerDriver(
                        provider.id ?: continue, LatLng(location[0], location[1]),
                        BitmapDescriptorFactory.fromBitmap(Utils.vectorToBitmap(activity, R.drawable.ic_car_sedan_driver)),
                        provider.bearing.toFloat()
                    )
                }
            }
        }
        mapViewModel.newCreateTripResponse.observe(viewLifecycleOwner) { trip ->
            MapFragmentCreateTripCallback(isFutureTrip, this).invoke(trip)
        }
        mapViewModel.newCreateTripFail.observe(viewLifecycleOwner) { errorBody ->
            setClickRideNow(false)
            activity.closedTripDialog()
            showError(errorBody)
        }
        mapViewModel.showSmsCodeBottomSheet.observe(viewLifecycleOwner) { show ->
            if (show == true) openSmsCodeBottomSheet()
        }
        mapViewModel.wrappedResponse.observe(viewLifecycleOwner) { summary ->
            // WrappedActivity reads the summary as kept here; without one, its banner goes
            if (summary.isSuccess) pref?.putWrappedData(Gson().toJson(summary)) else activity.wrappedSetup()
        }
        observeTripStatus()
    }

    /**
     * Only after this callback can markers be drawn. The camera jumps without animation, and only
     * if a position is already known; otherwise the first location fix moves it.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        markerManager = MarkerManager(map, requireActivity())
        moveCameraFirstMyLocation(false)
    }

    override fun onResume() {
        super.onResume()
        bind?.mapView?.onResume()
    }

    /**
     * The map is paused before the fragment's own pause, the reverse of onResume's order.
     */
    override fun onPause() {
        bind?.mapView?.onPause()
        super.onPause()
    }

    /**
     * Both timers are stopped before the binding is dropped so neither keeps ticking for a gone
     * view. The map view is destroyed while bind still refers to it.
     */
    override fun onDestroyView() {
        stopNearProviderScheduler()
        searchTimer?.cancel()
        bind?.mapView?.onDestroy()
        bind = null
        super.onDestroyView()
    }

    /**
     * Only the request button and the payment row are routed here; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnRideNow -> clickRideNow()
            R.id.rlPaymentMethod -> openPaymentModeDialog()
        }
    }

    // ----- position and addresses -----

    override fun onLocationReceived(location: Location?) {
        if (location == null) return
        val activity = drawerActivity ?: return
        val first = !hasLocation
        hasLocation = true
        val gps = AddressItemEdit()
        gps.lat = location.latitude
        gps.lng = location.longitude
        // Reverse geocoding runs on each fix, so the stored GPS address follows the rider even
        // after the pickup is fixed.
        gps.address = addressOf(location.latitude, location.longitude)
        activity.addressUtils?.latLngUserGPS = gps
        pref?.putLatitude(location.latitude)
        pref?.putLongitude(location.longitude)
        if (first) {
            // the rider's position is the pickup of this map's new address sheet
            bottomSheetAddressManager?.sendPickupAddress(gps)
            moveCameraFirstMyLocation(true)
            getNearByProvider()
        }
    }

    /** The street address of a point, or its coordinates when the geocoder knows none. */
    private fun addressOf(lat: Double, lng: Double): String {
        try {
            @Suppress("DEPRECATION")
            val found = Geocoder(requireContext()).getFromLocation(lat, lng, 1)
            if (!found.isNullOrEmpty()) return Utils.processAddressName(found[0])
        } catch (e: Exception) {
            AppLog.exception(TAG, e)
        }
        return "${Utils.nDigitString(lat, 5)}, ${Utils.nDigitString(lng, 5)}"
    }

    /**
     * Does nothing until both a GPS position and the map exist. It is called from onMapReady and
     * from the first fix, so whichever of the two happens second does the positioning. The zoom
     * level is 16.
     */
    fun moveCameraFirstMyLocation(animate: Boolean) {
        val gps = drawerActivity?.addressUtils?.latLngUserGPS ?: return
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(gps.lat, gps.lng), 16f)
        if (animate) googleMap?.animateCamera(update) else googleMap?.moveCamera(update)
        // Adds only the pickup marker at the rider's position.
        markerManager?.addMarkerPickUpOnly(LatLng(gps.lat, gps.lng))
    }

    /** Both ends of the route are chosen (MapFragmentAddressListener): the quotation is asked for. */
    fun goWithDestinationResult() {
        // Needs both a pickup and a destination in addressUtils; if either is missing, nothing
        // changes and no quotation is asked for.
        val activity = drawerActivity ?: return
        val pickUp = activity.addressUtils?.addressPickUp ?: return
        val destination = activity.addressUtils?.addressDestination ?: return
        bind?.iViewAddress?.tvMapPickupAddress?.text = pickUp.address
        bind?.iViewAddress?.tvMapDestinationAddress?.text = destination.address
        val points = activity.addressUtils?.addressItemEditsList.orEmpty()
        // More than two points means stops between pickup and destination, so the whole list is
        // drawn as a route. With two points, only the two end markers are redrawn after clearing
        // the map.
        if (points.size > 2) {
            markerManager?.addListMarker(ArrayList(points), true, false)
        } else {
            markerManager?.removeAllMarker()
            markerManager?.addMarkerPickUpOnly(LatLng(pickUp.lat, pickUp.lng))
            markerManager?.addMarkerDestinationOnly(LatLng(destination.lat, destination.lng))
        }
        updateUiForCreateTrip(true)
        mapViewModel.getQuotation(activity)
    }

    /**
     * Called with false by the near-providers answer: the destination's result is shown, so the
     * quotation no longer waits for it.
     */
    fun setDestinationWithResult(isWaiting: Boolean) {
        // true leaves the no-service panel as it is; only false hides it.
        if (!isWaiting) bind?.iBottomSheetNotServices?.llNoService?.visibility = View.GONE
    }

    /**
     * true shows the chosen route with its services and payment (the address sheet hides); false
     * goes back to choosing the addresses.
     */
    fun updateUiForCreateTrip(isCreateTrip: Boolean) {
        isShowAddressView = isCreateTrip
        val vehicleSheet = bind?.iBottomSheetVehicle ?: return
        if (isCreateTrip) {
            bottomSheetAddressManager?.goneBottomSheet()
            bind?.iViewAddress?.cvAddress?.visibility = View.VISIBLE
            vehicleSheet.root.visibility = View.VISIBLE
            vehicleSheet.llRideView.visibility = View.VISIBLE
            vehicleSheet.iBottomSearchTrip.llBottomSearchTrip.visibility = View.GONE
            drawerActivity?.hideDrawerToggle(true)
        } else {
            // Going back resets the request state: the button is enabled again, the departure is
            // set to "now" and any search timer is cancelled.
            setClickRideNow(false)
            showRideLater(false)
            hideSearchTrip()
            vehicleSheet.root.visibility = View.GONE
            bind?.iViewAddress?.cvAddress?.visibility = View.GONE
            bottomSheetAddressManager?.showBottomSheet()
            drawerActivity?.hideDrawerToggle(false)
        }
    }

    // ----- quotation and services -----

    private fun showQuotation(quotation: Quotation?) {
        val activity = drawerActivity ?: return
        this.quotation = quotation
        quotationId = quotation?.quotationId
        pref?.putQuotationId(quotationId ?: "")
        symbol = quotation?.currency ?: "$"
        isCashChangeManual = quotation?.isCashChangeManual == true
        val tripServices = quotation?.tripServices.orEmpty().filterNotNull()
        if (tripServices.isEmpty()) {
            bind?.iBottomSheetNotServices?.llNoService?.visibility = View.VISIBLE
            serviceSelected = null
            return
        }
        bind?.iBottomSheetNotServices?.llNoService?.visibility = View.GONE
        // the service that the server marks as default, else the first one
        val services = tripServices.flatMap { it.subcategories.orEmpty() }.flatMap { it.serviceTypes }
        if (services.isEmpty()) {
            bind?.iBottomSheetNotServices?.llNoService?.visibility = View.VISIBLE
            serviceSelected = null
            return
        }
        // Example: services A, B, C where only B has isDefaultSelected gives B; with no flag set,
        // A is chosen.
        selectService(services.firstOrNull { it.isDefaultSelected } ?: services.first())
        bind?.iBottomSheetVehicle?.rcvMapVehicleType?.adapter =
            CategoryTypeAdapter(activity, tripServices, symbol, object : VehicleSelect {
                override fun selectService(vehicleSelected: ServiceType) = this@MapFragment.selectService(vehicleSelected)
                override fun selectSubcategory(item: Subcategory) {}
                override fun selectInfo(item: Subcategory) {}
                override fun expandSubService(categorySelected: Int, existLocation: Boolean) {
                    isExpandedScrollServiceType = existLocation
                }
            })
        // The wallet warning is recomputed against the fare of the service just chosen.
        checkWalletAmount(totalAmount)
    }

    /**
     * Called on each service tap and once per quotation. Every service in the quotation gets
     * isDefaultSelected set, true only for this exact object, so the adapter redraws one
     * selection.
     */
    private fun selectService(serviceType: ServiceType) {
        serviceSelected = serviceType
        quotation?.tripServices?.forEach { service ->
            service?.subcategories?.forEach { sub -> sub.serviceTypes.forEach { it.isDefaultSelected = it === serviceType } }
        }
        // Example: estimatedFare 10.0 with a promo whose promoId is set and totalWithDiscount 8.5
        // gives a total of 8.5 and an offer of 10.0. Without a promo id the total is 10.0, and
        // with no fare at all both are 0.0.
        totalAmount = serviceType.promoCode?.totalWithDiscount?.takeIf { !serviceType.promoCode.promoId.isNullOrEmpty() }
            ?: serviceType.estimatedFare ?: 0.0
        amountOffer = serviceType.estimatedFare ?: 0.0
        typeMethod = serviceType.name
        bind?.iBottomSheetVehicle?.tvServiceType?.text = serviceType.name
        bind?.iBottomSheetVehicle?.tvServiceTypeAmount?.text = "${symbol ?: "$"}${Utils.twoDigitString(totalAmount)}"
        bind?.iBottomSheetVehicle?.tvFareTotal?.text = "${symbol ?: "$"}${Utils.twoDigitString(totalAmount)}"
        bind?.iBottomSheetVehicle?.rcvMapVehicleType?.adapter?.notifyDataSetChanged()
    }

    /** The fare of the service picked, less the points' value that the payment dialog applies. */
    fun showFareWithPoints(pointsValue: Double) {
        // Example: a total of 10.00 with points worth 12.00 shows 0.00, because the fare never
        // goes below zero.
        val fare = (totalAmount - pointsValue).coerceAtLeast(0.0)
        bind?.iBottomSheetVehicle?.tvFareTotal?.text = "${symbol ?: "$"}${Utils.twoDigitString(fare)}"
    }

    /** With the wallet chosen, tells whether it covers the fare. */
    fun checkWalletAmount(total: Double) {
        // Only wallet mode can show the warning. Example: wallet 5.00 against a fare of 8.00 shows
        // it, while cash or card hides it whatever the balance.
        val wallet = Utils.twoDigitSignDouble(pref?.walletAmount)
        val short = drawerActivity?.currentTrip?.paymentMode == PAYMENT_WALLET && wallet < total
        bind?.iBottomSheetVehicle?.tvNegativeWallet?.visibility = if (short) View.VISIBLE else View.GONE
    }

    // ----- nearby drivers -----

    fun setExistProvider(exist: Boolean) {
        existProvider = exist
    }

    fun getNearByProvider() {
        // The fragment is passed along so the answer can reach back here, as through
        // setDestinationWithResult.
        mapViewModel.getNearByProvider(drawerActivity, this)
    }

    /** Refreshes the nearby drivers every 10 s while the home map waits for a request. */
    fun startNearProviderScheduler() {
        if (isCountDownTimer) return
        isCountDownTimer = true
        // The countdown length of Long.MAX_VALUE with a 1000 ms tick makes it run until cancelled.
        // The counter and the 10 are handed to MapFragmentCountDownTimer, which decides when to
        // refresh.
        nearProviderTimer = MapFragmentCountDownTimer(Long.MAX_VALUE, 1000, Ref.IntRef(), 10, this)
        nearProviderTimer?.start()
    }

    fun stopNearProviderScheduler() {
        // Nulling the timer and clearing the flag lets a later start create a fresh timer.
        nearProviderTimer?.cancel()
        nearProviderTimer = null
        isCountDownTimer = false
    }

    // ----- the request -----

    fun setClickRideNow(isClick: Boolean) {
        isClickRideNow = isClick
        bind?.iBottomSheetVehicle?.btnRideNow?.isEnabled = !isClick
    }

    /**
     * Checks run in order: a request already in flight, then login, then a destination and a
     * chosen service; each failure stops before anything is sent. Only after they pass is the
     * button locked.
     */
    private fun clickRideNow() {
        val activity = drawerActivity ?: return
        if (isClickRideNow) return
        if (!activity.isLogged) {
            activity.goToLoginSelectActivity()
            return
        }
        if (activity.addressUtils?.addressDestination == null || serviceSelected == null) {
            Utils.showToast(activity.getString(R.string.text_enter_last_destination), activity)
            return
        }
        setClickRideNow(true)
        if (isFutureTrip) {
            // the start picked in the sheet, which the request sends as its offset from now
            calendar = Calendar.getInstance()
            startDateAndTimeForFutureTrip = bind?.iBottomSheetVehicle?.dtPickerDepartureOn?.date?.time
        }
        // The payment and both addresses are saved before the request is sent, so the next launch
        // offers the same payment again and the addresses stay available to the search.
        pref?.putTripSelectedPayment(activity.currentTrip?.paymentMode ?: PAYMENT_CASH)
        pref?.putSearchPickupTrip(activity.addressUtils?.addressPickUp?.address)
        pref?.putSearchDestinationTrip(activity.addressUtils?.addressDestination?.address)
        // a card request goes through the card's risk session first (MainDrawerActivity)
        if (activity.currentTrip?.paymentMode == PAYMENT_CARD && activity.radarSession == null &&
            pref?.stripePublicKey != null) {
            activity.initStripePayment(this, false)
        } else {
            newCreateTrip(isFutureTrip)
        }
    }

    /**
     * "Reservar para después" shows the sheet's departure time, and the request then books the trip
     * for it; "Salir ahora" goes back to a request for now.
     */
    private fun showRideLater(later: Boolean) {
        // isFutureTrip is read by clickRideNow and newCreateTrip, so it decides whether the next
        // request is booked for later.
        isFutureTrip = later
        val sheet = bind?.iBottomSheetVehicle ?: return
        val departure = if (later) View.VISIBLE else View.GONE
        sheet.rlDepartureNow.visibility = departure
        sheet.rlDepartureOn.visibility = departure
        sheet.dtPickerDepartureOn.visibility = departure
        sheet.rlRideLater.visibility = if (later) View.GONE else View.VISIBLE
    }

    fun newCreateTrip(isFutureTrip: Boolean) {
        // The analytics event is sent before the request, whether or not the request succeeds.
        callEventCleverTap("Request_Trip", typeMethod, null)
        mapViewModel.newCreateTrip(drawerActivity, this, isFutureTrip)
    }

    private fun openSmsCodeBottomSheet() {
        // The sheet's submit, retry and code-change actions each get the fragment so they can
        // reach the view model.
        val sheet = SmsCodeBottomSheet()
        sheet.onSubmit = MapOtpSubmitAction(this, sheet)
        sheet.onRetry = MapRetryTripAction(this)
        sheet.onCodeUpdate = MapOtpErrorAction(this)
        // These two observers are tied to the view, not the sheet, and add to those already
        // registered: one passes OTP errors to the sheet while it is attached, the other dismisses
        // it once the flag is no longer true.
        mapViewModel.otpError.observe(viewLifecycleOwner) { if (sheet.isAdded) sheet.setError(it == true) }
        mapViewModel.showSmsCodeBottomSheet.observe(viewLifecycleOwner) { show -> if (show != true) sheet.dismiss() }
        sheet.show(childFragmentManager, "SmsCodeBottomSheet")
    }

    /**
     * The request waits for a driver: the search sheet shows and its bar runs; the trip's channel
     * tells when a driver takes it.
     */
    fun goToSearchTrip(show: Boolean, isRequestCreated: Boolean, isBidding: Boolean) {
        val vehicleSheet = bind?.iBottomSheetVehicle ?: return
        if (!show) {
            hideSearchTrip()
            return
        }
        drawerActivity?.drawerEnable(false)
        vehicleSheet.root.visibility = View.VISIBLE
        vehicleSheet.llRideView.visibility = View.GONE
        vehicleSheet.iBottomSearchTrip.llBottomSearchTrip.visibility = View.VISIBLE
        drawerActivity?.openTripDialog(this, true)
        if (isRequestCreated) drawerActivity?.registerTripStatusSocket()
        if (!isSearchCountDownTimer) {
            isSearchCountDownTimer = true
            // The 100 ms tick drives the search bar, with a step of 0.5 for bidding requests and 1
            // otherwise. The guard flag keeps repeated calls from stacking timers.
            searchTimer = MapFragmentSearchCountDownTimer(Long.MAX_VALUE, 100, Ref.FloatRef(), if (isBidding) 0.5f else 1f, this)
            searchTimer?.start()
        }
    }

    fun hideSearchTrip() {
        // Also called when the search sheet was never shown, so each step tolerates a missing
        // timer or view.
        searchTimer?.cancel()
        searchTimer = null
        isSearchCountDownTimer = false
        drawerActivity?.drawerEnable(true)
        bind?.iBottomSheetVehicle?.iBottomSearchTrip?.llBottomSearchTrip?.visibility = View.GONE
        bind?.iBottomSheetVehicle?.llRideView?.visibility = View.VISIBLE
    }

    /**
     * The search sheet and the activity's trip dialog are closed before the activity switches to
     * the trip screen.
     */
    fun goToTripFragment() {
        hideSearchTrip()
        drawerActivity?.closedTripDialog()
        drawerActivity?.goToTripFragment()
    }

    /** A change of the waiting request on its channel: the trip status tells what it is. */
    override fun onTripSocket(tripDetailOnSocket: TripDetailOnSocket?) {
        // The payload is not read; each channel event asks the server for the trip status again,
        // and observeTripStatus acts on the answer.
        drawerActivity?.let { mapViewModel.tripStatus(it) }
    }

    /** The request was cancelled (by the rider, from the search dialog): back to the route. */
    override fun onCancelTrip(cancelTripResponse: Cancel?) {
        hideSearchTrip()
        drawerActivity?.closedTripDialog()
        offersDialog?.stopAllTimers()
        offersDialog?.dismiss()
        pref?.putTripId("")
        setClickRideNow(false)
        if (isIntentChangeServiceType) updateUiForCreateTrip(true) else updateUiForCreateTrip(false)
        startNearProviderScheduler()
    }

    fun openCorporateRequestDialog() {
        val activity = drawerActivity ?: return
        // A sheet already on screen is kept rather than stacked; otherwise a new one is built each
        // time.
        if (corporateBottomSheet?.isShowing == true) return
        corporateBottomSheet = CorporateBottomSheet(activity)
        corporateBottomSheet?.show()
    }

    // ----- payment -----

    /** The payment chosen: its name as the payment dialog gives it, else its method's name. */
    private fun showPaymentMethod(name: String? = null) {
        val activity = drawerActivity ?: return
        val mode = activity.currentTrip?.paymentMode ?: PAYMENT_CASH
        val icon = when (mode) {
            PAYMENT_CARD -> R.drawable.ic_card
            PAYMENT_WALLET -> R.drawable.ic_wallet_history
            else -> R.drawable.ic_cash
        }
        // Example: for cash the payment dialog passes its cash text as the name and that text is
        // shown; for card, name is null and the mode's own label from PaymentMethodType is used.
        bind?.iBottomSheetVehicle?.tvPayMethodText?.text = if (name.isNullOrEmpty()) activity.getString(PaymentMethodType.fromId(mode).nameRes) else name
        bind?.iBottomSheetVehicle?.ivIconPaymentMethod?.setImageDrawable(AppCompatResources.getDrawable(activity, icon))
    }

    /** The payment of the request (AddPaymentDialog): its choice is kept for the request. */
    private fun openPaymentModeDialog() {
        val activity = drawerActivity ?: return
        // Nothing opens while the dialog is already showing or before a quotation has chosen a
        // service.
        if (addPaymentDialog?.isShowing == true || serviceSelected == null) return
        val service = serviceSelected
        // The dialog is filled with the fragment's current choices, so reopening it shows the
        // payment, card, promo, tip, cash and points chosen before.
        addPaymentDialog = object : AddPaymentDialog(activity, quotation, service, null, totalAmount,
            activity.currentTrip?.paymentMode ?: PAYMENT_CASH, paymentAlternativeTypeSelected, selectedCardPosition,
            promoName, promoId, promoValue, promoDiscount, promoType.toDouble(), isLaWawa, service?.isBidding == true,
            service?.isShared == true, service?.availablePaymentMethods, ArrayList(service?.tipOptions.orEmpty()),
            tipPosition, tipAmount, amountCashPay, useCashbackTip, isCashChangeManual, false, promoCodePreApplied,
            false, pointsAmount, pointsUsed) {
            override fun onSelect(paymentType: Int, paymentAlternativeSelected: Int, selectedCardPosition: Int,
                                  textCash: String, newFareEstimate: Double, amountCash: Double, promoSelected: PromoResponse?,
                                  promoCodeName: String?, promoCodeId: String?, promoCodeValue: Double,
                                  promoCodeDiscount: Double, promoCodeType: Double, tipPos: Int, tipAmt: Double,
                                  useCashback: Boolean, promoCodePreApplied: Boolean, pointsAmt: Double, pointsUsd: Double) {
                // Every choice is copied back before the label and the wallet warning are
                // refreshed, since both read the current trip's payment mode.
                paymentTypeSelected = paymentType
                paymentAlternativeTypeSelected = paymentAlternativeSelected
                this@MapFragment.selectedCardPosition = selectedCardPosition
                amountCashPay = amountCash
                promoName = promoCodeName
                promoId = promoCodeId
                promoValue = promoCodeValue
                promoDiscount = promoCodeDiscount
                promoType = promoCodeType.toInt()
                tipPosition = tipPos
                tipAmount = tipAmt
                useCashbackTip = useCashback
                this@MapFragment.promoCodePreApplied = promoCodePreApplied
                pointsAmount = pointsAmt
                pointsUsed = pointsUsd
                activity.currentTrip?.paymentMode = paymentType
                pref?.putTripSelectedPayment(paymentType)
                // For cash the dialog's cash text becomes the label; for other modes the mode's
                // name is used.
                showPaymentMethod(if (paymentType == PAYMENT_CASH) textCash else null)
                checkWalletAmount(totalAmount)
                dismiss()
            }

            override fun goToAddCard() = goToPaymentScreen()

            /** The wallet is topped up by mobile payment for the fare (MapMobilePayDialog). */
            override fun goToRecharge(cardList: ArrayList<Card>) {
                // The top-up amount is the current fare, and the payment dialog itself is passed
                // as the parent.
                MapMobilePayDialog(totalAmount, this, activity).show()
            }

            override fun updatePromoMapFragment() {
                // Copies the promo values that the payment dialog holds into the fragment, without
                // touching payment, tip or points.
                promoId = promoCodeId
                promoValue = promoCodeValue
                promoDiscount = promoCodeDiscount
                promoType = promoCodeType.toInt()
            }

            override fun updateMapFragment() = getNearByProvider()

            override fun selectMethod(amount: Double, methodName: String?, indexMethod: Int) =
                openRechargeMethod(this, amount, methodName, indexMethod)
        }
        // Opens the mobile-payment screen with the amount the dialog hands over under the "amount"
        // extra.
        addPaymentDialog?.onGoToAddMobilePay = { bsAmount ->
            startActivity(Intent(activity, PagoMovilActivity::class.java).putExtra("amount", bsAmount))
        }
        addPaymentDialog?.show()
    }

    /**
     * A way to top the wallet up, as the payment methods screen lists them: mobile payment and
     * Binance Pay pay here, the transfer methods show where to send the amount.
     */
    private fun openRechargeMethod(dialog: AddPaymentDialog, amount: Double, methodName: String?, method: Int) {
        val activity = drawerActivity ?: return
        when (method) {
            -2 -> MapMobilePayDialog(amount, dialog, activity).show()
            -4 -> MapBinancePaymentDialog(amount, this, activity).show()
            -3 -> SendPayDialog(activity, methodName, pref?.emailZelle, amount).show()
            -5 -> SendPayDialog(activity, methodName, pref?.reserveUsername, amount).show()
            -6 -> SendPayDialog(activity, methodName, pref?.bancumbreEmail, amount).show()
            -7 -> SendPayDialog(activity, methodName, pref?.pipolPayEmail, amount).show()
            else -> goToPaymentScreen()
        }
    }

    fun closePaymentModeDialog() {
        addPaymentDialog?.dismiss()
    }

    /** The card was declined: a new card, or cash (MapFragmentPaymentDeclinedDialog). */
    fun showPaymentMethodDecline() {
        // A declined-card dialog already on screen is not replaced.
        val activity = drawerActivity ?: return
        if (paymentDeclinedDialog?.isShowing == true) return
        paymentDeclinedDialog = MapFragmentPaymentDeclinedDialog(this, activity,
            activity.getString(R.string.text_card_declined), activity.getString(R.string.msg_card_declined),
            activity.getString(R.string.text_add_new_card), activity.getString(R.string.text_cash))
        paymentDeclinedDialog?.show()
    }

    fun processFailedCard(cardId: String?) {
        // Marks only the card whose id matches; with no match, or a null id and no card with a
        // null id, nothing changes.
        drawerActivity?.cardList?.firstOrNull { it.id == cardId }?.isFailedCard = true
    }

    fun goToPaymentScreen() {
        startActivity(Intent(drawerActivity, PaymentActivity::class.java))
    }

    /**
     * Dropping the reference lets a later pending-payment dialog start fresh.
     */
    fun closePendingPaymentDialog() {
        pendingPaymentDialog?.dismiss()
        pendingPaymentDialog = null
    }

    /** Tops the wallet up by amount with the card (MapFragmentAddWalletAmountDialog). */
    fun createStripePaymentIntent(amount: Double) {
        val activity = drawerActivity ?: return
        Utils.showCustomProgressDialog(activity, false)
        val json = JSONObject()
        json.put("user_id", pref?.userId)
        json.put("token", pref?.sessionToken)
        json.put("amount", amount)
        json.put("type", 10)
        ApiClient.getClient(activity).create(ApiInterface::class.java)
            .getStripPaymentIntent(ApiClient.makeJSONRequestBody(json))
            .enqueue(object : Callback<com.obvivio.models.responsemodels.CardsResponse> {
                override fun onResponse(call: Call<com.obvivio.models.responsemodels.CardsResponse>,
                                        response: Response<com.obvivio.models.responsemodels.CardsResponse>) {
                    Utils.hideCustomProgressDialog()
                    if (activity.parseContent?.isSuccessful(response) == true) getNearByProvider()
                }

                override fun onFailure(call: Call<com.obvivio.models.responsemodels.CardsResponse>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    AppLog.throwable(TAG, t)
                }
            })
    }

    /**
     * The amount is not used here; a successful payment only refreshes the nearby drivers.
     */
    override fun onBinanceSuccess(amount: Double) {
        getNearByProvider()
    }

    override fun onBinanceCancel() {}

    override fun onBinanceError(e: BinancePayException) {
        Utils.showToast(e.message, drawerActivity)
    }

    // ----- bidding -----

    fun getTripOffers() {
        val activity = drawerActivity ?: return
        val tripId = pref?.tripId
        if (tripId.isNullOrEmpty()) return
        ApiClient().changeApiBaseUrl("https://api.ride-service.example/", activity).create(ApiInterface::class.java)
            .getTripOffers("Bearer ${pref?.jwt}", pref?.sessionToken, tripId)
            .enqueue(object : Callback<BaseResponse<DateTripOffer?>?> {
                override fun onResponse(call: Call<BaseResponse<DateTripOffer?>?>, response: Response<BaseResponse<DateTripOffer?>?>) {
                    val offers = response.body()?.response?.tripOffers.orEmpty()
                    if (offers.isEmpty()) return
                    if (offersDialog?.isShowing == true) {
                        offersDialog?.adapterUpdate(offers)
                    } else {
                        offersDialog = MapOffersDialog(this@MapFragment, activity, offers,
                            activity.currentTrip?.paymentMode ?: PAYMENT_CASH, symbol, promoName)
                        offersDialog?.show()
                    }
                }

                override fun onFailure(call: Call<BaseResponse<DateTripOffer?>?>, t: Throwable) {
                    AppLog.throwable(TAG, t)
                }
            })
    }

    /** Answers a driver's offer: 1 reject, 2 accept, 3 expired. */
    fun postResponseOffer(tripOffer: TripOffer?, status: Int) {
        val activity = drawerActivity ?: return
        Utils.showCustomProgressDialog(activity, false)
        val json = JSONObject()
        json.put("tripOfferId", tripOffer?.id)
        json.put("status", status)
        // The cash amount sent is whatever amountCashPay holds at the time, which the change-cash
        // sheet sets just before accepting.
        json.put("cashCollected", amountCashPay)
        ApiClient().changeApiBaseUrl("https://api.ride-service.example/", activity).create(ApiInterface::class.java)
            .responseTripOffer("Bearer ${pref?.jwt}", pref?.sessionToken, ApiClient.makeJSONRequestBody(json))
            .enqueue(MapPostResponseCallback(status, this))
    }

    /**
     * A new sheet is built on each call. The text watcher checks the typed amount against the
     * offer and controls the accept button. Accepting stores the amount as amountCashPay and then
     * answers the offer with status 2.
     */
    fun openOfferChangeCashBottomSheet(tripOffer: TripOffer?) {
        val activity = drawerActivity ?: return
        offerChangeCashBottomDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
        offerChangeCashBottomDialog?.setContentView(R.layout.bottom_sheet_change_cash)
        val etAmount = offerChangeCashBottomDialog?.findViewById<android.widget.EditText>(R.id.etAmount)
        val btnAccept = offerChangeCashBottomDialog?.findViewById<android.widget.TextView>(R.id.btnAccept)
        etAmount?.addTextChangedListener(MapFragmentOfferChangeWatcher(tripOffer,
            offerChangeCashBottomDialog?.findViewById(R.id.tvTripOffer),
            offerChangeCashBottomDialog?.findViewById(R.id.tvAmountPayOffer),
            offerChangeCashBottomDialog?.findViewById(R.id.tvErrorOffer), this,
            offerChangeCashBottomDialog?.findViewById(R.id.rlAmount), btnAccept))
        btnAccept?.setOnClickListener {
            amountCashPay = Utils.twoDigitDouble(etAmount?.text?.toString())
            offerChangeCashBottomDialog?.dismiss()
            postResponseOffer(tripOffer, 2)
        }
        offerChangeCashBottomDialog?.show()
    }

    /** The bidding sheet's price after the promo code, as PromoOfferCallback shows it. */
    fun getCalculatePromoOffer(offer: BottomSheetOfferBinding?) {
        // Without a promo id the sheet keeps its price. Example: an offer of 10.00 with a discount
        // of 3.00 shows 7.00, and a discount of 12.00 shows 0.00.
        if (offer == null) return
        if (promoId.isNullOrEmpty()) return
        val newAmount = (amountOffer - promoDiscount).coerceAtLeast(0.0)
        offer.tvPriceSubOffer.text = "${symbol ?: "$"}${Utils.twoDigitDouble(newAmount)}"
    }

    /** Keeps the sheet's header just above the view that tracks its top. */
    fun moveBottomExternalBottomSheet(tracking: View?) {
        // Example: a tracking view whose top is at 900 px in the window, with a margin dimension
        // of 48 px, puts the header at y 852.
        val header = bind?.iBottomSheetVehicle?.containerHeaderBSVehicles ?: return
        if (tracking == null) return
        val location = IntArray(2)
        tracking.getLocationInWindow(location)
        header.y = location[1] - resources.getDimension(R.dimen.peekHeight_margin_top_view)
    }

    fun hideRoutesLaWaWa() {
        // Clearing the fixed-route fields and hiding its row means the next request is a normal
        // one; the screen returns to choosing addresses.
        isLaWawa = false
        laWawaServiceId = null
        bind?.iBottomSheetVehicle?.rlWawa?.visibility = View.GONE
        updateUiForCreateTrip(false)
    }

    // ----- loyalty, banners, analytics -----

    fun openWelcomeLoyalty(onboarding: LoyaltyOnboarding?) {
        val activity = drawerActivity ?: return
        // Nothing happens without onboarding data or while the welcome dialog is already on
        // screen.
        if (onboarding == null || welcomeLoyaltyDialog?.isShowing == true) return
        welcomeLoyaltyDialog = MapWelcomeLoyaltyDialog(onboarding, this, activity)
        welcomeLoyaltyDialog?.show()
    }

    fun putDataBannerReferral(label: String?) {
        bind?.tvGift?.text = label
        // An empty or null label hides the referral banner; any other label shows it and taps open
        // the referral screen.
        bind?.llReferral?.visibility = if (label.isNullOrEmpty()) View.GONE else View.VISIBLE
        bind?.llReferral?.setOnClickListener { drawerActivity?.goToReferralActivity() }
    }

    fun initNativeDisplayCleverTap() {
        isInitNativeDisplay = true
    }

    fun callEventCleverTap(event: String, type: String?, extra: String?) {
        // Sends the current trip and preferences with each event, and the caller's type and extra
        // value.
        CleverTapUtils.eventAction(drawerActivity, event, drawerActivity?.currentTrip, pref, null, type, null,
            false, false, extra)
    }

    /**
     * Reads the error body as JSON and shows the message under "response", otherwise the top-level
     * "message". Nothing shows for an empty message, a null body or a body that is not JSON, and
     * parse errors are logged. The body can only be read once.
     */
    private fun showError(errorBody: ResponseBody?) {
        val activity = drawerActivity ?: return
        try {
            val json = JSONObject(errorBody?.string() ?: return)
            val message = json.optJSONObject("response")?.optString("message") ?: json.optString("message")
            if (!message.isNullOrEmpty()) Utils.showToast(message, activity)
        } catch (e: Exception) {
            AppLog.exception(TAG, e)
        }
    }

    /**
     * Payment modes as stored on the current trip and in preferences; cash (1) is the default
     * wherever no mode is known.
     */
    companion object {
        const val PAYMENT_CARD = 0
        const val PAYMENT_CASH = 1
        const val PAYMENT_WALLET = 3
    }
}
