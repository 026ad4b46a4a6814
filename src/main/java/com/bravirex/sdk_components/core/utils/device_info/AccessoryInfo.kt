/*
 * Reports the USB accessories currently attached, using a UsbManager fetched on first use. Both
 * properties query the accessory list afresh on each read.
 */
package com.bravirex.sdk_components.core.utils.device_info

import android.app.Application
import android.content.Context
import android.hardware.usb.UsbManager

internal class AccessoryInfo(private val application: Application) {

    private val usbManager: UsbManager by lazy {
        application.getSystemService(Context.USB_SERVICE) as UsbManager
    }

    /**
     * A null accessory list yields 0.
     */
    val accessoryCount: Int
        get() = usbManager.accessoryList?.size ?: 0

    /**
     * Accessories with no description are dropped, so this list can be shorter than
     * accessoryCount.
     */
    val accessoryNames: List<String>
        get() = usbManager.accessoryList?.mapNotNull { it.description } ?: emptyList()

}
