/*
 * Declares two no-argument, no-result callbacks, onStart and onStop.
 */
package com.google.android.libraries.navigation.internal.ai;

public interface Lifecycle2 {
    void onStart();

    void onStop();
}
