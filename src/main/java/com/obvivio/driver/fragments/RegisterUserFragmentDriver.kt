/*
 * Collects the driver's personal details, checks them in screen order and starts phone
 * verification. Picking a country, from the list the activity's parseContent supplies, sets the
 * phone length limits and the city list; the city then comes either from that list or as typed
 * text. A Google sign-in fills the e-mail and names and removes the password requirement. Register
 * validates, asks whether the code goes by WhatsApp or SMS, builds a DataDriverRegister and has
 * OtpVerifyFragmentDriver.requestOtp send it. Only a confirmed send hands the data to the activity
 * and opens the OTP step.
 */
package com.obvivio.driver.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import com.obvivio.driver.R
import com.obvivio.driver.RegisterDriverActivityDriver
import com.obvivio.driver.WebViewActivityDriver
import com.obvivio.driver.adapter.CityAdapter
import com.obvivio.driver.components.CustomDialogVerifyMethod
import com.obvivio.driver.databinding.DialogCountryCodeDriverBinding
import com.obvivio.driver.databinding.FragmentRegisterStepUserDriverBinding
import com.obvivio.driver.models.datamodels.City
import com.obvivio.driver.models.datamodels.Country
import com.obvivio.driver.models.datamodels.DataDriverRegister
import com.obvivio.driver.utils.GoogleClientHelper
import com.obvivio.driver.utils.Utils
import java.util.Calendar

/**
 * Second step of the driver's registration: the provider's name, ID number, e-mail, password,
 * country, city, phone, address and birth date, with the terms accepted. Register asks how the
 * code is to be sent, requests it, and opens the OTP step.
 */
class RegisterUserFragmentDriver : Fragment() {

    private var bind: FragmentRegisterStepUserDriverBinding? = null
    var registerActivity: RegisterDriverActivityDriver? = null
    /**
     * These view references are public and are cleared in onDestroyView together with bind, so
     * they are null whenever the view is gone.
     */
    var tvCountryCode: TextView? = null
    var tvRegisterCountryName: EditText? = null
    var tvPhoneInvalid: TextView? = null
    var country: Country? = null
    /**
     * The maximum and minimum phone digits for the chosen country; both stay 0 until a country is
     * chosen.
     */
    var phoneNumberLength = 0
    var phoneNumberMinLength = 0
    private var countryList: ArrayList<Country> = ArrayList()
    private var cityList: ArrayList<City> = ArrayList()
    /**
     * Set only when the city is picked from the list; a typed city leaves this null and exists
     * only in the city field.
     */
    private var city: City? = null
    /**
     * Non-null after a Google sign-in, which makes both validation and userData skip the password.
     */
    private var socialUniqueId: String? = null
    private var customDialogVerifyMethod: CustomDialogVerifyMethod? = null
    private var googleApiClient: GoogleApiClient? = null

