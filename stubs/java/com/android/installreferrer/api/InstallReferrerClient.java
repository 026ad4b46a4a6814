/*
 * Stand-in for the Play Store's install referrer API (com.android.installreferrer), which no registry here
 * serves and which the attribution SDK (af-android-sdk) asks at start. The store's service can't be had: the
 * connection always ends as unavailable, as on a device without the store.
 */
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

    public static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        // Reports unavailable within this call and never connects, unlike the library, which binds
        // the Play Store service.
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the install referrer service");
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
