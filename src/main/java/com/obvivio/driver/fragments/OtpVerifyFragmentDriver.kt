/*
 * Shows where the registration code was sent, completes the driver's registration with the typed
 * code, and limits resends with a countdown. The view is set up in onViewCreated from the
 * registration data the activity holds. A full code, whether typed or confirmed with the button,
 * goes to the activity's otpSuccessDoRegister. Resending calls the shared requestOtp in the
 * companion, which RegisterUserFragmentDriver also calls for the first send; on success it clears
 * the code and restarts the countdown. The timer and binding live only between onCreateView and
 * onDestroyView, so every callback reads bind afresh and stops if it is null.
 */
package com.obvivio.driver.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.SpannedString
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obvivio.driver.R
import com.obvivio.driver.RegisterDriverActivityDriver
import com.obvivio.driver.databinding.FragmentOtpCodeDriverBinding
import com.obvivio.driver.models.datamodels.DataDriverRegister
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
import java.util.concurrent.TimeUnit

/**
 * Last step of the driver's registration: the code sent to the phone. A complete code registers
 * the provider with it; the code can be sent again once the countdown ends.
 */
class OtpVerifyFragmentDriver : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that may run later read it again
     * rather than keeping their own reference.
     */
    private var bind: FragmentOtpCodeDriverBinding? = null
    private var registerActivity: RegisterDriverActivityDriver? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the host is a different activity; a detached fragment gives null
        // instead.
        registerActivity = activity as RegisterDriverActivityDriver?
        val binding = FragmentOtpCodeDriverBinding.inflate(inflater, container, false)
        bind = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bind ?: return
        val data = registerActivity?.dataDriverRegister
        // The resource text is turned into HTML markup first so its styling survives
        // String.format, which only fills placeholders in a plain string.
        val hint = Html.toHtml(SpannedString(resources.getText(R.string.msg_hint_otp_send_number)),
            Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
        binding.tvOtpHint.text = Utils.fromHtml(String.format(hint, data?.countryPhoneCode, data?.phone, 0))
        binding.otpView.requestFocus()
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Registers as soon as the last box is filled; the button below lets the user send
                // the same code again.
                if (s.length == binding.otpView.itemCount) register()
            }
        })
        binding.btnVerifyOtp.setOnClickListener { register() }
        binding.tvEditMobileNumber.setOnClickListener { registerActivity?.onBackPressed() }
        binding.tvResendCodeTime.setOnClickListener { resendOtp() }
        // The resend link starts disabled, so no second code can be requested during the first 15
        // seconds.
        startResendCountDown()
    }

    override fun onDestroyView() {
        // Cancelled before bind is cleared so that no later tick writes to a destroyed view.
        countDownTimer?.cancel()
        bind = null
        super.onDestroyView()
    }

    private fun register() {
        val binding = bind ?: return
        val code = binding.otpView.text.toString().trim()
        // trim keeps spaces from counting, so a code with blanks is reported as wrong rather than
        // sent.
        if (code.length != binding.otpView.itemCount) {
            binding.otpView.error = getString(R.string.msg_otp_wrong)
            return
        }
        registerActivity?.otpSuccessDoRegister(code)
    }

    private fun startResendCountDown() {
        val binding = bind ?: return
        // A disabled view ignores clicks, so resendOtp cannot run until onFinish enables the link
        // again.
        binding.tvResendCodeTime.isEnabled = false
        // Cancels any running timer so that a resend never leaves two countdowns writing to the
        // same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(RESEND_WAIT_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows the minutes and seconds left; for example, 14000 ms gives 0 minutes and 14
                // % 60 = 14 seconds.
                bind?.tvResendCodeTime?.text = getString(
                    R.string.msg_resend_otp_time,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
            }

            override fun onFinish() {
                bind?.tvResendCodeTime?.text = getString(R.string.msg_resend_code)
                bind?.tvResendCodeTime?.isEnabled = true
            }
        }.start()
    }

    private fun resendOtp() {
        val activity = registerActivity ?: return
        // Uses the data the activity kept from the user step; without that data nothing is sent.
        val data = activity.dataDriverRegister ?: return
        // Only a confirmed send clears the old code and restarts the wait.
        requestOtp(activity, data) {
            bind?.otpView?.setText("")
            startResendCountDown()
        }
    }

    companion object {
        private const val TAG = "OtpVerifyFragment"
        private const val RESEND_WAIT_MILLIS = 15000L

        /**
         * Asks the server to send the registration code to data's phone by data's method, as the
         * user step does first and this step again; onSent runs once it is sent.
         */
        fun requestOtp(activity: RegisterDriverActivityDriver, data: DataDriverRegister, onSent: () -> Unit) {
            // The progress dialog is hidden on every exit below: a response, a failure, or a JSON
            // error.
            Utils.showCustomProgressDialog(activity, false)
            try {
                val jsonObject = JSONObject()
                jsonObject.put("phone", data.phone)
                jsonObject.put("country_phone_code", data.countryPhoneCode)
                jsonObject.put("otp_method", data.otpMethodLocal)
                jsonObject.put("device_id", activity.preferenceHelperDriver?.deviceId)
                ApiClient.getClient(activity).create(ApiInterface::class.java)
                    .getOtp(ApiClient.makeJSONRequestBody(jsonObject))
                    .enqueue(object : Callback<VerificationResponse> {
                        override fun onResponse(call: Call<VerificationResponse>, response: Response<VerificationResponse>) {
                            Utils.hideCustomProgressDialog()
                            // onSent runs only when parseContent accepts the response and the body
                            // reports success; any other body shows an error toast, using 991 when
                            // the body carries no code.
                            if (activity.parseContent?.isSuccessful(response, false) == true) {
                                if (response.body()?.isSuccess == true) {
                                    onSent()
                                } else {
                                    Utils.showErrorToast(response.body()?.errorCode ?: 991, activity)
                                }
                            }
                        }

                        override fun onFailure(call: Call<VerificationResponse>, t: Throwable) {
                            Utils.hideCustomProgressDialog()
                            AppLog.handleThrowable(TAG, t)
                            // A network or parsing failure shows the throwable's message and
                            // leaves the caller's state unchanged.
                            Utils.showToast(t.message, activity)
                        }
                    })
            } catch (e: JSONException) {
                Utils.hideCustomProgressDialog()
                AppLog.handleException(TAG, e)
            }
        }
    }
}