    /**
     * Registered while the fragment is being constructed, which meets the Activity Result API's
     * rule that launchers be registered before the fragment is created. A result without data
     * returns silently; a result with data that fails shows a toast.
     */
    private val googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        val signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        val account = signInResult?.signInAccount
        if (signInResult?.isSuccess == true && account != null) {
            socialUniqueId = account.id
            bind?.etRegisterEmailId?.setText(account.email)
            bind?.etFirstName?.setText(account.givenName)
            bind?.etLastName?.setText(account.familyName)
            // A social account signs in without a password.
            bind?.llPassword?.visibility = View.GONE
        } else {
            Utils.showToast(getString(R.string.message_can_not_sign_in_google), context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        registerActivity = activity as RegisterDriverActivityDriver?
        val binding = FragmentRegisterStepUserDriverBinding.inflate(inflater, container, false)
        bind = binding
        tvCountryCode = binding.tvCountryCode
        tvRegisterCountryName = binding.tvRegisterCountryName
        tvPhoneInvalid = binding.tvPhoneInvalid
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bind ?: return
        // With no countries, none is preselected and country stays null, which isValidate then
        // reports.
        countryList = registerActivity?.parseContent?.rawCountryCodeList ?: ArrayList()
        countryList.firstOrNull()?.let { selectCountry(it) }

        val openCountryDialog = View.OnClickListener {
            registerActivity?.let { OpenCountryCodeRegisterDialog(this, it, countryList).show() }
        }
        binding.tvCountryCode.setOnClickListener(openCountryDialog)
        binding.tvRegisterCountryName.setOnClickListener(openCountryDialog)
        binding.llCountry.setOnClickListener(openCountryDialog)
        // With an empty city list the field is typed into directly; see
        // getCityListSelectedCountry.
        binding.tvRegisterCityName.setOnClickListener { if (cityList.isNotEmpty()) openCityDialog() }
        binding.etRegisterDateBirth.setOnClickListener { openBirthDateDialog() }
        binding.tvTerms.setOnClickListener { openTerms() }
        binding.btnGoogleLogin.setOnClickListener { googleSignUp() }
        binding.btnRegister.setOnClickListener { if (isValidate()) openVerifyMethodDialog() }
    }

    override fun onDestroyView() {
        bind = null
        tvCountryCode = null
        tvRegisterCountryName = null
        tvPhoneInvalid = null
        super.onDestroyView()
    }

    /**
     * The limits are stored before the filter is set, and the city list is replaced last so that a
     * city from the previous country never stays chosen. For a minimum of 9 and a maximum of 10,
     * the field accepts at most 10 characters and validation asks for 9 or 10.
     */
    private fun selectCountry(selected: Country) {
        country = selected
        phoneNumberLength = selected.phoneNumberLength
        phoneNumberMinLength = selected.phoneNumberMinLength
        setContactNoLength(phoneNumberLength)
        tvCountryCode?.text = selected.countryphonecode
        tvRegisterCountryName?.setText(selected.countryname)
        getCityListSelectedCountry(selected.cities)
    }

    fun setContactNoLength(length: Int) {
        // Assigning the array replaces any other filters the field had.
        bind?.etContactNumber?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    /**
     * With the country's cities the city is chosen from a list; a country without cities takes
     * the city as typed. A new country clears the chosen city.
     */
    fun getCityListSelectedCountry(cities: ArrayList<City>?) {
        cityList = cities ?: ArrayList()
        city = null
        bind?.tvRegisterCityName?.setText("")
        // Only a country without cities lets the field take focus on touch, so that the city can
        // be typed in.
        bind?.tvRegisterCityName?.isFocusableInTouchMode = cityList.isEmpty()
    }

    private fun openCityDialog() {
        val context = context ?: return
        val dialog = Dialog(context)
        // Reuses the country dialog's layout, with its title, list and search field, for cities.
        val dialogBinding = DialogCountryCodeDriverBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvDialogTitle.setText(R.string.text_select_city_driver)
        val cityAdapter = CityAdapter(cityList) { selected ->
            city = selected
            bind?.tvRegisterCityName?.setText(selected.cityname)
            dialog.dismiss()
        }
        dialogBinding.rvCountryCode.layoutManager = LinearLayoutManager(context)
        dialogBinding.rvCountryCode.adapter = cityAdapter
        dialogBinding.etCountrySearch.addTextChangedListener(CityNameTextWatcher(cityAdapter))
        // A city missing from the list is taken as typed in the search field.
        dialogBinding.btnAddCity.setOnClickListener {
            val typed = dialogBinding.etCountrySearch.text.toString().trim()
            // An empty search field leaves the dialog open.
            if (typed.isNotEmpty()) {
                // Cleared so that a typed name is never paired with a City chosen earlier from the
                // list.
                city = null
                bind?.tvRegisterCityName?.setText(typed)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun openBirthDateDialog() {
        val context = context ?: return
        val calendar = Calendar.getInstance()
        // The date eighteen years before today is both the picker's starting date and its maxDate,
        // so no birth date that makes the driver younger than eighteen can be chosen.
        calendar.add(Calendar.YEAR, -18)
        val dialog = DatePickerDialog(context, { _, year, month, dayOfMonth ->
            val date = Calendar.getInstance()
            // The picker's zero-based month matches Calendar's, so it is set unchanged.
            date.set(year, month, dayOfMonth)
            // Without the activity's date format, the picked date is dropped and the field stays
            // as it was.
            val dateFormat = registerActivity?.parseContent?.dateFormat ?: return@DatePickerDialog
            bind?.etRegisterDateBirth?.setText(dateFormat.format(date.time))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    private fun openTerms() {
        val url = registerActivity?.preferenceHelperDriver?.getTermsAndConditions()
        // Without a terms URL the click does nothing.
        if (url.isNullOrEmpty()) return
        val intent = Intent(context, WebViewActivityDriver::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", getString(R.string.text_terms_conditions))
        startActivity(intent)
    }

    private fun googleSignUp() {
        val activity = registerActivity ?: return
        // The Google client is built on first use and reused afterwards.
        val client = googleApiClient ?: GoogleClientHelper(activity).build().also { googleApiClient = it }
        googleSignInLauncher.launch(Auth.GoogleSignInApi.getSignInIntent(client))
    }

    /**
     * Checks the fields in screen order and reports the first one that is wrong on the field.
     */
    private fun isValidate(): Boolean {
        val binding = bind ?: return false
        // All three inline messages are hidden first, so a message from an earlier attempt does
        // not stay after its field is fixed.
        binding.tvEmailInvalid.visibility = View.GONE
        binding.tvPassInvalid.visibility = View.GONE
        binding.tvPhoneInvalid.visibility = View.GONE
        val phone = binding.etContactNumber.text.toString().trim()
        // The first failing branch wins: it focuses its field where it has one, shows any inline
        // message and yields the toast text; null means every check passed.
        val error: String? = when {
            TextUtils.isEmpty(binding.etFirstName.text.toString().trim()) -> {
                binding.etFirstName.requestFocus(); getString(R.string.msg_enter_name)
            }
            TextUtils.isEmpty(binding.etLastName.text.toString().trim()) -> {
                binding.etLastName.requestFocus(); getString(R.string.msg_enter_name)
            }
            TextUtils.isEmpty(binding.etIdNumber.text.toString().trim()) -> {
                binding.etIdNumber.requestFocus(); getString(R.string.msg_enter_dni)
            }
            !Utils.eMailValidation(binding.etRegisterEmailId.text.toString().trim()) -> {
                binding.tvEmailInvalid.visibility = View.VISIBLE
                binding.etRegisterEmailId.requestFocus(); getString(R.string.msg_enter_valid_email)
            }
            // The six-character minimum applies only when no Google account is linked.
            socialUniqueId == null && binding.etRegisterPassword.text.toString().trim().length < 6 -> {
                binding.tvPassInvalid.visibility = View.VISIBLE
                binding.etRegisterPassword.requestFocus(); getString(R.string.msg_enter_valid_password)
            }
            country == null -> getString(R.string.text_select_country_driver)
            TextUtils.isEmpty(binding.tvRegisterCityName.text.toString().trim()) -> getString(R.string.msg_enter_city_driver)
            // For a minimum of 9 and a maximum of 10, 8 digits fail while 9 or 10 pass; the
            // message giving both limits comes from the activity.
            phone.length < phoneNumberMinLength || phone.length > phoneNumberLength || phone.isEmpty() -> {
                binding.tvPhoneInvalid.visibility = View.VISIBLE
                binding.etContactNumber.requestFocus()
                registerActivity?.validPhoneNumberMessage(phoneNumberMinLength, phoneNumberLength)
            }
            TextUtils.isEmpty(binding.etAddress.text.toString().trim()) -> {
                binding.etAddress.requestFocus(); getString(R.string.msg_enter_address_driver)
            }
            TextUtils.isEmpty(binding.etRegisterDateBirth.text.toString().trim()) -> getString(R.string.msg_select_date)
            // The terms box is checked last, after every field.
            !binding.cbTerms.isChecked -> getString(R.string.msg_accept_terms_driver)
            else -> null
        }
        if (error != null) {
            Utils.showToast(error, registerActivity)
            return false
        }
        return true
    }

    private fun openVerifyMethodDialog() {
        // Ignores repeated taps while the method dialog is already open.
        if (customDialogVerifyMethod?.isShowing == true) return
        val activity = registerActivity ?: return
        customDialogVerifyMethod = object : CustomDialogVerifyMethod(activity) {
            override fun whatsapp() {
                dismiss()
                // The method string goes to the server as otp_method and is kept in the data for
                // resends.
                sendOtp("whatsapp")
            }

            override fun sms() {
                dismiss()
                sendOtp("sms")
            }
        }
        customDialogVerifyMethod?.show()
    }

    private fun userData(otpMethod: String): DataDriverRegister {
        // Needs the view to exist; this method is reached only from the method dialog, after
        // isValidate has passed on the same view.
        val binding = bind!!
        return DataDriverRegister().apply {
            firstName = binding.etFirstName.text.toString().trim()
            lastName = binding.etLastName.text.toString().trim()
            idNumber = binding.etIdNumber.text.toString().trim()
            email = binding.etRegisterEmailId.text.toString().trim()
            // A Google account registers with an empty password.
            password = if (socialUniqueId == null) binding.etRegisterPassword.text.toString().trim() else ""
            // The country name and phone code both come from the chosen Country, not from the text
            // fields.
            country = this@RegisterUserFragmentDriver.country?.countryname
            city = binding.tvRegisterCityName.text.toString().trim()
            countryPhoneCode = this@RegisterUserFragmentDriver.country?.countryphonecode
            phone = binding.etContactNumber.text.toString().trim()
            address = binding.etAddress.text.toString().trim()
            socialUniqueId = this@RegisterUserFragmentDriver.socialUniqueId
            birthDate = binding.etRegisterDateBirth.text.toString().trim()
            otpMethodLocal = otpMethod
        }
    }

    /**
     * Asks the server to send the code to the phone; the OTP step opens once it is sent.
     */
    private fun sendOtp(otpMethod: String) {
        val activity = registerActivity ?: return
        val data = userData(otpMethod)
        // This is the first send of the code; resending from the OTP step uses the same request.
        OtpVerifyFragmentDriver.requestOtp(activity, data) {
            // Runs only after the server confirms the send; the data is handed to the activity
            // before the OTP step is opened.
            activity.setDataUser(data, country, city)
            activity.goToOTP()
        }
    }
}
