/*
 * Drives a bottom-sheet panel for a trip in progress, filling a LayoutDriverDetailBinding with the
 * driver, vehicle, route stop, fare, payment method and ad carousel, and styling the sheet as it
 * opens and closes. The constructor wires the sheet behaviour and the click handlers once. After
 * that the host calls the public methods to refresh individual sections. initTripDetail stores the
 * isLaWawa and isPooling flags that setAddressStop later reads, so it has to run first for the
 * route adapter to get the right flag. Most methods read from drawerActivity.currentTrip and
 * preferenceHelper, and updateCardUi writes the chosen payment mode back into currentTrip.
 */
package com.obvivio.ui.view.viewmanager

import android.content.res.Resources
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvivio.R
import com.obvivio.components.adsCard.AdsCard
import com.obvivio.databinding.LayoutDriverDetailBinding
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.datamodels.Provider
import com.obvivio.models.datamodels.VehicleDetail
import com.obvivio.models.datamodels.VehicleDetailWawa
import com.obvivio.models.kotlin.Trip
import com.obvivio.models.kotlin.TripShare
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.adapter.RouteStopTripAdapter
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.DranebexUtils
import com.obvivio.utils.Utils
import com.obvivio.utils.ZendeskUtils

/**
 * Subclasses supply changeAddressInTrip. The constructor dereferences bind with !!, so passing a
 * null binding throws a NullPointerException during construction.
 */
