/*
 * Forwards every SharedPreferences change notification to its SharedPrefsStore, which drops its
 * cached snapshot and notifies its listeners. The changed key is not used.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPrefsStore owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        this.owner.invalidate();
    }

    public PrefsChangeListener(SharedPrefsStore owner) {
        this.owner = owner;
    }
}
