package com.google.android.libraries.navigation.internal.jq;

/**
 * Callback with a success and a failure outcome.
 */
public interface Callback2 {

    /**
     * Called on success.
     */
    void onSuccess();

    /**
     * Called on failure.
     */
    void onFailure(Throwable th);

}
