/*
 * Lets a driver start a password reset either by email or by phone number. onCreate reads the
 * country and phone number from the launching intent and caps the phone field at the country's
 * maximum length. It shows the email option only when the provider email-verification preference
 * is on. Pressing done runs isValidate, then either opens an email dialog that calls
 * forgotPassword, or opens a WhatsApp/SMS chooser whose choice calls getOtp. A successful OTP
 * request opens OtpVerifyActivityDriver with the country, number, channel and a forgot-password
 * flag; a successful email request shows the server message and calls goToMainActivity.
 */
package com.obvivio.driver

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obvivio.driver.components.CustomDialogVerifyAccount
import com.obvivio.driver.components.CustomDialogVerifyMethod
import com.obvivio.driver.models.datamodels.Country
import com.obvivio.driver.models.responsemodels.IsSuccessResponse
import com.obvivio.driver.models.responsemodels.VerificationResponse
import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPasswordActivityDriver : BaseAppCompatActivityDriver() {
    var country: Country? = null
    var etContactNumber: EditText? = null
    var contactNumber: String? = null
    /**
     * Maximum and minimum digit counts come from the country extra. Without one, both stay 0, so
     * the range check in isValidate rejects every non-empty number.
     */
    private var phoneNumberLength = 0
    private var phoneNumberMinLength = 0
    private var etUserEmail: EditText? = null
    private var rbEmail: RadioButton? = null
    private var rbContactNo: RadioButton? = null
    /**
     * Read once in onCreate. It decides whether the email option is offered at all and whether the
     * two radio buttons are linked.
     */
    private var isEmailVerify = false

    /**
     * Kept as a field so openMethod can refuse to build a second chooser while one is showing, and
     * so the chooser's callbacks can dismiss it.
     */
    var customDialogVerifyMethod: CustomDialogVerifyMethod? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_driver)
        initToolBar()
        toolbar?.setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_white,
                null
            )

        )

        toolbar?.elevation = 0f
        // Tints the back arrow black so it stays visible on the white toolbar set just above.
        toolbar?.navigationIcon?.setColorFilter(getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP)
        setTitleOnToolbar("")

        // A missing preference helper counts as false, which hides the email option.
        isEmailVerify = preferenceHelperDriver?.isProviderEmailVerification ?: false
        val isSMSVerify = preferenceHelperDriver?.isProviderSMSVerification

        etContactNumber = findViewById<EditText>(R.id.etContactNumber)
        rbContactNo = findViewById<RadioButton>(R.id.rbContactNo)
        val llPassword = findViewById<LinearLayout>(R.id.llPassword)
        val llEmail = findViewById<LinearLayout>(R.id.llEmail)
        rbEmail = findViewById<RadioButton>(R.id.rbEmail)
        etUserEmail = findViewById<EditText>(R.id.etUserEmail)
        val tvPhoneCountryCode = findViewById<TextView>(R.id.tvPhoneCountryCode)

        // Must run before the country code and phone text are filled in below, because those lines
        // read the fields this call sets.
        loadExtrasData()


        if (isEmailVerify) {
            llEmail.visibility = View.VISIBLE
            // These two listeners keep the buttons mutually exclusive: checking one unchecks the
            // other. There is no endless loop, because setting a button to the state it already
            // has fires no change event.
            rbEmail?.setOnCheckedChangeListener { _, isChecked ->
                rbContactNo?.isChecked = !isChecked
            }
            rbContactNo?.setOnCheckedChangeListener { _, isChecked ->
                rbEmail?.isChecked = !isChecked
            }
        } else {
            // With email verification off, the phone option is forced on, so isValidate always
            // takes the phone branch.
            rbContactNo?.isChecked = true
            rbEmail?.isChecked = false
            llEmail.visibility = View.GONE
            llPassword.visibility = View.VISIBLE
        }
        tvPhoneCountryCode.text = country?.countryphonecode
        etContactNumber?.setText(contactNumber)
        findViewById<View>(R.id.btn_done).setOnClickListener(this)
    }

    private fun loadExtrasData() {
        if (intent.extras != null) {
            country = intent.extras?.getParcelable("country")
            contactNumber = intent.extras?.getString("phone")
            if (country != null) {
                phoneNumberLength = country?.phoneNumberLength ?: 0
                phoneNumberMinLength = country?.phoneNumberMinLength ?: 0
                setContactNoLength(phoneNumberLength)
            }
        }
    }

    /**
     * Replaces every existing filter on the phone field with a single LengthFilter. With a length
     * of 10, for example, an 11th typed digit is dropped.
     */
    private fun setContactNoLength(length: Int) {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(length)
        etContactNumber?.filters = fArray
    }

    /**
     * Returns true only when the selected option's input passes its check; on failure it puts the
     * message on that field and focuses it. Example: with a minimum of 8 and a maximum of 10, the
     * input "1234567" (length 7) fails and gets the text from validPhoneNumberMessage(8, 10). The
     * empty check trims whitespace; the range check counts the raw text.
     */
    override fun isValidate(): Boolean {
        var error: String? = null
        if (rbEmail?.isChecked == true) {
            if (!Patterns.EMAIL_ADDRESS.matcher(etUserEmail!!.text.toString().trim()).matches()) {
                error = getString(R.string.msg_enter_valid_email)
                etUserEmail?.requestFocus()
                etUserEmail?.error = error
            }
        } else if (rbContactNo?.isChecked == true) {
            if (TextUtils.isEmpty(etContactNumber?.text.toString().trim())) {
                error = getString(R.string.msg_enter_number)
                etContactNumber?.error = error
                etContactNumber?.requestFocus()

            } else if (!(etContactNumber?.text.toString().length <= phoneNumberLength
                        && etContactNumber?.text.toString().length >= phoneNumberMinLength)
            ) {
                error = validPhoneNumberMessage(phoneNumberMinLength, phoneNumberLength)
                etContactNumber?.requestFocus()

                etContactNumber?.error = error
            }
            // The phone branch returns here. Only the email branch and the no-selection branch
            // fall through to the final null test.
            return TextUtils.isEmpty(error)
        } else {
            error = getString(R.string.msg_select_email_or_phone)
        }

        return error == null
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    /**
     * Only the done button is handled. The email path opens a dialog that asks for the address
     * again; etUserEmail is only validated here.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_done)
            if (isValidate()) {
                if (rbEmail?.isChecked == true) {
                    openForgotPasswordDialog()
                } else {
                    openMethod()
                }
            }
    }

    /**
     * Each chooser action sends the phone text as it is at tap time, then dismisses the chooser.
     */
    private fun openMethod() {
        if (customDialogVerifyMethod?.isShowing == true) return

        customDialogVerifyMethod = object : CustomDialogVerifyMethod(this) {
            override fun whatsapp() {
                getOtp(country, etContactNumber?.text.toString(), "whatsapp")
                customDialogVerifyMethod?.dismiss()
            }

            override fun sms() {
                getOtp(country, etContactNumber?.text.toString(), "sms")
                customDialogVerifyMethod?.dismiss()
            }
        }
        // Skips showing the chooser if the activity is finishing or destroyed. A dialog window
        // cannot be attached to an activity that is going away.
        if (!isFinishing && !isDestroyed)
            customDialogVerifyMethod?.show()
    }

    private fun selectMethod(otpMethod: String) {
        val goToOTPVerify = Intent(this, OtpVerifyActivityDriver::class.java)
        goToOTPVerify.putExtra("country", country)
        goToOTPVerify.putExtra("phone", contactNumber)

        goToOTPVerify.putExtra("isOpenForResult", false)
        goToOTPVerify.putExtra("otp_method", otpMethod)
        goToOTPVerify.putExtra("is_verified", false)
        goToOTPVerify.putExtra("isFromForgetPassword", true)
        goToOtpVerifyActivity(goToOTPVerify)
    }

    /**
     * Shows a blocking progress dialog, builds the JSON body and sends the request asynchronously.
     * Both callbacks hide the progress dialog before reporting.
     */
    fun getOtp(
        countryCode: Country?,
        phoneNumber: String,
        otpMethod: String
    ) {
        Utils.showCustomProgressDialog(this, false)

        val jsonObject = JSONObject()
        try {
            jsonObject.put("phone", phoneNumber)
            jsonObject.put("country_phone_code", countryCode?.countryphonecode)
            jsonObject.put("otp_method", otpMethod)
            jsonObject.put("device_id", preferenceHelperDriver?.deviceId)
            (ApiClient.getClient(this).create(ApiInterface::class.java)
                .getOtp(ApiClient.makeJSONRequestBody(jsonObject))).enqueue(object :
                Callback<VerificationResponse> {
                override fun onResponse(
                    call: Call<VerificationResponse>,
                    response: Response<VerificationResponse>
                ) {
                    Utils.hideCustomProgressDialog()
                    // If parseContent is null or reports failure, the HTTP status code is shown as
                    // an error toast.
                    if (parseContent?.isSuccessful(response, false) == true) {
                        if (response.body()?.isSuccess == true) {

                            // The OTP value returned by the server is passed along as the
                            // "otpForSMS" extra for the verify screen.
                            val otpForSMS = response.body()?.otpForSMS
                            val goToOTPVerify =
                                Intent(this@ForgotPasswordActivityDriver, OtpVerifyActivityDriver::class.java)
                            goToOTPVerify.putExtra("country", country)
                            // Passes the number that was actually sent to the server, not the one
                            // received in the extras.
                            goToOTPVerify.putExtra("phone", phoneNumber)
                            goToOTPVerify.putExtra("isOpenForResult", false)
                            goToOTPVerify.putExtra("otpForSMS", otpForSMS)
                            goToOTPVerify.putExtra("is_verified", false)
                            goToOTPVerify.putExtra("isFromForgetPassword", true)
                            goToOTPVerify.putExtra("otp_method", otpMethod)
                            goToOtpVerifyActivity(goToOTPVerify)
                        } else {
                            // A successful response that is not isSuccess is reported by its
                            // errorCode, or by 991 when none is present.
                            Utils.showErrorToast(
                                response.body()?.errorCode ?: 991,
                                this@ForgotPasswordActivityDriver
                            )
                        }
                    } else {
                        Utils.showErrorToast(response.code(), this@ForgotPasswordActivityDriver)
                    }
                }

                override fun onFailure(call: Call<VerificationResponse>, t: Throwable) {
                    AppLog.handleThrowable("ForgotPasswordActivityDriver", t)
                    Utils.hideCustomProgressDialog()
                    Utils.showToast(t.message, this@ForgotPasswordActivityDriver)
                }
            })
        } catch (e: JSONException) {
            // JSONObject.put throws only for a null name or a non-finite number. The error is
            // logged and its message is shown as a toast.
            AppLog.handleException("SignInActivity", e)
            Utils.showToast(e.message, this)
        }
    }

    /**
     * Registers this activity again on each resume, so the base class routes admin-approval and
     * connectivity callbacks here.
     */
    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }


    /**
     * Opens the target with a fade transition. This activity is not finished, so back returns to
     * it.
     */
    protected fun goToOtpVerifyActivity(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(
            R.anim.fade_in, R.anim.fade_out
        )
    }

    /**
     * An admin decline needs no action on this screen.
     */
    override fun onAdminDeclined() {

    }

    /**
     * GPS changes need no action on this screen.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {

    }


    /**
     * Posts the email with "type" set to 1. On success it shows the server's message and calls
     * goToMainActivity. A failed isSuccess is reported by errorCode, or by 991 when none is
     * present.
     */
    internal fun forgotPassword(userEmail: String) {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("email", userEmail)
            jsonObject.put("type", 1)
            (ApiClient.getClient(this).create(ApiInterface::class.java)
                .forgotPassword(ApiClient.makeJSONRequestBody(jsonObject)))
                .enqueue(object : Callback<IsSuccessResponse?> {
                    override fun onResponse(
                        call: Call<IsSuccessResponse?>,
                        response: Response<IsSuccessResponse?>
                    ) {
                        if (parseContent != null) {
                            if (parseContent?.isSuccessful(response, false) == true) {
                                // The progress dialog is hidden inside each branch, before the
                                // toast is shown.
                                if (response.body() != null && response.body()?.isSuccess == true) {
                                    Utils.hideCustomProgressDialog()
                                    Utils.showMessageToast(
                                        response.body()?.message,
                                        this@ForgotPasswordActivityDriver
                                    )
                                    goToMainActivity()
                                } else {
                                    Utils.hideCustomProgressDialog()
                                    Utils.showErrorToast(
                                        response.body()?.errorCode ?: 991,
                                        this@ForgotPasswordActivityDriver
                                    )
                                }
                            }
                        }
                    }

                    // Network or parsing failures are logged, the progress dialog is hidden, and
                    // the throwable's message is shown.
                    override fun onFailure(call: Call<IsSuccessResponse?>, t: Throwable) {
                        AppLog.handleThrowable("ForgotPasswordActivityDriver", t)
                        Utils.hideCustomProgressDialog()
                        Utils.showToast(t.message, this@ForgotPasswordActivityDriver)
                    }
                })
        } catch (e: JSONException) {
            AppLog.handleException("ForgotPasswordActivityDriver", e)
        }
    }

    /**
     * Builds the email dialog from string resources, with email-type input. It is not kept in a
     * field, so nothing stops a second copy on repeated taps.
     */
    private fun openForgotPasswordDialog() {
        val text = getString(R.string.text_forgot_password_driver)
        val doWithEnable = getString(R.string.text_send)
        val doWithDisable = getString(R.string.text_cancel)
        val hintText = getString(R.string.text_hint_enter_email)
        val isEmailType = true
        val dialogForgotPassword = object : CustomDialogVerifyAccount(
            this,
            text,
            doWithEnable,
            doWithDisable,
            hintText,
            isEmailType
        ) {
            // Validates the typed address with Utils.eMailValidation before sending. An invalid
            // address only shows a toast and leaves the dialog open.
            override fun doWithEnable(editText: EditText) {
                if (Utils.eMailValidation(editText.text.toString())) {
                    forgotPassword(editText.text.toString())
                } else {
                    Utils.showToast(
                        this@ForgotPasswordActivityDriver.getString(R.string.msg_enter_valid_email),
                        context
                    )
                }
            }

            override fun doWithDisable() {
                dismiss()
            }

            // Tapping the dialog text does nothing on this screen.
            override fun clickOnText() {
            }
        }
        dialogForgotPassword.show()
    }

    /**
     * Shows the no-connection bottom sheet when the network drops and closes it when the network
     * comes back.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * Admin approval needs no action on this screen.
     */
    override fun onAdminApproved() {

    }

}
