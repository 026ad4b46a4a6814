/*
 * Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl), which no registry here serves and
 * which the attribution SDK (af-android-sdk) loads when it starts. It asks a licence server, which can't be had:
 * this stand-in always refuses, through the listener's failure call, as the add-on does when it can't verify.
 */
package com.appsflyer.lvl;

import android.content.Context;

public class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        // Fails at once, ignoring nonce and context, without asking Google Play.
        listener.onLvlFailure(new Exception("The licence could not be verified"));
    }
}
