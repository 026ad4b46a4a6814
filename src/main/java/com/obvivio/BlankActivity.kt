package com.obvivio

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obvivio.utils.DranebexUtils

class BlankActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the stored switch value to 0 before deciding where to go.
        preferenceHelper?.putLastSwitch(0)
        // A non-empty session token means a user is signed in: log out of Dranebex, then route
        // using that user's preferences; otherwise go to the switch screen.
        if (!TextUtils.isEmpty(preferenceHelper?.sessionToken)) {
            DranebexUtils.logout(preferenceHelper!!)
            moveWithUserSpecificPreference(true)
        }else{
            goToSwitchActivity()
        }
    }

    override fun onClick(v: View) {
    }

    override fun goWithBackArrow() {
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
    }

    override fun onAdminApproved() {
    }

    override fun onAdminDeclined() {
    }

}
