/*
 * Tells whether the device's Bluetooth adapter is switched on. The BluetoothManager is looked up
 * once, on first use.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothManager

import androidx.core.content.ContextCompat

internal class BlueToothInfo(private val application: Application) {

    private val bluetoothManager: BluetoothManager? by lazy {
        ContextCompat.getSystemService(application, BluetoothManager::class.java)
    }

    /**
     * A missing manager or adapter gives false instead of throwing.
     */
    @SuppressLint("MissingPermission")
    fun available() = bluetoothManager?.adapter?.isEnabled == true
}
