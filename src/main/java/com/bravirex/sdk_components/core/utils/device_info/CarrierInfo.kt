/*
 * Exposes carrier name, SIM country and whether the phone type is SIP. It uses one
 * TelephonyManager that is fetched on first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager

internal class CarrierInfo(private val application: Application) {
    private val telephonyManager: TelephonyManager by lazy {
        application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /**
     * An empty operator name becomes null, so callers only see null or real text.
     */
    fun carrierName(): String? = telephonyManager.networkOperatorName.takeIf { it.isNotEmpty() }

    fun isVoip(): Boolean = telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_SIP

    /**
     * An empty SIM country code also maps to null.
     */
    fun carrierCountryIso(): String? = telephonyManager.simCountryIso.takeIf { it.isNotEmpty() }
}
