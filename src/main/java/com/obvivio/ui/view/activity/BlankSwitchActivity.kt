/*
 * Sets no layout here and calls goToSwitchActivity straight from onCreate, so it only forwards to
 * the switch screen; isValidate always returns false and every callback it overrides is left
 * empty.
 */
package com.obvivio.ui.view.activity

import android.os.Bundle
import android.view.View

class BlankSwitchActivity : BaseActivity() {


    override fun isValidate(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goToSwitchActivity()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {}

    override fun onNetworkConnectionChanged(isConnected: Boolean) {}

    override fun goWithBackArrow() {}

    override fun onAdminApproved() {}

    override fun onAdminDeclined() {}

    override fun onClick(v: View) {}
}
