/*
 * Listens for the end of an earlier task and then asks the stored ConfigClient to fetch the stored
 * key on the stored executor, so a fetch always follows whatever result arrives.
 */
package com.google.android.libraries.navigation.internal.consent;

import com.google.android.libraries.navigation.internal.config.ConfigClient;
import com.google.android.libraries.navigation.internal.tasks.ResultListener;

import java.util.concurrent.Executor;

public final class ConsentCallback implements ResultListener {
    private ConfigClient verifier;
    private String key;
    private Executor executor;

    public ConsentCallback(ConfigClient consentVerifier, String str, Executor executor) {
        this.verifier = consentVerifier;
        this.key = str;
        this.executor = executor;
    }

    @Override
    public final void onResult(Object obj) {
        // The incoming result object is never read; each call to onResult starts one fetch of the
        // key with an empty second argument.
        this.verifier.fetch(this.key, "").addSuccessListener(this.executor, exception -> {
            // Fetch failures are ignored.
        });
    }
}
