/*
 * Drives the driver-detail bottom sheet shown during a trip, filling its views from the trip
 * response, the provider or the bus vehicle data, the payment settings, the stop list and an ad
 * unit. The constructor wires the sheet's expand and collapse behavior and its button listeners
 * once. After that, callers fill the views through the public methods. initTripDetail stores the
 * isLaWawa and pooling flags that setAddressStop reads later, so it should run first. Much of the
 * data is read from drawerActivity.currentTrip and drawerActivity.preferenceHelper rather than
 * from parameters, and updateCardUi writes the chosen payment mode back into currentTrip.
 */
package com.obvivio.viewmanager

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.devs.vectorchildfinder.VectorChildFinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.adapter.RouteStopTripAdapter
import com.obvivio.databinding.LayoutDriverDetailBinding
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.datamodels.Provider
import com.obvivio.models.datamodels.Trip
import com.obvivio.models.datamodels.VehicleDetail
import com.obvivio.models.datamodels.VehicleDetailWawa
import com.obvivio.models.kotlin.TripShare
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.DranebexUtils
import com.obvivio.utils.Utils
import com.obvivio.utils.ZendeskUtils

/**
 * The only abstract member is changeAddressInTrip, so a subclass only has to decide what happens
 * when a stop row in the route list is tapped.
 */
