package com.google.android.libraries.navigation.internal.devicestate

import com.google.android.libraries.navigation.internal.protos.NetworkType2

/**
 * The network connectivity on a device.
 *
 * @param connected {@code true} if there is network connectivity
 * @param networkType the current type of the network
 * @param downstreamBandwidthKbps The estimated downstream bandwidth for the network,
 * in Kbps (1,000 bits), or {@code null} if there is no network or no estimation available.
 */
data class ConnectivityState(
    val connected: Boolean,
    val networkType: NetworkType2?,
    val downstreamBandwidthKbps: Int? = null
)
