/*
 * Callbacks reporting network and GPS connection state changes as booleans.
 */
package com.obvivio.driver.interfaces;

public interface ConnectivityReceiverListener {

    void onNetworkConnectionChanged(boolean isConnected);

    void onGpsConnectionChanged(boolean isConnected);
}
