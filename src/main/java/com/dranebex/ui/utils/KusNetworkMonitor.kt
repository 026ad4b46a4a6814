/*
 * Declares the network-state contract: a live connected flag to observe and a reconnect check.
 */
package com.dranebex.ui.utils

import androidx.lifecycle.LiveData

/** Whether the device has a network, for the offline banners. */
internal interface KusNetworkMonitor {
    fun observeNetworkState(): LiveData<Boolean>

    /** True when the state given is back online after being offline. */
    fun shouldReconnect(currentlyConnected: Boolean): Boolean
}
