/*
 * Rewraps prefs. If prefs.c() is true, it returns as.c of the reference prefs::a, so prefs.a()
 * runs only when that reference is called. Otherwise it returns the shared constant abb.a_2.a,
 * cast through the raw type to the result type.
 */
package com.google.android.libraries.navigation.internal.prefs;

import android.content.SharedPreferences;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.cg;

public class PrefsHolder {
    static as<cg<SharedPreferences>> wrapPrefs(as<SharedPreferences> prefs) {
        if (prefs.c()) {
            return as.c((cg<SharedPreferences>) prefs::a);
        }
        return (as<cg<SharedPreferences>>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    }
}
