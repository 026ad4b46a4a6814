/*
 * Splash screen that prepares the app and decides where the user goes next. onCreate asks for
 * location permission, starts the analytics, messaging and monitoring SDKs, resets trip state in
 * the CurrentTrip singleton and stores device identifiers in preferences. Once the device is
 * online, apiKeys posts a settings request. The response is saved and the server's app version
 * code is compared with the installed one. The result either opens an update dialog or routes
 * through runSwitchApp. Network and GPS callbacks call apiKeys again, with the retry limit held in
 * oneTimeCall, and onActivityResult closes the app if the in-app update does not finish with
 * RESULT_OK.
 */
package com.obvivio.ui.view.activity

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.android.libraries.places.api.Places
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.NewRelic
import com.obvivio.R
import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.models.responsemodels.SettingsDetailsResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.components.dialog.BigLabelDialog
import com.obvivio.utils.AppLog
import com.obvivio.utils.DranebexUtils
import com.obvivio.utils.NetworkHelper
import com.obvivio.utils.Utils

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Launch gate activity; onResume assigns it as the admin-approval and connectivity listener, so
 * the overrides below receive those callbacks after it has resumed.
 */
class SplashScreenActivity : BaseActivity(){


    /**
     * Created in onCreate; apiKeys reads update info from it and the update dialog starts the
     * immediate update flow through it.
     */
    var appUpdateManager: AppUpdateManager? = null

