/*
 * Lets a newly registered provider send the code of whoever invited them, or skip. onClick sends
 * the submit button through isValidate and then applyReferral, which posts the provider's id,
 * session token and trimmed code. A yes from the server stores the applied flag in the preferences
 * and moves on through moveWithUserSpecificPreference. A no reveals the invalid-code line. Skip
 * takes the same onward path without touching the preferences, and the screen listens only for
 * connectivity, which raises or closes the no-internet sheet.
 */
package com.obvivio.driver

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The registration's last screen: the new provider enters the referral code of whoever invited
 * them, or skips it. Either way the provider then goes where a signed-in provider goes.
 */
class ReferralApplyActivityDriver : BaseAppCompatActivityDriver() {

    private var etReferralCode: EditText? = null
    /**
     * Hidden before each attempt and shown only when the server refuses the code, so it never
     * lingers from an earlier try.
     */
    private var llInvalidReferral: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_referral_apply_driver)
        etReferralCode = findViewById(R.id.etReferralCode)
        llInvalidReferral = findViewById(R.id.llInvalidReferral)
        findViewById<View>(R.id.btnReferralSubmit).setOnClickListener(this)
        findViewById<View>(R.id.btnReferralSkip).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so onNetworkConnectionChanged below is called while the
        // screen is in front.
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReferralSubmit -> if (isValidate()) applyReferral()
            // Without a code there is nothing to apply.
            R.id.btnReferralSkip -> moveWithUserSpecificPreference(false)
        }
    }

    override fun isValidate(): Boolean {
        // The text is trimmed first, so a code of spaces only counts as empty and is stopped here
        // with the field's error and focus.
        if (TextUtils.isEmpty(etReferralCode?.text.toString().trim())) {
            etReferralCode?.error = getString(R.string.error_referral)
            etReferralCode?.requestFocus()
            return false
        }
        return true
    }

    /**
     * A code that the server refuses shows the invalid-code line.
     */
    private fun applyReferral() {
        // The dialog is dismissed on every way out: a response, a failure, or a JSON error while
        // the body is built.
        Utils.showCustomProgressDialog(this, false)
        llInvalidReferral?.visibility = View.GONE
        try {
            val jsonObject = JSONObject()
            jsonObject.put("provider_id", preferenceHelperDriver?.providerId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            jsonObject.put("referral_code", etReferralCode?.text.toString().trim())
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .applyReferralCode(ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                        Utils.hideCustomProgressDialog()
                        // The transport check and the body's own flag must both agree; a
                        // successful call whose body says no, or has no body, counts as refused.
                        if (parseContent?.isSuccessful(response, false) == true && response.body()?.isSuccess == true) {
                            // Stores 1 as the applied flag before the screen is left.
                            preferenceHelperDriver?.putIsApplyReferral(1)
                            moveWithUserSpecificPreference(false)
                        } else {
                            llInvalidReferral?.visibility = View.VISIBLE
                        }
                    }

                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable(TAG, t)
                        // A network failure only toasts the throwable's message; the invalid-code
                        // line stays hidden because the code was never judged.
                        Utils.showToast(t.message, this@ReferralApplyActivityDriver)
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException(TAG, e)
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}

    override fun goWithBackArrow() {}
}