abstract class DriverDetailManager(
    private val drawerActivity: MainDrawerActivity, private val bind: LayoutDriverDetailBinding?
) {

    /**
     * Set by initTripDetail and read by setAddressStop to build the route adapter; stays false
     * until initTripDetail runs.
     */
    private var isLaWawa: Boolean = false
    /**
     * Mirrors trip.isShared from the last initTripDetail call, with a missing trip or flag
     * counting as false.
     */
    private var isPooling: Boolean = false

    /**
     * Controls llDriverDetail. Its state is read by the arrow toggle and by initTripDetail to
     * decide whether the top bar and divider may be shown.
     */
    private var sheetBehaviorAddress: BottomSheetBehavior<View>? = null

    init {
        // BottomSheetBehavior.from throws IllegalArgumentException unless llDriverDetail sits in a
        // CoordinatorLayout with a BottomSheetBehavior attached.
        sheetBehaviorAddress = BottomSheetBehavior.from(bind!!.llDriverDetail)
        val params = bind.llDriverDetail.layoutParams
        // Takes the height from the system display metrics rather than the parent, so the sheet is
        // as tall as the display when fully expanded.
        params.height = Resources.getSystem().displayMetrics.heightPixels
        bind.llDriverDetail.layoutParams = params
        sheetBehaviorAddress?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the two resting states restyle the sheet. Dragging, settling and hidden
                // states are ignored, so the look changes once the sheet stops at either end.
                when (newState) {
                    // The collapsed look has a rounded background, a visible handle bar and
                    // divider, flat header rows and the arrow at 0 degrees. The closed analytics
                    // event is sent on each collapse.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bind?.llDriverDetail?.setBackgroundResource(R.drawable.bg_white_top_round)
                        bind?.vBarTop?.visibility = View.VISIBLE
                        bind?.vDividerTrip?.visibility = View.VISIBLE
                        bind?.rlStopInfo?.elevation = 0f
                        bind?.clInfoTimeWait?.elevation = 0f
                        bind?.ivTripArrowUp?.rotation = 0f
                        callEventCleverTap("AdsUnitTripInProgressClosed")
                    }

                    // The expanded look mirrors the collapsed one: a plain white background, no
                    // handle bar or divider, headers raised to toolbar elevation so they cast a
                    // shadow, and the arrow flipped 180 degrees.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bind?.llDriverDetail?.setBackgroundResource(R.color.white)
                        bind?.vBarTop?.visibility = View.GONE
                        bind?.vDividerTrip?.visibility = View.GONE
                        bind?.rlStopInfo?.elevation =
                            drawerActivity.resources.getDimension(R.dimen.toolbar_elevation)
                        bind?.clInfoTimeWait?.elevation =
                            drawerActivity.resources.getDimension(R.dimen.toolbar_elevation)
                        bind?.ivTripArrowUp?.rotation = 180f
                        callEventCleverTap("AdsUnitTripInProgressOpened")
                    }

                    else -> {}
                }
            }

            // Left empty because only the state changes matter, but the callback requires the
            // override.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Taps toggle between the two resting states. While the sheet is dragging or settling, a
        // tap does nothing.
        bind?.ivTripArrowUp?.setOnClickListener {
            when (sheetBehaviorAddress?.state) {
                BottomSheetBehavior.STATE_COLLAPSED -> sheetBehaviorAddress?.state =
                    BottomSheetBehavior.STATE_EXPANDED

                BottomSheetBehavior.STATE_EXPANDED -> sheetBehaviorAddress?.state =
                    BottomSheetBehavior.STATE_COLLAPSED

                else -> {}
            }
        }
        // A true kodifActive preference opens the KodifWebView. Otherwise DranebexUtils is
        // initialised, which needs preferenceHelper to be non-null because of the !!.
        bind?.tvContactTrip?.setOnClickListener {
            if (drawerActivity.preferenceHelper?.kodifActive == true) {
                ZendeskUtils.KodifWebView(drawerActivity)
            } else {
                DranebexUtils.init(drawerActivity.application, true, drawerActivity.preferenceHelper!!)
            }
        }

        // Shows the profile image URL from currentTrip at tap time, not a URL passed into this
        // class.
        bind?.ivDriverPhoto?.setOnClickListener {
            drawerActivity.showImageProfileDialog(drawerActivity.currentTrip?.providerProfileImage)
        }
    }

    /**
     * Switches the panel between the LaWawa layout and the regular layout, then applies the
     * shared-trip overrides last so they win over either branch.
     */
    fun initTripDetail(tripResponse: TripResponse?, isLaWawa: Boolean) {
        this.isLaWawa = isLaWawa
        this.isPooling = tripResponse?.trip?.isShared ?: false
        // The ad image height is capped by Utils.resizeMaxHeightImageSquare each time the detail
        // is initialised.
        bind?.ivAdsUnit?.maxHeight =
            Utils.resizeMaxHeightImageSquare(
                drawerActivity
            )
        if (isLaWawa) {
            bind?.clInfoTimeWait?.visibility = View.GONE
            bind?.rlStopInfo?.visibility = View.VISIBLE
            bind?.clButtons?.visibility = View.GONE
            bind?.tvPayAmount?.visibility = View.GONE
            bind?.tvPayAmountBlock?.visibility = View.VISIBLE
            bind?.tvTitleStop?.visibility = View.GONE
            bind?.tvStopName?.visibility = View.GONE
            bind?.ivStopPin?.visibility = View.GONE
            bind?.tvWawaStatus?.visibility = View.VISIBLE
            bind?.tvWawaTime?.visibility = View.VISIBLE
            bind?.ivStar?.visibility = View.GONE
            bind?.tvRating?.visibility = View.GONE
            bind?.ivRanking?.visibility = View.GONE
            bind?.tvRanking?.visibility = View.GONE
            bind?.vDividerTrip?.visibility = View.GONE
            bind?.llAddStopTrip?.visibility = View.GONE
            // Rating and ranking rows are hidden in this layout, so the driver name is centred
            // vertically within its RelativeLayout.
            val params: RelativeLayout.LayoutParams? =
                bind?.tvDriverName?.layoutParams as RelativeLayout.LayoutParams?
            params?.addRule(RelativeLayout.CENTER_VERTICAL)
            bind?.tvDriverName?.layoutParams = params

            // On the trip, the panel offers finish and share and shows the estimated drop-off
            // time. Before pickup it offers cancel and shows the estimated pickup time. Without
            // laWawaData, the time and status texts keep their previous values.
            if (tripResponse?.isOnTrip == true) {
                bind?.tvFinishLaWawa?.visibility = View.VISIBLE
                bind?.tvShareTrip?.visibility = View.VISIBLE
                bind?.tvCancelTrip?.visibility = View.GONE
                tripResponse.trip?.laWawaData?.data?.let { data ->
                    bind?.tvWawaTime?.text = data.estimatedDropOffTime
                    bind?.tvWawaStatus?.text =
                        drawerActivity.getString(R.string.text_wawa_destination)
                }
            } else {
                bind?.tvFinishLaWawa?.visibility = View.GONE
                bind?.tvShareTrip?.visibility = View.GONE
                bind?.tvCancelTrip?.visibility = View.VISIBLE
                tripResponse?.trip?.laWawaData?.data?.let { data ->
                    bind?.tvWawaTime?.text = data.estimatedPickupTime
                    bind?.tvWawaStatus?.text = drawerActivity.getString(R.string.text_wawa_arrive)
                }
            }
        } else {
            // A non-null primaryTripDestination selects the time and wait card with the WhatsApp
            // button. Otherwise the stop info row and chat are shown. INVISIBLE keeps the top
            // bar's space in the layout.
            val primaryTripDestination = tripResponse?.trip?.primaryTripDestination
            if (primaryTripDestination != null) {
                bind?.clInfoTimeWait?.visibility = View.VISIBLE
                bind?.rlStopInfo?.visibility = View.GONE
                bind?.clWhatsapp?.visibility = View.VISIBLE
                bind?.clChat?.visibility = View.GONE
                bind?.vBarTop?.visibility = View.INVISIBLE
            } else {
                bind?.clInfoTimeWait?.visibility = View.GONE
                bind?.rlStopInfo?.visibility = View.VISIBLE
                bind?.clWhatsapp?.visibility = View.GONE
                bind?.clChat?.visibility = View.VISIBLE
                // The bar is only revealed while collapsed, matching the sheet callback, which
                // hides it when expanded.
                if (sheetBehaviorAddress?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bind?.vBarTop?.visibility = View.VISIBLE
                }
            }
            bind?.clButtons?.visibility = View.VISIBLE
            bind?.tvPayAmount?.visibility = View.VISIBLE
            bind?.tvPayAmountBlock?.visibility = View.GONE
            bind?.tvTitleStop?.visibility = View.VISIBLE
            bind?.tvStopName?.visibility = View.VISIBLE
            bind?.ivStopPin?.visibility = View.VISIBLE
            bind?.tvWawaStatus?.visibility = View.GONE
            bind?.tvWawaTime?.visibility = View.GONE
            bind?.ivStar?.visibility = View.VISIBLE
            bind?.tvRating?.visibility = View.VISIBLE
            bind?.ivRanking?.visibility = View.VISIBLE
            bind?.tvRanking?.visibility = View.VISIBLE
            bind?.llAddStopTrip?.visibility = View.VISIBLE
            // As with the top bar, the divider is shown only in the collapsed state and is left
            // untouched otherwise.
            if (sheetBehaviorAddress?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bind?.vDividerTrip?.visibility = View.VISIBLE
            }
            // providerToUserEta is truncated by toInt, and a missing value becomes 0, before
            // formatting. For example, 12.9 becomes 12.
            bind?.tvTimeEstimated?.let { tvTimeEstimated ->
                val i = tripResponse?.trip?.providerToUserEta?.toInt() ?: 0
                tvTimeEstimated.text = Utils.fromHtml(
                    drawerActivity.getString(
                        R.string.text_driver_time_estimated, Utils.formatTimeAmPm(i)
                    )
                )
            }
        }
        // Shared trips hide the add-stop row even though the regular branch just showed it. The
        // pooling status shows the tripShare label, or the waiting text when there is no label.
        if (tripResponse?.trip?.isShared == true) {
            bind?.llAddStopTrip?.visibility = View.GONE
            bind?.llPoolingStatus?.visibility = View.VISIBLE
            bind?.tvPoolingStatus?.let { view ->
                val shareLabel = tripResponse.tripShare?.shareLabel
                if (shareLabel != null) {
                    view.text = shareLabel
                } else {
                    view.text = drawerActivity.getString(R.string.text_pooling_status_waiting_someone)
                }
            }
        } else {
            bind?.llPoolingStatus?.visibility = View.GONE
        }
    }

    /**
     * Name, photo, rating and tier come from drawerActivity.currentTrip. Only the vehicle comes
     * from providerDetail. A null first or last name is rendered as the text null by the string
     * template.
     */
    fun setProviderDetail(providerDetail: Provider?) {
        bind?.tvDriverName?.text =
            "${drawerActivity.currentTrip?.providerFirstName} ${drawerActivity.currentTrip?.providerLastName}"
        // Glide.with throws on a destroyed activity, so the photo load is skipped while the
        // activity is finishing or destroyed.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(drawerActivity.currentTrip?.providerProfileImage)
                .override(200, 200)
                .placeholder(R.drawable.ellipse)
                .fallback(R.drawable.ellipse)
                .dontAnimate()
                .into(bind!!.ivDriverPhoto)
        }
        val vehicleDetails = providerDetail?.vehicleDetail
        if (!vehicleDetails.isNullOrEmpty()) {
            // The first vehicle is used unless another one is marked as selected
            var selectedDetail: VehicleDetail? = vehicleDetails[0]
            // The loop checks every entry, so if several vehicles are marked selected, the last
            // one wins.
            vehicleDetails.forEach { detail ->
                if (detail.isIsSelected) {
                    selectedDetail = detail
                }
            }
            selectedDetail?.let { vehicle ->
                bind?.tvBrand?.text = vehicle.name
                bind?.tvModel?.text = vehicle.model
                bind?.tvPlateNo?.text = vehicle.plateNo
                bind?.tvColor?.text = vehicle.color
                // Any carClass other than moto, mini or suv, including null, falls back to the
                // sedan icon. VectorChildFinder loads the chosen drawable into ivCarsType.
                val vectorChildFinder = when (vehicle.carClass) {
                    "moto" -> VectorChildFinder(
                        drawerActivity, R.drawable.ic_moto, bind?.ivCarsType
                    )

                    "mini" -> VectorChildFinder(
                        drawerActivity, R.drawable.ic_cars_speed, bind?.ivCarsType
                    )

                    "suv" -> VectorChildFinder(
                        drawerActivity, R.drawable.ic_cars_camioneta, bind?.ivCarsType
                    )

                    else -> VectorChildFinder(
                        drawerActivity, R.drawable.ic_cars_sedan, bind?.ivCarsType
                    )
                }
                // A non-empty carHex recolours the vector path named paint. Color.parseColor
                // expects a form like #RRGGBB, for example #FF0000. A null or empty value keeps
                // the drawable's own colour.
                vehicle.carHex?.let { carHex ->
                    if (carHex.isNotEmpty()) {
                        val vectorDrawableSelect =
                            vectorChildFinder.findPathByName("paint")
                        vectorDrawableSelect.fillColor = Color.parseColor(carHex)
                    }
                }
            }
        }
        bind?.tvRating?.text = drawerActivity.currentTrip?.rating
        // The language is decided by comparing the language_app string resource with English. Any
        // other value shows the Spanish tier title.
        if (drawerActivity.getString(R.string.language_app) == "English") {
            bind?.tvRanking?.text = drawerActivity.currentTrip?.tierTitleEn
        } else {
            bind?.tvRanking?.text = drawerActivity.currentTrip?.tierTitleEs
        }
        // Color.parseColor throws on a null or malformed tierColor. The error is logged and the
        // ranking text keeps its previous colour.
        try {
            bind?.tvRanking?.setTextColor(
                Color.parseColor(
                    drawerActivity.currentTrip?.tierColor
                )
            )
        } catch (e: Exception) {
            Log.e("tierColor", e.toString())
        }
        // The tier badge loads from tierUrl, and ic_certified is used when the URL is null.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(drawerActivity.currentTrip?.tierUrl)
                .fallback(R.drawable.ic_certified)
                .dontAnimate()
                .into(bind!!.ivRanking)
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call. The adapter receives true when the
     * trip is LaWawa or pooled, and its item clicks are forwarded to changeAddressInTrip.
     */
    fun setAddressStop(stops: List<AddressItemEdit>) {
        val adapterRoute: RouteStopTripAdapter =
            object : RouteStopTripAdapter(drawerActivity, stops, isLaWawa || isPooling) {
                override fun itemClick() {
                    changeAddressInTrip()
                }
            }
        bind?.rvRoutesTrip?.layoutManager =
            LinearLayoutManager(drawerActivity)
        bind?.rvRoutesTrip?.adapter = adapterRoute
    }

    fun updateCardUi(
        payModeConst: Int,
        newFareEstimate: Double,
        tipAmount: Double,
        promoDiscount: Double,
        pointsAmount: Double,
        isBidding: Boolean,
        symbol: String?
    ) {
        // For example, a fare of 10, a tip of 2, a promo of 1 and points of 1 give a total of 10.
        // With a wallet of 12, totalPayMinusBalance is -2, so the mode becomes 3 unless
        // payModeConst is 7.
        val totalPayment =
            newFareEstimate + tipAmount - promoDiscount - pointsAmount
        val totalPayMinusBalance =
            totalPayment - Utils.twoDigitSignDouble(drawerActivity.preferenceHelper?.walletAmount)
        // When the wallet covers the whole payment it becomes the pay mode, except for corporate trips
        var mode = if (payModeConst != 7 && totalPayMinusBalance <= 0) {
            3
        } else {
            payModeConst
        }
        // The total is converted with the stored rateBCV. This value is only displayed for pay
        // modes 4 and 5.
        val totalPayBs = Utils.conversionRateBcv(
            totalPayment, drawerActivity.preferenceHelper?.rateBCV?.toDouble()
        )
        // The amount format follows payModeConst, not the computed mode. Both amount views get the
        // same text, so whichever one initTripDetail made visible is correct.
        if (payModeConst == 4 || payModeConst == 5) {
            bind?.tvPayAmount?.text =
                "$symbol${Utils.twoDigitString(totalPayment)} / ${
                    Utils.twoDigitString(
                        totalPayBs
                    )
                } Bs."
            bind?.tvPayAmountBlock?.text =
                "$symbol${Utils.twoDigitString(totalPayment)} / ${
                    Utils.twoDigitString(
                        totalPayBs
                    )
                } Bs."
        } else {
            bind?.tvPayAmount?.text =
                "${symbol}${Utils.twoDigitString(totalPayment)}"
            bind?.tvPayAmountBlock?.text =
                "${symbol}${Utils.twoDigitString(totalPayment)}"

        }
        bind?.tvAddWalletNotAlternativePayment?.visibility = View.GONE
        // The stored tripSelectedPayment of 7 overrides the wallet substitution, but only after
        // the amount text has already been formatted.
        if (drawerActivity.preferenceHelper?.tripSelectedPayment == 7) {
            mode = 7
        }
        val wallet =
            Utils.twoDigitSignDouble(drawerActivity.preferenceHelper?.walletAmount)
        // The top-up hint is shown only for bidding trips where the wallet is positive but below
        // the raw fare estimate. For example, a wallet of 5 and a fare of 8 show it.
        if (isBidding && wallet > 0 && newFareEstimate > wallet) {
            bind?.tvAddWalletNotAlternativePayment?.visibility = View.VISIBLE
        }
        // The icon is reset to a hidden cash icon before each update. Only modes 4, 5 and 0 make
        // it visible again.
        bind?.ivPayMethod?.visibility = View.INVISIBLE
        bind?.ivPayMethod?.setImageResource(R.drawable.ic_cash_payment_purple)
        // Each known mode writes itself back to currentTrip.paymentMode, so a wallet substitution
        // is stored on the trip too.
        when (mode) {
            1 -> {
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_cash)
                drawerActivity.currentTrip?.paymentMode = 1
            }

            4 -> {
                bind?.ivPayMethod?.visibility = View.VISIBLE
                bind?.ivPayMethod?.setImageResource(R.drawable.ic_pos_pay)
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_card_pos)
                drawerActivity.currentTrip?.paymentMode = 4
            }

            5 -> {
                bind?.ivPayMethod?.visibility = View.VISIBLE
                bind?.ivPayMethod?.setImageResource(R.drawable.ic_pago_blue)
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_pago_movil)
                drawerActivity.currentTrip?.paymentMode = 5
            }

            3 -> {
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_wallet)
                drawerActivity.currentTrip?.paymentMode = 3
            }

            7 -> {
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_corporate)
                drawerActivity.currentTrip?.paymentMode = 7
            }

            14 -> {
                bind?.tvPayMethod?.text =
                    drawerActivity.getString(R.string.payment_method_debit_payment)
                bind?.ivPayMethod?.setImageResource(R.drawable.ic_bank_purple)
                drawerActivity.currentTrip?.paymentMode = 14
            }

            // Needs a non-null preferenceHelper and cardList. The card is matched by
            // tripSelectedCardId, gated by tripSelectedCard being between 0 and the list size.
            // With no match, the label keeps its previous text, but paymentMode is still set to 0
            // and the icon is shown.
            0 -> {
                val cardId: Int =
                    drawerActivity.preferenceHelper?.tripSelectedCard!!
                if (cardId < drawerActivity.cardList!!.size && cardId > -1) {
                    val card =
                        drawerActivity.cardList!!.firstOrNull { it.id == drawerActivity.preferenceHelper?.tripSelectedCardId }
                    if (card != null) {
                        bind?.tvPayMethod?.text = "****${card.lastFour}"
                        bind?.ivPayMethod?.setImageResource(
                            Utils.imageCardType(false, card.cardType)
                        )
                    }
                }
                drawerActivity.currentTrip?.paymentMode = 0
                bind?.ivPayMethod?.visibility = View.VISIBLE
            }

            else -> {
                // An unrecognised mode shows the generic payments label and leaves
                // currentTrip.paymentMode unchanged.
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_payments)
            }
        }

        // The tip row appears only for a positive tip, shown with two decimals followed by the
        // stored currency code, for example 2.00 plus the code.
        if (tipAmount > 0.0) {
            bind?.llTip?.visibility = View.VISIBLE
            bind?.tvAmountTip?.text = "${Utils.twoDigitString(
                tipAmount
            )} ${drawerActivity.preferenceHelper?.currencyCode}"
        } else {
            bind?.llTip?.visibility = View.GONE
        }
    }

    /**
     * Reuses the regular driver and vehicle views for LaWawa data. The name view shows the vehicle
     * identifier and the type icon is fixed to the bus. The photo load is skipped on a finishing
     * or destroyed activity.
     */
    fun setVehicleDetailWawa(vehicleDetailWawa: VehicleDetailWawa?) {
        bind?.tvDriverName?.text = vehicleDetailWawa?.identifier
        bind?.tvPlateNo?.text = vehicleDetailWawa?.licensePlate
        bind?.tvBrand?.text = vehicleDetailWawa?.make
        bind?.tvModel?.text = vehicleDetailWawa?.model
        bind?.tvColor?.text = vehicleDetailWawa?.color
        bind?.ivCarsType?.setImageResource(R.drawable.ic_bus_wawa)
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(vehicleDetailWawa?.photoUrl)
                .override(200, 200)
                .placeholder(R.drawable.ellipse)
                .fallback(R.drawable.ellipse)
                .dontAnimate()
                .into(bind!!.ivDriverPhoto)
        }
    }

    /**
     * A missing trip or provider status counts as 0. Status 6 and above shows the next stop, and
     * lower statuses show the pickup, with a special chaining case.
     */
    fun processStopInfo(trip: Trip?) {
        // Re-enables chat first so a disabled state left by an earlier chaining call does not
        // persist.
        bind?.clChat?.isEnabled = true
        bind?.clChat?.alpha = 1f
        var colorId: Int
        if ((trip?.isProviderStatus ?: 0) >= 6) {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_next_stop)
            if (trip?.stops.isNullOrEmpty()) {
                bind?.tvStopName?.text = trip?.destinationAddress
                colorId = R.color.stop_default
            } else {
                colorId = R.color.stop_default
                trip?.stops?.let { stops ->
                    for (position in stops.indices) {
                        val item = stops[position]
                        if (item.isInProgress == true) {
                            bind?.tvStopName?.text = item.address
                            val colorName = if (position == stops.size - 1) {
                                "stop_default"
                            } else {
                                "stop_${position + 1}"
                            }
                            // getIdentifier returns 0 for an unknown name, which makes getColor
                            // below throw. That error is caught and logged.
                            colorId = drawerActivity.resources.getIdentifier(
                                colorName, "color", drawerActivity.packageName
                            )
                            break
                        }
                    }
                }
            }
        } else if ((trip?.isProviderStatus ?: 0) >= 2 || trip?.isChaining != true) {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_started)
            bind?.tvStopName?.text = trip?.sourceAddress
            colorId = R.color.blue_marker
        } else {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_started)
            bind?.tvStopName?.text =
                drawerActivity.getString(R.string.text_stop_driver_chaining_black)
            bind?.clChat?.isEnabled = false
            bind?.clChat?.alpha = 0.4f
            colorId = R.color.blue_marker
        }
        // Recolours the stroke of the pin's paint path. Any lookup or resource failure is logged
        // and leaves the pin as it was.
        try {
            val vectorChildFinder = VectorChildFinder(
                drawerActivity, R.drawable.ic_point_stop, bind?.ivStopPin
            )
            val imageStop = vectorChildFinder.findPathByName("paint")
            imageStop.strokeColor = drawerActivity.resources.getColor(colorId, null)
        } catch (e: Exception) {
            Log.e("changeColorImageStop", e.toString())
        }
    }

    /**
     * Follows the same pattern as processStopInfo, but takes stops from tripShare.path. It has no
     * chaining case: any status below 6 shows the source address.
     */
    fun processPoolingInfo(trip: Trip?, tripShare: TripShare?) {
        bind?.clChat?.isEnabled = true
        bind?.clChat?.alpha = 1f
        var colorId: Int
        if ((trip?.isProviderStatus ?: 0) >= 6) {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_next_stop)
            if (tripShare?.path.isNullOrEmpty()) {
                bind?.tvStopName?.text = trip?.destinationAddress
                colorId = R.color.stop_default
            } else {
                colorId = R.color.stop_default
                tripShare?.path?.let { path ->
                    for (position in path.indices) {
                        val item = path[position]
                        // The first path entry flagged in progress is shown. A non-empty infoLabel
                        // replaces the next-stop title. Every entry except the final one uses the
                        // stop_pooling colour.
                        if (item.isInProgress == true) {
                            item.infoLabel?.let { label ->
                                if (label.isNotEmpty()) {
                                    bind?.tvTitleStop?.text = item.infoLabel
                                }
                            }
                            bind?.tvStopName?.text = item.destAddress
                            val colorName = if (position == path.size - 1) {
                                "stop_default"
                            } else {
                                "stop_pooling"
                            }
                            colorId = drawerActivity.resources.getIdentifier(
                                colorName, "color", drawerActivity.packageName
                            )
                            break
                        }
                    }
                }
            }
        } else {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_started)
            bind?.tvStopName?.text = trip?.sourceAddress
            colorId = R.color.blue_marker
        }
        try {
            val vectorChildFinder = VectorChildFinder(
                drawerActivity, R.drawable.ic_point_stop, bind?.ivStopPin
            )
            val imageStop = vectorChildFinder.findPathByName("paint")
            imageStop.strokeColor = drawerActivity.resources.getColor(colorId, null)
        } catch (e: Exception) {
            Log.e("changeColorImageStop", e.toString())
        }
    }

    /**
     * Each unit must carry at least one content. A null contents list fails the !!, and an empty
     * list fails get(0).
     */
    fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?, fragment: Fragment) {
        val banners = units?.map {
            val content = it.contents?.get(0)!!
            AdsCard.Item(
                content.media,
                content.actionUrl
            )
        } ?: emptyList()
        // Only the last unit's id is reported as viewed, even when several banners are shown. With
        // null or empty units, the id passed is null.
        val unit = units?.lastOrNull()
        // Reuses the CleverTap instance cached on CurrentTrip, or fetches the default one and
        // caches it for later calls.
        val cleverTap =
            CurrentTrip.instance.cleverTapInstance
                ?: CleverTapAPI.getDefaultInstance(drawerActivity.applicationContext)
                    .also {
                        CurrentTrip.instance.cleverTapInstance = it
                    }
        cleverTap?.pushDisplayUnitViewedEventForID(unit?.unitID)

        // The carousel is only shown and started when there are banners. It is not hidden here
        // when the list is empty.
        if (banners.isNotEmpty()) {
            bind?.adsCarousel?.apply {
                visibility = View.VISIBLE
                start(fragment, banners)
                // The click handler resolves the instance again at click time, reports the click
                // for the last unit and sends the in-progress click event.
                setOnClick {
                    val cleverTap =
                        CurrentTrip.instance.cleverTapInstance
                            ?: CleverTapAPI.getDefaultInstance(drawerActivity.applicationContext)
                                .also {
                                    CurrentTrip.instance.cleverTapInstance = it
                                }
                    cleverTap?.pushDisplayUnitClickedEventForID(unit?.unitID)
                    callEventCleverTap("AdsUnitTripInProgressClicked")
                }
            }
        }
    }

    /**
     * Sends analytics events for sheet open and close and for ad clicks, with the current trip and
     * preferences and a fixed set of null and boolean arguments.
     */
    private fun callEventCleverTap(event: String) {
        CleverTapUtils.eventAction(
            drawerActivity,
            event,
            drawerActivity.currentTrip,
            drawerActivity.preferenceHelper,
            null,
            null,
            null,
            false,
            true
        )
    }

    /**
     * Called whenever a route stop item in the adapter built by setAddressStop is clicked.
     */
    abstract fun changeAddressInTrip()
}