    /**
     * Number of settings-request attempts made by apiKeys; values 0 to 2 are used, and a second
     * network failure sets it back to 0.
     */
    private var oneTimeCall: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        var cleverTapDefaultInstance: CleverTapAPI? = null
        val mAppsFlyer: AppsFlyerLib
        // check Location permission
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        } else {
            // The permission request is asynchronous, so onCreate carries on with SDK setup
            // without waiting for the user's answer.
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION),
                    2)
        }

        // Places is initialized only when the preference already holds a key; otherwise this step
        // is skipped.
        val googleAutoCompleteKey = preferenceHelper?.googleAutoCompleteKey
        if (googleAutoCompleteKey != null) {
            Places.initialize(this, googleAutoCompleteKey)
        }

        // The ANDROID_ID value is stored as the device id on every launch, replacing any earlier
        // value.
        val android_id = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        preferenceHelper?.putDeviceId(android_id)
        // Each launch starts with a reset session token and both trip timers at zero.
        Utils.resetSessionToken(CurrentTrip.getInstance())
        CurrentTrip.getInstance().setSheRidesMilliseconds(0.0)
        CurrentTrip.getInstance().setMotoMilliseconds(0.0)
        appUpdateManager = AppUpdateManagerFactory.create(this)

        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)
        // AppsFlyer starts with no conversion listener; its UID is read and saved further down,
        // after CleverTap setup.
        mAppsFlyer = AppsFlyerLib.getInstance().init(
            getString(R.string.AF_KEY),
            null,
            this
        )
        mAppsFlyer.start(this)
        mAppsFlyer.setDebugLog(true)
        // CleverTapAPI.getDefaultInstance can return null; in that case the location copy,
        // customer id link and notification channel steps are all skipped.
        if (cleverTapDefaultInstance != null) {
            val latitude = preferenceHelper?.latitude
            val isLatitudeEmpty = latitude != null && latitude.isEmpty()
            val longitude = preferenceHelper?.longitude
            val isLongitudeEmpty = longitude != null && longitude.isEmpty()
            // Stored coordinates are filled from CleverTap only when a stored value is a non-null
            // empty string and CleverTap has a location.
            if (isLatitudeEmpty || isLongitudeEmpty) {
                if (cleverTapDefaultInstance.location != null) {
                    preferenceHelper?.putLatitude(cleverTapDefaultInstance.location.latitude)
                    preferenceHelper?.putLongitude(cleverTapDefaultInstance.location.longitude)
                }
            }
            cleverTapDefaultInstance.location = cleverTapDefaultInstance.location
            cleverTapDefaultInstance.enableDeviceNetworkInfoReporting(true)
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.VERBOSE)
            // The callback runs asynchronously and may fire after onCreate has returned; it sets
            // the CleverTap ID as the AppsFlyer customer user id.
            cleverTapDefaultInstance.getCleverTapID { cleverTapID ->
                mAppsFlyer.setCustomerUserId(
                    cleverTapID
                )
            }
            // Creates a CleverTap notification channel at maximum importance.
            CleverTapAPI.createNotificationChannel(
                applicationContext,
                "yummypush",
                "Yummy Push",
                "Yummy Notifications Push",
                NotificationManager.IMPORTANCE_MAX,
                true
            )
        }

        preferenceHelper?.putAppsFlyerId(mAppsFlyer.getAppsFlyerUID(this))

        // The FCM token is fetched asynchronously, so the listener runs after the rest of
        // onCreate.
        val token = FirebaseMessaging.getInstance().token
        token.addOnSuccessListener { tokenResult ->
            val tokenOld = preferenceHelper?.deviceToken
            // The new token is stored and sent to the server only when a token is already stored;
            // the CleverTap push registration below runs on every successful fetch.
            if (!tokenOld.isNullOrEmpty()) {
                preferenceHelper?.putDeviceToken(tokenResult)
                updateDeviceTokenOnServer(tokenResult)
            }
            cleverTapDefaultInstance?.pushFcmRegistrationId(tokenResult, true)
        }

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FacebookSdk.fullyInitialize()
        // runBlocking returns only after the launched IO child completes, so the main thread waits
        // here until the instance id has been written.
        runBlocking { // primary purpose is to bridge normal blocking code with suspending code.
            launch(Dispatchers.IO) {
                preferenceHelper?.putAnalyticsAppInstanceId(firebaseAnalytics.firebaseInstanceId)
            }
        }

        val facebookEventLogger: AppEventsLogger = AppEventsLogger.newLogger(this)
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        // The CurrentTrip singleton receives the CleverTap, Firebase and Facebook instances; the
        // CleverTap one may be null.
        CurrentTrip.getInstance().setCleverTapInstance(cleverTapDefaultInstance)
        CurrentTrip.getInstance().setFirebaseAnalytics(firebaseAnalytics)
        CurrentTrip.getInstance().setFacebookAppEvents(facebookEventLogger)

        // On a connected device this sends the first settings request; with no connection it only
        // shows the dialog and waits for onNetworkConnectionChanged.
        checkIfGpsOrInternetIsEnable()
        // DAY_OF_WEEK is 1 to 7. A stored day of 3 checked on day 4 resets both cross-sell values
        // to -1. The same weekday one week later matches, so no reset happens then.
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        val lastRemovedDay = preferenceHelper?.removedCrossSellDay
        if (lastRemovedDay != currentDay) {
            preferenceHelper?.putRemovedCrossSell(-1)
            preferenceHelper?.putRemovedCrossSellDay(-1)
        }
        NewRelic.withApplicationToken(getString(R.string.NEW_RELIC_KEY)).start(applicationContext)
        remoteConfigSync()
        DranebexUtils.init(application, false,preferenceHelper!!)
        // Only two launch extras are kept: "code" when its value is "236", and any "amount".
        // Bundle.getString returns null for a non-string extra, so an "amount" of another type is
        // saved as null.
        intent.extras?.run {
            for (key in this.keySet())
            {
                val value = this.getString(key)

                if(key == "code" && value == "236"){
                    preferenceHelper?.putCodeFcm(value)
                }

                if(key == "amount") preferenceHelper?.putAmountFcm(value)

            }
        }


    }


    override fun onResume() {
        super.onResume()
        // Records an app activation with the Facebook SDK on every resume, not only the first.
        AppEventsLogger.activateApp(application)
        adminApprovedListener= this
        connectivityListener=this

    }

    /**
     * When the connection returns, the dialog is closed and apiKeys runs again; apiKeys does
     * nothing once oneTimeCall is above 1.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()
            apiKeys()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * When GPS is restored, the same path runs as for network: the dialog closes and the settings
     * request is tried again.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogGps()
            apiKeys()
        } else {
            openGpsDialog()
        }
    }

    /**
     * Only internet is checked here; the GPS dialog is closed without checking GPS state.
     */
    private fun checkIfGpsOrInternetIsEnable() {
        if (!NetworkHelper.getInstance().isInternetConnected()) {
            showNoConnectionBottomSheetDialog()
        } else {
            closedEnableDialogGps()
            closedEnableDialogInternet()
            apiKeys()
        }

    }

    override fun onClick(v: View) {

    }

    /**
     * Always false; this screen has no input to validate.
     */
    override fun isValidate(): Boolean = false

    override fun goWithBackArrow() {

    }

    /**
     * Sends the token only when both the driver session token and the user id are non-empty. The
     * server result is only logged, with no retry, and a JSONException skips the request.
     */
    private fun updateDeviceTokenOnServer(deviceToken: String) {
        val sessionToken = preferenceHelper?.driverSessionToken

        if (!sessionToken.isNullOrEmpty()) {
            val userId = preferenceHelper?.userId

            if (!userId.isNullOrEmpty()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("token", preferenceHelper?.sessionToken)
                    jsonObject.put("user_id", preferenceHelper?.userId)
                    jsonObject.put("device_token", deviceToken)

                    val apiInterface = ApiClient.getClient(this).create(
                        ApiInterface::class.java
                    )
                    apiInterface.updateDeviceToken(
                        ApiClient.makeJSONRequestBody(jsonObject)
                    ).enqueue(object : Callback<IsSuccessResponse?> {
                        override fun onResponse(
                            call: Call<IsSuccessResponse?>,
                            response: Response<IsSuccessResponse?>
                        ) {
                            AppLog.log("FcmMessageService", "updateDeviceTokenOnServer success")
                        }

                        override fun onFailure(call: Call<IsSuccessResponse?>, t: Throwable) {
                            AppLog.throwable("FcmMessageService", t)
                        }
                    })
                } catch (e: JSONException) {
                    AppLog.exception("FCM Token Refresh", e)
                }
            }
        }

    }

    /**
     * The dialog buttons work as follows. The positive button starts an immediate Play update with
     * request code 9, which onActivityResult checks. The negative button reads "exit" for a forced
     * update and closes every activity in the task; otherwise it reads "not now" and continues
     * through runSwitchApp. The switch button opens the driver activity.
     */
    fun openUpdateAppDialog(result: AppUpdateInfo, isForceUpdate: Boolean) {
        val buttonNegativeTxt = getString(if (isForceUpdate) R.string.text_exit_caps else R.string.text_not_now)
        val title= getString(R.string.text_update_app)
        val body = getString(R.string.meg_update_app)
        val buttonPositive = getString(R.string.text_update)
        val mBottomSheetFragment = object : BigLabelDialog(this,
            title,
            body,
            buttonPositive,
            buttonNegativeTxt, true) {
            override fun positiveButton() {
                try {
                    appUpdateManager?.startUpdateFlowForResult(
                        // Pass the intent that is returned by 'getAppUpdateInfo()'.
                        result, AppUpdateType.IMMEDIATE, this@SplashScreenActivity, /* activityResultCode: */ 9
                    )
                } catch (e: IntentSender.SendIntentException) {
                    AppLog.exception("SplashScreenActivity", e)
                }
                // The dialog is dismissed even when starting the update flow throws.
                dismiss()
            }


            override fun negativeButton() {
                dismiss()
                if (isForceUpdate){
                    setResult(RESULT_CANCELED);
                    finishAffinity()
                }
                else{
                    runSwitchApp()
                }

            }
            override fun switchButton() {
                goToDriverActivity(true)
            }
        }
        // The settings response can arrive after the activity starts finishing, so the dialog is
        // shown only while it is not finishing.
        if (!isFinishing) {
            mBottomSheetFragment.show()
        }
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    /**
     * Compares the dotted server version with appVersion part by part. For example, server "2.10"
     * against app "2.9" gives 2 = 2 and then 10 > 9, so it returns true. Server "2.5" against app
     * "2.6" gives 5 < 6 and 5 ≠ 6, so it returns false.
     */
    fun checkVersionCode(currentVersion: String): Boolean {
        val cV = currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val appV = appVersion?.split("\\.".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        val length: Int = cV.size

        // A null app version always counts as newer and so asks for an update. A missing part
        // counts as 0: server "2.5" against app "2.5.1" returns false.
        if (appV == null) return true

        for (i in 0 until maxOf(length, appV.size)) {
            val serverPart = cV.getOrElse(i) { "0" }
            val appPart = appV.getOrElse(i) { "0" }
            // The first part that differs decides the result. Parts are read as numbers, and equal
            // versions run through the whole loop and return false.
            if (serverPart.toDouble() > appPart.toDouble()) {
                return true
            } else if (serverPart.toInt() != appPart.toInt()) {
                return false
            }
        }
        return false
    }

    /**
     * Builds and posts the settings request. A successful response leads to the update check and
     * then to routing; failures retry under the oneTimeCall limit.
     */
    private fun apiKeys(){
        val appUpdateActivity: SplashScreenActivity = this@SplashScreenActivity
        // oneTimeCall is at most 2 here, so the settings request is sent at most twice. A failed
        // first attempt calls this method again once, and the second attempt's own retry checks
        // find oneTimeCall above 1 and stop. A second network failure resets the counter, so the
        // next network or GPS change asks again.
        if (oneTimeCall <=1){
            oneTimeCall++
            val jsonObject = JSONObject()
            val jsonObjectUserLocation = JSONObject()
            try {
                var userId: String? = null
                // user_id is sent only when a session token exists; otherwise it is put as null,
                // and JSONObject.put with null removes the key.
                if (!TextUtils.isEmpty(preferenceHelper?.sessionToken) && preferenceHelper != null) {
                    userId = preferenceHelper?.userId
                }
                jsonObject.put("user_id", userId)
                jsonObject.put("token", preferenceHelper?.sessionToken)
                jsonObject.put("app_version", appVersion)
                jsonObject.put("device_type", "android")
                jsonObject.put("language", getString(R.string.language_short_app))
                jsonObject.put("appsFlyerId", preferenceHelper?.appsFlyerId)
                jsonObject.put(
                        "googleAnalyticsAppInstanceId",
                        preferenceHelper?.analyticsAppInstanceId
                    )
                val latitude = preferenceHelper?.latitude
                if (!latitude.isNullOrEmpty()) {
                    val longitude = preferenceHelper?.longitude
                    if (!longitude.isNullOrEmpty()) {
                        jsonObjectUserLocation.put("latitude", latitude.toDouble())
                        jsonObjectUserLocation.put("longitude", longitude.toDouble())
                        jsonObject.put("user_location", jsonObjectUserLocation)
                    }
                }
                val apiInterface: ApiInterface =
                    ApiClient.getClient(appUpdateActivity)
                        .create(ApiInterface::class.java)

                apiInterface.getUserSettingDetailFree(
                    ApiClient.makeJSONRequestBody(
                        jsonObject
                    )
                ).enqueue(object : Callback<SettingsDetailsResponse?> {
                    override fun onResponse(
                        call: Call<SettingsDetailsResponse?>,
                        response: Response<SettingsDetailsResponse?>
                    ) {
                        // Success requires both parseContent to accept the response and a non-null
                        // body. Anything else retries while oneTimeCall is at most 1, and
                        // otherwise stops with no routing.
                        if (parseContent?.isSuccessful(response) == true && response.body() != null) {
                            // Save settings.
                            parseContent?.parseUserSettingDetail(response.body())

                            val responseBody = response.body()
                            val adminSettings = responseBody?.adminSettings
                            // A missing admin settings object or a missing reason list stores an
                            // empty list.
                            val registerReasons = adminSettings?.registerReasons ?: emptyList()

                            preferenceHelper?.putRegisterReasonList(registerReasons)

                            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo

                            // Routing waits for the Play update info. An outdated version opens
                            // the dialog, a current one goes to runSwitchApp, and a failed
                            // update-info request also goes to runSwitchApp so the user is not
                            // stuck on the splash.
                            appUpdateInfoTask?.addOnSuccessListener { result ->
                                val code: String = adminSettings?.androidUserAppVersionCode!!
                                if (appUpdateActivity.checkVersionCode(code)) {
                                    appUpdateActivity.openUpdateAppDialog(
                                        result,
                                        adminSettings.isAndroidUserAppForceUpdate
                                    )
                                } else {
                                    appUpdateActivity.runSwitchApp()
                                }
                            }?.addOnFailureListener { exception ->
                                AppLog.throwable("SplashScreenActivity", exception)

                                appUpdateActivity.runSwitchApp()
                            }
                        }

                        else if (oneTimeCall <=1) apiKeys()

                    }

                    override fun onFailure(call: Call<SettingsDetailsResponse?>, t: Throwable) {
                        // The failure toast with the throwable's message is shown on every
                        // failure, whether or not a retry follows.
                        if (oneTimeCall <=1) apiKeys() else oneTimeCall = 0
                        AppLog.throwable("BaseActivity", t)
                        Utils.showToast(t.message, appUpdateActivity)
                    }
                })
            } catch (e: JSONException) {
                if (oneTimeCall <=1) apiKeys()
                e.printStackTrace()
            }
        }

    }

    /**
     * Chooses the next screen from the driver session token. With no token it goes to the main
     * drawer when quotationNoLogin is true, and to login selection otherwise. With a token it
     * moves on with the user-specific preference.
     */
    private fun runNormalApp() {

        val sessionToken = preferenceHelper?.driverSessionToken
        val isTokenEmpty = TextUtils.isEmpty(sessionToken)

        if (isTokenEmpty){
            if (preferenceHelper?.quotationNoLogin == true){
                goToMainDrawerActivity()
            }else{
                goToLoginSelectActivity()
            }
        }else{
            moveWithUserSpecificPreference(false)
        }
    }

    //----------------------------------------SwitchApp Methods----------------------------------------

    fun runSwitchApp(){
        // When showSwitch is true, lastSwitch 0 checks the user session token and any other value
        // checks the driver session token. A missing token opens the switch screen. A present
        // token continues to the user flow or the driver activity. When showSwitch is not true,
        // the switch screen always opens.
        if (preferenceHelper?.showSwitch == true) {
            if (preferenceHelper?.lastSwitch == 0) {
                if (TextUtils.isEmpty(preferenceHelper?.sessionToken)) {
                    goToSwitchActivity()
                } else{
                    moveWithUserSpecificPreference(false)
                }
            } else {
                if (TextUtils.isEmpty(preferenceHelper?.driverSessionToken)) {
                    goToSwitchActivity()
                } else{
                    goToDriverActivity(false)
                }
            }
        } else {
            goToSwitchActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9 is the one passed to startUpdateFlowForResult. Any result other than
        // RESULT_OK closes the task, even when the dialog offered an optional update.
        if (requestCode == 9) {
            // Close the app when the update is canceled or fails.
            if (resultCode != RESULT_OK) {
                setResult(RESULT_CANCELED);
                finishAffinity()
            }
        }
    }


}
