package com.obvivio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells whether the device has a network connection. The one instance is set up by BaseActivity
 * with initConnectivityManager before any screen asks it.
 */
public class NetworkHelper {

    private static final NetworkHelper networkHelper = new NetworkHelper();
    private ConnectivityManager connectivityManager;

    private NetworkHelper() {
    }

    public static NetworkHelper getInstance() {
        return networkHelper;
    }

    public void initConnectivityManager(Context context) {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }

    /**
     * True when the active network can reach the internet; false before initConnectivityManager.
     */
    public boolean isInternetConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
