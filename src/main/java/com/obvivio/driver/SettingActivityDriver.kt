/*
 * Shows and edits the driver's on-device preferences. Three sound switches and the heat-map switch
 * mirror the preference helper, and each toggle writes straight back to it. The language row hands
 * off to the system's locale settings, and the version line shows appVersion. While in front, the
 * screen listens for connectivity, GPS and admin approval changes and answers each with the
 * matching base-class dialog or move.
 */
package com.obvivio.driver

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.obvivio.driver.databinding.ActivitySettingDriverBinding

/**
 * The driver's settings kept on the device: the sounds of a request, of the pick-up and of push
 * notifications, and the heat map; the app's language (changed in the system's settings) and its
 * version.
 */
class SettingActivityDriver : BaseAppCompatActivityDriver() {

    private lateinit var binding: ActivitySettingDriverBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()
        setTitleOnToolbar(getString(R.string.text_settings))
        val preferences = preferenceHelperDriver!!
        with(binding) {
            // The switches get their stored state before any listener is attached, so this first
            // setting writes nothing back.
            switchRequestSound.isChecked = preferences.isSoundOn
            switchPickUpSound.isChecked = preferences.isPickUpSoundOn()
            switchPushNotificationSound.isChecked = preferences.isPushNotificationSoundOn()
            switchHeatMap.isChecked = preferences.isHeatMapOn()
            switchRequestSound.setOnCheckedChangeListener { _, on -> preferences.putIsSoundOn(on) }
            switchPickUpSound.setOnCheckedChangeListener { _, on -> preferences.putIsPickUpSoundOn(on) }
            switchPushNotificationSound.setOnCheckedChangeListener { _, on -> preferences.putIsPushNotificationSoundOn(on) }
            switchHeatMap.setOnCheckedChangeListener { _, on -> preferences.putIsHeatMapOn(on) }
            tvLanguage.text = getString(R.string.language_app)
            tvLanguage.setOnClickListener(this@SettingActivityDriver)
            // A null appVersion puts an empty string in place of the format's argument.
            tvVersion.text = getString(R.string.text_version, appVersion ?: "")
        }
    }

    override fun onResume() {
        super.onResume()
        setAdminApprovedListener(this)
        setConnectivityListener(this)
    }

    override fun onClick(v: View) {
        // The language isn't stored here; this only opens the system's locale settings screen.
        if (v.id == R.id.tvLanguage) startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
    }

    /**
     * Nothing on this screen needs validating.
     */
    override fun isValidate(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The reverse of the forward slide, so leaving looks like going back; the back arrow comes
        // here too.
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
