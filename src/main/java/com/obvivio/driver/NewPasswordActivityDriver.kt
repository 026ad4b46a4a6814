/*
 * Lets a driver set a new password. The phone number, country calling code and code arrive as
 * intent extras, and isValidate checks the two password fields. The trimmed password is then
 * posted with those extras. On success the screen records an analytics event, opens the main
 * activity and shows the server message; otherwise it shows an error toast. A progress dialog
 * covers the request, and while the screen is resumed it also shows or closes the no-connection
 * dialogs.
 */
package com.obvivio.driver

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.graphics.PorterDuff

import androidx.core.content.res.ResourcesCompat

import com.obvivio.driver.components.MyFontEdittextView
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.singleton.CurrentTrip
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.CleverTapUtils
import com.obvivio.driver.utils.Utils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewPasswordActivityDriver : BaseAppCompatActivityDriver() {
    private var etNewPassword: MyFontEdittextView? = null
    private var etConfirmPassword: MyFontEdittextView? = null
    /**
     * Filled from intent extras in loadExtrasData and left null when the activity starts without
     * extras; all three go into the update request.
     */
    private var countryCode: String? = null
    private var contactNumber: String? = null
    private var code: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_password_driver)

        initToolBar()
        // The toolbar is made flat and white with an empty title, and its back icon is tinted
        // black with SRC_ATOP so the icon keeps its shape but takes the new color.
        if (null != toolbar) {
            toolbar!!.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.color_white, null))
        }

        if (null != toolbar) {
            toolbar!!.elevation = 0f
        }
        setTitleOnToolbar("")
        toolbar?.navigationIcon?.setColorFilter(resources.getColor(R.color.color_black),
            PorterDuff.Mode.SRC_ATOP)
        loadExtrasData()
        etConfirmPassword = findViewById(R.id.etConfirmPassword)
        etNewPassword = findViewById(R.id.etNewPassword)
        findViewById<View>(R.id.btnUpdatePassword).setOnClickListener(this)
    }

    override fun goWithBackArrow() {
        hideKeyBord()
        onBackPressed()
    }

    /**
     * Both values are trimmed of spaces and control characters, and the checks stop at the first
     * failure, so only one field shows an error. For example, "abc " and " abc" both trim to "abc"
     * and pass, while "abc" and "abd" fail the last check. The method returns true only when no
     * message was set.
     */
    override fun isValidate(): Boolean {
        var msgStr: String? = null
        var newPassword = etNewPassword?.text.toString()
        newPassword = newPassword.trim { it <= ' ' }
        var confirmPassword = etConfirmPassword?.text.toString()
        confirmPassword = confirmPassword.trim { it <= ' ' }
        if (TextUtils.isEmpty(newPassword)) {
            msgStr = getString(R.string.msg_enter_password)
            etNewPassword?.requestFocus()
            etNewPassword?.error = msgStr
        } else if (TextUtils.isEmpty(confirmPassword)) {
            msgStr = getString(R.string.msg_enter_valid_password)
            etConfirmPassword?.requestFocus()
            etConfirmPassword?.error = msgStr
        } else if (!TextUtils.equals(newPassword, confirmPassword)) {
            msgStr = getString(R.string.msg_incorrect_confirm_password)
            etConfirmPassword?.error = msgStr
        }
        return msgStr == null
    }

    private fun loadExtrasData() {
        if (intent.extras != null) {
            contactNumber = intent.extras?.getString("phone")
            countryCode = intent.extras?.getString("country_phone_code")
            code = intent.extras?.getString("code")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnUpdatePassword -> if (isValidate()) {
                // Once validation passes, the two trimmed fields are equal, so sending the confirm
                // field's text is the same as sending the new password.
                val newPassword = etConfirmPassword?.text.toString().trim { it <= ' ' }
                updatePassword(countryCode, contactNumber, newPassword)
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        // Registered on every resume so that admin-approval and connectivity callbacks reach this
        // screen.
        setAdminApprovedListener(this)
        
        setConnectivityListener(this)
    }

    public override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if(isConnected) { closedEnableDialogInternet() }
        else { showNoConnectionBottomSheetDialog() }
    }

    public override fun onGpsConnectionChanged(isConnected: Boolean) {
        
    }

    public override fun onAdminApproved() {
       
    }

    public override fun onAdminDeclined() {
       
    }

    /**
     * The code that is sent comes from the field filled by loadExtrasData, not from a parameter.
     */
    private fun updatePassword(countryCode: String?, phone: String?, password: String?) {
        Utils.showCustomProgressDialog(this, false)
        val jObj = JSONObject()
        try {
            jObj.put("phone", phone)
            jObj.put("country_phone_code", countryCode)
            jObj.put("password", password)
            jObj.put("code", code)
            val mApiService: ApiInterface = ApiClient.getClient(this).create(ApiInterface::class.java)
            val postResponseCall = mApiService.updatePassword(ApiClient.makeJSONRequestBody(jObj))
            postResponseCall.enqueue(object : Callback<IsSuccessResponse?> {
                override fun onResponse(call: Call<IsSuccessResponse?>, response: Response<IsSuccessResponse?>) {
                    // The callback acts only when parseContent exists and judges the response
                    // successful.
                    if (parseContent != null && parseContent!!.isSuccessful(response, false)) {
                        if (response.body() != null && response.body()!!.isSuccess) {
                            // CLEVERTAP EVENT
                            CleverTapUtils.eventAction(this@NewPasswordActivityDriver, "Forgot_Password", CurrentTrip.getInstance(), false, null)
                            // On success the main activity opens, the server message is shown and
                            // the dialog is hidden; the return then skips the error toast below.
                            goToMainActivity()
                            Utils.showMessageToast(response.body()?.message,this@NewPasswordActivityDriver)
                            Utils.hideCustomProgressDialog()
                            return
                        }
                        Utils.hideCustomProgressDialog()
                        // When the body or its errorCode is null, the fallback code 991 is passed
                        // to the error toast.
                        Utils.showErrorToast(response.body()?.errorCode?:991,this@NewPasswordActivityDriver)
                    }
                }

                // A network or parsing failure is logged, and the progress dialog is hidden so the
                // screen stays usable.
                override fun onFailure(call: Call<IsSuccessResponse?>, t: Throwable) {
                    AppLog.handleThrowable("NewPasswordActivityDriver", t)
                    Utils.hideCustomProgressDialog()
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("SignInActivity", e)
        }
    }
}
