/*
 * Reads boolean and long settings from three settings messages of types al, ai and cu, each held
 * behind an aim.a_2 provider. Every getter calls a() on its provider each time it runs, so the
 * value returned depends on what the provider gives at that moment. The no-argument constructor
 * builds constant defaults from the builders in d. The ka.h constructor draws the three messages
 * from configSource instead. Both routes end in the package-private constructor that stores the
 * providers.
 */
package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.navigation.internal.abb.cj;
import com.google.android.libraries.navigation.internal.incidentreport.cu;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.ai;
import com.google.android.libraries.navigation.internal.camera3.al;

@Deprecated
public final class a_2 {
    private final com.google.android.libraries.navigation.internal.aim.a_2<al> a;
    private final com.google.android.libraries.navigation.internal.aim.a_2<ai> b;
    private final com.google.android.libraries.navigation.internal.aim.a_2<cu> c;

    /**
     * Reads field f of the message from provider b.
     */
    public final long a() {
        return this.b.a().f;
    }

    public a_2() {
        this(new d());
    }

    private a_2(d builders) {
        // Each builder is built once here with p(), so the defaults are fixed when the object is
        // created and do not change later.
        this(com.google.android.libraries.navigation.internal.js.a_2.a(cj.a((al) (ar) builders.a.p())),
                com.google.android.libraries.navigation.internal.js.a_2.a(cj.a((ai) (ar) builders.b.p())),
                com.google.android.libraries.navigation.internal.js.a_2.a(cj.a((cu) (ar) builders.c.p())));
    }

    public a_2(com.google.android.libraries.navigation.internal.ka.h configSource) {
        // The method references call configSource only when they are invoked, not while this
        // constructor runs.
        this(com.google.android.libraries.navigation.internal.js.a_2.a(configSource::y),
                com.google.android.libraries.navigation.internal.js.a_2.a(configSource::x),
                com.google.android.libraries.navigation.internal.js.a_2.a(configSource::r));
    }

    a_2(com.google.android.libraries.navigation.internal.aim.a_2<al> accountSettings,
            com.google.android.libraries.navigation.internal.aim.a_2<ai> displaySettings,
            com.google.android.libraries.navigation.internal.aim.a_2<cu> routeSettings) {
        this.a = accountSettings;
        this.b = displaySettings;
        this.c = routeSettings;
    }

    /**
     * Gives the same result as returning field i of provider a's message.
     */
    public final boolean b() {
        if (this.a.a().i) {
            return true;
        }
        return false;
    }

    public final boolean c() {
        if (this.c.a().e) {
            return true;
        }
        return false;
    }

    public final boolean d() {
        return this.b.a().l;
    }

    public final boolean e() {
        return this.b.a().j;
    }

    public final boolean f() {
        return this.b.a().i;
    }

    public final boolean g() {
        return this.b.a().n;
    }
}
