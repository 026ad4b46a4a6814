/*
 * Screen for asking for assistance. Its toolbar arrow goes back, and its two buttons build intents
 * from numbers kept in the driver preferences: a dial intent and a chat link. Both go through
 * open, which turns a missing handler app into a toast. The base activity's network, GPS, admin
 * and click callbacks do nothing on this screen.
 */
package com.obvivio.driver.screens.sosPana

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.ActivitySosPanaDriverBinding
import com.obvivio.driver.utils.Utils

/**
 * The SOS screen that [com.obvivio.driver.components.SosPanaButton] opens: what the assistance
 * covers, and the two ways to ask for it, a call to the assistance line (phoneCallSos) or a
 * WhatsApp message to its number (phoneSos).
 */
class SosPana : BaseAppCompatActivityDriver() {

    private lateinit var bind: ActivitySosPanaDriverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_sos_pana_driver)
        setSupportActionBar(bind.sosPanaToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        bind.sosPanaToolbar.setNavigationOnClickListener { goWithBackArrow() }
        bind.setOnCallClick { callSos() }
        bind.setOnWhatsappClick { writeSos() }
    }

    private fun callSos() {
        // ACTION_DIAL only fills in the dialer, so the driver still places the call and no call
        // permission is needed. Without the preference helper the number is empty.
        open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (preferenceHelperDriver?.phoneCallSos() ?: ""))))
    }

    private fun writeSos() {
        // Keeps digits only, so "+", spaces and dashes drop out of the link: "+1 234-567" becomes
        // "1234567".
        val phone = (preferenceHelperDriver?.phoneSos() ?: "").filter { it.isDigit() }
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$phone")))
    }

    private fun open(intent: Intent) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Utils.showToast(e.message, this)
        }
    }

    override fun goWithBackArrow() {
        onBackPressed()
    }

    override fun isValidate(): Boolean = false

    override fun onClick(v: View) {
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
