/*
 * onCreate wires the phone, Google and continue rows to the shared onClick, which sends each to
 * its own path. The phone path goes through goToLoginActivity. The Google path goes through the
 * googleSignIn launcher. Continue goes straight to the main screen. The launcher is a property
 * initializer because registerForActivityResult has to be called before the activity is started.
 * Its result handler stores the account on the GoogleHelper instance, then opens RegisterActivity
 * with the account's fields as extras.
 */
package com.obvivio.ui.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.obvivio.R
import com.obvivio.databinding.ActivityLoginSelectBinding
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.utils.AppLog
import com.obvivio.utils.GoogleHelper

/**
 * How the rider signs in: with the phone number (the country comes first in the country list), or
 * with a Google account, which goes on to register with the account's data. When the server
 * allows quotes without an account, the rider may also continue to the main screen as a guest.
 */
class LoginSelectActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginSelectBinding

    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        try {
            // getResult throws ApiException when sign-in was cancelled or failed. The catch below
            // only logs it, so the rider stays on this screen.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)
            GoogleHelper.getInstance(this).account = account
            val intent = Intent(this, RegisterActivity::class.java)
            intent.putExtra("login_by", "google")
            intent.putExtra("email", account.email)
            intent.putExtra("first_name", account.givenName)
            intent.putExtra("last_name", account.familyName)
            intent.putExtra("social_unique_id", account.id)
            // photoUrl is null for an account without a picture, and then the picture extra is
            // null.
            intent.putExtra("picture", account.photoUrl?.toString())
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } catch (e: ApiException) {
            AppLog.exception(TAG, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.clPhoneNumber.setOnClickListener(this)
        binding.clGoogleAccount.setOnClickListener(this)
        binding.tvContinue.setOnClickListener(this)
        binding.ivBack.setOnClickListener { goWithBackArrow() }
        // The guest button shows only when the stored flag is exactly true; a null helper or an
        // unset flag hides it.
        binding.tvContinue.visibility = if (preferenceHelper?.quotationNoLogin == true) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clPhoneNumber -> goToLoginActivity()
            R.id.clGoogleAccount -> googleSignIn.launch(GoogleHelper.getInstance(this).googleSignInClient.signInIntent)
            R.id.tvContinue -> goToMainDrawerActivity()
        }
    }

    private fun goToLoginActivity() {
        // The list cached on CurrentTrip is used when it has entries. Otherwise parseContent's raw
        // list is loaded and cached. For example, the first tap finds nothing, then loads and
        // stores the list; a later tap reuses it.
        var countries = CurrentTrip.getInstance().countryCodes
        if (countries.isNullOrEmpty()) {
            countries = parseContent?.rawCountryCodeList
            CurrentTrip.getInstance().countryCodes = countries
        }
        val intent = Intent(this, LoginActivity::class.java)
        // Only the first country is passed. When no list can be had, LoginActivity opens without a
        // country extra.
        if (!countries.isNullOrEmpty()) intent.putExtra("country", countries[0])
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun goWithBackArrow() {
        // Back goes to the rider/driver choice rather than to the previous screen.
        goToSwitchActivity()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    /**
     * Only connectivity is acted on here; GPS and admin changes do nothing on this screen.
     */
    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}
}
