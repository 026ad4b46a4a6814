/*
 * Adapts an Android Context to PreferencesFactory, so a request by name returns the context's
 * SharedPreferences file of that name.
 */
package com.google.android.libraries.navigation.internal.sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.preferences.PreferencesFactory;

/**
 * {@link PreferencesFactory} implementation which delegates to {@link
 * Context#getSharedPreferences(String, int)}.
 */
final class ContextPreferencesProvider implements PreferencesFactory {

    /**
     * Every getPreferences call is answered through this context.
     */
    private final Context context;

    ContextPreferencesProvider(Context context) {
        this.context = context;
    }

    @Override
    public final SharedPreferences getPreferences(String name, int mode) {
        return context.getSharedPreferences(name, 0);
    }
}
