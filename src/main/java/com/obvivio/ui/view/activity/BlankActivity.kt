package com.obvivio.ui.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obvivio.utils.DranebexUtils

/**
 * Routing-only activity with no UI: it chooses where to go as soon as it is created.
 */
class BlankActivity : BaseActivity() {

    override fun isValidate(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the last-switch preference to 0 before routing.
        preferenceHelper?.putLastSwitch(0)
        // With a session token, the Dranebex session is logged out before routing by user
        // preferences; with none, the switch screen opens.
        if (!TextUtils.isEmpty(preferenceHelper?.sessionToken)) {
            DranebexUtils.logout(preferenceHelper!!)
            moveWithUserSpecificPreference(true)
        } else {
            goToSwitchActivity()
        }
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onNetworkConnectionChanged(isConnected: Boolean) {}

    override fun goWithBackArrow() {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}

    override fun onClick(v: View) {}
}