abstract class DriverDetailManager(
    private val drawerActivity: MainDrawerActivity,
    private val bind: LayoutDriverDetailBinding?
) {

    /**
     * Set once in init; the arrow click listener reads its current state to decide which way to
     * toggle the sheet.
     */
    private var sheetBehaviorAddress: BottomSheetBehavior<View>? = null
    /**
     * Stays false until initTripDetail runs; setAddressStop reads it together with isPooling.
     */
    private var isLaWawa = false
    private var isPooling = false

    init {
        // BottomSheetBehavior.from throws IllegalArgumentException unless llDriverDetail sits in a
        // CoordinatorLayout and has a BottomSheetBehavior attached.
        sheetBehaviorAddress = BottomSheetBehavior.from(bind?.llDriverDetail!!)
        val param: ViewGroup.LayoutParams = bind.llDriverDetail.layoutParams
        // Uses the full physical display height from the system resources, so a 2400 px tall
        // screen makes the sheet 2400 px tall and the expanded sheet covers the screen.
        param.height = Resources.getSystem().displayMetrics.heightPixels
        bind.llDriverDetail.layoutParams = param
        // Only the expanded and collapsed states restyle the sheet; dragging, settling and other
        // states leave the last look in place. Each of the two handled states also logs its own
        // analytics event through callEventCleverTap.
        sheetBehaviorAddress?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        //for Expanded
                        bind.llDriverDetail.setBackgroundResource(R.color.white)
                        bind.vBarTop.visibility = View.GONE
                        bind.vDividerTrip.visibility = View.GONE
                        bind.rlStopInfo.elevation = drawerActivity.resources.getDimension(R.dimen.toolbar_elevation)
                        bind.clInfoTimeWait.elevation =
                            drawerActivity.resources.getDimension(R.dimen.toolbar_elevation)
                        // Flips the arrow so it points down while the sheet is open; the collapsed
                        // branch sets it back to 0.
                        bind.ivTripArrowUp.rotation = 180f
                        callEventCleverTap("AdsUnitTripInProgressOpened")
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        //for Collapsed
                        bind.llDriverDetail.setBackgroundResource(R.drawable.bg_white_top_round)
                        bind.vBarTop.visibility = View.VISIBLE
                        bind.vDividerTrip.visibility = View.VISIBLE
                        bind.rlStopInfo.elevation = 0f
                        bind.clInfoTimeWait.elevation = 0f
                        bind.ivTripArrowUp.rotation = 0f
                        callEventCleverTap("AdsUnitTripInProgressClosed")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // Toggles only between collapsed and expanded; a tap while the sheet is dragging or
        // settling does nothing.
        bind.ivTripArrowUp.setOnClickListener {
            if (sheetBehaviorAddress?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                sheetBehaviorAddress?.setState(BottomSheetBehavior.STATE_EXPANDED)
            } else if (sheetBehaviorAddress?.state == BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehaviorAddress?.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
        bind.tvContactTrip.setOnClickListener {
            // Support opens Kodif when enabled and falls back to Dranebex; preferenceHelper must
            // be set for that path.
            if (drawerActivity.preferenceHelper?.kodifActive == true) {
              ZendeskUtils.KodifWebView(drawerActivity)
            }else{
                DranebexUtils.init(drawerActivity.application,true, drawerActivity.preferenceHelper!!)
            }
        }

        bind.ivDriverPhoto.setOnClickListener{
            // Reads the image URL from currentTrip when the photo is tapped, so it shows whatever
            // trip is current at that moment.
            drawerActivity.showImageProfileDialog(drawerActivity.currentTrip?.providerProfileImage)
        }
    }

    /**
     * Chooses which rows are visible for either the isLaWawa layout or the regular layout, then
     * applies pooling overrides on top. isPooling becomes true only when trip.isShared is exactly
     * true, so a null response or trip gives false.
     */
    fun initTripDetail(tripResponse: TripResponse?, isLaWawa: Boolean) {
        this.isLaWawa = isLaWawa
        this.isPooling = tripResponse?.trip?.isShared == true
        bind?.ivAdsUnit?.maxHeight = Utils.resizeMaxHeightImageSquare(drawerActivity)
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
            // The cast yields null when the binding or view is null, and nothing happens then;
            // otherwise the driver name is centered vertically, because the rating and ranking
            // rows are hidden in this layout.
            val layoutParams = bind?.tvDriverName?.layoutParams as RelativeLayout.LayoutParams?
            layoutParams?.addRule(RelativeLayout.CENTER_VERTICAL)
            bind?.tvDriverName?.layoutParams = layoutParams
            // While isOnTrip is true the sheet shows finish and share and the drop-off estimate;
            // otherwise it shows cancel and the pickup estimate. The time and status texts change
            // only when laWawaData.data is present.
            if (tripResponse?.isOnTrip == true) {
                bind?.tvFinishLaWawa?.visibility = View.VISIBLE
                bind?.tvShareTrip?.visibility = View.VISIBLE
                bind?.tvCancelTrip?.visibility = View.GONE
                tripResponse.trip?.laWawaData?.data?.let {
                    bind?.tvWawaTime?.text = it.estimatedDropOffTime
                    bind?.tvWawaStatus?.text = drawerActivity.getString(R.string.text_wawa_destination)
                }
            } else {
                bind?.tvFinishLaWawa?.visibility = View.GONE
                bind?.tvShareTrip?.visibility = View.GONE
                bind?.tvCancelTrip?.visibility = View.VISIBLE
                tripResponse?.trip?.laWawaData?.data?.let {
                    bind?.tvWawaTime?.text = it.estimatedPickupTime
                    bind?.tvWawaStatus?.text = drawerActivity.getString(R.string.text_wawa_arrive)
                }
            }
        } else {
            // A non-null primaryTripDestination selects the time-wait panel and the WhatsApp
            // button over the stop panel and chat. INVISIBLE keeps the handle bar's space in the
            // layout while hiding it.
            if (tripResponse?.trip?.primaryTripDestination != null) {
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
                bind?.vBarTop?.visibility = View.VISIBLE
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
            bind?.vDividerTrip?.visibility = View.VISIBLE
            bind?.llAddStopTrip?.visibility = View.VISIBLE
            // providerToUserEta is truncated by toInt, and null becomes 0. The result is formatted
            // by Utils.formatTimeAmPm and inserted into an HTML string resource.
            bind?.tvTimeEstimated?.text = Utils.fromHtml(drawerActivity.getString(R.string.text_driver_time_estimated, Utils.formatTimeAmPm(tripResponse?.trip?.providerToUserEta?.toInt() ?: 0)))
        }

        // Runs after both branches, so pooling hides the add-stop row even where the regular
        // branch just showed it. When shareLabel is null, the status falls back to the waiting
        // text.
        if (this.isPooling) {
            bind?.llAddStopTrip?.visibility = View.GONE
            bind?.llPoolingStatus?.visibility = View.VISIBLE
            bind?.tvPoolingStatus?.text = tripResponse?.tripShare?.shareLabel ?: drawerActivity.getString(R.string.text_pooling_status_waiting_someone)
        } else {
            bind?.llPoolingStatus?.visibility = View.GONE
        }
    }


    /**
     * The name, photo, rating and tier come from drawerActivity.currentTrip; only the vehicle list
     * comes from providerDetail.
     */
    fun setProviderDetail(providerDetail: Provider?) {
        bind?.tvDriverName?.text = StringBuilder().append(drawerActivity.currentTrip?.providerFirstName).append(' ').append(drawerActivity.currentTrip?.providerLastName).toString()
        // Glide.with throws on a destroyed activity, so the load is skipped once the activity is
        // finishing or destroyed.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(drawerActivity.currentTrip?.providerProfileImage)
                .override(200, 200)
                .placeholder(R.drawable.ellipse)
                .fallback(R.drawable.ellipse)
                .dontAnimate()
                .into(bind?.ivDriverPhoto!!)
        }
        // Starts with the first vehicle, then lets every selected one overwrite it without
        // breaking out of the loop, so the last selected vehicle wins. For example, [A,
        // B(selected), C(selected)] shows C, and with nothing selected it shows A. An empty list
        // updates no vehicle fields.
        providerDetail?.vehicleDetail?.let {
            var vehicleDetail: VehicleDetail? = null
            if (it.isNotEmpty()) {
                vehicleDetail = it[0]
            }
            for (detail in it) {
                if (detail.isIsSelected) {
                    vehicleDetail = detail
                }
            }
            vehicleDetail?.let { vehicle ->
                bind?.tvBrand?.text = vehicle.name
                bind?.tvModel?.text = vehicle.model
                bind?.tvPlateNo?.text = vehicle.plateNo
                bind?.tvColor?.text = vehicle.color
                // Any carClass other than "moto", "mini" or "suv", including null, falls to the
                // sedan drawable.
                val finder = when (vehicle.carClass) {
                    "moto" -> VectorChildFinder(
                        drawerActivity,
                        R.drawable.ic_moto,
                        bind?.ivCarsType
                    )
                    "mini" -> VectorChildFinder(
                        drawerActivity,
                        R.drawable.ic_cars_speed,
                        bind?.ivCarsType
                    )
                    "suv" -> VectorChildFinder(
                        drawerActivity,
                        R.drawable.ic_cars_camioneta,
                        bind?.ivCarsType
                    )
                    else -> VectorChildFinder(
                        drawerActivity,
                        R.drawable.ic_cars_sedan,
                        bind?.ivCarsType
                    )
                }
                // Recolors only the vector path named "paint" in the chosen drawable, and only
                // when carHex is non-empty; otherwise the drawable keeps its own fill.
                val carHex = vehicle.carHex
                if (!carHex.isNullOrEmpty()) {
                    finder
                        .findPathByName("paint")
                        .setFillColor(Color.parseColor(carHex))
                }
            }
        }
        bind?.tvRating?.text = drawerActivity.currentTrip?.rating

        // Selects the title by comparing the language_app resource string with "English"; any
        // other value uses tierTitleEs.
        if (drawerActivity.getString(R.string.language_app) == "English") {
            bind?.tvRanking?.text = drawerActivity.currentTrip?.tierTitleEn
        } else {
            bind?.tvRanking?.text = drawerActivity.currentTrip?.tierTitleEs
        }
        bind?.tvRanking?.setTextColor(Color.parseColor(drawerActivity.currentTrip?.tierColor))
        // Glide's fallback drawable appears only when tierUrl is null.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(drawerActivity.currentTrip?.tierUrl)
                .fallback(R.drawable.ic_certified)
                .dontAnimate()
                .into(bind?.ivRanking!!)
        }
    }

    /**
     * Invoked through the adapter's itemClick each time a stop row is tapped.
     */
    abstract fun changeAddressInTrip()
    /**
     * Builds a new adapter and layout manager on every call, replacing the previous ones. The flag
     * passed is isLaWawa || isPooling, so both read false if initTripDetail has not run yet.
     */
    fun setAddressStop(stops: List<AddressItemEdit>) {
        val routeStopTripAdapter: RouteStopTripAdapter =
            object : RouteStopTripAdapter(drawerActivity, stops, isLaWawa || isPooling) {
                override fun itemClick() {
                    changeAddressInTrip()
                }
            }
        bind?.rvRoutesTrip?.layoutManager = LinearLayoutManager(drawerActivity)
        bind?.rvRoutesTrip?.adapter = routeStopTripAdapter
    }

    fun updateCardUi(
        payModeConst: Int,
        newFareEstimate: Double,
        tipAmount: Double,
        promoDiscount: Double,
        pointsAmount: Double,
        isBidding: Boolean,
        symbol: String
    ) {
        // payment modes: 0 card, 1 cash, 3 wallet, 4 POS, 5 pago movil, 7 corporate
        var paymentModeSelected: Int = payModeConst
        // For example, fare 10, tip 2, promo 1 and points 0.5 give a total of 10.5. With a wallet
        // of 12, totalDiff is -1.5, so any mode except 7 is switched to 3.
        val total = newFareEstimate + tipAmount - promoDiscount - pointsAmount
        val totalDiff = total - Utils.twoDigitSignDouble(drawerActivity.preferenceHelper?.walletAmount)
        if (paymentModeSelected != 7 && totalDiff <= 0) {
            paymentModeSelected = 3
        }
        // The Bs. amount is shown only when the incoming payModeConst is 4 or 5, even if the mode
        // was switched to 3 above.
        val amountBs = Utils.conversionRateBcv(total, drawerActivity.preferenceHelper?.rateBCV)

        if (payModeConst == 4 || payModeConst == 5) {
            bind?.tvPayAmount?.text = symbol + Utils.twoDigitString(total) + " / " + Utils.twoDigitString(amountBs) + " Bs."
            bind?.tvPayAmountBlock?.text = symbol + Utils.twoDigitString(total) + " / " + Utils.twoDigitString(amountBs) + " Bs."
        } else {
            bind?.tvPayAmount?.text = symbol + Utils.twoDigitString(total)
            bind?.tvPayAmountBlock?.text = symbol + Utils.twoDigitString(total)
        }
        bind?.tvAddWalletNotAlternativePayment?.visibility = View.GONE
        // The stored trip selection of 7 overrides both the passed mode and the wallet switch.
        if (drawerActivity.preferenceHelper?.tripSelectedPayment == 7) {
            paymentModeSelected = 7
        }

        val walletAvailable = Utils.twoDigitSignDouble(drawerActivity.preferenceHelper?.walletAmount)

        // Compares the fare alone, not the total, with the wallet. For example, bidding with a
        // wallet of 5 and a fare of 8 shows the notice, while a wallet of 0 never does.
        if (isBidding && walletAvailable > 0 && newFareEstimate > walletAvailable) {
            bind?.tvAddWalletNotAlternativePayment?.visibility = View.VISIBLE
        }
        // The icon starts hidden on every call; only modes 4, 5 and 0 make it visible again.
        bind?.ivPayMethod?.visibility = View.INVISIBLE
        when (paymentModeSelected) {
            1 -> {
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_cash)
                drawerActivity.currentTrip?.paymentMode = 1
            }
            3 -> {
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_wallet)
                drawerActivity.currentTrip?.paymentMode = 3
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
            7 -> {
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_corporate)
                drawerActivity.currentTrip?.paymentMode = 7
            }
            0 -> {
                // The stored index must lie in [0, cardList.size), but the card is then matched by
                // tripSelectedCardId. If no id matches, the text keeps its previous value while
                // the icon is still made visible.
                if ((drawerActivity.preferenceHelper?.tripSelectedCard!! < drawerActivity.cardList?.size!!) && (drawerActivity.preferenceHelper?.tripSelectedCard!! > -1)) {
                    for (card in drawerActivity.cardList!!) {
                        if (card.id == drawerActivity.preferenceHelper?.tripSelectedCardId) {
                            bind?.tvPayMethod?.text = "****" + card.lastFour
                            bind?.ivPayMethod?.setImageResource(
                                Utils.imageCardType(
                                    false,
                                    card.cardType
                                )
                            )
                            break
                        }
                    }
                }
                drawerActivity.currentTrip?.paymentMode = 0
                bind?.ivPayMethod?.visibility = View.VISIBLE
            }
            else -> {
                // Unlisted modes show a generic label and leave currentTrip.paymentMode unchanged.
                bind?.tvPayMethod?.text = drawerActivity.getString(R.string.text_payments)
            }
        }
        // The tip row uses preferenceHelper.currencyCode, not the symbol used for the total.
        if (tipAmount > 0) {
            bind?.llTip?.visibility = View.VISIBLE
            bind?.tvAmountTip?.text = (Utils.twoDigitString(tipAmount) + " " + drawerActivity.preferenceHelper?.currencyCode)
        } else {
            bind?.llTip?.visibility = View.GONE
        }
    }

    /**
     * Fills the same views as setProviderDetail from the bus vehicle data, with identifier shown
     * as the driver name and a fixed bus icon in place of the tinted car vector.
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
                .into(bind?.ivDriverPhoto!!)
        }
    }

    fun processStopInfo(trip: Trip?) {
        // Re-enabled on every call, because only the chaining branch below disables the chat.
        bind?.clChat?.isEnabled = true
        bind?.clChat?.alpha = 1f
        // isProviderStatus values of 6 or more (null counts as 0) show the next in-progress stop.
        // For example, with three stops and stop 0 in progress, the color resource is "stop_1";
        // when the last stop is in progress, it is "stop_default". If no stop is in progress, the
        // stop name keeps its previous text and the default color is used.
        val colorValue = if ((trip?.isProviderStatus ?: 0) >= 6) {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_next_stop)
            if (!trip?.stops.isNullOrEmpty()) {
                trip?.let { safeTrip ->
                    var colorId = R.color.stop_default
                    for (i in safeTrip.stops.indices) {
                        val item = safeTrip.stops[i]
                        if (item?.isInProgress == true) {
                            bind?.tvStopName?.text = item.address
                            val colorRaw = if (i == safeTrip.stops.size - 1) {
                                "stop_default"
                            } else {
                                //get next number
                                "stop_${i + 1}"
                            }
                            // getIdentifier returns 0 for a missing name; getColor(0) then throws,
                            // and the catch below handles it.
                            colorId = drawerActivity.resources.getIdentifier(colorRaw, "color", drawerActivity.packageName)
                            break
                        }
                    }
                    colorId
                } ?: R.color.stop_default
            } else {
                bind?.tvStopName?.text = trip?.destinationAddress
                R.color.stop_default
            }
        } else {
            // A status below 2 with isChaining true shows the chaining text and dims and disables
            // the chat. Both sub-branches use the blue marker color.
            if ((trip?.isProviderStatus ?: 0) < 2 && trip?.isChaining == true) {
                bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_started)
                bind?.tvStopName?.text = drawerActivity.getString(R.string.text_stop_driver_chaining_black)
                bind?.clChat?.isEnabled = false
                bind?.clChat?.alpha = 0.4f
            }else {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_started)
            bind?.tvStopName?.text = trip?.sourceAddress
            }
            R.color.blue_marker
        }

        // Any failure resolving or applying the color is only logged, and the pin keeps whatever
        // stroke it had.
        try {
            VectorChildFinder(drawerActivity, R.drawable.ic_point_stop, bind?.ivStopPin)
                .findPathByName("paint")
                .setStrokeColor(drawerActivity.resources.getColor(colorValue, null))
        } catch (e: Exception) {
            Log.e("changeColorImageStop", e.toString())
        }
    }

    /**
     * Follows processStopInfo but takes stops from tripShare.path. A non-empty infoLabel on the
     * in-progress item replaces the title, and the color is "stop_pooling" for every entry except
     * the last. There is no chaining case here.
     */
    fun processPoolingInfo(trip: Trip?, tripShare: TripShare?) {
        bind?.clChat?.isEnabled = true
        bind?.clChat?.alpha = 1f
        val colorValue = if ((trip?.isProviderStatus ?: 0) >= 6) {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_next_stop)
            if (tripShare?.path.isNullOrEmpty()) {
                bind?.tvStopName?.text = trip?.destinationAddress
                R.color.stop_default
            } else {
                tripShare?.let { safeTrip ->
                    var colorId = R.color.stop_default
                    safeTrip.path?.let { path ->
                        for (i in path.indices) {
                            val item = path[i]
                            if (item.isInProgress) {
                                if (item.infoLabel.isNullOrEmpty().not()) {
                                    bind?.tvTitleStop?.text = item.infoLabel
                                }
                                bind?.tvStopName?.text = item.destAddress
                                val colorRaw = if (i == path.size - 1) {
                                    "stop_default"
                                } else {
                                    "stop_pooling"
                                }
                                colorId = drawerActivity.resources.getIdentifier(colorRaw, "color", drawerActivity.packageName)
                                break
                            }
                        }
                    }
                    colorId
                } ?: R.color.stop_default
            }
        } else {
            bind?.tvTitleStop?.text = drawerActivity.getString(R.string.text_stop_driver_started)
            bind?.tvStopName?.text = trip?.sourceAddress
            R.color.blue_marker
        }

        try {
            VectorChildFinder(drawerActivity, R.drawable.ic_point_stop, bind?.ivStopPin)
                .findPathByName("paint")
                .setStrokeColor(drawerActivity.resources.getColor(colorValue, null))
        } catch (e: Exception) {
            Log.e("changeColorImageStop", e.toString())
        }
    }

    fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        // Uses the last display unit in the list and the first content of that unit.
        val unit = units?.get(units.size - 1)
        val content = unit?.contents?.get(0)
        // The analytics instance is cached in the CurrentTrip singleton; if it is absent, it is
        // created with getDefaultInstance and stored. The click handler repeats the same lookup
        // when it runs.
        val cleverTapAPI: CleverTapAPI? =
            CurrentTrip.getInstance().cleverTapInstance ?: run {
                CleverTapAPI.getDefaultInstance(drawerActivity.applicationContext)?.apply {
                    CurrentTrip.getInstance().cleverTapInstance = this
                }
            }
        // The viewed event is pushed as soon as the unit loads, while the clicked event waits for
        // a tap.
        cleverTapAPI?.pushDisplayUnitViewedEventForID(unit?.unitID)
        bind?.ivAdsUnit?.setOnClickListener {
            (CurrentTrip.getInstance().cleverTapInstance
                ?: run {
                    CleverTapAPI.getDefaultInstance(drawerActivity.applicationContext)?.apply {
                        CurrentTrip.getInstance().cleverTapInstance = this
                    }
                })?.pushDisplayUnitClickedEventForID(unit?.unitID)
            if (!content?.actionUrl.isNullOrEmpty()) {
                val url = content?.actionUrl
                val urlIntent =
                    if (url?.contains("://") != true) "https://$url" else url
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(urlIntent)
                )
                drawerActivity.startActivity(intent)
            }
            callEventCleverTap("AdsUnitTripInProgressClicked")
        }
        // The empty branch skips the image load once the activity is finishing or destroyed.
        if (drawerActivity.isFinishing || drawerActivity.isDestroyed)
        else Glide.with(drawerActivity)
            .load(content?.media)
            .into(bind?.ivAdsUnit!!)
    }

    /**
     * Forwards the event name with the current trip and preference helper to
     * CleverTapUtils.eventAction, with the remaining arguments fixed at three nulls, false and
     * true.
     */
    private fun callEventCleverTap(eventName: String) {
        CleverTapUtils.eventAction(
            drawerActivity,
            eventName,
            drawerActivity.currentTrip,
            drawerActivity.preferenceHelper,
            null,
            null,
            null,
            false,
            true
        )
    }
}
