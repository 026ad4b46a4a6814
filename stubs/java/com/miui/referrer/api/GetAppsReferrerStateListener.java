/*
 * Stand-in for the Xiaomi store's install referrer API (com.miui.referrer): the listener of a connection, see
 * GetAppsReferrerClient.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
