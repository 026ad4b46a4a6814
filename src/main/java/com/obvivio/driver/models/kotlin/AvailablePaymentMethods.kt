/*
 * Holds one on/off flag per payment method, read from JSON, with each JSON key fixed by its
 * SerializedName annotation rather than by the property name.
 */
package com.obvivio.driver.models.kotlin

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to false, so Kotlin also emits a no-argument constructor and any key
 * absent from the JSON leaves its flag false. Some names differ from their keys: isPagoMovilActive
 * fills isPagoMobileAutomaticActive, and isPOSActive fills isPosActive.
 */
data class AvailablePaymentMethods(
    @SerializedName("isPagoMovilManualActive")
    val isPagoMobileManualActive: Boolean = false,
    @SerializedName("isCardActive")
    val isCardActive: Boolean = false,
    @SerializedName("isCashActive")
    val isCashActive: Boolean = false,
    @SerializedName("isPOSActive")
    val isPosActive: Boolean = false,
    @SerializedName("isPOSManualActive")
    val isPOSManualActive: Boolean = false,
    @SerializedName("isZelleActive")
    val isZelleActive: Boolean = false,
    @SerializedName("isPipolPayActive")
    val isPipolPayActive: Boolean = false,
    @SerializedName("isReserveActive")
    val isReserveActive: Boolean = false,
    @SerializedName("isBinanceActive")
    val isBinanceActive: Boolean = false,
    @SerializedName("isPagoMovilActive")
    val isPagoMobileAutomaticActive: Boolean = false,
    @SerializedName("isBancumbreActive")
    val isBancumbreActive: Boolean = false,
    @SerializedName("isVenmoActive")
    val isVenmoActive: Boolean = false,
    @SerializedName("isCashChangeManual")
    val isCashChangeManual: Boolean = false,
)
