/*
 * Sends the driver's profile and app events to CleverTap, Firebase Analytics and AppsFlyer. Each
 * entry point builds a map of attributes from the driver record, the current trip and the
 * activity. eventAction and eventActionTest also copy most of those attributes into a Bundle,
 * because Firebase takes a Bundle while CleverTap and AppsFlyer take a map. The CleverTap and
 * Firebase client objects are cached on the CurrentTrip singleton: a call that finds one missing
 * creates it and stores it there for later calls. eventActionTest also passes token-like values
 * through valueStringFinal, so only short prefixes of them are sent.
 */
package com.obvivio.driver.utils

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.models.responsemodels.SettingsDetailsResponse
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.models.singleton.CurrentTrip
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Keeps no fields of its own; the client objects it needs are read from and written to
 * CurrentTrip.
 */
object CleverTapUtils {



    /**
     * Builds the driver's profile and sends it to CleverTap and Firebase; nothing happens when
     * driver is null. type 0 sends it with onUserLogin, which CleverTap treats as a login under
     * the given Identity, and any other value sends it with pushProfile, which updates the current
     * profile. Firebase gets a shorter set of user properties, with no rating, health rates,
     * birthday or messaging flags.
     */
    fun createProfile(
        activity: BaseAppCompatActivityDriver?,
        currentTrip: CurrentTrip?,
        driver: ProviderData?,
        type: Int)
    {


        if (driver != null) {

            val profileUpdate: HashMap<String, Any?> = HashMap()

            // Identity ties the CleverTap profile to the driver id. Name and Phone each join two
            // fields, e.g. country code "+51" and phone "999" give "+51999".
            profileUpdate["Identity"] = driver.providerId
            profileUpdate["Name"] = "${driver.firstName} ${driver.lastName}"
            profileUpdate["Phone"] = "${driver.countryPhoneCode}${driver.phone}"
            profileUpdate["AcquistionType"] = "Mobile App"
            profileUpdate["Country"] = driver.country
            profileUpdate["City"] = driver.city
            profileUpdate["Photo"] = Const.IMAGE_BASE_URL + driver.picture
            profileUpdate["AppVersion"] = driver.appVersion
            profileUpdate["Platform"] = "android"
            profileUpdate["Email"] = driver.email
            profileUpdate["PreferredLanguage"] = activity?.getString(R.string.language_app)
            profileUpdate["ReferralCode"] = driver.referralCode
            profileUpdate["Driver_rides_rating"] = driver.rate
            profileUpdate["User_Type"] = "driver"
            // Falls back to an empty string when there is no trip or the trip has no service type.
            profileUpdate["ServiceType"] = currentTrip?.typeDetailsServiceType ?: ""

            // The three rate keys are added only when the driver carries health data; otherwise
            // they are left out rather than sent as nulls.
            val health = driver.health
            if (health != null) {
                profileUpdate["Driver_rides_completion_rate"] = health.tripCompletedRate
                profileUpdate["Driver_rides_accepted_trips"] = health.tripAcceptedRate
                profileUpdate["Driver_rides_excellent_rate"] = health.tripExcellentRate
            }

            // The pattern expects a timestamp such as 1990-05-01T00:00:00.000Z. The quoted 'Z' is
            // matched as plain text, so the time is read in the device's default time zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

            // The same Date is stored under both birthday and DOB. If birthDate is null or does
            // not match the pattern, parse throws ParseException, both keys are left out, and the
            // rest of the profile is still sent.
            try {
                val date = sdf.parse(driver.birthDate ?: "")
                profileUpdate["birthday"] = date
                profileUpdate["DOB"] = date
            } catch (e: ParseException) {
                // Ignorar error
            }

            // Opt-in flags for the four messaging channels, set to true on every profile sent.
            profileUpdate["MSG-email"] = true
            profileUpdate["MSG-push"] = true
            profileUpdate["MSG-sms"] = true
            profileUpdate["MSG-whatsapp"] = true

            // When currentTrip is null, the created instance is not kept, because the safe call
            // skips the assignment. The check below then skips the push.
            if (currentTrip?.cleverTapInstance == null) {
                currentTrip?.cleverTapInstance = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext())
                CurrentTrip.getInstance().cleverTapInstance = currentTrip?.cleverTapInstance
            }
            if (currentTrip?.cleverTapInstance != null) {
                if (type == 0) {
                    currentTrip.cleverTapInstance?.onUserLogin(profileUpdate)
                } else {
                    currentTrip.cleverTapInstance?.pushProfile(profileUpdate)
                }
            }
            // Uses the same caching as the CleverTap block above, but creates the Firebase client
            // from the activity. When currentTrip is null, none of the properties below is set.
            if (currentTrip?.firebaseAnalytics == null) {
                currentTrip?.firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
                CurrentTrip.getInstance().firebaseAnalytics = currentTrip?.firebaseAnalytics
            }
            // Key names match those in the CleverTap map, but Firebase receives only these, each
            // through a separate setUserProperty call.
            currentTrip?.firebaseAnalytics?.setUserProperty("Identity", driver.providerId)
            currentTrip?.firebaseAnalytics?.setUserProperty("Name", "${driver.firstName} ${driver.lastName}")
            currentTrip?.firebaseAnalytics?.setUserProperty("Phone", "${driver.countryPhoneCode}${driver.phone}")
            currentTrip?.firebaseAnalytics?.setUserProperty("AcquistionType", "Mobile App")
            currentTrip?.firebaseAnalytics?.setUserProperty("Country", driver.country)
            currentTrip?.firebaseAnalytics?.setUserProperty("City", driver.city)
            currentTrip?.firebaseAnalytics?.setUserProperty("Photo", Const.IMAGE_BASE_URL + driver.picture)
            currentTrip?.firebaseAnalytics?.setUserProperty("AppVersion", driver.appVersion)
            currentTrip?.firebaseAnalytics?.setUserProperty("Platform", "android")
            currentTrip?.firebaseAnalytics?.setUserProperty("Email", driver.email)
            currentTrip?.firebaseAnalytics?.setUserProperty("PreferredLanguage", activity?.getString(R.string.language_app))
            currentTrip?.firebaseAnalytics?.setUserProperty("ReferralCode", driver.referralCode)
            currentTrip?.firebaseAnalytics?.setUserProperty("User_Type", "driver")
            currentTrip?.firebaseAnalytics?.setUserProperty("ServiceType", currentTrip?.typeDetailsServiceType ?: "")
        }
    }

    @JvmStatic
    fun eventAction(activity: BaseAppCompatActivityDriver?,
                    eventName: String,
                    currentTrip: CurrentTrip?,
                    isPooling: Boolean,
                    tripStatus: TripStatus?,
                    isTest: Boolean = false,
                    mapTest: HashMap<String, Any?> = HashMap(),
                    hashMap: Map<String, Any?>? = null) {


        // Starts from the clients cached on the given trip; a missing one is created further down,
        // before anything is sent.
        var firebaseAnalytics: FirebaseAnalytics? = currentTrip?.firebaseAnalytics
        var cleverTapAPI: CleverTapAPI? = currentTrip?.cleverTapInstance
        // Driver fields come from the activity's parsed data, not from the trip, so with a null
        // activity every driver key below is skipped.
        val driver: ProviderData? = activity?.parseContent?.providerData

        val attributions: HashMap<String, Any?> = HashMap()
        val params = Bundle()

        val fullEventName: String = if (isTest) "Test_$eventName" else "Driver_$eventName"


        // Each driver key is added only when its value is present, unlike createProfile, which
        // puts the value even when it is null.
        driver?.providerId?.let {
            attributions["Identity"] = it
            params.putString("Identity", it)
        }
        // Name is added when at least one part exists. A missing part is written by the string
        // template as the text null, so a first name "Sam" with no last name gives "Sam null".
        if (driver?.firstName != null || driver?.lastName != null) {
            attributions["Name"] = "${driver?.firstName} ${driver?.lastName}"
            params.putString("Name", "${driver?.firstName} ${driver?.lastName}")
        }
        // Phone needs both parts, so a number without its country code is left out.
        if (driver?.countryPhoneCode != null && driver?.phone != null) {
            attributions["Phone"] = "${driver?.countryPhoneCode}${driver?.phone}"
            params.putString("Phone", "${driver?.countryPhoneCode}${driver?.phone}")
        }
        driver?.country?.let {
            attributions["Country"] = it
            params.putString("Country", it)
        }
        driver?.city?.let {
            attributions["City"] = it
            params.putString("City", it)
        }
        driver?.picture?.let {
            attributions["Photo"] = Const.IMAGE_BASE_URL + it
            params.putString("Photo", Const.IMAGE_BASE_URL + it)
        }
        driver?.email?.let {
            attributions["Email"] = it
            params.putString("Email", it)
        }
        driver?.referralCode?.let {
            attributions["ReferralCode"] = it
            params.putString("ReferralCode", it)
        }

        // Amounts default to 0.0 when there is no trip, so both money keys are always present in
        // the map and in the Bundle.
        val totalAmount: Double = currentTrip?.tripAmount ?: 0.0
        attributions["TotalChargedToCustomer"] = totalAmount
        attributions["Driver_Earnings"] = currentTrip?.tripEarnings ?: 0.0

        params.putDouble("TotalChargedToCustomer", currentTrip?.tripAmount ?: 0.0)
        params.putDouble("Driver_Earnings", currentTrip?.tripEarnings ?: 0.0)

        // Only payment type 1 adds Cash and Change. The equality check is false when currentTrip
        // is null, which lets the branch read currentTrip without safe calls.
        if (currentTrip?.tripPayment == 1) {
            attributions["Cash"] = currentTrip.tripCash
            attributions["Change"] = currentTrip.tripChange

            params.putDouble("Cash", currentTrip.tripCash)
            params.putDouble("Change", currentTrip.tripChange)
        }

        attributions["AppVersion"] = activity?.appVersion ?: ""
        attributions["AcquistionType"] = "Mobile App"
        attributions["Platform"] = "android"
        attributions["PreferredLanguage"] = activity?.getString(R.string.language_app) ?: ""

        params.putString("AppVersion", activity?.appVersion ?: "")
        params.putString("AcquistionType", "Mobile App")
        params.putString("Platform", "android")
        params.putString("PreferredLanguage", activity?.getString(R.string.language_app) ?: "")

        // Pooled-trip events carry the trip id, and a Cancelled_Trip event also carries the user
        // id from tripStatus. Each id is skipped when tripStatus or the id is null.
        if (isPooling) {
            attributions["IsPooling"] = true
            params.putBoolean("IsPooling", true)
            tripStatus?.trip?.id?.let {
                attributions["TripId"] = it
                params.putString("TripId", it)
            }

            if (eventName == "Cancelled_Trip") {
                tripStatus?.user?.id?.let {
                    attributions["PoolingUserID"] = it
                    params.putString("PoolingUserID", it)
                }
            }
        }

        // Caller attributes are merged after the standard ones and can overwrite any standard key
        // with the same name. Every value goes into the map, but the Bundle accepts only String,
        // Int, Double and Boolean values. A Long, Float or null value therefore reaches AppsFlyer
        // and CleverTap but not Firebase.
        if (hashMap != null) {
            for ((key, value) in hashMap) {
                attributions[key] = value
                when (value) {
                    is String -> params.putString(key, value)
                    is Int -> params.putInt(key, value)
                    is Double -> params.putDouble(key, value)
                    is Boolean -> params.putBoolean(key, value)
                }
            }
        }

        // Test attributes are merged after hashMap, so on a shared key the mapTest value wins. The
        // same type filter applies to the Bundle, and mapTest is ignored when isTest is false.
        if (isTest) {
            for ((key, value) in mapTest) {
                attributions[key] = value
                when (value) {
                    is String -> params.putString(key, value)
                    is Int -> params.putInt(key, value)
                    is Double -> params.putDouble(key, value)
                    is Boolean -> params.putBoolean(key, value)
                }
            }
        }

        // Creates the CleverTap client from the application context when the trip has none and
        // stores it on the singleton for later calls. This call uses the local variable either
        // way.
        if (cleverTapAPI == null) {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext())
            CurrentTrip.getInstance().cleverTapInstance = cleverTapAPI
        }

        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
            CurrentTrip.getInstance().firebaseAnalytics = firebaseAnalytics
        }

        // AppsFlyer
        AppsFlyerLib.getInstance().logEvent(activity, fullEventName, attributions)

        // CleverTap
        if (eventName != "Trip_Completed") {
            // The check uses the raw eventName, so Trip_Completed is never pushed to CleverTap
            // under either prefix. AppsFlyer and Firebase still receive it.
            cleverTapAPI?.pushEvent(fullEventName, attributions)
        }

        // Firebase Analytics
        firebaseAnalytics?.logEvent(fullEventName, params)
    }

    /**
     * Sends a Test_ event with the same base attributes as eventAction, plus diagnostic values
     * from the settings response, the request JSON, the result code and the site. Unlike
     * eventAction, it always pushes to CleverTap and has no pooling or extra-map handling. The
     * Test_ diagnostic keys go only into the map, so Firebase receives just the base params.
     */
    fun eventActionTest(
        activity: BaseAppCompatActivityDriver?,
        eventName: String,
        currentTrip: CurrentTrip?,
        jsonObject: JSONObject,
        settingsDetailsResponse: SettingsDetailsResponse?,
        code: Int,
        site: String
    ) {

        var firebaseAnalytics: FirebaseAnalytics? = currentTrip?.firebaseAnalytics
        var cleverTapAPI: CleverTapAPI? = currentTrip?.cleverTapInstance
        val driver: ProviderData? = activity?.parseContent?.providerData

        val attributions: HashMap<String, Any?> = HashMap()
        val params = Bundle()

        val fullEventName: String = "Test_$eventName"



        driver?.providerId?.let {
            attributions["Identity"] = it
            params.putString("Identity", it)
        }
        if (driver?.firstName != null || driver?.lastName != null) {
            attributions["Name"] = "${driver?.firstName} ${driver?.lastName}"
            params.putString("Name", "${driver?.firstName} ${driver?.lastName}")
        }
        if (driver?.countryPhoneCode != null && driver?.phone != null) {
            attributions["Phone"] = "${driver?.countryPhoneCode}${driver?.phone}"
            params.putString("Phone", "${driver?.countryPhoneCode}${driver?.phone}")
        }
        driver?.country?.let {
            attributions["Country"] = it
            params.putString("Country", it)
        }
        driver?.city?.let {
            attributions["City"] = it
            params.putString("City", it)
        }
        driver?.picture?.let {
            attributions["Photo"] = Const.IMAGE_BASE_URL + it
            params.putString("Photo", Const.IMAGE_BASE_URL + it)
        }
        driver?.email?.let {
            attributions["Email"] = it
            params.putString("Email", it)
        }
        driver?.referralCode?.let {
            attributions["ReferralCode"] = it
            params.putString("ReferralCode", it)
        }

        val totalAmount: Double = currentTrip?.tripAmount ?: 0.0
        attributions["TotalChargedToCustomer"] = totalAmount
        attributions["Driver_Earnings"] = currentTrip?.tripEarnings ?: 0.0

        params.putDouble("TotalChargedToCustomer", currentTrip?.tripAmount ?: 0.0)
        params.putDouble("Driver_Earnings", currentTrip?.tripEarnings ?: 0.0)

        if (currentTrip?.tripPayment == 1) {
            attributions["Cash"] = currentTrip.tripCash
            attributions["Change"] = currentTrip.tripChange

            params.putDouble("Cash", currentTrip.tripCash)
            params.putDouble("Change", currentTrip.tripChange)
        }

        attributions["AppVersion"] = activity?.appVersion ?: ""
        attributions["AcquistionType"] = "Mobile App"
        attributions["Platform"] = "android"
        attributions["PreferredLanguage"] = activity?.getString(R.string.language_app) ?: ""

        params.putString("AppVersion", activity?.appVersion ?: "")
        params.putString("AcquistionType", "Mobile App")
        params.putString("Platform", "android")
        params.putString("PreferredLanguage", activity?.getString(R.string.language_app) ?: "")

        // Each settings value passes through valueStringFinal, so a missing value is sent as "-"
        // and an empty one as "empty". Values given length = 4 are cut to their first four
        // characters, e.g. a token "abcdef12" is sent as "abcd".
        attributions["Test_Site"] = site
        attributions["Test_Provider_Id"] = valueStringFinal(settingsDetailsResponse?.providerData?.providerId)
        attributions["Test_Provider_DeviceToken"] = valueStringFinal(settingsDetailsResponse?.providerData?.deviceToken, length = 4)
        attributions["Test_Provider_City"] = valueStringFinal(settingsDetailsResponse?.providerData?.city)
        attributions["Test_Provider_Country"] = valueStringFinal(settingsDetailsResponse?.providerData?.country)
        attributions["Test_Provider_Jwt"] = valueStringFinal(settingsDetailsResponse?.providerData?.jwt, length = 4)
        attributions["Test_Provider_Token"] = valueStringFinal(settingsDetailsResponse?.providerData?.token, length = 4)
        attributions["Test_Settings_Stripe"] = valueStringFinal(settingsDetailsResponse?.adminSettings?.stripePublishableKey, length = 4)
        // errorCode and isSuccess are converted to text first; when either is null, the safe call
        // yields null and the attribute becomes "-".
        attributions["Test_Error_Code"] = valueStringFinal(settingsDetailsResponse?.errorCode?.toString())
        attributions["Test_Success"] = valueStringFinal(settingsDetailsResponse?.isSuccess?.toString())
        attributions["Test_Message"] = valueStringFinal(settingsDetailsResponse?.message)
        attributions["Test_Code"] = code.toString()

        // Request fields are added only when the key exists in the JSON. toString turns numbers
        // and booleans into text before the same length and empty rules apply.
        if (jsonObject.has("provider_id")) {
            attributions["Test_Request_ProviderId"] = valueStringFinal(jsonObject.get("provider_id").toString())
        }
        if (jsonObject.has("token")) {
            attributions["Test_Request_Token"] = valueStringFinal(jsonObject.get("token").toString(), length = 4)
        }
        if (jsonObject.has("app_version")) {
            attributions["Test_Request_AppVersion"] = valueStringFinal(jsonObject.get("app_version").toString())
        }
        if (jsonObject.has("device_type")) {
            attributions["Test_Request_DeviceType"] = valueStringFinal(jsonObject.get("device_type").toString())
        }
        if (jsonObject.has("language")) {
            attributions["Test_Request_Language"] = valueStringFinal(jsonObject.get("language").toString())
        }
        if (jsonObject.has("appsFlyerId")) {
            attributions["Test_Request_AppsFlyerId"] = valueStringFinal(jsonObject.get("appsFlyerId").toString(), length = 4)
        }
        if (jsonObject.has("googleAnalyticsAppInstanceId")) {
            attributions["Test_Request_GoogleAnalytics"] = valueStringFinal(jsonObject.get("googleAnalyticsAppInstanceId").toString(), length = 4)
        }

        // Creates and caches the clients the same way eventAction does.
        if (cleverTapAPI == null) {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext())
            CurrentTrip.getInstance().cleverTapInstance = cleverTapAPI
        }

        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
            CurrentTrip.getInstance().firebaseAnalytics = firebaseAnalytics
        }

        // AppsFlyer

        AppsFlyerLib.getInstance().logEvent(activity, fullEventName, attributions)

        // CleverTap

        cleverTapAPI?.pushEvent(fullEventName, attributions)

        // Firebase Analytics

        firebaseAnalytics?.logEvent(fullEventName, params)
    }


    /**
     * Prepares a value for logging. When length is given and the text is longer, it keeps the
     * first length characters, then returns "empty" for an empty result and "-" for null. With
     * length 4, "abcdefgh" becomes "abcd", "ab" stays "ab", and null becomes "-". The declared
     * return type is nullable, but the result is never null.
     */
    private fun valueStringFinal(input: String?, length: Int? = null): String? {
        var result = input
        if (length != null && (result?.length ?: 0) > length) {
            result = result?.substring(0, length)
        }
        return if (result != null) {
            if (result.isEmpty()) "empty" else result
        } else {
            "-"
        }
    }
}
