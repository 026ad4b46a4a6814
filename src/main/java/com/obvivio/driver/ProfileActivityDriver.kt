/*
 * Fills the profile form from the stored preferences and lets the driver change the editable
 * fields and, optionally, set a new password. A save is sent only after the current password is
 * entered in a verify dialog. The save button goes through isValidate, then the dialog, then
 * updateProfile, which sends every editable field to the server. When the reply is stored in the
 * preferences, the form is rebuilt from them rather than from the reply itself.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.bumptech.glide.Glide
import com.obvivio.driver.components.CustomDialogVerifyAccount
import com.obvivio.driver.components.ImageProfileDialog
import com.obvivio.driver.databinding.ActivityProfileDriverBinding
import com.obvivio.driver.models.responsemodels.ProviderDataResponse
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
 * The driver's profile as stored at sign-in: names, address, bio and ID number can be changed (and
 * the password, behind "change password"); e-mail and phone are shown only. Saving asks for the
 * current password first. The picture opens larger; delete account opens its screen.
 */
class ProfileActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivityProfileDriverBinding
    /**
     * Kept so a second save tap does not open another dialog while one is showing.
     */
    private var verifyDialog: CustomDialogVerifyAccount? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_profile))
        setToolbarRightSideButton(getString(R.string.text_save), this)
        binding.ivProfileImage.setOnClickListener(this)
        binding.btnChangePassword.setOnClickListener(this)
        binding.tvDeleteAccount.setOnClickListener(this)
        // The new password starts hidden; the change password button toggles it.
        binding.llNewPassword.visibility = View.GONE
        binding.etNewPassword.visibility = View.GONE
        // E-mail and phone are only displayed, and the save request carries neither of them.
        binding.etProfileEmail.isEnabled = false
        binding.etProfileContactNumber.isEnabled = false
        showProfile()
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    private fun showProfile() {
        // Without the preference helper the form stays empty.
        val preferences = preferenceHelperDriver ?: return
        with(binding) {
            etProfileFirstName.setText(preferences.getFirstName())
            etProfileLastName.setText(preferences.getLastName())
            etProfileEmail.setText(preferences.email)
            tvProfileCountryCode.text = preferences.getCountryPhoneCode()
            etProfileContactNumber.setText(preferences.getContact())
            etProfileAddress.setText(preferences.getAddress())
            etProfileBio.setText(preferences.getBio())
            etIdNumber.setText(preferences.idNo)
            etGender.setText(preferences.getGender())
            // Glide is not started on a finishing or destroyed activity, where it would throw.
            if (!isFinishing && !isDestroyed) {
                // Loads the stored value as it is, with no base URL added. The default icon shows
                // while loading and when the value is null.
                Glide.with(this@ProfileActivityDriver).load(preferences.getProfilePic())
                    .placeholder(R.drawable.ic_circle_user_driver).fallback(R.drawable.ic_circle_user_driver)
                    .into(ivProfileImage)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // btnToolBar is the toolbar's right-side save button set in onCreate.
            R.id.btnToolBar -> if (isValidate()) openVerifyAccountDialog()
            R.id.ivProfileImage -> ImageProfileDialog(this, preferenceHelperDriver?.getProfilePic()).show()
            R.id.btnChangePassword -> {
                // Toggles on the new password field's visibility. Hiding it also empties it, so a
                // hidden value is never sent.
                val show = binding.etNewPassword.visibility != View.VISIBLE
                binding.llNewPassword.visibility = if (show) View.VISIBLE else View.GONE
                binding.etNewPassword.visibility = if (show) View.VISIBLE else View.GONE
                if (!show) binding.etNewPassword.setText("")
            }
            R.id.tvDeleteAccount -> {
                startActivity(Intent(this, DeleteAccountActivityDriver::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /** A first and last name are needed; a new password, when given, has at least six characters. */
    override fun isValidate(): Boolean {
        val message = when {
            binding.etProfileFirstName.text.isNullOrBlank() -> getString(R.string.msg_enter_name)
            binding.etProfileLastName.text.isNullOrBlank() -> getString(R.string.msg_enter_last_name)
            // An empty new password means no change. For example, "abc12" with five characters
            // fails and "abc123" passes.
            binding.etNewPassword.text.toString().isNotEmpty() && binding.etNewPassword.text.toString().length < 6 ->
                getString(R.string.msg_enter_valid_password)
            else -> return true
        }
        Utils.showToast(message, this)
        return false
    }

    private fun openVerifyAccountDialog() {
        // A second tap while the dialog is up is ignored.
        if (verifyDialog?.isShowing == true) return
        verifyDialog = object : CustomDialogVerifyAccount(this, getString(R.string.text_verify_account),
            getString(R.string.text_ok), getString(R.string.text_cancel), getString(R.string.text_password), false) {
            override fun doWithEnable(editText: EditText) {
                val password = editText.text.toString()
                // An empty entry keeps the dialog open and shows an error on the field.
                if (password.isEmpty()) {
                    editText.error = getString(R.string.msg_enter_password)
                } else {
                    dismiss()
                    // The dialog is dismissed before the request, which shows its own progress
                    // dialog.
                    updateProfile(password)
                }
            }

            override fun doWithDisable() {
                dismiss()
            }

            override fun clickOnText() {
                dismiss()
                startActivity(Intent(this@ProfileActivityDriver, ForgotPasswordActivityDriver::class.java)
                    .putExtra("phone", "").putExtra("country", parseContent?.rawCountryCodeList?.get(0)))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }.also { it.show() }
    }

    private fun updateProfile(oldPassword: String) {
        // Every path below hides this progress dialog again: the response, the failure and the
        // JSON error.
        Utils.showCustomProgressDialog(this, false)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("provider_id", preferenceHelperDriver?.providerId)
            jsonObject.put("token", preferenceHelperDriver?.driverSessionToken)
            jsonObject.put("old_password", oldPassword)
            // With nothing typed the new password goes as an empty string.
            jsonObject.put("new_password", binding.etNewPassword.text.toString())
            jsonObject.put("first_name", binding.etProfileFirstName.text.toString().trim())
            jsonObject.put("last_name", binding.etProfileLastName.text.toString().trim())
            jsonObject.put("address", binding.etProfileAddress.text.toString().trim())
            jsonObject.put("bio", binding.etProfileBio.text.toString().trim())
            jsonObject.put("id_number", binding.etIdNumber.text.toString().trim())
            jsonObject.put("gender", binding.etGender.text.toString().trim())
            ApiClient.getClient(this).create(ApiInterface::class.java)
                .updateProviderProfile(ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : Callback<ProviderDataResponse> {
                    override fun onResponse(call: Call<ProviderDataResponse>, response: Response<ProviderDataResponse>) {
                        Utils.hideCustomProgressDialog()
                        // A reply that fails the check leaves the form as it is and shows no
                        // success message.
                        if (parseContent!!.isSuccessful(response, false)) {
                            val body = response.body() ?: return
                            // Only when saveProviderData stores the data is the password field
                            // cleared and the form refilled from the updated preferences.
                            if (parseContent!!.saveProviderData(body, false)) {
                                Utils.showToast(getString(R.string.msg_profile_updated), this@ProfileActivityDriver)
                                binding.etNewPassword.setText("")
                                showProfile()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ProviderDataResponse>, t: Throwable) {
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
        // Reverse slide, matching the forward slide used when screens open.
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
