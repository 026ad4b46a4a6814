/*
 * Runs the rider's home screen: a navigation drawer whose menu is filled from stored preferences,
 * and a content frame that switches between map, trip, invoice and feedback fragments according to
 * the current trip state. On creation it asks for location permission, starts location updates
 * that pass through a Kalman filter, and requests the settings data through apiKeys. Only when
 * that request answers does oneTimeCall jump to 1000, and only then may the permission paths call
 * loadFragmentAccordingStatus. Fragments register listener interfaces here to get locations,
 * connectivity changes and trip socket updates, and they call back into the activity for trip
 * cancellation, Stripe setup, dialogs and the live trip notification. The counters, flags and
 * dialog references are state that several callbacks read, set and reset.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.RadarSession
import com.fenrevik.livenotification.LiveNotification
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import com.fenrevik.livenotification.domain.enums.PermissionStatus
import com.obvivio.R
import com.obvivio.databinding.ActivityMainDrawerBinding
import com.obvivio.fragments.MapFragment
import com.obvivio.fragments.TripFragment
import com.obvivio.models.datamodels.BannerCrossSelling
import com.obvivio.models.datamodels.Card
import com.obvivio.models.datamodels.Provider
import com.obvivio.models.datamodels.TripDetailOnSocket
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.Cancel
import com.obvivio.models.kotlin.LoyaltyDetail
import com.obvivio.models.kotlin.RatingTiersResponse
import com.obvivio.models.kotlin.TokenPointInfo
import com.obvivio.models.kotlin.TokenPointInfoResponse
import com.obvivio.models.responsemodels.SettingsDetailsResponse
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.models.responsemodels.UserRateActiveResponse
import com.obvivio.models.responsemodels.UserRateResponse
import com.obvivio.models.singleton.AddressUtils
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.components.dialog.BigLabelDialog
import com.obvivio.ui.view.components.dialog.EnableDialog
import com.obvivio.ui.view.components.dialog.NoDriverDialog
import com.obvivio.ui.view.components.dialog.NotificationDialog
import com.obvivio.ui.view.components.dialog.RateDialog
import com.obvivio.ui.view.components.dialog.TdcRollbackDialog
import com.obvivio.ui.view.components.dialog.TripDialog
import com.obvivio.ui.view.fragment.FeedbackFragment
import com.obvivio.ui.view.fragment.InvoiceFragment
import com.obvivio.ui.view.interfaces.ActivityResultMain
import com.obvivio.ui.view.interfaces.AdminApprovedListener
import com.obvivio.ui.view.interfaces.ConnectivityReceiverListener
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Const
import com.obvivio.utils.KalmanLatLong
import com.obvivio.utils.DranebexUtils
import com.obvivio.utils.LocationHelper
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.SocketHelper
import com.obvivio.utils.Utils
import com.obvivio.utils.ZendeskUtils
import io.socket.emitter.Emitter
import java.io.IOException
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the location receiver in onCreate, and as the connectivity and
 * admin-approval listener on every resume. preferenceHelper and parseContent are not declared here
 * but are read throughout; most calls null-check them.
 */
