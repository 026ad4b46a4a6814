/*
 * Shows and edits the bank account the driver is paid into. onCreate builds the toolbar and
 * immediately calls getBankDetail, whose reply fills the form through showBankDetail; the date of
 * birth is chosen with a picker rather than typed. The save button runs isValidate and then
 * saveBankDetail, which sends every field with the session's provider id and token to
 * addBankDetail and closes the screen on success. Both requests show a blocking progress dialog
 * and hide it in every callback and in their JSONException handlers.
 */
package com.obvivio.driver

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.obvivio.driver.databinding.ActivityBankDetailDriverBinding
import com.obvivio.driver.models.datamodels.BankDetail
import com.obvivio.driver.models.responsemodels.BankDetailResponse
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
import java.util.Calendar

/**
 * The bank account that the driver is paid into: the account saved before is shown, and the
 * toolbar's button saves what the form holds once its required fields are given.
 */
class BankDetailActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityBankDetailDriverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankDetailDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_bank_detail))
        setToolbarRightSideButton(getString(R.string.text_save), this)
        // The date of birth is not typed, so tapping it goes through onClick to openDobPicker.
        binding.tvDob.setOnClickListener(this)
        getBankDetail()
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnToolBar -> if (isValidate()) saveBankDetail()
            R.id.tvDob -> openDobPicker()
        }
    }

    /** The holder's name, the account number and the routing number must be given. */
    override fun isValidate(): Boolean {
        // Checks stop at the first blank among holder name, account number and routing number, and
        // only that field is focused and named in the toast. All other fields may be left empty.
        val missing: Pair<EditText, Int>? = when {
            binding.etAccountHolderName.text.isNullOrBlank() -> binding.etAccountHolderName to R.string.msg_enter_account_holder_name
            binding.etAccountNumber.text.isNullOrBlank() -> binding.etAccountNumber to R.string.msg_enter_account_number
            binding.etRoutingNumber.text.isNullOrBlank() -> binding.etRoutingNumber to R.string.msg_enter_routing_number
            else -> null
        }
        missing?.let {
            it.first.requestFocus()
            Utils.showToast(getString(it.second), this)
        }
        return missing == null
    }

    private fun openDobPicker() {
        val calendar = Calendar.getInstance()
        // The picker opens at today minus 18 years, and that same date is its latest selectable
        // day, so no later birth date can be picked.
        calendar.add(Calendar.YEAR, -18)
        val dialog = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance()
            // The picker's month is zero-based like Calendar's, so the values go straight into
            // set. The result is shown in parseContent's dateFormat, and saveBankDetail later
            // sends that text unchanged.
            picked.set(year, month, dayOfMonth)
            binding.tvDob.text = parseContent!!.dateFormat.format(picked.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        // an account holder is of age
        dialog.datePicker.maxDate = calendar.timeInMillis
        dialog.show()
    }

    /**
     * Each call returns a new object holding the session's provider id and token, to which each
     * request adds its own fields.
     */
    private fun session(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("provider_id", preferenceHelperDriver?.providerId)
        jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
        return jsonObject
    }

    private fun getBankDetail() {
        Utils.showCustomProgressDialog(this, false)
        // A JSONException while building the request is caught below, so the progress dialog shown
        // above is still hidden.
        try {
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .getBankDetail(ApiClient.makeJSONRequestBody(session()))
                .enqueue(object : Callback<BankDetailResponse> {
                    override fun onResponse(call: Call<BankDetailResponse>, response: Response<BankDetailResponse>) {
                        Utils.hideCustomProgressDialog()
                        if (parseContent!!.isSuccessful(response, false)) {
                            // The form is filled whenever parseContent accepts the response and
                            // the body carries a bankDetail; otherwise nothing is shown.
                            response.body()?.bankDetail?.let { showBankDetail(it) }
                        }
                    }

                    override fun onFailure(call: Call<BankDetailResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable(TAG, t)
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException(TAG, e)
        }
    }

    private fun showBankDetail(bankDetail: BankDetail) {
        with(binding) {
            etAccountHolderName.setText(bankDetail.accountHolderName)
            etAccountHolderType.setText(bankDetail.accountHolderType)
            etAccountNumber.setText(bankDetail.accountNumber)
            etRoutingNumber.setText(bankDetail.routingNumber)
            etPersonalIdNumber.setText(bankDetail.personalIdNumber)
            etAddress.setText(bankDetail.address)
            etStateCode.setText(bankDetail.state)
            etPostalCode.setText(bankDetail.postalCode)
            // The date of birth is shown exactly as the server sends it.
            tvDob.text = bankDetail.dob
            // Any gender value other than exactly male or female leaves both radio buttons
            // unchecked.
            rbMale.isChecked = bankDetail.gender == "male"
            rbFemale.isChecked = bankDetail.gender == "female"
        }
    }

    private fun saveBankDetail() {
        Utils.showCustomProgressDialog(this, false)
        try {
            val jsonObject = session()
            with(binding) {
                jsonObject.put("account_holder_name", etAccountHolderName.text.toString().trim())
                jsonObject.put("account_holder_type", etAccountHolderType.text.toString().trim())
                jsonObject.put("account_number", etAccountNumber.text.toString().trim())
                jsonObject.put("routing_number", etRoutingNumber.text.toString().trim())
                jsonObject.put("personal_id_number", etPersonalIdNumber.text.toString().trim())
                jsonObject.put("address", etAddress.text.toString().trim())
                jsonObject.put("state", etStateCode.text.toString().trim())
                jsonObject.put("postal_code", etPostalCode.text.toString().trim())
                // Sent untrimmed, as displayed: either the server's text or the picker's
                // dateFormat output.
                jsonObject.put("dob", tvDob.text.toString())
                // An empty string is sent when neither button is checked.
                jsonObject.put("gender", if (rbMale.isChecked) "male" else if (rbFemale.isChecked) "female" else "")
            }
            // The same addBankDetail call is used whether or not an account was loaded before.
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .addBankDetail(ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : Callback<IsSuccessResponse> {
                    override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {
                        Utils.hideCustomProgressDialog()
                        if (parseContent!!.isSuccessful(response, false)) {
                            // On success a toast confirms and onBackPressed closes the screen. A
                            // failure flag shows the error for the body's code, or for 0 when
                            // there is no body.
                            if (response.body()?.isSuccess == true) {
                                Utils.showToast(getString(R.string.msg_bank_detail_saved), this@BankDetailActivityDriver)
                                onBackPressed()
                            } else {
                                Utils.showErrorToast(response.body()?.errorCode ?: 0, this@BankDetailActivityDriver)
                            }
                        }
                    }

                    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
                        Utils.hideCustomProgressDialog()
                        AppLog.handleThrowable(TAG, t)
                    }
                })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException(TAG, e)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet()
        else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogGps()
        else openGpsDialog()
    }

    override fun onAdminApproved() {
        goWithAdminApproved()
    }

    override fun onAdminDeclined() {
        goWithAdminDecline()
    }
}
