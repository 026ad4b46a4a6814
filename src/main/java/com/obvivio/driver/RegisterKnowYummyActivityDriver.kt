/*
 * Collects the driver's answer to how they heard about the service, either one radio choice or
 * free text, and posts it with the driver's phone to the register-reason endpoint. The radio
 * listener and the text watcher share selectOptionKnow and otherDescription, and each clears the
 * other's input so only one answer is active. The send button stays disabled until a choice or
 * text exists. A response of 200 stores the reason locally and moves on to the referral screen;
 * any other outcome shows a failure toast.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.obvivio.driver.parse.ApiClient
import com.obvivio.driver.parse.ApiInterface
import com.obvivio.driver.utils.DranebexUtils
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.Utils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterKnowYummyActivityDriver : BaseAppCompatActivityDriver() {
    private var radioGroup: RadioGroup? = null
    private var editKnowYummyOther: EditText? = null
    private var btnSend: TextView? = null
    // 7 is the free-text "other" reason
    private var selectOptionKnow = 7
    /**
     * Holds the typed text only while it is non-empty and no radio is chosen; it is null
     * otherwise, so a radio choice is sent without a description.
     */
    private var otherDescription: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_know_yummy_driver)
        val rlSupport = findViewById<RelativeLayout>(R.id.rlSupport)
        radioGroup = findViewById(R.id.radioGroupKnowYummy)
        editKnowYummyOther = findViewById(R.id.editKnowYummyOther)
        btnSend = findViewById(R.id.btnSend)
        rlSupport.setOnClickListener {
            // Support is opened only when a preference helper is available; otherwise the click
            // does nothing.
            val helper = preferenceHelperDriver ?:return@setOnClickListener
            DranebexUtils.init(application, true,helper)
        }
        // clearCheck() also fires this listener with an id matching no button, so the null branch
        // turns the button off for the empty state.
        radioGroup?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val checkedRadioButton = group.findViewById<RadioButton>(checkedId)
            activateButton(true)
            otherDescription = null
            if (checkedRadioButton == null) {
                activateButton(false)
                return@OnCheckedChangeListener
            }
            // Clearing the text fires afterTextChanged with empty text, which sets
            // otherDescription to null.
            editKnowYummyOther?.setText("")
            when (checkedRadioButton.getId()) {
                R.id.rbKnowYummyInstagram -> selectOptionKnow = 1
                R.id.rbKnowYummyFacebook -> selectOptionKnow = 2
                R.id.rbKnowYummyGoogleAdds -> selectOptionKnow = 3
                R.id.rbKnowYummyThroughFriendFamily -> selectOptionKnow = 4
                // Radio and TV share code 5. An id not listed here keeps the previous code.
                R.id.rbKnowYummyRadio, R.id.rbKnowYummyTv -> selectOptionKnow = 5
            }
        })
        editKnowYummyOther?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    // clearCheck() must come before the assignments below, because it fires the
                    // radio listener, which nulls otherDescription and disables the button. For
                    // example, typing "a" runs that listener first, then sets 7 and "a" and
                    // re-enables the button.
                    radioGroup?.clearCheck()
                    selectOptionKnow = 7
                    otherDescription = s.toString()
                    activateButton(true)
                } else {
                    otherDescription = null
                }
            }
        })
        btnSend?.setOnClickListener {
            sendKnowYummy()
        }
        // The button starts disabled until either a radio is checked or text is typed.
        activateButton(false)
    }

    override fun onClick(v: View) {}
    override fun isValidate(): Boolean {
        return false
    }

    private fun activateButton(isActivate: Boolean) {
        // Relies on btnSend having been bound in onCreate.
        Utils.statusButton(btnSend!!, isActivate)
    }

    private fun sendKnowYummy() {
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            // org.json drops a key whose value is null, so a missing phone or description is left
            // out of the body.
            jsonObject.put("phone", preferenceHelperDriver?.getContact())
            jsonObject.put("register_reason", selectOptionKnow)
            jsonObject.put("register_reason_description", otherDescription)
            val apiService = ApiClient.getClient(this).create(ApiInterface::class.java)
            val call = apiService.registerKnowReason(ApiClient.makeJSONRequestBody(jsonObject))
            call.enqueue(object : Callback<ResponseBody> {


                public override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    Utils.hideCustomProgressDialog()
                    // Only exactly 200 counts as success; any other code, including other 2xx
                    // codes, shows the failure toast.
                    if (response.code() == 200) {
                        preferenceHelperDriver?.putRegisterReason(selectOptionKnow.toString())
                        endRegisterKnow()
                    } else {
                        Utils.showToast(getString(R.string.something_failed), this@RegisterKnowYummyActivityDriver)
                    }
                }


                public override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Utils.hideCustomProgressDialog()
                    Utils.showToast(getString(R.string.something_failed), this@RegisterKnowYummyActivityDriver)
                }
            })
        } catch (e: Exception) {
            // Reached if building the JSON or the request throws before the call is queued, so the
            // progress dialog must be hidden here.
            Utils.hideCustomProgressDialog()
            Utils.showToast(getString(R.string.something_failed), this)
        }
    }

    private fun endRegisterKnow() {
        startActivity(Intent(this, ReferralApplyActivityDriver::class.java))
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finishing removes this screen from the back stack once the reason is saved.
        finish()
    }

    public override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet()
        } else {
            // Shows the no-connection sheet while offline; reconnecting closes it.
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * These base-class callbacks need no handling on this screen.
     */
    override fun onAdminApproved() {}
    override fun onAdminDeclined() {}
    override fun goWithBackArrow() {}
    override fun onGpsConnectionChanged(isGpsOn: Boolean) {}
}
