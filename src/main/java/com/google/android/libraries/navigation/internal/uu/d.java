/*
 * Step cue component exposing its bc tokens; b() returns a c builder preset to dz.h() tokens, so
 * building needs no setter call.
 */
package com.google.android.libraries.navigation.internal.uu;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ut.bc;

public abstract class d {
    public static g b() {
        c builder = new c();
        return builder.a(dz.h());
    }

    public abstract dz<bc> a();
}
