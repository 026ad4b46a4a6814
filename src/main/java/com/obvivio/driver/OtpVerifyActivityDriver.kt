/*
 * Verifies a one-time code for a phone number, either locally against a code passed in the
 * launching intent or by sending the entered code to the server. Launch extras supply the number,
 * the expected SMS code, the method and the flow that opened the screen. The PinView's text
 * watcher starts verification once the entry is complete, and the verify button does the same on
 * demand. A 15-second countdown keeps the resend link disabled, and a successful resend reply
 * replaces the expected code and restarts the countdown. On a match, the flags decide whether the
 * screen returns a result, opens the new-password screen or calls goRegisterActivity.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.obvivio.driver.components.PinView
import com.obvivio.driver.interfaces.OTPListener
import com.obvivio.driver.models.datamodels.Country
import com.obvivio.driver.models.responsemodels.VerificationResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.DranebexUtils
import com.obvivio.driver.utils.Utils

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpVerifyActivityDriver : BaseAppCompatActivityDriver(),
    OTPListener {
    private var country: Country? = null
    private var countryCode: String? = null
    private var contactNumber: String? = null
    private var email: String? = null
    private var otpView: PinView? = null
    /**
     * Expected code held on the device; while it is null, every check goes to the server through
     * getOtp instead.
     */
    private var otpForSMS: String? = null
    /**
     * Last full text typed while no local code is held; getOtp sends it as the "code" field.
     */
    private var otpForWhatsapp: String? = null
    private var tvEditMobileNumber: TextView? = null
    private var tvResendCodeTime: TextView? = null
    private var tvOtpHint: TextView? = null
    /**
     * Checked in this order by checkForOtpVerification: isOpenForResult first, then
     * isFromForgetPassword, then isFromChangePhone.
     */
    private var isOpenForResult = false
    private var isFromForgetPassword = false
    private var isFromChangePhone = false
    /**
     * The "none" default holds only when the intent has no extras; otherwise loadExtrasData
     * overwrites it, with null if "otp_method" is absent.
     */
    private var method: String? = "none"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp_verify_driver)
        // Must run before the hint below is formatted, because the hint reads countryCode and
        // contactNumber.
        loadExtrasData()
        val rlSupport = findViewById<RelativeLayout>(R.id.rlSupport)
        val ivBack = findViewById<ImageView>(R.id.ivBack)
        otpView = findViewById(R.id.otp_view)
        tvOtpHint = findViewById(R.id.tvOtpHint)
        tvEditMobileNumber = findViewById(R.id.tvEditMobileNumber)
        tvResendCodeTime = findViewById(R.id.tvResendCodeTime)
        otpView?.requestFocus()
        findViewById<View>(R.id.btnVerifyOtp).setOnClickListener(this)
        tvEditMobileNumber?.setOnClickListener(this)
        tvResendCodeTime?.setOnClickListener(this)
        ivBack.setOnClickListener { goWithBackArrow() }
        rlSupport.setOnClickListener { DranebexUtils.init(application, false, preferenceHelperDriver!!) }

        if (tvOtpHint != null) {
            val hintSpannedMsg = SpannedString(resources.getText(R.string.msg_hint_otp_send_number))
            val hintHtml = Html.toHtml(hintSpannedMsg, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
            // The resource is turned into HTML before formatting so its styling survives; its
            // placeholders are filled in order with countryCode, contactNumber and 0.
            val finalBuilderText = String.format(hintHtml, countryCode, contactNumber, 0)
            tvOtpHint?.text = Html.fromHtml(finalBuilderText)
        }
        // Resend stays disabled until the countdown's onFinish enables it.
        tvResendCodeTime?.isEnabled = false
        otpView?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLog.Log(getTAG(), "" + count)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (otpForSMS != null) {
                    // Fires only when the entry length equals the expected code's length, e.g. a
                    // 4-character otpForSMS is checked on the fourth character, and shorter
                    // entries wait.
                    if (otpForSMS != null && s.length == otpForSMS!!.length) {
                        checkForOtpVerification()
                    }
                } else {
                    // Without a local SMS code, a complete entry is sent to the server for verification
                    otpForWhatsapp = s.toString()
                    // The server call fires only when the length reaches otpView.itemCount and the
                    // method is "whatsapp" or "sms"; for other methods the text is only stored.
                    if (otpView != null && s.toString().length == otpView!!.itemCount) {
                        if (method == "whatsapp" || method == "sms") {
                            getOtp(
                                countryCode,
                                contactNumber,
                                method,
                                otpForWhatsapp,
                                false
                            )
                        }
                    }
                }
            }
        })
        // Counts down 15000 ms in 1000 ms ticks. onTick shows the remainder as minutes and
        // seconds, e.g. 14000 ms gives 0 minutes (0 minus 0 hours in minutes) and 14 seconds (14
        // minus 0 minutes in seconds).
        object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (tvResendCodeTime != null) {
                    tvResendCodeTime?.text = getString(
                        R.string.msg_resend_otp_time,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                        ),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        )
                    )
                }
            }

            // When time runs out, the resend link turns blue and becomes clickable, and the hint
            // switches to the second message with the same number.
            override fun onFinish() {
                if (tvResendCodeTime != null) {
                    tvResendCodeTime?.setTextColor(resources.getColor(R.color.blue_light))
                    tvResendCodeTime?.text = getString(R.string.msg_resend_code)
                    tvResendCodeTime?.isEnabled = true
                }
                if (tvOtpHint != null) {
                    val hintSpannedMsg = SpannedString(resources.getText(R.string.msg_hint_otp_send_number_2))
                    val hintHtml = Html.toHtml(hintSpannedMsg, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                    val finalBuilderText = String.format(hintHtml, countryCode, contactNumber, 0)
                    tvOtpHint?.text = Html.fromHtml(finalBuilderText)
                }
            }
        }.start()
        hideKeyBord()
    }

    /**
     * Keys that are missing leave the strings null and the flags false. countryCode comes from the
     * parcelled Country, not from a separate extra.
     */
    private fun loadExtrasData() {
        if (intent.extras != null) {
            country = intent.extras?.getParcelable("country")
            countryCode = country?.countryphonecode
            contactNumber = intent.extras?.getString("phone")
            otpForSMS = intent.extras?.getString("otpForSMS")
            isOpenForResult = intent.extras?.getBoolean("isOpenForResult") ?: false
            isFromForgetPassword = intent.extras?.getBoolean("isFromForgetPassword") ?: false
            // The key is read exactly as "isFromChangephone", so the launching intent must use
            // that spelling.
            isFromChangePhone= intent.extras?.getBoolean("isFromChangephone") ?: false
            email = intent.extras?.getString("email", "")
            method = intent.extras?.getString("otp_method")
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are registered again on every resume, so approval and connectivity callbacks
        // reach this screen whenever it is in front.
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun onAdminApproved() {
    }

    override fun onAdminDeclined() {
    }

    override fun goWithBackArrow() {
        hideKeyBord()
        onBackPressed()
    }

    /**
     * For "whatsapp", the button submits the stored otpForWhatsapp to the server; every other
     * method compares the entry with otpForSMS on the device.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnVerifyOtp -> if (method == "whatsapp") {
                getOtp(
                    countryCode,
                    contactNumber,
                    method,
                    otpForWhatsapp,
                    false
                )
            } else checkForOtpVerification()
            // isResend set to true makes a reply that is not verified go to verifiedUser instead
            // of showing an error toast.
            R.id.tvResendCodeTime -> getOtp(countryCode, contactNumber, method, otpForWhatsapp, true)
            R.id.tvEditMobileNumber -> {
                goWithBackArrow()
            }
        }
    }

    /**
     * Posts the number, country code, method and device id as a JSON body. The progress dialog
     * shown here is hidden on every reply except a verified one, where navigation follows instead.
     */
    private fun getOtp(
        countryCode: String?,
        contactNumber: String?,
        otpMethod: String?,
        code: String?, isResend: Boolean
    ) {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("phone", contactNumber)
            jsonObject.put("country_phone_code", countryCode)
            jsonObject.put("otp_method", otpMethod)
            jsonObject.put("device_id", preferenceHelperDriver?.deviceId)
            // A code is sent only for "whatsapp" and "sms"; other methods send only the number and
            // device details.
            if (otpMethod == "whatsapp" || otpMethod == "sms") {
                jsonObject.put("code", code)
            }
            val apiInterface = ApiClient.getClient(this).create(
                ApiInterface::class.java
            )
            val call = apiInterface.getOtp(ApiClient.makeJSONRequestBody(jsonObject))
            call.enqueue(object : Callback<VerificationResponse?> {
                override fun onResponse(call: Call<VerificationResponse?>,response: Response<VerificationResponse?>) {
                    if (parseContent?.isSuccessful(response,false) == true) {
                        // The server accepted the code. The submitted code is passed on to the
                        // new-password screen so that step can use it.
                        if (response.body()?.isVerify == true) {
                            if (isFromForgetPassword) {
                                goToUpdatePasswordActivity(code)
                            } else {
                                goRegisterActivity()
                            }
                        } else {
                            Utils.hideCustomProgressDialog()
                            if (!isResend) {
                                // For "whatsapp" or "sms", an isSuccess of false is shown as an
                                // expired code and ends here; any other rejection gets the generic
                                // OTP error.
                                if ((otpMethod == "whatsapp" || otpMethod == "sms") && response.body()?.isSuccess == false) {
                                    Utils.showToast(getString(R.string.msg_otp_expired), this@OtpVerifyActivityDriver)
                                    return
                                }
                                Utils.showToast(
                                    getString(R.string.msg_otp_error),
                                    this@OtpVerifyActivityDriver
                                )
                            } else {
                                verifiedUser(response.body())
                            }
                        }
                    } else {
                        // A response that parseContent does not report as successful is also
                        // reported as an expired code.
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(getString(R.string.msg_otp_expired), this@OtpVerifyActivityDriver)
                    }
                }

                override fun onFailure(call: Call<VerificationResponse?>, t: Throwable) {
                    AppLog.handleThrowable("OtpVerifyActivityDriver", t)
                    Utils.hideCustomProgressDialog()
                    Utils.showToast(t.message, this@OtpVerifyActivityDriver)
                }
            })
        } catch (e: JSONException) {
            AppLog.handleException("OtpVerifyActivityDriver", e)
            Utils.showToast(e.message, this)
        }
    }

    /**
     * After a resend, a successful reply replaces otpForSMS, so a null value moves checking to the
     * server. It then clears the entry and restarts the 15-second countdown. A failed reply shows
     * the error for errorCode, or 0 if the body is null.
     */
    private fun verifiedUser(response: VerificationResponse?) {
        if (response != null && response.isSuccess) {
            otpForSMS = response.otpForSMS
            // Clearing the text fires the watcher with an empty entry, which matches no non-empty
            // expected length, so no check is started.
            otpView?.setText("")
            tvResendCodeTime?.isEnabled = false
            object : CountDownTimer(15000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (tvResendCodeTime != null) {
                        // The link is gray while the resend countdown runs; onFinish sets it back
                        // to blue.
                        tvResendCodeTime?.setTextColor(resources.getColor(R.color.color_ride_gray_regular,null))
                        tvResendCodeTime?.text = getString(
                            R.string.msg_resend_otp_time,
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                            ),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )
                        )
                    }
                }

                override fun onFinish() {
                    if (tvResendCodeTime != null) {
                        tvResendCodeTime?.setTextColor(resources.getColor(R.color.blue_light))
                        tvResendCodeTime?.text = getString(R.string.msg_resend_code)
                        tvResendCodeTime?.isEnabled = true
                    }
                    if (tvOtpHint != null) {
                        val hintSpannedMsg = SpannedString(resources.getText(R.string.msg_hint_otp_send_number_2))
                        val hintHtml = Html.toHtml(hintSpannedMsg, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                        val finalBuilderText = String.format(hintHtml, countryCode, contactNumber, 0)
                        tvOtpHint?.text = Utils.fromHtml(finalBuilderText)
                    }
                }
            }.start()
        } else {
            Utils.showErrorToast(response?.errorCode ?: 0, this@OtpVerifyActivityDriver)
        }
    }



    /**
     * Strips leading and trailing characters at or below a space, then compares exactly with
     * otpForSMS. When otpForSMS is null, nothing matches, because the text is always a non-null
     * string.
     */
    private fun checkForOtpVerification() {
        if (otpView?.text != null && otpView?.text.toString()
            .trim { it <= ' ' } == otpForSMS
        ) {
            if (isOpenForResult) {
                setResult(RESULT_OK)
                finish()
            } else {
                if  (isFromForgetPassword) {
                    goToUpdatePasswordActivity(otpView?.text.toString().trim { it <= ' ' })
                } else {
                    if (isFromChangePhone){
                        hideKeyBord()
                        // Returns result code 1, which differs from the RESULT_OK used for
                        // isOpenForResult, so the caller can tell the change-phone path apart.
                        setResult(1)
                        finish()
                    }
                    else{
                        goRegisterActivity()
                    }
                }
            }
        } else {
            // On a mismatch, the error is shown on the PinView and it stays enabled so the user
            // can retype.
            otpView?.setError( getString(R.string.msg_otp_wrong))
            otpView?.isEnabled = true
        }
    }

    private fun goRegisterActivity() {

    }

    /**
     * Passes the phone, country code and verified code as extras. This screen is not finished, so
     * Back returns to it.
     */
    private fun goToUpdatePasswordActivity(code: String?) {
        val intent = Intent(this, NewPasswordActivityDriver::class.java)
        intent.putExtra("phone", contactNumber)
        intent.putExtra("country_phone_code", countryCode)
        intent.putExtra("code", code)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun goToRegisterActivity(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Shows the no-connection sheet while offline and closes it when the connection returns.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
    }

    /**
     * Setting the text fires the watcher, so a full-length code received this way is verified
     * without a tap.
     */
    override fun otpReceived(otp: String) {
        otpView?.setText(otp)
    }

}
