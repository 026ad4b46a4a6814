/*
 * Builds a new result on each a() call. It reads prefsSupplier, gives that value to
 * PrefsHolder.wrapPrefs, and returns whatever i.b makes of the wrapped value. The constructor is
 * private, so instances come only from the static create method. Both suppliers are stored at
 * construction and read only when a() runs.
 */
package com.google.android.libraries.navigation.internal.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;

public final class PrefsFactory implements d {
    private final a_2<as<SharedPreferences>> prefsSupplier;
    private final a_2<Context> contextProvider;

    public static PrefsFactory create(a_2<as<SharedPreferences>> prefsSupplier, a_2<Context> contextProvider) {
        return new PrefsFactory(prefsSupplier, contextProvider);
    }

    private final as<cg<SharedPreferences>> providePrefs() {
        // Both suppliers are called again on every call, so nothing is cached between calls to
        // a().
        return buildPrefs(this.prefsSupplier.a(), contextProvider.a());
    }

    private static as<cg<SharedPreferences>> buildPrefs(as<SharedPreferences> prefsSupplier, Context context) {
        return i.b(PrefsHolder.wrapPrefs(prefsSupplier));
    }

    @Override
    public final Object a() {
        return providePrefs();
    }

    private PrefsFactory(a_2<as<SharedPreferences>> prefsSupplier, a_2<Context> contextProvider) {
        this.prefsSupplier = prefsSupplier;
        this.contextProvider = contextProvider;
    }
}
