/*
 * Builds an EventPreferenceStore and calls initialize before returning it, so callers only receive
 * a store on which initialize has already run.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import android.content.SharedPreferences;

final class SharedPrefsFactory {
    static EventPreferenceStore create(SharedPreferences prefs, com.google.android.libraries.navigation.internal.le.g state, EventConfig config) {
        EventPreferenceStore preferenceStore = new EventPreferenceStore(prefs, state, config);
        preferenceStore.initialize();
        return preferenceStore;
    }
}
