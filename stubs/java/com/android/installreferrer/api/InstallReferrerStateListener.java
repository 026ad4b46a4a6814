/*
 * Stand-in for the Play Store's install referrer API (com.android.installreferrer): the listener of a
 * connection, see InstallReferrerClient.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
