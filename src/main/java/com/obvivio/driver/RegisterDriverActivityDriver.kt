/*
 * Runs driver sign-up as a series of fragments in one container: the vehicle fragment first, then
 * the user form, then OTP verification, with back navigation undoing those steps in reverse. The
 * public setters store what the steps collect: the register object, the license file, and the
 * chosen country and city. When otpSuccessDoRegister receives a code, it sends those fields,
 * device details and the push token as one multipart request with the license image attached. A
 * successful response is saved as provider data and reported to analytics, the current trip is
 * cleared, and the activity opens the next screen and closes.
 */
package com.obvivio.driver

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.obvivio.driver.components.CustomCameraSettingsDialog
import com.obvivio.driver.fragments.OtpVerifyFragmentDriver
import com.obvivio.driver.fragments.RegisterUserFragmentDriver
import com.obvivio.driver.fragments.RegisterVehicleFragmentDriver
import com.obvivio.driver.models.datamodels.City
import com.obvivio.driver.models.datamodels.Country
import com.obvivio.driver.models.datamodels.DataDriverRegister
import com.obvivio.driver.models.responsemodels.ProviderDataResponse
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.parse.ParseContent
import com.obvivio.driver.utils.CleverTapUtils
import com.obvivio.driver.utils.DranebexUtils
import com.obvivio.driver.utils.RequestHelper
import com.obvivio.driver.utils.Utils
import java.io.File
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterDriverActivityDriver : BaseAppCompatActivityDriver() {

    /**
     * Created empty in onCreate. setDataVehicle replaces the whole object, even with null, while
     * setDataUser copies fields into whatever object is here. Calling setDataVehicle after
     * setDataUser with a different object would therefore drop the user fields.
     */
    var dataDriverRegister: DataDriverRegister? = null
    /**
     * Needed when registering: if it is still null there, the forced unwrap throws, the catch
     * block hides the dialog and shows the failure toast, and no request is sent.
     */
    private var fileDriverLicense: File? = null

    /**
     * Only the ids of these two are sent, as country_id and city_id; the country and city names
     * come from dataDriverRegister.
     */
    private var countryRegister: Country? = null
    private var cityRegister: City? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_driver_driver)

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        val rlSupport = findViewById<RelativeLayout>(R.id.rlSupport)

        // The on-screen back icon uses the same step-unwinding logic as the system back button.
        ivBack.setOnClickListener { onBackPressed() }

        rlSupport.setOnClickListener {
            // Support only opens when a preference helper is available; otherwise the tap does
            // nothing.
            if (preferenceHelperDriver != null) {
                DranebexUtils.init(application, true, preferenceHelperDriver!!)
            }
        }

        // A fresh object must exist before any step runs, because setDataUser only writes into an
        // existing one.
        dataDriverRegister = DataDriverRegister()
        goToVehicleRegister()
    }

    override fun onClick(view: View) {}

    /**
     * Back unwinds the steps. If an OTP fragment exists, it is removed, which returns to the user
     * form. If the user fragment is visible, it is hidden, which reveals the vehicle step. Only
     * when the user fragment is hidden or absent does the activity itself go back.
     */
    override fun onBackPressed() {
        val userFragment = supportFragmentManager.findFragmentByTag(TAG_USER) as RegisterUserFragmentDriver?
        val otpFragment = supportFragmentManager.findFragmentByTag(TAG_OTP) as OtpVerifyFragmentDriver?

        if (otpFragment != null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                .remove(otpFragment)
                .commitAllowingStateLoss()
        } else if (userFragment != null) {
            // A hidden user fragment means the vehicle step is on screen, so back leaves the
            // activity.
            if (userFragment.isHidden) {
                super.onBackPressed()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            } else {
                // Hiding instead of removing keeps the entered user data, so goToUserRegister can
                // show it again.
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right)
                    .hide(userFragment)
                    .commit()
            }
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Replaces the whole register object, so vehicle data must be set before setDataUser fills in
     * the user fields.
     */
    fun setDataVehicle(data: DataDriverRegister?) {
        dataDriverRegister = data
    }

    fun setFileLicenseDriver(file: File?) {
        fileDriverLicense = file
    }

    /**
     * Copies field by field into the existing object so vehicle fields set earlier survive. If
     * dataDriverRegister is null, the user fields are dropped, but country and city are still
     * stored.
     */
    fun setDataUser(data: DataDriverRegister, country: Country?, city: City?) {
        dataDriverRegister?.apply {
            firstName = data.firstName
            lastName = data.lastName
            idNumber = data.idNumber
            email = data.email
            password = data.password
            this.country = data.country
            this.city = data.city
            countryPhoneCode = data.countryPhoneCode
            phone = data.phone
            address = data.address
            socialUniqueId = data.socialUniqueId
            otpMethodLocal = data.otpMethodLocal
            birthDate = data.birthDate
        }

        countryRegister = country
        cityRegister = city
    }

    /**
     * First step, tagged TAG_VEHICLE and added from onCreate.
     */
    private fun goToVehicleRegister() {
        goToFragment(R.id.fragment_register, RegisterVehicleFragmentDriver(),
            false, false, true, TAG_VEHICLE, false)
    }

    /**
     * Only the first call creates the user fragment. Later calls show the hidden instance, so its
     * input is kept.
     */
    fun goToUserRegister() {
        val userFragment = supportFragmentManager.findFragmentByTag(TAG_USER) as RegisterUserFragmentDriver?
        if (userFragment == null) {
            goToFragment(R.id.fragment_register, RegisterUserFragmentDriver(),
                true, false, true, TAG_USER, false)
        } else {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left)
                .show(userFragment)
                .commit()
        }
    }

    /**
     * A new OTP fragment is created on each call. onBackPressed removes it instead of hiding it,
     * so no old one is reused.
     */
    fun goToOTP() {
        goToFragment(R.id.fragment_register, OtpVerifyFragmentDriver(),
            true, false, true, TAG_OTP, true)
    }

    fun otpSuccessDoRegister(code: String) {
        Utils.showCustomProgressDialog(this, false)
        val fcmToken = preferenceHelperDriver?.deviceToken

        // Registration is only sent once a push token exists. With no stored token, a fresh one is
        // fetched and this method runs again with the same code, so the progress dialog shown
        // above stays up until that retry, or a failed fetch, hides it.
        if (!fcmToken.isNullOrEmpty()) {
            try {
                // Every value is sent as a text part named with the server's field key. Vehicle,
                // user and device values all go into this one map.
                val map = HashMap<String, RequestBody>().apply {
                    put("email", ApiClient.makeTextRequestBody(dataDriverRegister?.email))
                    put("phone", ApiClient.makeTextRequestBody(dataDriverRegister?.phone))
                    put("country_phone_code", ApiClient.makeTextRequestBody(dataDriverRegister?.countryPhoneCode))
                    put("login_by", ApiClient.makeTextRequestBody("manual"))
                    put("first_name", ApiClient.makeTextRequestBody(dataDriverRegister?.firstName))
                    put("last_name", ApiClient.makeTextRequestBody(dataDriverRegister?.lastName))
                    put("device_id", ApiClient.makeTextRequestBody(preferenceHelperDriver?.deviceId))
                    put("address", ApiClient.makeTextRequestBody(dataDriverRegister?.address))
                    put("social_unique_id", ApiClient.makeTextRequestBody(dataDriverRegister?.socialUniqueId))
                    put("password", ApiClient.makeTextRequestBody(dataDriverRegister?.password))
                    put("id_number", ApiClient.makeTextRequestBody(dataDriverRegister?.idNumber))
                    put("isAirConditioner", ApiClient.makeTextRequestBody(dataDriverRegister?.isAirConditioner))
                    put("isSmokedGlasses", ApiClient.makeTextRequestBody(dataDriverRegister?.isSmokedGlasses))
                    put("seatsNumber", ApiClient.makeTextRequestBody(dataDriverRegister?.seatsNumber))
                    put("passing_year", ApiClient.makeTextRequestBody(dataDriverRegister?.passingYear))
                    put("vehicleClass", ApiClient.makeTextRequestBody(dataDriverRegister?.vehicleClass))
                    put("device_timezone", ApiClient.makeTextRequestBody(Utils.timeZoneName()))
                    put("device_type", ApiClient.makeTextRequestBody("android"))
                    // This is the same stored token that was checked above, so it is non-empty
                    // here.
                    put("device_token", ApiClient.makeTextRequestBody(preferenceHelperDriver?.deviceToken))
                    put("app_version", ApiClient.makeTextRequestBody(appVersion))
                    put("country", ApiClient.makeTextRequestBody(dataDriverRegister?.country))
                    // These ids are null if setDataUser was never called.
                    put("country_id", ApiClient.makeTextRequestBody(countryRegister?.id))
                    put("city_id", ApiClient.makeTextRequestBody(cityRegister?.id))
                    put("city", ApiClient.makeTextRequestBody(dataDriverRegister?.city))
                    put("birth_date", ApiClient.makeTextRequestBody(dataDriverRegister?.birthDate))
                    put("code", ApiClient.makeTextRequestBody(code))
                }

                // The forced unwrap is where a missing license file fails; the exception is
                // handled by the catch below.
                val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), fileDriverLicense!!)
                // The license image travels as the vehicleCirculationCard part and keeps its local
                // file name.
                val fileImage = MultipartBody.Part.createFormData("vehicleCirculationCard", fileDriverLicense?.name, requestFile)

                val apiService = ApiClient.getClient(this).create(ApiInterface::class.java)
                val call = apiService.registerDriver(fileImage, map)

                call.enqueue(object : Callback<ProviderDataResponse> {
                    override fun onResponse(call: Call<ProviderDataResponse>, response: Response<ProviderDataResponse>) {
                        Utils.hideCustomProgressDialog()
                        // Success needs both a 2xx status and a parsed body. Anything else shows
                        // the server's error body, and the dialog is hidden first in both cases.
                        if (response.isSuccessful && response.body() != null) {
                            endRegisterDriver(response.body())
                        } else {
                            RequestHelper.showGenericFullError(response.errorBody(), this@RegisterDriverActivityDriver)
                        }
                    }

                    // Transport failures end here, not in the catch block below. The catch only
                    // covers building and enqueuing the request.
                    override fun onFailure(call: Call<ProviderDataResponse>, t: Throwable) {
                        t.printStackTrace()
                        Utils.hideCustomProgressDialog()
                        Log.d(TAG, "onFailure: ${t.message}")
                        Utils.showToast(getString(R.string.something_failed), this@RegisterDriverActivityDriver)
                    }
                })

            } catch (e: Exception) {
                Utils.hideCustomProgressDialog()
                Log.d(TAG, "Exception: ${e.message}")
                Utils.showToast(getString(R.string.something_failed), this)
            }
        } else {
            haveTokenFirebaseAgain(code)
        }
    }

    private fun haveTokenFirebaseAgain(code: String) {
        // If the token fetch fails, no request is made; the progress dialog is hidden and the
        // generic failure toast is shown.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            preferenceHelperDriver?.putDeviceToken(token)
            // Runs again with the new token now stored, so the token check in otpSuccessDoRegister
            // passes when the fetched token is non-empty.
            otpSuccessDoRegister(code)
        }.addOnFailureListener { e ->
            Utils.hideCustomProgressDialog()
            Log.d(TAG, "onFailure: ${e.message}")
            Utils.showToast(getString(R.string.something_failed), this@RegisterDriverActivityDriver)
        }
    }

    private fun endRegisterDriver(response: ProviderDataResponse?) {
        val parseContent = ParseContent.getInstance()
        parseContent.setContext(this@RegisterDriverActivityDriver)
        // success is forced to true before saving, because this path is only reached after the
        // HTTP response was accepted.
        response?.success = true
        parseContent.saveProviderData(response, true)

        // The profile and the finished sign-up event both read the CurrentTrip singleton, so they
        // must run before it is cleared below.
        CleverTapUtils.createProfile(this@RegisterDriverActivityDriver, CurrentTrip.getInstance(), response?.providerData, 0)
        CleverTapUtils.eventAction(this@RegisterDriverActivityDriver, "Finished_Sign_Up", CurrentTrip.getInstance(), false, null)
        CurrentTrip.getInstance().clear()

        startActivity(Intent(this, RegisterKnowYummyActivityDriver::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finishing removes this activity from the back stack, so back on the next screen does not
        // return to the sign-up steps.
        finish()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // Connection changes toggle the no-connection sheet: it closes on reconnect and shows when
        // offline.
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onAdminApproved() {}
    override fun onAdminDeclined() {}
    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    fun endRegisterFlow() {}

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The camera settings dialog appears only when at least two results came back and the
        // first two were both denied. A single result, or any grant among the first two, shows
        // nothing.
        if (grantResults.size > 1 && grantResults[0] == PackageManager.PERMISSION_DENIED && grantResults[1] == PackageManager.PERMISSION_DENIED) {
            CustomCameraSettingsDialog(this).show()
        }
    }

    override fun goWithBackArrow() {}
    override fun isValidate(): Boolean = false

    /**
     * TAG_USER and TAG_OTP are used for findFragmentByTag lookups in this class; TAG_VEHICLE is
     * only assigned when the first fragment is added.
     */
    companion object {
        private const val TAG_USER = "F_USER"
        private const val TAG_VEHICLE = "F_VEHICLE"
        private const val TAG_OTP = "F_OTP"
    }
}
