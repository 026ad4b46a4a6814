/*
 * Declares a one-method callback whose onComplete takes no arguments and returns nothing.
 */
package com.google.android.libraries.navigation.internal.callback;

public interface TtsCallback {
    void onComplete();
}
