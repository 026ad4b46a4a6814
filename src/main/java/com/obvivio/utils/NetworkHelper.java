package com.obvivio.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
     * True while the active network is connected or connecting; false before
     * initConnectivityManager.
     */
    @SuppressWarnings("deprecation")
    public boolean isInternetConnected() {
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
