/*
 * Both rows feed the shared onClick. The rider row goes through goToUserSide, which records the
 * choice and then branches on the stored session token. The driver row calls
 * goToDriverActivity(false) directly. onResume registers the admin and connectivity listeners
 * again, but only connectivity changes do anything here.
 */
package com.obvivio.ui.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obvivio.R
import com.obvivio.databinding.ActivitySwitchAppBinding

/**
 * The choice between the two sides of the app: travel as a rider or drive. The rider side goes on
 * with its session, or to the sign-in choice without one; the driver side opens the driver's
 * screens.
 */
class SwitchAppActivity : BaseActivity() {

    private lateinit var binding: ActivitySwitchAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rlUser.setOnClickListener(this)
        binding.rlDriver.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlUser -> goToUserSide()
            R.id.rlDriver -> goToDriverActivity(false)
        }
    }

    /**
     * The rider side is remembered as the one used last.
     */
    private fun goToUserSide() {
        // The choice is saved before the branch, so it is stored even when the rider must sign in
        // first.
        preferenceHelper?.putLastSwitch(0)
        // TextUtils.isEmpty treats a null token, or a null preference helper, the same as an empty
        // one. Any of these sends the rider to sign in.
        if (TextUtils.isEmpty(preferenceHelper?.sessionToken)) {
            goToLoginSelectActivity()
        } else {
            moveWithUserSpecificPreference(false)
        }
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) closedEnableDialogInternet() else showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}
}
