/*
 * Collects the details of a mobile payment (phone, bank, identity document, date, amount) and
 * sends them to a payment service for verification, returning the amount to the caller on success.
 * onCreate wires the views, starts the bank-list download and sets up the document-type list. The
 * user's picks land in selectedBankCode and dateSelected, which reportPayment later reads into the
 * request body. Submit runs a field check in onClick before reportPayment builds the JSON, shows a
 * progress dialog and enqueues the verification call. A successful verification opens a one-button
 * dialog whose confirm sets RESULT_OK with the amount and finishes, while failures map the server
 * code to one of three toasts.
 */
package com.obvivio.ui.view.activity

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.widget.doAfterTextChanged
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvivio.R
import com.obvivio.databinding.ActivityPagoMovilBinding
import com.obvivio.models.kotlin.Bank
import com.obvivio.models.responsemodels.ValidateRechargeResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.adapter.BankListAdapter
import com.obvivio.ui.view.components.dialog.EnableDialog
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import java.io.IOException
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Views register this activity as their click listener, so every tap on the bank, document-type,
 * date and submit views arrives in onClick.
 */
class PagoMovilActivity : BaseActivity() {

    /**
     * Payment date as yyyyMMdd digits, set only by the date picker's select button; it stays null
     * until a date is picked, and reportPayment sends it as an Int.
     */
    private var dateSelected: String? = null
    lateinit var bind: ActivityPagoMovilBinding
    private var datePickerDialog: DatePickerDialog? = null
    private var calendar: Calendar? = null
    private var customDialogEnable: EnableDialog? = null
    private var bankListAdapter: BankListAdapter? = null
    /**
     * Empty until the bank download succeeds, then replaced by the server's list; the bank text
     * listener resolves typed names against it.
     */
    private var bankList: ArrayList<Bank>? = null
    /**
     * Code of the chosen bank, sent as "bank" in the request; null whenever the field's text
     * matches no bank name exactly.
     */
    private var selectedBankCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPagoMovilBinding.inflate(layoutInflater)
        setContentView(bind.root)

        initToolBar()
        setTitleOnToolbar(getString(R.string.text_pago_movil))
        setToolbarBackgroundWithElevation(false, R.color.color_white, R.dimen.toolbar_elevation)
        bind.etDateOfPayment.setOnClickListener(this)
        bind.etBank.setOnClickListener(this)
        bind.tvDni.setOnClickListener(this)
        bind.btnSubmit.setOnClickListener(this)