class MainDrawerActivity : BaseActivity(), ConnectivityReceiverListener,
    LocationHelper.OnLocationReceived, AdminApprovedListener {

    // ==================== LATE INIT ====================
    private lateinit var bind: ActivityMainDrawerBinding
    /**
     * Assigned in onCreate only when a user id is stored, and start and stop of the live trip
     * notification both read it, so either of them needs that assignment to have happened first.
     */
    private lateinit var liveNotification: LiveNotification
    @JvmField
    val addressUtils: AddressUtils = AddressUtils.getInstance()

    // ==================== NULLABLE ====================
    var customDialogLogOut: BigLabelDialog? = null
    /**
     * Receives each trip update parsed from the trip's socket channel; a fragment sets it through
     * setTripSocketListener, and it is always called on the UI thread.
     */
    private var tripSocketListener: TripSocketListener? = null
    var locationHelper: LocationHelper? = null
    /**
     * One reference shared by the location rationale, notification settings and notification
     * rationale dialogs, so the showing-check in each open method sees whichever of them is on
     * screen.
     */
    private var enableDialog: EnableDialog? = null
    private var customCancelTripDialog: BigLabelDialog? = null
    var customNoFoundDriverDialog: NoDriverDialog? = null
    @JvmField
    var cardList: ArrayList<Card>? = null
    /**
     * Rebuilt on every switch tap and dismissed in onResume, so the sheet is gone when the user
     * comes back to this screen.
     */
    private var switchBottomSheetDialog: BottomSheetDialog? = null
    var tripDialog: TripDialog? = null
    var rateDialog: RateDialog? = null
    private var levelsBottomSheetDialog: BottomSheetDialog? = null
    private var tokensBottomSheetDialog: BottomSheetDialog? = null
    private var tdcRollbackDialog: TdcRollbackDialog? = null
    /**
     * Gets every onActivityResult call before this activity's own request-code handling; a
     * fragment installs it with setActivityResultMain, and null removes it.
     */
    private var activityResultMain: ActivityResultMain? = null
    /**
     * Smooths raw fixes in locationFilter; its output overwrites the coordinates and accuracy held
     * in currentLocation.
     */
    private var kalmanLatLong: KalmanLatLong? = null
    private var networkListener: NetworkListener? = null
    /**
     * Told about each location after the filter has run; the smoothed values are in
     * currentLocation, not in the object the listener receives.
     */
    private var locationReceivedListener: LocationReceivedListener? = null
    @JvmField
    var stripe: Stripe? = null
    /**
     * Stored after the first successful radar session; while it is non-null createStripeSession
     * sends nothing, so the fragment action started from that callback runs only from the first
     * success.
     */
    var radarSession: RadarSession? = null
    /**
     * True between onResume and onPause; startLiveNotificationService does nothing while it is
     * false.
     */
    private var isForeground: Boolean = false

    /**
     * provider and tripResponse must both be set before startLiveNotificationService builds a
     * notification: the provider supplies the selected vehicle, and the trip response supplies
     * status, ETAs, stops and the image.
     */
    var provider: Provider? = null
    var currentLocation: Location? = null
    var tripResponse: TripResponse? = null

    /**
     * Counts settings attempts in apiKeys: 0 before the first call, 1 or 2 while a call is
     * pending, and 1000 once a response arrives. Any value above 1 stops apiKeys from sending
     * again, and 1000 or more lets checkPermission and goWithLocationPermission load the fragment.
     */
    var oneTimeCall: Int = 0
    /**
     * Set by a menu item before it opens another screen; onResume reads it to reopen the drawer
     * when the user returns and then clears it.
     */
    var isFromMenu: Boolean = false
    @JvmField
    var isLogged: Boolean = false
    /**
     * Copied from the last cancelTrip call; it is true only when the caller asked for
     * reassignment, and a null argument counts as false.
     */
    var findAnotherDriver: Boolean = false
    /**
     * When true, the loyalty join entry in the menu shows documentDuplicatedMessage as a toast
     * instead of opening the loyalty screen.
     */
    var isDocumentDuplicated: Boolean = false
    /**
     * Set to true by a socket update that carries the funds flag and cleared by showTdcBackDialog,
     * so each flagged update opens the rollback dialog at most once.
     */
    var isFundsWillBeReturned: Boolean = false
    var showQuote: Boolean = false
    var documentDuplicatedMessage: String = ""

    /**
     * Implemented by fragments that want each location update; register with setLocationListener,
     * and pass null to stop.
     */
    interface LocationReceivedListener {
        fun onLocationReceived(location: Location?)
    }

    /**
     * Implemented by fragments that react to connectivity; onNetworkConnectionChanged calls it
     * before showing or closing the connection sheet.
     */
    interface NetworkListener {
        fun onNetwork(isConnected: Boolean)
    }

    /**
     * Implemented by the fragment that follows the active trip; onTripDetail delivers each parsed
     * socket update through it.
     */
    interface TripSocketListener {
        fun onTripSocket(tripDetailOnSocket: TripDetailOnSocket?)
    }

    /**
     * Called by cancelTrip only when both the HTTP status and the body's success flag hold, with
     * the response's Cancel payload.
     */
    interface CancelTripListener {
        fun onCancelTrip(cancelTripResponse: Cancel?)
    }

    /**
     * Order matters here: checkPermission runs before the binding and locationHelper exist, so on
     * this first pass it can only request permissions, because locationHelper is still null and
     * oneTimeCall is still 0. apiKeys starts the settings request before location updates begin,
     * and the live notification client is built only when a user id is stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkPermission()
        bind = ActivityMainDrawerBinding.inflate(layoutInflater)
        setContentView(bind.root)

        //TODO: Comprueba si el Intent tiene el extra "Quote" y asigna un valor booleano (true si el extra existe)
        showQuote = intent.hasExtra("Quote")
        // Logged in means a non-empty session token; apiKeys uses this to choose between the
        // authenticated settings endpoint and the free one, and to decide whether to create the
        // CleverTap profile.
        isLogged = !preferenceHelper?.sessionToken.isNullOrEmpty()

        initToolBar()
        hideDrawerToggle(false)
        apiKeys()

        //TODO: Inicializa el `LocationHelper` con el contexto y luego asigna la activity como listener
        locationHelper = LocationHelper(this)
        locationHelper?.setLocationReceivedLister(this)
        locationHelper?.startLocationUpdate()

        //TODO: Inicializa un objeto para filtrar la ubicación con un valor de precisión (variación máxima permitida)
        kalmanLatLong = KalmanLatLong(25f)

        //TODO: Inicializa la lista de tarjetas de crédito
        cardList = ArrayList()

        // The switch_app extra always opens the drawer, while open_menu opens it only while the
        // map fragment has not yet been added.
        if (intent != null) {
            if (intent.hasExtra("switch_app")) drawerOpen() else if (intent.hasExtra("open_menu") && this.isFragmentNotAddedEver(
                    "MapFragmentApp"
                )
            ) {
                drawerOpen()
            }
        }

        //TODO: Se obtiene el ID del usuario desde las preferencias
        preferenceHelper?.userId?.let { userId ->
            //TODO: Se define una cadena de parámetros que incluye el `userId` y el tipo de usuario `USER`
            val params = "userId=$userId&userType=USER"

            //TODO: Se configura el servicio `LiveNotification` con diferentes parámetros, como la URL del servicio,
            val config = Configuration(
                isUser = true,
                //TODO: URL utilizada para conectarse al servicio de notificaciones en tiempo real.
                baseUrl = "https://admin.app.example/",
                //TODO: URL base para acceder a las imágenes, obtenida desde las constantes de la app.
                imagePath = Const.IMAGE_BASE_URL!!,
                //TODO: Nombre del canal de notificación usado en dispositivos Android.
                channel = "'live_activities_$userId'",
                //TODO: Identificador único del usuario logueado.
                id = userId,
                //TODO: Parámetros adicionales que se envían con la conexión al servicio.
                queryString = params,
                //TODO: Lista de conexiones WebSocket habilitadas para recibir actualizaciones en tiempo real.
                activitySubscription = listOf("websocket"),
                //TODO: Actividad que se abrirá cuando se interactúe con la notificación.
                activityOpen = SplashScreenActivity::class.java,
                //TODO: Se establece la imagen predeterminada para la notificación.
                defaultImage = R.drawable.stat_rides
            )
            //TODO: Se instancia `LiveNotification` con la configuración definida y el contexto de la app.
            liveNotification = LiveNotification(this, config)
        }

        pushNotifications()
    }

    /**
     * Rebuilds the menu from preferences on every resume, so values saved while another screen was
     * in front show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        isForeground = true
        AppLog.log(TAG, "onResume")
        //TODO: Activa la app en el SDK de eventos.
        AppEventsLogger.activateApp(application)
        setAdminApprovedListener(this)
        setConnectivityListener(this)
        initDrawer()
        // Menu items set isFromMenu before leaving, and onStop closed the drawer in the meantime,
        // so the drawer is reopened here to put the user back in the menu.
        if (isFromMenu) {
            isFromMenu = false
            drawerOpen()
        }
        if (switchBottomSheetDialog != null) {
            switchBottomSheetDialog?.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        isForeground = false
    }

    /**
     * Runs the filter before telling the listener, so currentLocation already holds the smoothed
     * values when the listener reacts.
     */
    override fun onLocationChanged(location: Location) {
        locationFilter(location)
        if (locationReceivedListener != null) locationReceivedListener!!.onLocationReceived(location)
    }

    override fun onConnected(bundle: Bundle) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        AppLog.log("MainDrawerActivity", connectionResult.errorMessage)
    }

    override fun onConnectionSuspended(i: Int) {
        AppLog.log("MainDrawerActivity", "Google Client Suspended")
    }

    override fun onClick(view: View) {
    }

    /**
     * When the map fragment's address sheet is hidden, the arrow leaves the trip creation UI. In
     * every other case, including when no map fragment exists, it opens the drawer.
     */
    override fun goWithBackArrow() {
        val mapFragment = supportFragmentManager.findFragmentByTag("MapFragmentApp") as MapFragment?
        if (mapFragment != null) {
            if (mapFragment.bottomSheetAddress != null && mapFragment.bottomSheetAddress!!.visibility == View.GONE) {
                mapFragment.updateUiForCreateTrip(false)
            } else {
                drawerOpen()
            }
        } else {
            drawerOpen()
        }
    }

    /**
     * Closing the drawer here means a screen opened from the menu returns to a closed drawer,
     * which onResume then reopens when isFromMenu is set.
     */
    override fun onStop() {
        super.onStop()
        drawerClosed()
    }

    override fun isValidate(): Boolean {
        return false
    }

    /**
     * A null fix is ignored. The first fix becomes currentLocation as the same object, and every
     * fix, the first included, then goes through the Kalman filter. The filter's latitude,
     * longitude and accuracy then overwrite currentLocation's, so after any fix currentLocation
     * holds the smoothed values rather than the raw ones.
     */
    private fun locationFilter(location: Location?) {
        if (location == null) return
        if (currentLocation == null) {
            currentLocation = location
        }
        kalmanLatLong?.Process(location.latitude, location.longitude, location.accuracy, location.time)
        if (currentLocation != null) currentLocation!!.latitude = kalmanLatLong!!.get_lat()
        if (currentLocation != null) currentLocation!!.longitude = kalmanLatLong!!.get_lng()
        if (currentLocation != null) currentLocation!!.accuracy = kalmanLatLong!!.get_accuracy()
    }

    /**
     * Chooses the screen from the CurrentTrip flags. An accepted trip with a stored trip id first
     * subscribes to the trip's socket channel, then shows the invoice if the trip ended, the map
     * if it was canceled, and the trip screen otherwise. No acceptance or no stored id goes to the
     * map. The map and trip routes skip fragments that are already added, so repeated calls do not
     * stack them.
     */
    private fun loadFragmentAccordingStatus() {
        //TODO: Se verifica si el estado del viaje actual indica que el proveedor ha aceptado el viaje.
        if (CurrentTrip.getInstance().isProviderAccepted == 1) {
            //TODO: Se verifica si el ID del viaje está presente en las preferencias.
            if (!TextUtils.isEmpty(preferenceHelper?.tripId)) {
                registerTripStatusSocket()
                //TODO: Si el estado del viaje indica que ha terminado, se navega a la pantalla de factura.
                if (CurrentTrip.getInstance().isTripEnd == 1)
                    goToInvoiceFragment()
                //TODO: Si el estado del viaje indica que ha sido cancelado, se navega al mapa principal.
                else if (CurrentTrip.getInstance().isTripCanceled == 1)
                    goToMapFragment()
                //TODO: Si no se cumplen los casos anteriores, se muestra la pantalla de viaje.
                else goToTripFragment()
            } else goToMapFragment()
        } else goToMapFragment()
    }

    /**
     * Writes the last known location into currentLocation, replacing the filtered value, and shows
     * a toast when no location is available; nothing happens while locationHelper is null.
     */
    fun setPlaceFilter(countryCode: String?) {
        if (locationHelper != null) {
            locationHelper!!.getLastLocation(this) { location ->
                currentLocation = location
                if (location != null) {
                    val coordinate = LatLng(location.latitude, location.longitude)
                    RectangularBounds.newInstance(coordinate, coordinate)
                } else {
                    Utils.showToast(resources.getString(R.string.text_location_not_found), this)
                }
            }
        }
    }

    /**
     * Fills every menu view from preferenceHelper and rebinds all click listeners. It runs on each
     * resume and again after settings load, so a second call simply overwrites the texts, images
     * and listeners.
     */
    private fun initDrawer() {
        if (preferenceHelper?.loyaltyActive == true) {
            bind.iMenu.rlTokensLoyalty.setVisibility(View.VISIBLE)
            bind.iMenu.rlContentLevel.setVisibility(View.VISIBLE)
            bind.iMenu.ivLevelUser.setVisibility(View.VISIBLE)
        } else {
            bind.iMenu.rlTokensLoyalty.setVisibility(View.GONE)
            bind.iMenu.rlContentLevel.setVisibility(View.INVISIBLE)
            bind.iMenu.ivLevelUser.setVisibility(View.GONE)
        }
        // An empty stored rating is read as "0", so the text becomes Utils.twoDigitString(0.0).
        bind.iMenu.tvRatingValue.text =
            Utils.twoDigitString(preferenceHelper?.rate?.let { (if (it.isEmpty()) "0" else it).toDouble() }!!)
        bind.iMenu.tvUserTripsValue.text =
            preferenceHelper?.tripsTotal.toString()

        bind.iMenu.btnConfirmationEmail.setVisibility(View.GONE)

        // Glide refuses to load for a destroyed activity, so the image loads here and below are
        // skipped while the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed) {
            Glide.with(this).load(preferenceHelper?.tierUrl).placeholder(R.drawable.ic_loyalty_empty)
                .fallback(R.drawable.ic_loyalty_empty).dontAnimate().into(bind.iMenu.ivLevelUser)

            Glide.with(this).load(preferenceHelper?.tierNextUrl).placeholder(R.drawable.ic_loyalty_empty)
                .fallback(R.drawable.ic_loyalty_empty).dontAnimate().into(bind.iMenu.ivNextLevelUser)
        }
        // The email confirmation button is hidden above and then shown again here only when the
        // stored user is not marked as verified, including when no user data is stored.
        if (preferenceHelper?.dataUser?.emailVerified == true) {
            bind.iMenu.btnConfirmationEmail.setVisibility(View.GONE)
        } else {
            bind.iMenu.btnConfirmationEmail.setVisibility(View.VISIBLE)
        }
        bind.iMenu.tvUserName.text = "${preferenceHelper?.firstName} ${preferenceHelper?.lastName}"
        if (!isFinishing && !isDestroyed) {
            //load user image with glide
            Glide.with(this).load(preferenceHelper?.profilePic).dontAnimate()
                .placeholder(R.drawable.ellipse).override(200, 200).into(bind.iMenu.ivUserProfile)
        }

        if (preferenceHelper?.isUserLoyalty == true) {
            bind.iMenu.clLevelOn.setVisibility(View.VISIBLE)
            bind.iMenu.clLevelOff.setVisibility(View.GONE)
        } else {
            bind.iMenu.clLevelOn.setVisibility(View.GONE)
            bind.iMenu.clLevelOff.setVisibility(View.VISIBLE)
        }

        // The trim removes spaces and control characters, so a stored " es" still selects the
        // Spanish tier title; any other code falls back to English.
        if (preferenceHelper?.languageCode?.trim { it <= ' ' } == "es") {
            bind.iMenu.tvLevel.text = preferenceHelper?.tierTitleEs
        } else {
            bind.iMenu.tvLevel.text = preferenceHelper?.tierTitleEn
        }

        // The color is parsed only when one is stored; otherwise the level text keeps its layout
        // color.
        if (!preferenceHelper?.tierColor.isNullOrEmpty())
            bind.iMenu.tvLevel.setTextColor(Color.parseColor(preferenceHelper?.tierColor))

        // A maximum of 0 or less means there is no next tier: the text shows only the points, for
        // example "Exp 150", and the next level icon is hidden. With a maximum of 200 the same
        // points read "Exp 150/200".
        val maxPoint = preferenceHelper?.tierMaxPoint?.roundToInt() ?: 0
        bind.iMenu.tvLevelExpectant.text = if (maxPoint > 0) "Exp ${preferenceHelper?.tierExperiencesPoint?.roundToInt()}/${preferenceHelper?.tierMaxPoint?.roundToInt()}" else "Exp ${preferenceHelper?.tierExperiencesPoint?.roundToInt()}"
        bind.iMenu.ivNextLevelUser.setVisibility(if (maxPoint > 0) View.VISIBLE else View.GONE)
        bind.iMenu.pbLevel.max = 100
        // Progress is the share of the current tier's span already earned: 150 experience with a
        // minimum of 100 and a maximum of 200 gives (150 - 100) / (200 - 100) * 100 = 50. Without
        // a positive maximum it stays at 100, and a stored tierProgressbarCalculated replaces the
        // computed value in either case.
        var progress = 100
        if ((preferenceHelper?.tierMaxPoint ?: 0f) > 0f) {
            progress = ((preferenceHelper?.tierExperiencesPoint!! - preferenceHelper?.tierMinPoint!!) /
                    (preferenceHelper?.tierMaxPoint!! - preferenceHelper?.tierMinPoint!!) * 100).roundToInt()
        }
        bind.iMenu.pbLevel.progress = preferenceHelper?.tierProgressbarCalculated ?: progress
        // Wallet points default to 0.0 and are formatted with thousands separators by
        // Utils.separatorMilesByCommasString.
        bind.iMenu.tvPointsValue.text = Utils.separatorMilesByCommasString(preferenceHelper?.walletPoints ?: 0.0)
        bind.iMenu.ivBackMenu.setOnClickListener { this.drawerClosed() }
        // The photo, edit-profile and edit-settings icons all open the profile screen and set
        // isFromMenu so the drawer reopens on return.
        bind.iMenu.ivUserProfile.setOnClickListener {
            isFromMenu = true
            goToProfileActivity()
        }
        bind.iMenu.ivEditProfile.setOnClickListener {
            isFromMenu = true
            goToProfileActivity()
        }
        bind.iMenu.ivEditSettings.setOnClickListener {
            isFromMenu = true
            goToProfileActivity()
        }
        // A duplicated document blocks the loyalty sign-up with the stored message; otherwise the
        // loyalty screen opens, tagged with the "Menu" origin.
        bind.iMenu.tvJoin.setOnClickListener {
            if(isDocumentDuplicated){
                Utils.showToast(documentDuplicatedMessage, this)
            }else{
                isFromMenu = true
                goToLoyaltyActivity("Menu")
            }
        }
        // The user name row and the level area both log the same CleverTap event and then fetch
        // the tiers that fill the levels sheet.
        bind.iMenu.llUserName.setOnClickListener {
            callEventCleverTap("Loyalty_Section_Tiers", "Menu")
            getRatingsTiers()
        }
        bind.iMenu.rlContentLevel.setOnClickListener {
            callEventCleverTap("Loyalty_Section_Tiers", "Menu")
            getRatingsTiers()
        }
        // Fetches token information and opens the tokens sheet once the request succeeds.
        bind.iMenu.rlTokensLoyalty.setOnClickListener { getTokenPointInfo() }


        bind.iMenu.btnConfirmationEmail.setOnClickListener {
            isFromMenu = true
            goToConfirmationActivity()
        }

        bind.iMenu.tvHistory.setOnClickListener {
            isFromMenu = true
            goToHistoryActivity()
        }

        bind.iMenu.tvPays.setOnClickListener {
            isFromMenu = true
            goToPaymentActivity()
        }

        bind.iMenu.tvReferrals.setOnClickListener {
            isFromMenu = true
            goToReferralActivity()
        }

        bind.iMenu.tvFavourites.setOnClickListener {
            isFromMenu = true
            goToFavouriteDriverActivity()
        }

        bind.iMenu.tvBookings.setOnClickListener {
            isFromMenu = true
            goToBookingActivity()
        }

        bind.iMenu.tvSettings.setOnClickListener {
            isFromMenu = true
            goToSettingsActivity()
        }

        // If kodifActive is set, ZendeskUtils.KodifWebView handles support; otherwise
        // DranebexUtils.init is used. Both paths set isFromMenu so the drawer reopens on return.
        bind.iMenu.tvSupports.setOnClickListener {
            isFromMenu = true
            if (preferenceHelper?.kodifActive == true)
                ZendeskUtils.KodifWebView(this)
            else
                DranebexUtils.init(application, true, preferenceHelper!!)
        }

        bind.iMenu.tvFaq.setOnClickListener {
            isFromMenu = true
            DranebexUtils.helpCenter(this)
        }

        // Reads the terms link from a fresh PreferenceHelper instance and opens it in the in-app
        // web view with the terms title.
        bind.iMenu.tvTermsConditions.setOnClickListener {
            isFromMenu = true
            val mPreferenceHelper = PreferenceHelper.getInstance(application)
            goToWebView(mPreferenceHelper?.termsAndConditions!!)
        }

        // The drawer is closed before the logout confirmation, and isFromMenu stays unset, so the
        // drawer remains closed after the dialog.
        bind.iMenu.tvLogout.setOnClickListener {
            drawerClosed()
            openLogoutDialog()
        }

        // Opens the sheet that offers switching to the driver side of the app.
        bind.iMenu.tvSwitchModeApp.setOnClickListener { showSwitchBottomSheetDialog() }

    }

    /**
     * Hides the wrap banner area inside the menu; showBannerCrossSelling wires its click but never
     * changes its visibility.
     */
    fun wrappedSetup(){
        bind.iMenu.clBannerWrap.setVisibility(View.GONE)
    }

    /**
     * Shows a blocking progress dialog, then calls the token endpoint with the JWT bearer header
     * and the session token on the base URL set through changeApiBaseUrl. The tokens sheet opens
     * only when parseContent accepts the response, and both callbacks hide the progress dialog.
     */
    private fun getTokenPointInfo() {
        Utils.showCustomProgressDialog(this, false)
        try {
            val header = "Bearer " + preferenceHelper?.jwt
            val tokenPoints = ApiClient().changeApiBaseUrl("https://api.app.example/", this).create(ApiInterface::class.java)
            tokenPoints.getTokensPointsInfo(header, preferenceHelper?.sessionToken)
                .enqueue(object : retrofit2.Callback<BaseResponse<TokenPointInfoResponse>> {
                    override fun onResponse(
                        call: Call<BaseResponse<TokenPointInfoResponse>>,
                        response: Response<BaseResponse<TokenPointInfoResponse>>
                    ) {
                        Utils.hideCustomProgressDialog()
                        if (parseContent != null && parseContent!!.isSuccessful(response)) {
                            val tokenPoints = response.body()?.response?.tokenPointsInfo
                            showTokensBottomSheetDialog(tokenPoints!!)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse<TokenPointInfoResponse>>, t: Throwable) {
                        AppLog.throwable("BookingActivity", t)
                        Utils.hideCustomProgressDialog()
                    }

                })
        } catch (je: JSONException) {
            AppLog.exception("BookingActivity", je)
            Utils.hideCustomProgressDialog()
        }

    }

    /**
     * Follows the same request pattern as getTokenPointInfo against the rating tiers endpoint; a
     * response that parseContent accepts opens the levels sheet with the body's data.
     */
    fun getRatingsTiers() {
        Utils.showCustomProgressDialog(this, false)
        try {
            val header = "Bearer " + preferenceHelper?.jwt
            val ratingTiers = ApiClient().changeApiBaseUrl("https://api.app.example/", this).create(ApiInterface::class.java)
            ratingTiers.getRatingsTiers(header, preferenceHelper?.sessionToken)
                .enqueue(object : Callback<BaseResponse<RatingTiersResponse>> {
                    override fun onResponse(call: Call<BaseResponse<RatingTiersResponse>>,
                        response: Response<BaseResponse<RatingTiersResponse>>) {
                        Utils.hideCustomProgressDialog()
                        if (parseContent != null && parseContent!!.isSuccessful(response)) {
                            val ratingTiersResponse = response.body()?.response
                            showLevelsBottomSheetDialog(ratingTiersResponse!!)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse<RatingTiersResponse>>, t: Throwable) {
                        AppLog.throwable("BookingActivity", t)
                        Utils.hideCustomProgressDialog()
                    }
                })
        } catch (je: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.exception("BookingActivity", je)
        }

    }

    /**
     * Shows the banner container and wires both banner areas: the wrap area logs an event and
     * opens the wrapped screen, and the cross area opens the switch sheet. Title and description
     * follow the stored language, each part left as it was when the server omits it, and the image
     * path is appended to Const.IMAGE_BASE_URL.
     */
    private fun showBannerCrossSelling(banner: BannerCrossSelling) {
        bind.iMenu.containerBannerCrossSelling.setVisibility(View.VISIBLE)
        bind.iMenu.clBannerWrap.setOnClickListener {
            callEventCleverTap("Wrapped_Menu_Pressed", null)
            goToWelcomeWrappedActivity()
        }
        bind.iMenu.clBannerCross.setOnClickListener { showSwitchBottomSheetDialog() }

        if (banner.title != null) {
            if (preferenceHelper?.languageCode?.trim { it <= ' ' } == "es") {
                bind.iMenu.tvTitleBannerCross.text = banner.title!!.es
            } else {
                bind.iMenu.tvTitleBannerCross.text = banner.title!!.en
            }

        }

        if (banner.description != null) {
            if (preferenceHelper?.languageCode?.trim { it <= ' ' } == "es") {
                bind.iMenu.tvDescriptionBannerCross.text = banner.description!!.es
            } else {
                bind.iMenu.tvDescriptionBannerCross.text = banner.description!!.en
            }
        }

        if (banner.imageUrl != null) {
            if (!isFinishing && !isDestroyed) {
                Glide.with(this)
                    .load(Const.IMAGE_BASE_URL + banner.imageUrl)
                    .dontAnimate().into(bind.iMenu.ivBannerCross)
            }
        }
    }

    /**
     * A new sheet is built on every call and its reference is overwritten; onResume dismisses
     * whichever one was built last.
     */
    private fun showSwitchBottomSheetDialog() {
        switchBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        switchBottomSheetDialog!!.setContentView(R.layout.bottom_sheet_switch_app)
        val tvSwitchDriver = switchBottomSheetDialog!!.findViewById<TextView>(R.id.tvSwitchDriver)
        if (tvSwitchDriver != null) {
            tvSwitchDriver.setOnClickListener { goToDriverActivity(true) }
        }
        switchBottomSheetDialog!!.show()
    }

    /**
     * Shows the server's HTML description in a WebView, styled with a small head block, and the
     * plain title in a TextView; the close icon dismisses the sheet.
     */
    private fun showTokensBottomSheetDialog(tokenPoints: TokenPointInfo) {
        tokensBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        tokensBottomSheetDialog!!.setContentView(R.layout.bottom_sheet_tokens_info)
        val ivCloseTokens = tokensBottomSheetDialog!!.findViewById<ImageView>(R.id.ivCloseTokens)
        val tvTitleBottomTokens = tokensBottomSheetDialog!!.findViewById<TextView>(R.id.tvTitleBottomTokens)
        val tvFirstTextBottomTokens = tokensBottomSheetDialog!!.findViewById<TextView>(R.id.tvFirstTextBottomTokens)
        val wbFirstTextBottomTokens = tokensBottomSheetDialog!!.findViewById<WebView>(R.id.wbFirstTextBottomTokens)


        // Masking with 0x00ffffff drops the alpha byte, so the CSS receives an RGB hex: a color of
        // 0xFF777777 becomes "#777777".
        val fontColor = "#" + Integer.toHexString(ContextCompat.getColor(this, R.color.color_gray_neutral) and 0x00ffffff)
        val head = "<head><style>@font-face {" +
                "font-family: 'arial';" +
                "src: url('file:///android_asset/fonts/5_Montserrat-Medium.ttf');" +
                "}body { " +
                "font-family: 'verdana'; color: " + fontColor + "; }</style></head>"

        // The page is the style head followed by an opening body tag, with the server's
        // description appended directly after it.
        var html = "<html>"
        html += head
        html += "<body style=\"font-family: arial\">"
        html += tokenPoints.descriptionHtml


        if (wbFirstTextBottomTokens != null) {
            wbFirstTextBottomTokens.webViewClient = TokensWebViewClient(wbFirstTextBottomTokens)
        }
        wbFirstTextBottomTokens?.loadDataWithBaseURL("", html, "text/html", "utf-8", "")


        tvTitleBottomTokens?.text = tokenPoints.title
        ivCloseTokens?.setOnClickListener { tokensBottomSheetDialog?.dismiss() }

        tokensBottomSheetDialog!!.show()
    }

    /**
     * Missing tiers become an empty list for the adapter. Each date from the server is parsed with
     * webFormat and shown with dateFormatDayMonthYear. A missing tier date hides its line, and the
     * expiring-points lines show only when both the block and its date are present.
     */
    private fun showLevelsBottomSheetDialog(ratingTiersResponse: RatingTiersResponse) {
        levelsBottomSheetDialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        levelsBottomSheetDialog!!.setContentView(R.layout.bottom_sheet_level_info)
        val ratingTiers = ratingTiersResponse.ratingTiers ?: emptyList()
        val ivCloseLevel = levelsBottomSheetDialog!!.findViewById<ImageView>(R.id.ivCloseLevel)
        val rvLevels = levelsBottomSheetDialog!!.findViewById<RecyclerView>(R.id.rvLevels)
        val tvLevelToDate = levelsBottomSheetDialog!!.findViewById<TextView>(R.id.tvLevelToDate)
        val tvLevelExpirationDate = levelsBottomSheetDialog!!.findViewById<TextView>(R.id.tvLevelExpirationDate)
        val tvLevelPoints = levelsBottomSheetDialog!!.findViewById<TextView>(R.id.tvLevelPoints)
        ivCloseLevel?.setOnClickListener { levelsBottomSheetDialog?.dismiss() }
        val tiersAdapter = LevelsTiersAdapter(this, ratingTiers.toMutableList())
        var tierTitle: String? = null
        if (preferenceHelper?.languageCode?.trim { it <= ' ' } == "es") {
            tierTitle = preferenceHelper?.tierTitleEs
        } else {
            tierTitle = preferenceHelper?.tierTitleEn
        }

        val tierExpiryDate = ratingTiersResponse.tierExpiryDate
        if (tierExpiryDate != null) {
            tvLevelToDate?.visibility = View.VISIBLE
            // The expiry line reads the title chosen above in the stored language plus the
            // reformatted date.
            val actualDate = ParseContent.getInstance().webFormat.parse(tierExpiryDate)
            tvLevelToDate?.text = String.format(getString(R.string.text_tier_expiry_date), tierTitle, ParseContent.getInstance().dateFormatDayMonthYear.format(actualDate))
        } else {
            tvLevelToDate?.visibility = View.GONE
        }
        val pointsExpiringSoon = ratingTiersResponse.pointsExpiringSoon
        if (pointsExpiringSoon != null) {
            val pointsExpiryDate = pointsExpiringSoon.expiryDate
            if (pointsExpiryDate != null) {
                tvLevelExpirationDate?.visibility = View.VISIBLE
                tvLevelPoints?.visibility = View.VISIBLE
                val expiryDate = ParseContent.getInstance().webFormat.parse(pointsExpiryDate)
                tvLevelExpirationDate?.text = String.format(getString(R.string.text_points_expiry_date), ParseContent.getInstance().dateFormatDayMonthYear.format(expiryDate))
                // The amount is truncated by toInt, so 12.9 points show as 12, and a missing
                // amount shows 0.
                tvLevelPoints?.text = String.format(getString(R.string.text_points_expiry_number), pointsExpiringSoon.amount?.toInt() ?: 0)
            } else {
                tvLevelExpirationDate?.visibility = View.GONE
                tvLevelPoints?.visibility = View.GONE
            }
        } else {
            tvLevelExpirationDate?.visibility = View.GONE
            tvLevelPoints?.visibility = View.GONE
        }
        if (rvLevels != null) {
            rvLevels.layoutManager = LinearLayoutManager(this)
        }
        if (rvLevels != null) {
            rvLevels.adapter = tiersAdapter
        }
        // The sheet is shown only while the activity is alive, since showing a dialog over a
        // finishing activity would fail.
        if (!isFinishing && !isDestroyed) {
            levelsBottomSheetDialog?.show()
        }
    }

    /**
     * Clears the funds flag first, so the triggering socket update cannot reopen the dialog even
     * when one is already showing, and nothing happens while a rollback dialog is visible.
     */
    fun showTdcBackDialog() {
        isFundsWillBeReturned = false
        if (tdcRollbackDialog != null) if (tdcRollbackDialog!!.isShowing) return
        tdcRollbackDialog = TdcRollbackDialog(this)
        if (!isFinishing && !isDestroyed) {
            tdcRollbackDialog!!.show()
        }

    }

    /**
     * Swaps the toolbar navigation icon: true shows the back arrow, false the menu icon.
     */
    fun hideDrawerToggle(isHide: Boolean) {
        if (isHide) {
            setToolbarNavigationIcon(R.drawable.back)
        } else {
            setToolbarNavigationIcon(R.drawable.menu)
        }
    }

    /**
     * Puts the menu icon back and lays the content frame below the toolbar, undoing
     * resetToFullScreenView.
     */
    private fun resetScreenAfterCreateTrip() {
        hideDrawerToggle(false)
        val param = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        param.addRule(RelativeLayout.BELOW, R.id.appToolbar)
        bind.containFrame.layoutParams = param
    }

    /**
     * Fresh MATCH_PARENT params with the BELOW rule given 0 leave the frame without an anchor, so
     * it fills the whole parent, including the area under the toolbar.
     */
    fun resetToFullScreenView() {
        val param = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        param.addRule(RelativeLayout.BELOW, 0)
        bind.containFrame.layoutParams = param
    }

    /**
     * Adds the map under the "MapFragmentApp" tag only when no added fragment has that tag; other
     * code finds the map by this tag.
     */
    fun goToMapFragment() {
        if (this.isFragmentNotAddedEver("MapFragmentApp")) goToFragment(
            R.id.contain_frame, MapFragment(),
            false, false, true, "MapFragmentApp"
        )
    }

    /**
     * Resets the layout below the toolbar only when the trip fragment is actually about to be
     * added.
     */
    fun goToTripFragment() {
        if (this.isFragmentNotAddedEver("tripFragment")) {
            resetScreenAfterCreateTrip()
            goToFragment(
                R.id.contain_frame, TripFragment(), false, false, true,
                "tripFragment"
            )
        }
    }

    fun goToFeedBackFragment() {
        if (this.isFragmentNotAddedEver("FeedbackFragment")) {
            goToFragment(
                R.id.contain_frame, FeedbackFragment(), false, false, true,
                "FeedbackFragment"
            )
        }
    }

    private fun goToBookingActivity() {
        startActivity(Intent(this, BookingActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Proceeds when either the invoice or the feedback fragment is missing, so the invoice is
     * added unless both are already present.
     */
    fun goToInvoiceFragment() {
        if (this.isFragmentNotAddedEver("InvoiceFragment") || this.isFragmentNotAddedEver("FeedbackFragment")) {
            resetScreenAfterCreateTrip()
            goToFragment(
                R.id.contain_frame, InvoiceFragment(), false, false, true,
                "InvoiceFragment"
            )
        }
    }

    /**
     * The golden ticket flag decides which referral screen opens; both use the same slide
     * transition.
     */
    fun goToReferralActivity(){
        if (preferenceHelper?.isActivateGoldenTicket == true) {
            startActivity(Intent(this, ReferralGoldenTicketActivity::class.java))
        } else {
            startActivity(Intent(this, ReferralDisplayActivity::class.java))
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The extra tells the payment screen that it was opened from the drawer.
     */
    private fun goToPaymentActivity() {
        val i = Intent(this, PaymentActivity::class.java)
        i.putExtra("is_click_inside_drawer", true)
        startActivity(i)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToHistoryActivity() {
        startActivity(Intent(this, TripHistoryActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToConfirmationActivity() {
        val i = Intent(this, EmailVerificationSentActivity::class.java)
        i.putExtra("Activity", "ProfileActivity")
        startActivity(i)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToSettingsActivity() {
        startActivity(Intent(this, SettingActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToWebView(urlLink: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", urlLink)
        intent.putExtra("title", getString(R.string.text_terms_conditions))
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToFavouriteDriverActivity() {
        startActivity(Intent(this, FavouriteDriverActivity::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Back first closes an open drawer; only with the drawer closed does it ask whether to exit.
     */
    override fun onBackPressed() {
        if (bind.dwMenu.isDrawerOpen(GravityCompat.START)) drawerClosed()
        else this.openExitDialog(this)
    }

    /**
     * Returns while a review dialog is showing, so repeated triggers do not stack dialogs.
     */
    fun reviewApp() {
        if (rateDialog != null) if (rateDialog!!.isShowing) return
        rateDialog = ReviewAppDialog(this)
        if (!isDestroyed && !isFinishing) {
            rateDialog!!.show()
        }
    }

    /**
     * Asks the server whether the user's rating is active and opens the review dialog when the
     * answer is anything but true, a null isActive included; failures are only logged.
     */
    fun userRateActive() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", preferenceHelper?.userId)
            ApiClient.getClient(this).create(ApiInterface::class.java).userRateActive(ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : retrofit2.Callback<UserRateActiveResponse> {
                    override fun onResponse(call: Call<UserRateActiveResponse>, response: Response<UserRateActiveResponse>) {
                        if (parseContent != null && parseContent!!.isSuccessful(response)) {
                            if (response.body() != null) {
                                val userRateActiveResponse = response.body()
                                if (userRateActiveResponse?.isActive != true) {
                                    reviewApp()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<UserRateActiveResponse>, t: Throwable) {
                        AppLog.throwable("MainDrawerActivity", t)
                    }
                })
        } catch (e: JSONException) {
            AppLog.exception("MainDrawerActivity", e)
        }

    }

    /**
     * Sends the user id and the given review value; success and failure are only logged, and
     * nothing is shown to the user.
     */
    fun userRateApp(value: String?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", preferenceHelper?.userId)
            jsonObject.put("review", value)
            ApiClient.getClient(this).create(ApiInterface::class.java).userRate(ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : retrofit2.Callback<UserRateResponse> {
                    override fun onResponse(call: Call<UserRateResponse>, response: Response<UserRateResponse>) {
                        if (parseContent != null && parseContent!!.isSuccessful(response)) {
                            AppLog.log(TAG, getString(R.string.text_successfully_rated))
                        }
                    }

                    override fun onFailure(call: Call<UserRateResponse>, t: Throwable) {
                        AppLog.throwable("MainDrawerActivity", t)
                    }
                })
        } catch (e: JSONException) {
            AppLog.exception("MainDrawerActivity", e)
        }

    }

    /**
     * Does nothing, not even the progress dialog, when no trip id is stored. The field stores a
     * null findAnotherDriver as false, while the request's reassignment entry receives the
     * argument as it was passed.
     */
    fun cancelTrip(
        cancelReason: String?,
        cancelTripListener: CancelTripListener?,
        findAnotherDriver: Boolean? = false) {

        val jsonParams = JSONObject()
        this.findAnotherDriver = findAnotherDriver == true

        if (!preferenceHelper?.tripId.isNullOrEmpty()) {
            try {
                Utils.showCustomProgressDialog(this, false)
                jsonParams.put("reassignment", findAnotherDriver)
                jsonParams.put("tripId", preferenceHelper?.tripId)
                jsonParams.put("cancelReason", cancelReason)
                val header = "Bearer " + preferenceHelper?.jwt
                val tripCancel = ApiClient()
                    .changeApiBaseUrl("https://api.app.example/", this)
                    .create(ApiInterface::class.java)
                tripCancel.cancelTrip(header, preferenceHelper?.sessionToken, ApiClient.makeJSONRequestBody(jsonParams)).enqueue(object : Callback<BaseResponse<Cancel>> {
                    override fun onResponse(call: Call<BaseResponse<Cancel>>, response: Response<BaseResponse<Cancel>>) {
                        Utils.hideCustomProgressDialog()
                        // Both the HTTP status and the body's success flag must hold; only then is
                        // the express-to-bidding flag reset and the listener told.
                        if (response.isSuccessful && response.body()?.response?.success == true) {
                            preferenceHelper?.putExpressToBidding(false)
                            cancelTripListener?.onCancelTrip(response.body()!!.response!!)
                        }
                        else {
                            try {
                                if (response.errorBody() != null) {
                                    // The error body is parsed as JSON, and nothing is shown when
                                    // it lacks a "response" object.
                                    val jsonError = JSONObject(response.errorBody()!!.string())
                                    val errorCode = jsonError.optString("error_code")
                                    val jRoot = jsonError.optJSONObject("response")
                                    if (jRoot != null) {
                                        val message = jRoot.optString("message")
                                        val errorDescription = jRoot.optJSONArray("error_description")
                                        // An error code that is missing, empty or the text "null"
                                        // falls back to "991" for the generic error toast.
                                        val errorCodeOrDefault =
                                            if (errorCode.isEmpty() || errorCode == "null") {
                                                "991"
                                            } else {
                                                errorCode
                                            }

                                        when {
                                            // Precedence is the server message, then the first
                                            // error description, then the toast for the error
                                            // code.
                                            message.isNotEmpty() ->
                                                Utils.showToast(message, this@MainDrawerActivity)

                                            // An empty description array makes get(0) throw
                                            // JSONException, which the catch below turns into a
                                            // toast.
                                            errorDescription != null && errorDescription.get(0).toString().isNotEmpty() ->
                                                Utils.showToast(errorDescription.get(0).toString(), this@MainDrawerActivity)

                                            else ->
                                                Utils.showErrorToast(Integer.parseInt(errorCodeOrDefault), this@MainDrawerActivity)
                                        }
                                    }
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                Utils.showToast(e.message, this@MainDrawerActivity)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                Utils.showToast(e.message, this@MainDrawerActivity)
                            }
                        }
                    }

                    // A transport failure hides the progress dialog, logs the error and shows its
                    // message; the listener is not called.
                    override fun onFailure(call: Call<BaseResponse<Cancel>>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.throwable("MainDrawerActivity", t)
                        Utils.showToast(t.message, this@MainDrawerActivity)
                    }
                })
            } catch (e: JSONException) {
                // A JSON error while building the body hides the progress dialog that was already
                // shown for this call.
                Utils.hideCustomProgressDialog()
                AppLog.exception("MainDrawerActivity", e)
                Utils.showToast(e.message, this)
            }
        }
    }

    /**
     * Returns while a trip dialog is showing. The dialog's OK cancels the current trip with an
     * empty reason and no reassignment, passing the given listener through.
     */
    fun openTripDialog(cancelTripListener: CancelTripListener?, showLooking: Boolean) {
        if (tripDialog != null) if (tripDialog!!.isShowing) return
        tripDialog = object : TripDialog(this@MainDrawerActivity, showLooking) {
            override fun doWithOk() {
                if (tripDialog != null) tripDialog!!.dismiss()
                cancelTrip("", cancelTripListener)
            }
        }
        val window = tripDialog!!.window
        // Dims what lies behind the dialog to half strength.
        window?.setDimAmount(0.5f)
        if (!isFinishing) tripDialog!!.show()
    }

    /**
     * Cancels the current trip with an empty reason and no reassignment.
     */
    fun cancelSearchTrip(cancelTripListener: CancelTripListener?) {
        cancelTrip("", cancelTripListener)
    }

    /**
     * The reference is cleared only when the dialog is actually dismissed; one that is not showing
     * stays referenced.
     */
    fun closedTripDialog() {
        if (tripDialog != null && tripDialog!!.isShowing && !isFinishing) {
            tripDialog!!.dismiss()
            tripDialog = null
        }
    }

    /**
     * Returns while the no-driver dialog is showing, and otherwise builds a new one that is shown
     * only while the activity is alive.
     */
    fun openNoFoundDriverDialog() {
        if (customNoFoundDriverDialog != null) if (customNoFoundDriverDialog!!.isShowing) return
        customNoFoundDriverDialog = NoDriverDialog(this)
        if (!isFinishing && !isDestroyed) {
            customNoFoundDriverDialog!!.show()
        }
    }

    /**
     * Dismisses and clears the no-driver dialog only while it is showing and the activity is
     * alive.
     */
    fun closedNoFoundDriverDialog() {
        if (customNoFoundDriverDialog != null && customNoFoundDriverDialog!!.isShowing && !isFinishing && !isDestroyed) {
            customNoFoundDriverDialog!!.dismiss()
            customNoFoundDriverDialog = null
        }
    }

    /**
     * Builds the logout confirmation from string resources and shows it; the reference is kept in
     * customDialogLogOut.
     */
    private fun openLogoutDialog() {
        val titleText = getString(R.string.text_logout)
        val messageText = getString(R.string.msg_are_you_sure)
        val yesBtnText = getString(R.string.text_yes)
        val noBtnText = getString(R.string.text_no)
        customDialogLogOut = LogoutDialog(this, titleText, messageText, yesBtnText, noBtnText)
        customDialogLogOut!!.show()
    }

    /** The points that the finished trip earned in the loyalty club, when it earned any. */
    fun openTripCompletedPointsDialog(loyaltyDetail: LoyaltyDetail?, onClose: (() -> Unit)?) {
        val message = loyaltyDetail?.message ?: loyaltyDetail?.title
        // Returns when points are missing or 0 or less, when both message and title are null, or
        // when the activity is ending; the message is preferred over the title. The onClose
        // callback runs after the dialog is dismissed.
        if ((loyaltyDetail?.points ?: 0.0) <= 0.0 || message == null || isFinishing || isDestroyed) return
        object : NotificationDialog(this, message) {
            override fun doWithClose() {
                dismiss()
                onClose?.invoke()
            }
        }.show()
    }

    /**
     * The points that the payment dialog applies to the request (and the quotation experiment's
     * extra points): the home map's fare shows them taken off.
     */
    fun updatePointsHome(points: Double, conversionRate: Double, extraValue: Double) {
        // Converts points plus extra points to money: 100 points, 20 extra and a rate of 0.01 give
        // (100 + 20) * 0.01 = 1.2 for the map fragment. Nothing happens when the map fragment is
        // absent.
        val mapFragment = supportFragmentManager.findFragmentByTag("MapFragmentApp") as MapFragment?
        mapFragment?.showFareWithPoints((points + extraValue) * conversionRate)
    }

    /**
     * Every lowercase "x" in the number becomes "0" before the tel: URI is built; ACTION_DIAL
     * opens the dialer with the number filled in and does not place the call.
     */
    fun makePhoneCall(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + number.replace(Regex("x"), "0"))
        startActivity(intent)
    }

    /**
     * Dismisses and clears whichever dialog is held in the shared enableDialog slot, but only
     * while it is showing.
     */
    fun closedPermissionDialog() {
        if (enableDialog != null && enableDialog!!.isShowing) {
            enableDialog!!.dismiss()
            enableDialog = null
        }
    }

    private fun openPermissionDialog() {
        if (enableDialog != null) if (enableDialog!!.isShowing) return
        val bodyTxt = getString(R.string.msg_reason_for_permission_location)
        val okTxt = getString(R.string.text_i_am_sure)
        val cancelTxt = getString(R.string.text_re_try)
        enableDialog = LocationPermissionDialog(this, bodyTxt, okTxt, cancelTxt)
        enableDialog!!.show()
    }

    /**
     * Tells the user that the permission must be enabled manually, with exit and settings buttons;
     * uses the same shared slot and guard.
     */
    private fun openPermissionNotifyDialog() {
        if (enableDialog != null) if (enableDialog!!.isShowing) return
        val bodyTxt = getString(R.string.msg_permission_notification)
        val okTxt = getString(R.string.text_exit_caps)
        val cancelTxt = getString(R.string.text_settings)
        enableDialog = PermissionNotifyDialog(this, bodyTxt, okTxt, cancelTxt)
        enableDialog!!.show()
    }

    /**
     * Requests both location permissions with request code 2 only when neither coarse nor fine is
     * granted, so either one granted counts as enough. With permission, the fragment is loaded
     * only if settings have already answered (oneTimeCall at 1000), and location updates are
     * started again.
     */
    private fun checkPermission() {
        val permissionLocationCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        val permissionLocationFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        if (permissionLocationCoarse != PackageManager.PERMISSION_GRANTED && permissionLocationFine != PackageManager.PERMISSION_GRANTED) {
            val stringArray = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            ActivityCompat.requestPermissions(this, stringArray, 2)
        } else {

            if (oneTimeCall >= 1000) loadFragmentAccordingStatus()
            locationHelper?.startLocationUpdate()
        }
    }

    /**
     * Pass null to stop forwarding activity results.
     */
    fun setActivityResultMain(activityResultMain: ActivityResultMain?) {
        this.activityResultMain = activityResultMain
    }

    /**
     * The registered fragment handler sees every result first; the request codes below are then
     * handled here as well.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        activityResultMain?.callResult(requestCode, resultCode, result)

        when (requestCode) {
            32 -> {
                // A successful result moves the map camera to the user's location, if the map
                // fragment exists.
                if (resultCode == Activity.RESULT_OK) {
                    val mapFragment = this.supportFragmentManager.findFragmentByTag("MapFragmentApp") as MapFragment?
                    mapFragment?.moveCameraFirstMyLocation(true)
                }
            }

            // Returning from a request-code-2 flow checks permissions again, which either requests
            // them again or goes on.
            2 -> checkPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 333 is the notification permission request made in startLiveNotificationService, so
        // any answer to it retries starting the notification.
        if (requestCode == 333) startLiveNotificationService()
        when (requestCode) {
            // An empty result array means the request was interrupted, so it is ignored and no
            // dialog appears.
            2 -> if (grantResults.isNotEmpty()) goWithLocationPermission(grantResults)
        }
    }

    /**
     * A granted entry anywhere in the results counts as granted. On denial, the in-app rationale
     * dialog shows only when the platform wants a rationale for both permissions; otherwise any
     * dialog in the shared slot is closed and the dialog pointing to settings opens.
     */
    private fun goWithLocationPermission(grantResults: IntArray) {
        // Either fine or coarse location being granted is enough to proceed.
        when (if (grantResults.contains(PackageManager.PERMISSION_GRANTED)) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED) {
            PackageManager.PERMISSION_GRANTED -> {
                // As in checkPermission, the fragment loads only once settings have answered;
                // before that, the settings response loads it itself.
                if (oneTimeCall >= 1000) loadFragmentAccordingStatus()
            }
            PackageManager.PERMISSION_DENIED ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) &&
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    openPermissionDialog()
                } else {
                    closedPermissionDialog()
                    openPermissionNotifyDialog()
                }
        }
    }

    /**
     * Listeners hear about the change before the connection sheet is shown or closed.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (networkListener != null) networkListener!!.onNetwork(isConnected)
        if (isConnected)
            closedEnableDialogInternet()
        else
            showNoConnectionBottomSheetDialog()
    }

    /**
     * A GPS change closes or opens the GPS dialog; no listener is told.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps() else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /**
     * Returns while the cancellation notice is showing; otherwise builds it from string resources
     * and shows it.
     */
    fun openDriverCancelTripDialog() {
        if (customCancelTripDialog != null) if (customCancelTripDialog!!.isShowing) return
        val titleText = getString(R.string.text_trip_cancelled)
        val messageText = getString(R.string.message_trip_cancel)
        val okBtnText = getString(R.string.text_ok)
        customCancelTripDialog = DriverCancelTripDialog(this, titleText, messageText, okBtnText)
        customCancelTripDialog!!.show()
    }

    /**
     * Dismisses and clears the cancellation notice only while it is showing.
     */
    fun closeDriverCancelTripDialog() {
        if (customCancelTripDialog != null && customCancelTripDialog!!.isShowing) {
            customCancelTripDialog!!.dismiss()
            customCancelTripDialog = null
        }
    }

    /**
     * Locking in the closed state stops both swipe and programmatic opening of the drawer until it
     * is unlocked.
     */
    fun drawerEnable(isEnabled: Boolean) {
        if (isEnabled) bind.dwMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        else bind.dwMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    private fun drawerClosed() {
        bind.dwMenu.closeDrawers()
    }

    /**
     * Every opening of the drawer, from a tap or from code, logs the menu-opened event.
     */
    fun drawerOpen() {
        bind.dwMenu.openDrawer(GravityCompat.START)
        callEventCleverTap("Opened_Menu_Section", null)
    }

    /**
     * Stops location updates before the activity is torn down, so the helper no longer calls back
     * into it.
     */
    override fun onDestroy() {
        if (locationHelper != null) locationHelper!!.stopLocationUpdate()
        super.onDestroy()
    }

    /**
     * True when no fragment has the tag, or when one was found but is not currently added.
     */
    private fun isFragmentNotAddedEver(fragmentTag: String): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        return fragment == null || !fragment.isAdded
    }

    fun setLocationListener(locationReceivedListener: LocationReceivedListener?) {
        this.locationReceivedListener = locationReceivedListener
    }

    fun setNetworkListener(networkListener: NetworkListener?) {
        this.networkListener = networkListener
    }

    fun setTripSocketListener(tripSocketListener: TripSocketListener?) {
        this.tripSocketListener = tripSocketListener
    }

    /**
     * Socket callback: the first argument is read as the trip JSON and mapped to
     * TripDetailOnSocket with the shared Gson instance. The funds flag is only ever set to true
     * here. The dialog and listener calls are posted to the UI thread, because socket events
     * arrive on the socket's own thread.
     */
    private val onTripDetail = Emitter.Listener { args ->
        if (args != null) {
            val data = args[0] as JSONObject
            val tripDetailOnSocket = ApiClient.getGsonInstance().fromJson(data.toString(), TripDetailOnSocket::class.java)
            AppLog.log("User MainDrawerActivity", "onTripDetailSocket: ${Gson().toJson(tripDetailOnSocket)}")
            if (tripDetailOnSocket.isFundsWillBeReturned) isFundsWillBeReturned =  true
            runOnUiThread {
                if (isFundsWillBeReturned) showTdcBackDialog()
                if (tripSocketListener != null) {
                    tripSocketListener!!.onTripSocket(tripDetailOnSocket)
                }
            }
        }
    }

    /**
     * The channel name is the trip id wrapped in single quotes, so the id abc123 listens on
     * 'abc123'. Removing the listener before adding it keeps one registration per channel, so
     * repeated calls from loadFragmentAccordingStatus do not deliver each event twice. Nothing is
     * registered without a socket instance or a trip id.
     */
    fun registerTripStatusSocket() {

        Log.d("User onTripDetail", "Socket: " + String.format("'%s'", preferenceHelper?.userId))
        val socketInstance = SocketHelper.getInstance(preferenceHelper?.userId)

        if (socketInstance != null) {
            if (!TextUtils.isEmpty(preferenceHelper?.tripId)) {
                val scheduleChannel = String.format("'%s'", preferenceHelper?.tripId)
                socketInstance.socket.off(scheduleChannel, onTripDetail)
                socketInstance.socket.on(scheduleChannel, onTripDetail)
            }
        }
    }

    /**
     * Configures 3-D Secure 2 with a timeout of 5 and the default UI. Then, only when a public key
     * is stored, it sets the global key, creates the Stripe client and starts the radar session
     * whose success triggers trip creation or a payment change. Without a key, no Stripe client is
     * created and the fragment action never runs.
     */
    fun initStripePayment(fragment: Fragment?, isTrip: Boolean) {
        val uiCustomization = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()
        PaymentAuthConfig.init(
            PaymentAuthConfig.Builder()
                .set3ds2Config(
                    PaymentAuthConfig.Stripe3ds2Config.Builder()
                        .setTimeout(5)
                        .setUiCustomization(uiCustomization)
                        .build()
                )
                .build()
        )
        if (preferenceHelper?.stripePublicKey != null) {
            PaymentConfiguration.init(this, preferenceHelper?.stripePublicKey!!)
            stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)
            createStripeSession(fragment, isTrip)
        }
    }

    /**
     * Runs only when no radar session is stored yet and a Stripe client exists; the result is
     * saved before the fragment action runs.
     */
    private fun createStripeSession(fragment: Fragment?, isTrip: Boolean) {
        if (radarSession == null && stripe != null) {
            stripe!!.createRadarSession(callback = object : ApiResultCallback<RadarSession> {

                override fun onSuccess(result: RadarSession) {
                    radarSession = result
                    //create trip with instance of create trip class
                    try {
                        // isTrip picks the fragment type: false continues the map fragment's trip
                        // creation, and true replays the payment change stored on the trip
                        // fragment. A fragment of the other type throws ClassCastException, which
                        // only hides the progress dialog.
                        if (!isTrip) {
                            val mapFragment = fragment as MapFragment?
                            mapFragment?.newCreateTrip(mapFragment.isFutureTrip)
                        } else {
                            val tripFragment = fragment as TripFragment?
                            tripFragment?.paymentModeChange(tripFragment.changePaymentMode, tripFragment.changeSelectedCardPosition,
                                tripFragment.changeCashAmount, tripFragment.changeUpdateDestination, tripFragment.changeIsAlternative, tripFragment.changePointsAmt,
                                tripFragment.changePointsUsd, tripFragment.changeDebitId, tripFragment.bankTemporal)
                        }
                    } catch (exception: ClassCastException) {
                        Utils.hideCustomProgressDialog()
                    }

                }

                // A radar session error hides the progress dialog and shows the error text; no
                // fragment action runs.
                override fun onError(e: Exception) {
                    AppLog.throwable("MainDrawerActivity", e)
                    Utils.hideCustomProgressDialog()
                    Utils.showToast(e.message, this@MainDrawerActivity)
                }
            })
        }
    }

    /**
     * Sends at most two settings requests. The first call raises oneTimeCall from 0 to 1; a failed
     * or unsuccessful answer calls again, raising it to 2; a second failure clears the session
     * token and opens login selection on a fresh task. A successful answer sets 1000, so later
     * calls send nothing.
     */
    fun apiKeys() {
        if (oneTimeCall <= 1) {
            oneTimeCall++
            remoteConfigSync()
            val jsonObject = JSONObject()
            val jLatLong = JSONObject()
            try {
                // org.json removes a key that is put with null, so without a session token the
                // body carries no user_id at all.
                jsonObject.put("user_id", if (!TextUtils.isEmpty(preferenceHelper?.sessionToken)) preferenceHelper?.userId else null)
                jsonObject.put("token", preferenceHelper?.sessionToken)
                jsonObject.put("app_version", appVersion)
                jsonObject.put("device_type", "android")
                jsonObject.put("language", getString(R.string.language_short_app))
                jsonObject.put("appsFlyerId", preferenceHelper?.appsFlyerId)
                jsonObject.put("googleAnalyticsAppInstanceId", preferenceHelper?.analyticsAppInstanceId)
                // An empty stored coordinate is sent as 0.0, and a null one leaves the key out.
                jLatLong.put("latitude", preferenceHelper?.latitude?.let { (if (it.isEmpty()) "0" else it).toDouble() })
                jLatLong.put("longitude", preferenceHelper?.longitude?.let { (if (it.isEmpty()) "0" else it).toDouble() })
                jsonObject.put("user_location", jLatLong)
                val header = "Bearer " + preferenceHelper?.jwt
                // Logged-in users call the detail endpoint with the bearer header; others call the
                // free endpoint without it.
                val call = if (isLogged) {
                    ApiClient.getClient(this).create(ApiInterface::class.java).getUserSettingDetail(header, ApiClient.makeJSONRequestBody(jsonObject))
                } else {
                    ApiClient.getClient(this).create(ApiInterface::class.java).getUserSettingDetailFree(ApiClient.makeJSONRequestBody(jsonObject))
                }
                call.enqueue(object : Callback<SettingsDetailsResponse> {
                    override fun onResponse(call: Call<SettingsDetailsResponse>, response: Response<SettingsDetailsResponse>) {
                        // The attempt count is read before the 1000 marker overwrites it, so the
                        // failure branch below still knows whether this was the first or the
                        // second try.
                        val attempt = oneTimeCall
                        oneTimeCall = 1000
                        // These preferences are saved from any body that carries them, before the
                        // success check, so they may change even when the parse below is rejected.
                        if (preferenceHelper != null) { preferenceHelper!!.putUserNotCorporate(response.body()?.userData?.userNotCorporate) }
                        // The server sends a percentage and it is stored as a fraction: 15 is
                        // saved as 0.15.
                        response.body()?.userData?.percentageToConvertToBidding?.let { preferenceHelper?.putPercentageToBidding(it / 100.0f) }
                        response.body()?.adminSettings?.isEnableSwitchToShare?.let { preferenceHelper?.putIsEnableSwtichToShare(it) }
                        response.body()?.adminSettings?.timeToShowRequestSwitchToShare?.let { preferenceHelper?.putTimeToShowRequestSwitchToShare(it) }
                        response.body()?.adminSettings?.isUserReassignmentRequestEnabled?.let { preferenceHelper?.putIsUserReassignmentRequestEnabled(it) }
                        // The success path parses everything into preferences, refreshes the
                        // rating and trip count, picks the screen, passes the referral label to
                        // the map, shows the banner when one is sent and rebuilds the whole menu.
                        if (parseContent != null && parseContent!!.isSuccessful(response) && response.body() != null) {
                            parseContent!!.parseUserSettingDetail(response.body())
                            if (isLogged) {
                                CleverTapUtils.createProfile(application, this@MainDrawerActivity, CurrentTrip.getInstance(), preferenceHelper?.dataUser, 1, preferenceHelper)
                            }
                            bind.iMenu.tvRatingValue.text = Utils.twoDigitString(preferenceHelper?.rate?.let { (if (it.isEmpty()) "0" else it).toDouble() }!!)
                            bind.iMenu.tvUserTripsValue.text = preferenceHelper?.tripsTotal.toString()
                            // This is the first point where the fragment is chosen on a normal
                            // start, because the permission paths wait for oneTimeCall to reach
                            // 1000.
                            loadFragmentAccordingStatus()
                            val mapFragment = supportFragmentManager.findFragmentByTag("MapFragmentApp") as MapFragment?
                            mapFragment?.putDataBannerReferral(preferenceHelper?.dynamicBannerLabel)

                            response.body()?.adminSettings?.banner?.let { showBannerCrossSelling(it) }
                            initDrawer()

                        } else {
                            // On the first unsuccessful parse, apiKeys retries once, while
                            // the attempt count is still 1. Once the counter passes 1, the session token
                            // is cleared and the user is sent to login selection with a cleared
                            // task stack.
                            if (attempt <= 1) { oneTimeCall = attempt; apiKeys() } else {
                                // Close the session and go back to login selection
                                PreferenceHelper.getInstance(this@MainDrawerActivity).putSessionToken(null)
                                val recreate = Intent(this@MainDrawerActivity, LoginSelectActivity::class.java)
                                recreate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                recreate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                recreate.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                recreate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(recreate)
                            }
                        }
                    }

                    // Unlike onResponse, this path does not set the 1000 marker, so oneTimeCall
                    // still holds the attempt count: 1 retries, 2 clears the session. The error
                    // toast shows on every failure, retried or not.
                    override fun onFailure(call: Call<SettingsDetailsResponse>, t: Throwable) {
                        if (oneTimeCall <= 1) apiKeys()
                        else {
                            // Close the session and go back to login selection
                            PreferenceHelper.getInstance(this@MainDrawerActivity).putSessionToken(null)
                            val recreate = Intent(this@MainDrawerActivity, LoginSelectActivity::class.java)
                            recreate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            recreate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            recreate.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            recreate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(recreate)
                        }
                        AppLog.throwable("BaseActivity", t)
                        Utils.showToast(t.message, this@MainDrawerActivity)
                    }
                })
            } catch (e: JSONException) {
                // A JSON error while building the request follows the same rule, retrying once and
                // then sending the user to login selection.
                if (oneTimeCall <= 1) apiKeys()
                else {
                    // Close the session and go back to login selection
                    PreferenceHelper.getInstance(this).putSessionToken(null)
                    val recreate = Intent(this, LoginSelectActivity::class.java)
                    recreate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    recreate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    recreate.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    recreate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(recreate)
                }
                e.printStackTrace()

            }

        }

    }

    /**
     * Runs only in the foreground, with both a trip response and a provider set and live
     * activities enabled for the trip. It builds the notification data from trip status, ETAs and
     * stops, and hands permission handling back to this activity through the callback.
     */
    fun startLiveNotificationService() {
        if(isForeground && tripResponse != null && provider != null && tripResponse!!.isLiveActivitiesEnabled){
            // Uses the first vehicle marked as selected; when none is, plate, color, model and
            // name all stay null.
            val selectedVehicle = provider?.vehicleDetail?.firstOrNull { it.isIsSelected }

            val plateNumber = selectedVehicle?.plateNo
            val vehicleColor = selectedVehicle?.color
            val vehicleModel = selectedVehicle?.model
            val vehicleName = selectedVehicle?.name

            // A missing type image becomes an empty string for the driver photo.
            val imageUrl = tripResponse!!.typeImageUrl?:""

            // The last stop index is the entered destinations plus one: two destinations give 3,
            // and a missing list gives 2.
            val lastDestination = (tripResponse!!.trip?.enteredDestinationLocations?.size?:1) + 1
            // The distance is divided by 1000 and truncated, so 12500 gives 12 km.
            val totalDistance =  ((tripResponse!!.trip?.sourceToDestinationEstimatedDistance?:0.0)/1000).toInt()

            // After the loop this holds the index of the last stop not yet visited; with no stops,
            // or with every stop visited, it stays 1.
            var waypointIndex = 1
            tripResponse!!.trip?.stops?.let{ stops ->
                for(index in stops.indices){
                    if(!stops[index].isVisited){
                        waypointIndex = index
                    }
                }
            }

            var eta = 0.0
            val currentStatus = tripResponse!!.trip?.isProviderStatus
            // Statuses 1 and 2 use the driver-to-user ETA, 4 the source-to-destination ETA, and 6
            // the ETA of the stop chosen above, or the source-to-destination ETA when there are no
            // stops; any other status leaves 0.
            when(currentStatus){
                1, 2 -> {
                    eta = tripResponse!!.trip?.providerToUserEta?:0.0
                }
                4 -> {
                    eta = tripResponse!!.trip?.sourceToDestinationEta?:0.0
                }
                6 -> {
                    eta = if (tripResponse!!.trip?.stops.isNullOrEmpty()) {
                        tripResponse!!.trip?.sourceToDestinationEta?:0.0
                    } else {
                        tripResponse!!.trip?.stops?.get(waypointIndex)?.eta?:0.0
                    }
                }
            }
            // The ETA is truncated to a whole number before the minute division below.
            val targetTime = eta.toInt()

            // Status 6 counts stops from 1: an unvisited stop at index 2 gives 3, and no stops
            // give 1. Status 9 gives 5, and every other status 0.
            val waypointSum = when(currentStatus){
                1, 2, 4 -> 0
                6 -> {
                    if(tripResponse!!.trip?.stops.isNullOrEmpty()) 1 else
                        waypointIndex + 1
                }
                9 -> 5
                else -> 0
            }
            // Status 1 maps to 0 percent, 2 to 50, 4 and 9 to 100, and every other status to 0.
            val percent = when(currentStatus){
                1 -> 0
                2 -> 50
                4, 9 -> 100
                else -> 0
            }
            // Integer division gives whole minutes: 900 gives "15 min" and 59 gives "0 min".
            val etaText = getString(R.string.live_notification_default_text, "${targetTime/60} min")

            val model = "$vehicleName\n$vehicleModel"
            val time = "${targetTime/60} min"
            // Combines the truncated kilometers with Utils.formatTimeAmPm of the same ETA value,
            // for example "12 km - " followed by that formatted time.
            val carStatus = "$totalDistance km - ${Utils.formatTimeAmPm(targetTime)}"

            liveNotification.start(TripTrackingData(
                eta = etaText,
                percent = percent,
                currentStop = waypointSum,
                lastStop = lastDestination,
                plate = plateNumber,
                model = model,
                color = vehicleColor,
                time = time,
                carStatus =carStatus,
                driverPhoto = imageUrl
            )){ permission, permissionStatus ->
                when(permissionStatus){
                    // A pending permission is requested with code 333, whose answer calls this
                    // method again from onRequestPermissionsResult.
                    PermissionStatus.PENDING ->{
                        ActivityCompat.requestPermissions(this, arrayOf(permission), 333)
                    }
                    // After the user has refused, the rationale dialog with a manual-activation
                    // option is shown instead of a new request.
                    PermissionStatus.DENIED_BY_USER ->{
                        showPostNotificationRationaleDialog()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Stops the notification through the client that onCreate built.
     */
    fun stopLiveNotificationService(){
        liveNotification.stop()
    }

    /**
     * Fills the shared enableDialog slot with the notification rationale, so
     * closedPermissionDialog can dismiss it.
     */
    private fun showPostNotificationRationaleDialog(){
        val title = getString(R.string.msg_reason_for_post_notification)
        val okBtnText = getString(R.string.text_close)
        val cancelBtnText = getString(R.string.manual_permission_activation)

        enableDialog = NotificationRationaleDialog(this, title, okBtnText, cancelBtnText)
        enableDialog?.show()
    }

    /**
     * Logs the named event with the current trip and an optional type label; every other argument
     * is passed as null or false.
     */
    private fun callEventCleverTap(event: String, type: String?) {
        CleverTapUtils.eventAction(this, event, CurrentTrip.getInstance(), null, null, null, null, false, false, type)
    }
}
