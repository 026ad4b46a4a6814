/*
 * Registered with the ducking controller by PromptManager.attachState; each change calls
 * onRouteChanged, which drops the prompts that canPlay now flags.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.speech.DuckingController;

/** Forwards ducking controller changes to the prompt manager. */
final class StateCallback implements DuckingController.DuckingCallback {
    private final PromptManager manager;

    StateCallback(PromptManager promptManager) {
        manager = promptManager;
    }

    @Override
    public final void onChanged() {
        manager.onRouteChanged();
    }
}
