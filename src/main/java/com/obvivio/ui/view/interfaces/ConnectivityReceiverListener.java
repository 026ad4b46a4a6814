/*
 * Declares callbacks that report network and GPS connection changes as booleans.
 */
package com.obvivio.ui.view.interfaces;

public interface ConnectivityReceiverListener {
    void onNetworkConnectionChanged(boolean isConnected);
    void onGpsConnectionChanged(boolean isConnected);
}
