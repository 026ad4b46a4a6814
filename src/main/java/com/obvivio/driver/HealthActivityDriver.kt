/*
 * Hosts the health pages in a single fragment container and passes connectivity, GPS and admin
 * approval events on to the base activity's shared dialogs and navigation. The fragment is added
 * only on a first creation, and the listeners are set again on every resume.
 */
package com.obvivio.driver

import android.os.Bundle
import android.view.View
import com.obvivio.driver.databinding.ActivityHealthDriverBinding
import com.obvivio.driver.screens.health.HealthFragment

/**
 * The driver's account health screen: it holds the health pages (HealthFragment).
 */
class HealthActivityDriver : BaseAppCompatActivityDriver() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityHealthDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs only on a fresh start. After a recreation the fragment manager restores the
        // health fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            goToFragment(R.id.fragment_container_view, HealthFragment(), false, false, true, "health", false)
        }
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
    }

    override fun isValidate(): Boolean {
        return false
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