        bankList = ArrayList()
        // The focus listener is attached from a posted runnable, so it only acts after the view's
        // first message-loop turn; the finishing checks keep the popup from opening on a window
        // that is going away.
        bind.etBank.post {
            bind.etBank.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !isFinishing && !isDestroyed) {
                    bind.etBank.showDropDown()
                }
            }
        }
        banks()
        dniList()
        // A threshold of 0 lets the dropdown show with an empty field; banks() raises it to 1 once
        // its adapter is installed.
        bind.etBank.threshold = 0
        bind.etBank.setOnItemClickListener { _, _, position, _ ->
            hideKeyboard()
            // The position is read from the adapter's current, possibly filtered, rows rather than
            // from bankList, so the code and the name come from the same row.
            selectedBankCode = (bind.etBank.adapter.getItem(position) as Bank).code
            // Passing false sets the name without refiltering. The text listener then sees a
            // matching code and name and keeps the code.
            bind.etBank.setText((bind.etBank.adapter.getItem(position) as Bank).name, false)
        }
        // A bank typed by its name, or edited after picking, takes the code of the bank by that name.
        bind.etBank.doAfterTextChanged { text ->
            if (bankList.orEmpty().none { it.code == selectedBankCode && it.name == text.toString() }) {
                // Exact, case-sensitive match, so a partial or differently cased name leaves the
                // code null.
                selectedBankCode = bankList?.firstOrNull { it.name == text.toString() }?.code
            }
        }

        calendar = Calendar.getInstance()
        if (intent.hasExtra("amount")) {
            // Decimal commas become dots, so "12,50" becomes "12.50", the same form reportPayment
            // sends.
            val amount = intent.getStringExtra("amount")?.replace(",".toRegex(), ".")
            bind.etAmount.setText(String.format("%s", amount))
            bind.etAmount.setTextIsSelectable(true)
        }
    }

    private fun dniList() {
        bind.tvDni.post {
            bind.tvDni.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !isFinishing && !isDestroyed) {
                    bind.tvDni.showDropDown()
                }
            }
        }

        // The chosen label itself becomes the prefix of the "dni" value built in reportPayment.
        val dniTypes = arrayOf("Venezolano", "Extranjero", "Pasaporte", "Jurídico", "Gobierno")
        val dniTypeAdapter = ArrayAdapter(
            this,
            R.layout.item_city_name, dniTypes
        )

        bind.tvDni.setAdapter(dniTypeAdapter)
        // Only "Pasaporte" starts with 'P', so a passport number may hold letters while every
        // other type limits the number field to digits.
        bind.tvDni.setOnItemClickListener { _, _, i, _ ->
            bind.etDni.inputType =
                if (dniTypes[i][0] == 'P') {
                    InputType.TYPE_CLASS_TEXT
                } else {
                    InputType.TYPE_CLASS_NUMBER
                }
        }
    }

    private fun banks() {
        // Built with the client variant that sends no JWT; the response body is read raw and
        // parsed by hand below.
        val apiInterface = ApiClient().changeApiBaseUrlWithoutJwt("http://203.0.113.10:8080/", this)
            .create(ApiInterface::class.java)

        val responseCall = apiInterface.banks

        responseCall.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    try {
                        // The body must be a top-level JSON array; anything else throws
                        // JSONException, which is only printed, leaving the empty list and the
                        // threshold-0 field without an adapter.
                        val banksArray = JSONArray(response.body()?.string())
                        val type: Type = object : TypeToken<List<Bank?>?>() {}.type
                        // The cast relies on Gson building an ArrayList when asked for a List
                        // type.
                        bankList = Gson().fromJson<List<Bank>>(banksArray.toString(), type) as ArrayList<Bank>

                        bankListAdapter = BankListAdapter(
                            this@PagoMovilActivity,
                            R.layout.item_city_name,
                            bankList
                        )
                        bind.etBank.setAdapter(bankListAdapter)
                        bind.etBank.threshold = 1
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure is only logged; the bank field then accepts free text and never
            // resolves a code.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppLog.throwable("PaymentActivity", t)
            }
        })
    }

    private fun openDatePickerDialog() {
        // The shared calendar is reset to the current time on every open, so the picker always
        // starts on today.
        calendar?.clear()
        val currentDate = Date()
        calendar?.time = currentDate
        val year = calendar?.get(Calendar.YEAR)
        val month = calendar?.get(Calendar.MONTH)
        val day = calendar?.get(Calendar.DAY_OF_MONTH)

        // Keeps a second picker from stacking on one that is already showing.
        if (datePickerDialog != null && datePickerDialog!!.isShowing) return
        // The date-set listener is empty because the positive button installed below replaces the
        // default one and does the work.
        datePickerDialog = DatePickerDialog(this,
            { _, _, _, _ -> }, year!!, month!!, day!!)

        datePickerDialog!!.setButton(
            DialogInterface.BUTTON_POSITIVE, this.resources
                .getString(R.string.text_select)
        ) { _, _ ->
            var dateMonthSelected =
                (datePickerDialog?.datePicker?.month!! + 1).toString()
            var dateDaySelected =
                datePickerDialog?.datePicker?.dayOfMonth.toString()
            if (dateMonthSelected.length == 1) {
                dateMonthSelected = "0$dateMonthSelected"
            }
            if (dateDaySelected.length == 1) {
                dateDaySelected = "0$dateDaySelected"
            }

            // Stored as year, month and day digits for the request, while the field shows
            // day-month-year joined by dashes.
            dateSelected =
                datePickerDialog?.datePicker?.year.toString() + dateMonthSelected + dateDaySelected

            bind.etDateOfPayment.setText(
                dateDaySelected + "-" +
                        dateMonthSelected + "-" + (datePickerDialog?.datePicker?.year.toString())
            )
        }

        val maxDateCalendar = Calendar.getInstance()
        maxDateCalendar.add(Calendar.DAY_OF_MONTH, 2)

        val minDateCalendar = Calendar.getInstance()
        // Midnight of today; this value becomes the picker's upper bound below.
        minDateCalendar[Calendar.HOUR_OF_DAY] = 0
        minDateCalendar[Calendar.MINUTE] = 0
        minDateCalendar[Calendar.SECOND] = 0

        val minDate = minDateCalendar.timeInMillis
        val maxDate = maxDateCalendar.timeInMillis
        // The payment date cannot be later than today
        datePickerDialog?.datePicker?.maxDate = minDate

        datePickerDialog?.show()
    }

    /**
     * Admin approval and decline go straight to the base class's shared handlers.
     */
    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    /**
     * Closes the soft keyboard after a bank is picked, using the bank field's window token.
     */
    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            bind.etBank.windowToken,
            0
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.etBank -> bind.etBank.showDropDown()
            R.id.tvDni -> bind.tvDni.showDropDown()
            R.id.etDateOfPayment -> openDatePickerDialog()
            // Submit checks phone, bank text, DNI number and date in that order. The first empty
            // one shows its toast, and nothing is sent.
            R.id.btnSubmit -> {
                when {
                    bind.etPhoneNumber.text.toString().isEmpty() -> {
                        Utils.showToast(getString(R.string.msg_enter_telephone), this)
                    }

                    // Only the text is checked, so a bank name that matched no bank still passes
                    // with selectedBankCode null.
                    bind.etBank.text.toString().isEmpty() -> {
                        Utils.showToast(getString(R.string.msg_select_bank), this)
                    }

                    bind.etDni.text.toString().isEmpty() -> {
                        Utils.showToast(getString(R.string.msg_select_dni), this)
                    }

                    bind.etDateOfPayment.text.toString().isEmpty() -> {
                        Utils.showToast(getString(R.string.msg_select_date), this)
                    }

                    else -> {
                        reportPayment()
                    }
                }
            }
        }
    }

    private fun reportPayment() {
        // The progress dialog is shown before the body is built and is hidden in both the response
        // and the failure callbacks.
        Utils.showCustomProgressDialog(this@PagoMovilActivity, false)
        val jObjParam = JSONObject()
        try {
            jObjParam.put("_id_rides", preferenceHelper?.userId)
            jObjParam.put("yummyService", "rides")
            jObjParam.put("bank", selectedBankCode)
            // The country prefix is added here, so the phone field holds only the local number.
            jObjParam.put("transactionPhone", "+58${bind.etPhoneNumber.text}")
            jObjParam.put("phone", "${preferenceHelper?.countryPhoneCode}${preferenceHelper?.contact}")
            jObjParam.put("amount", bind.etAmount.text.toString().replace(",".toRegex(), "."))
            // Sent as a number built from the yyyyMMdd digits kept by the date picker.
            jObjParam.put("date", dateSelected?.toInt())
            // Document-type label followed by the number with dots removed, so "1.234.567" under
            // "Venezolano" becomes "Venezolano1234567".
            jObjParam.put("dni", "${bind.tvDni.text}${bind.etDni.text.toString().replace("\\.".toRegex(), "")}")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val apiInterface = ApiClient().changeApiBaseUrl("https://payments.example/", this@PagoMovilActivity)
            .create(ApiInterface::class.java)

        val responseCall = apiInterface.mobilePayVerify(ApiClient.makeJSONRequestBody(jObjParam))
        responseCall.enqueue(object : Callback<ValidateRechargeResponse> {
            override fun onResponse(
                call: Call<ValidateRechargeResponse>,
                response: Response<ValidateRechargeResponse>
            ) {
                Utils.hideCustomProgressDialog()
                // A 2xx response with a body is split by its isSuccess flag. Any other response is
                // decoded from the error body in the else branch.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.isSuccess == true) {
                        // No second confirmation dialog is opened while one is already showing.
                        if (customDialogEnable != null && customDialogEnable!!.isShowing)
                            return
                        customDialogEnable = object : EnableDialog(
                            this@PagoMovilActivity,
                            getString(R.string.msg_payment_in_process),
                            "",
                            getString(R.string.text_accept1)
                        ) {
                            override fun doWithEnable() {
                                this.dismiss()
                                val data = Intent()
                                // The caller receives the amount as a Double under "amount", after
                                // the same comma-to-dot conversion used for the request.
                                data.putExtra(
                                    "amount",
                                    bind.etAmount.text.toString().replace(",".toRegex(), ".")
                                        .toDouble()
                                )
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }

                            override fun doWithDisable() {
                                this.dismiss()
                            }
                        }
                        customDialogEnable?.setVisibleNegativeButton(false)
                        customDialogEnable?.show()
                    } else {
                        // Server codes map to messages: "404" to error 01, "02" to error 02, and
                        // anything else, including a null code, to error 03.
                        if (response.body()?.code == "404") {
                            Utils.showToast(
                                getString(R.string.mobile_pay_error_code_01),
                                this@PagoMovilActivity
                            )
                        } else if (response.body()?.code == "02") {
                            Utils.showToast(
                                getString(R.string.mobile_pay_error_code_02),
                                this@PagoMovilActivity
                            )
                        } else {
                            Utils.showToast(
                                getString(R.string.mobile_pay_error_code_03),
                                this@PagoMovilActivity
                            )
                        }
                    }
                } else {
                    try {
                        // The error body is parsed as a JSON object and its "code" is mapped the
                        // same way, with a missing code falling to error 03. An unreadable or
                        // non-JSON body is only printed, and no toast appears.
                        response.errorBody()?.string()?.let { errorBody ->
                            JSONObject(errorBody).let { jsonObject ->
                                if (jsonObject.optString("code") == "404") {
                                    Utils.showToast(
                                        getString(R.string.mobile_pay_error_code_01),
                                        this@PagoMovilActivity
                                    )
                                } else if (jsonObject.optString("code") == "02") {
                                    Utils.showToast(
                                        getString(R.string.mobile_pay_error_code_02),
                                        this@PagoMovilActivity
                                    )
                                } else {
                                    Utils.showToast(
                                        getString(R.string.mobile_pay_error_code_03),
                                        this@PagoMovilActivity
                                    )
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            // A network failure only logs and closes the progress dialog; the user sees no
            // message.
            override fun onFailure(call: Call<ValidateRechargeResponse>, t: Throwable) {
                AppLog.throwable("PaymentActivity", t)
                Utils.hideCustomProgressDialog()
            }
        })
    }

    /**
     * Connectivity changes open or close the base class's no-connection sheet.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogInternet(false)
        } else {
            showNoConnectionBottomSheetDialog()
        }
    }

    /**
     * GPS changes likewise open or close the base class's GPS dialog.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            closedEnableDialogGps()
        } else {
            openGpsDialog()
        }
    }

    override fun isValidate(): Boolean {
        return false
    }
}
