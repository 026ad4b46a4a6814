/*
 * Reports locale facts. Language and time zone come from the JVM defaults, and country comes from
 * the telephony network ISO code. Currency and measurement system are derived by pairing the
 * default language with that country, so the currency values turn null when no country is
 * available.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.util.Currency
import java.util.Locale
import java.util.TimeZone

internal class LocaleInfo(private val application: Application) {
    /**
     * This is lazy and nullable; with no telephony service, currentCountry and everything built on
     * it returns null.
     */
    private val telephonyManager: TelephonyManager? by lazy {
        ContextCompat.getSystemService(
            application,
            TelephonyManager::class.java,
        )
    }

    fun currentLanguage(): String = Locale.getDefault().language

    fun currentTimeZone(): String = TimeZone.getDefault().id

    fun currentTimeZoneName(): String = TimeZone.getDefault().displayName

    fun currentCountry(): String? = telephonyManager?.networkCountryIso


    fun currentCurrency(): String? {
        return runCatching {

            // For example, language "en" with country "us" gives the currency code "USD"; a
            // country that Currency rejects throws, and runCatching turns that into null.
            currentCountry()?.let { countryCode ->
                Currency.getInstance(Locale(currentLanguage(), countryCode))?.currencyCode
            }
        }.getOrNull()
    }

    fun currentCurrencySymbol(): String? {
        return runCatching {
            currentCountry()?.let { countryCode ->
                Currency.getInstance(Locale(currentLanguage(), countryCode))?.symbol
            }
        }.getOrNull()
    }

    fun usesMetricSystem(): Boolean? {
        return when {
            // Below API 28 this returns null, not false.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> LocaleData.getMeasurementSystem(
                ULocale(
                    currentLanguage(),
                    currentCountry()
                )
            ) == LocaleData.MeasurementSystem.SI
            else -> null
        }
    }
}
