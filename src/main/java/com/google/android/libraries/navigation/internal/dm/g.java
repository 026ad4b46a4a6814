/*
 * Factory implementing ain.d that stores three ajn.a_2 providers, for the al, ai and cu messages.
 * On each a() it turns them into aim.a_2 providers with e.a and passes them to a new dm.a_2
 * through that class's package-private constructor. Creation goes only through the static a,
 * because the constructor is private. Each call returns a separate dm.a_2, so callers that need
 * one shared instance must cache it themselves.
 */
package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.navigation.internal.incidentreport.cu;
import com.google.android.libraries.navigation.internal.camera3.ai;
import com.google.android.libraries.navigation.internal.camera3.al;
import com.google.android.libraries.navigation.internal.ain.e;

public final class g implements com.google.android.libraries.navigation.internal.ain.d {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<al> a;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<ai> b;
    private final com.google.android.libraries.navigation.internal.ajn.a_2<cu> c;

    private final a_2 b() {
        // e.a runs again on every call, so no wrapped provider is shared between two results.
        return a(e.a(this.a), e.a(this.b), e.a(this.c));
    }

    private static a_2 a(com.google.android.libraries.navigation.internal.aim.a_2<al> account,
            com.google.android.libraries.navigation.internal.aim.a_2<ai> display,
            com.google.android.libraries.navigation.internal.aim.a_2<cu> route) {
        return new a_2(account, display, route);
    }

    public static g a(com.google.android.libraries.navigation.internal.ajn.a_2<al> accountSettings,
            com.google.android.libraries.navigation.internal.ajn.a_2<ai> displaySettings,
            com.google.android.libraries.navigation.internal.ajn.a_2<cu> routeSettings) {
        return new g(accountSettings, displaySettings, routeSettings);
    }

    /**
     * Returns Object to match the untyped ain.d interface, so the result must be cast to dm.a_2.
     */
    @Override
    public final Object a() {
        return b();
    }

    private g(com.google.android.libraries.navigation.internal.ajn.a_2<al> account,
            com.google.android.libraries.navigation.internal.ajn.a_2<ai> display,
            com.google.android.libraries.navigation.internal.ajn.a_2<cu> route) {
        this.a = account;
        this.b = display;
        this.c = route;
    }
}
