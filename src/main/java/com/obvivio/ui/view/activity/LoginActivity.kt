/*
 * Takes a country and a phone number, checks the number against that country's length limits, and
 * asks the server whether the number is already registered. onCreate reads the country from the
 * launching intent, which sets the field's length filter and limits; the country dialog can later
 * replace it. The OTP button runs isValidate and then verifyUserToServer. A "102" reply opens the
 * password screen; any other successful reply opens a dialog for choosing a verification method,
 * which leads to OTP verification or to registration. The country and the number typed in the
 * field are read again each time the next screen is launched.
 */
package com.obvivio.ui.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.transition.TransitionInflater
import android.view.View
import android.view.Window
import com.obvivio.R
import com.obvivio.components.CustomDialogVerifyMethod
import com.obvivio.databinding.ActivityLoginBinding
import com.obvivio.models.datamodels.Country
import com.obvivio.models.responsemodels.VerificationResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.components.dialog.CountryDialog
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.DranebexUtils
import com.obvivio.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : BaseActivity() {
  private lateinit var bind: ActivityLoginBinding
  private  var country: Country? = null
  private var customDialogVerifyMethod: CustomDialogVerifyMethod? = null
  private var customCountryDialog: CountryDialog? = null
  private var phoneNumberLength = 0
  private var phoneNumberMinLength = 0
  override fun onCreate(savedInstanceState: Bundle?) {
    // Window.requestFeature must run before any content is set, or the platform throws, so this
    // comes ahead of super.onCreate and setContentView.
    setupWindowAnimations()
    super.onCreate(savedInstanceState)
    bind= ActivityLoginBinding.inflate(layoutInflater)
    setContentView(bind.root)
    loadExtraData()
    bind.tvCountryCode.setOnClickListener(this)
    bind.btnGetOtp.setOnClickListener(this)
    // With no "country" extra this stays null, so the code label is cleared and both length limits
    // stay 0.
    bind.tvCountryCode.text = country?.countryPhoneCode
    bind.tvWelcomeUserName.text = getString(R.string.text_get_moving_with) + " " + getString(R.string.app_name)
    bind.ivBack.setOnClickListener { goWithBackArrow() }

    bind.rlSupport.setOnClickListener {
      DranebexUtils.init(application, true, preferenceHelper!!)
    }

  }

  private fun loadExtraData() {
    if (intent.extras != null) {
      country = intent.extras?.getParcelable("country")
      if (country != null) {
        phoneNumberLength = country?.phoneNumberLength ?: 0
        phoneNumberMinLength = country?.phoneNumberMinLength ?: 0
        setContactNoLength(phoneNumberLength)
      }
    }
  }

  /**
   * Replaces every filter on the field with a single LengthFilter, so typing stops at the limit;
   * for example, a length of 10 caps input at 10 characters.
   */
  fun setContactNoLength(length: Int) {
    val fArray = arrayOfNulls<InputFilter>(1)
    fArray[0] = InputFilter.LengthFilter(length)
    bind.etContactNumber.filters = fArray
  }

  /**
   * message stays empty only when no branch matches, so the result is true only then; the first
   * failing check sets the field error and focus. The order matters: the leading-zero check reads
   * index 0 of the trimmed text, and that only works because the first branch has already rejected
   * blank input.
   */
  override fun isValidate(): Boolean {
    var message: String? = ""

    if (bind.etContactNumber.text.toString().trim().isNullOrEmpty()) {
      message = getString(R.string.msg_enter_number)
      bind.etContactNumber.error = message
      bind.etContactNumber.requestFocus()
    } else if (bind.etContactNumber.text.toString().length>phoneNumberLength || bind.etContactNumber.text.toString().length<phoneNumberMinLength) {
      message = validPhoneNumberMessage(phoneNumberMinLength,phoneNumberLength)
      bind.etContactNumber.requestFocus()
      bind.etContactNumber.error = message
    }else if (bind.tvCountryCode.text.toString().contains("58")&&bind.etContactNumber.text.toString().trim()[0]=='0') {
      message = getString(R.string.msg_number_valid_format)
      bind.etContactNumber.requestFocus()
      bind.etContactNumber.error = message
    }


    return message.isNullOrEmpty()
  }

  override fun goWithBackArrow() {
    hideKeyBoard()
    onBackPressed()
  }

  // open country code dialog method
  private fun openCountryCodeDialog() {
    // onSelect receives the list the dialog is currently showing, possibly filtered, so position
    // indexes filterList and not the full list from CurrentTrip.
    customCountryDialog = object :
      CountryDialog(this, CurrentTrip.getInstance().countryCodes) {
      override fun onSelect(position: Int, filterList: java.util.ArrayList<Country>) {
        country = filterList[position]
        bind.tvCountryCode.text = country?.countryPhoneCode
        // The limits and the filter are updated together, so the next isValidate uses the new
        // country's bounds.
        phoneNumberLength = country?.phoneNumberLength?:0
        phoneNumberMinLength = country?.phoneNumberMinLength?:0
        setContactNoLength(phoneNumberLength)
        customCountryDialog?.dismiss()
      }
    }
    customCountryDialog!!.show()
  }
// click listener
  override fun onClick(view: View) {
    when (view.id) {
      R.id.tvCountryCode -> openCountryCodeDialog()
      R.id.btnGetOtp      -> {
        hideKeyBoard()
        if (isValidate()) verifyUserToServer(country, bind.etContactNumber.text.toString().trim())
      }
    }
  }

  private fun verifyUserToServer(country: Country?, contactNumber: String) {
    Utils.showCustomProgressDialog(this, false)
    val mJsonObject = JSONObject()
    try {
      mJsonObject.put("phone", contactNumber)
      mJsonObject.put("country_phone_code", country?.countryPhoneCode)
      mJsonObject.put("device_id", preferenceHelper?.deviceId)
      // The check request always sends "none"; the method the user picks later is passed to the
      // next screen as an extra.
      mJsonObject.put(
        "otp_method",
          "none"
      )
      val call: Call<VerificationResponse> =
        ApiClient.getClient(this@LoginActivity).create(ApiInterface::class.java)
          .checkUserRegistered(ApiClient.makeJSONRequestBody(mJsonObject))
        // The request runs asynchronously. Every outcome hides the progress dialog: here at the
        // start of onResponse, in onFailure, and in the JSONException handler.
        call.enqueue(object : Callback<VerificationResponse> {
          override fun onResponse(call: Call<VerificationResponse>, response: Response<VerificationResponse>) {
            Utils.hideCustomProgressDialog()
            // When parseContent is null or reports failure, nothing further happens beyond hiding
            // the dialog.
            if (parseContent?.isSuccessful(response) == true) {
              if (response.body()?.isSuccess == true) {
                // A case-insensitive match on "102" sends the user to password entry. A null
                // message never equals "102", so it goes down the sign-up branch.
                if (response.body()?.message.equals("102", true)) {
                  callEventCleverTap("Entered_Phone_Number_Login")
                  val intent = Intent(this@LoginActivity, EnterPasswordActivity::class.java)
                  intent.putExtra("country", country)
                  // The number is read again from the field when the reply arrives, not taken from
                  // the contactNumber that was sent.
                  intent.putExtra("phone", bind.etContactNumber.text.toString().trim())
                  goToEnterPasswordActivity(intent)

                }else{
                  callEventCleverTap("Entered_Phone_Number_Sign_Up")
                  // "choosing otp method" leads through openMethod to OtpVerifyActivity; any other
                  // successful message leads through openMethodRegister to RegisterActivity.
                  if (response.body()?.message.equals("choosing otp method", true)) {
                    openMethod()
                  }else{
                    openMethodRegister()

                  }

                }
              }
              else
              {
                // Error code 902 shows an inline error view instead of a toast; a missing body
                // makes the toast use code 991.
                if(response.body()!=null && response.body()!!.errorCode == 902)
                {
                  bind.tvErrorMultiple.visibility = View.VISIBLE
                }
                else
                {
                  Utils.showErrorToast(
                    response.body()?.errorCode ?: 991,this@LoginActivity)
                }
              }
            }
          }

          // Called for network or conversion failures, where no response object exists.
          override fun onFailure(call: Call<VerificationResponse>, t: Throwable) {
            AppLog.throwable("LoginActivity", t)
            Utils.showToast(t.message, this@LoginActivity)
            Utils.hideCustomProgressDialog()
          }
        })
    } catch (e: JSONException) {
      // Hiding the dialog here keeps it from staying on screen when the request is never sent.
      AppLog.exception("LoginActivity", e)
      Utils.showToast(e.message, this)
      Utils.hideCustomProgressDialog()
    }
  }

  override fun onResume() {
    super.onResume()
    // Both listeners are registered again on every resume.
    setAdminApprovedListener(this)
    setConnectivityListener(this)
  }

  private fun goToEnterPasswordActivity(intent: Intent) {
// launchIntent
    startActivity(intent)
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
  }
  private fun goToRegisterActivity(intent: Intent) {
// launchIntent
    startActivity(intent)
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
  }

  // When Admin Approved
  override fun onAdminApproved() {
  }

  // When Admin Declined
  override fun onAdminDeclined() {
  }

  // When Gps changes
  override fun onGpsConnectionChanged(isConnected: Boolean) {

  }

  // when internet connection changes
  override fun onNetworkConnectionChanged(isConnected: Boolean) {
    // Closes the no-internet dialog when the connection returns and shows a bottom sheet when it
    // drops.
    if (isConnected) {
      closedEnableDialogInternet()
    } else {
      showNoConnectionBottomSheetDialog()
    }
  }

  private fun setupWindowAnimations() {
    window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
    val fade = TransitionInflater.from(this)
      .inflateTransition(R.transition.slide_and_changebounds)
    // The inflated transition is used only for shared elements entering this screen.
    window.sharedElementEnterTransition = fade
  }
  private fun goToOtpVerifyActivity(intent: Intent) {
    // launchIntent
    startActivity(intent)
    // The OTP screen fades in, while the password and registration screens slide in from the
    // right.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
  }
  private fun openMethod() {
    // Each choice starts the next screen and then dismisses this dialog.
    customDialogVerifyMethod = object : CustomDialogVerifyMethod(this) {
      override fun whatsapp() {
        selectMethod("whatsapp")
        customDialogVerifyMethod?.dismiss()
      }

      override fun sms() {
        selectMethod("sms")
        customDialogVerifyMethod?.dismiss()
      }
    }
    // The reply can arrive after the activity is finishing or destroyed, and showing a dialog then
    // would fail. openMethodRegister makes the same check.
    if (!isFinishing && !isDestroyed)
      customDialogVerifyMethod?.show()
  }
  private fun openMethodRegister() {
    customDialogVerifyMethod = object : CustomDialogVerifyMethod(this) {
      override fun whatsapp() {
        selectMethodRegister("whatsapp")
        customDialogVerifyMethod?.dismiss()
      }

      override fun sms() {
        selectMethodRegister("sms")
        customDialogVerifyMethod?.dismiss()
      }
    }
    if (!isFinishing && !isDestroyed)
      customDialogVerifyMethod?.show()
  }
  /**
   * Opens OTP verification with is_verified false and isOpenForResult false.
   */
  fun selectMethod(method: String) {
    val intent = Intent(this, OtpVerifyActivity::class.java)
    intent.putExtra("country", country)
    intent.putExtra("phone", bind.etContactNumber.text.toString().trim())
    intent.putExtra("isOpenForResult", false)
    intent.putExtra("otp_method", method)
    intent.putExtra("is_verified", false)
    goToOtpVerifyActivity(intent)
  }
  /**
   * Unlike selectMethod, this sends is_verified true and login_by "manual" to RegisterActivity.
   */
  fun selectMethodRegister(method: String) {
    val intent = Intent(this, RegisterActivity::class.java)
    intent.putExtra("country", country)
    intent.putExtra("phone", bind.etContactNumber.text.toString().trim())
    intent.putExtra("is_verified", true)
    intent.putExtra("login_by", "manual")
    intent.putExtra("otp_method", method)
    goToRegisterActivity(intent)
  }
  private fun callEventCleverTap(eventName: String) {
    // Logs the named event with the CurrentTrip singleton; the remaining arguments are passed as
    // null or false.
    CleverTapUtils.eventAction(
        this,
        eventName,
        CurrentTrip.getInstance(),
        null,
        null,
        null,
        null,
        false,
        false)
  }
}
