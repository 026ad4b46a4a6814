/*
 * Tracks connectivity by registering a callback with a default network request and keeping a list
 * of the networks that are currently up. It posts true to the LiveData when a network arrives and
 * false once the list becomes empty. Callers observe that LiveData and pass each value to
 * shouldReconnect, which compares it with the value from the previous call.
 */
package com.dranebex.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.utils.log.KusLog

/**
 * Observes network connectivity changes and exposes whether any network is currently available
 */
internal class KusNetworkMonitorImpl(context: Context) : KusNetworkMonitor {

  /**
   * Stays null until the first shouldReconnect call, so that first call always returns false.
   */
  private var oldNetworkValue: Boolean? = null
  /**
   * Starts as true, so observers see "connected" before any callback runs.
   */
  private val isConnected: MutableLiveData<Boolean> = MutableLiveData(true)
  private val availableNetworks = mutableListOf<Network>()

  init {
    val connectivityManager =
      context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    connectivityManager
      .registerNetworkCallback(
        NetworkRequest.Builder().build(),
        object : ConnectivityManager.NetworkCallback() {
          override fun onAvailable(network: Network) {
            super.onAvailable(network)
            availableNetworks.add(network)
            if (availableNetworks.isNotEmpty()) {
              KusLog.kusLogDebug("Network available $network")
              isConnected.postValue(true)
            }
          }

          override fun onLost(network: Network) {
            super.onLost(network)
            // Losing one network reports offline only if no other network remains in the list.
            availableNetworks.remove(network)
            if (availableNetworks.isEmpty()) {
              KusLog.kusLogDebug("Network unavailable $network")
              isConnected.postValue(false)
            }
          }
        }
      )
  }

  override fun observeNetworkState(): LiveData<Boolean> = isConnected

  override fun shouldReconnect(currentlyConnected: Boolean): Boolean {
    // Return true only when the connection state goes from disconnected to connected.
    val reconnect = oldNetworkValue == false && currentlyConnected == true
    // Example: passing false and then true returns true; passing true again afterwards returns
    // false.
    oldNetworkValue = currentlyConnected
    return reconnect
  }
}
