/*
 * Callbacks reporting changes in network and GPS connectivity as boolean flags.
 */
package com.obvivio.interfaces;

public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(boolean isConnected);

    void onGpsConnectionChanged(boolean isConnected);
}
