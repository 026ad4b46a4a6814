/*
 * Builds ai instances on demand from five providers. The static factory a stores the providers,
 * and each call to a() pulls one value from every provider and passes them to the ai constructor.
 * Nothing is cached, so every request makes a new ai.
 */
package com.google.android.libraries.navigation.internal.vh;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.rpc.am;
import com.google.android.libraries.navigation.internal.speech.p;

/** Creates {@link ai} instances from their providers. */
public final class ak implements d {
    private final a_2<Application> a;
    private final a_2<com.google.android.libraries.navigation.internal.lf.d> b;
    private final a_2<h> d;
    private final a_2<am> c;
    private final a_2<p> e;

    /**
     * Field d holds the output provider and c the session provider, so the field letters do not
     * follow the parameter order.
     */
    private ak(a_2<Application> applicationProvider, a_2<com.google.android.libraries.navigation.internal.lf.d> configProvider, a_2<am> sessionProvider, a_2<h> outputProvider, a_2<p> settingsProvider) {
        this.a = applicationProvider;
        this.b = configProvider;
        this.c = sessionProvider;
        this.d = outputProvider;
        this.e = settingsProvider;
    }

    /**
     * Reads the providers in the order the ai constructor expects: application, config, session,
     * output, settings.
     */
    private final ai b() {
        return a(this.a.a(), this.b.a(), this.c.a(), this.d.a(), this.e.a());
    }

    private static ai a(Application application, com.google.android.libraries.navigation.internal.lf.d config, am session, h output, p settings) {
        return new ai(application, config, session, output, settings);
    }

    public static ak a(a_2<Application> applicationProvider, a_2<com.google.android.libraries.navigation.internal.lf.d> configProvider, a_2<am> sessionProvider, a_2<h> outputProvider, a_2<p> settingsProvider) {
        return new ak(applicationProvider, configProvider, sessionProvider, outputProvider, settingsProvider);
    }

    /**
     * Returns Object to fit the d interface and delegates to b().
     */
    @Override
    public final Object a() {
        return b();
    }
}
