/*
 * A factory that gc.a(bi, d) builds and that gc uses to create its controller. It passes the given
 * options together with the fallback flag, context manager and session data captured at
 * construction. The inflater argument is not used.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.view.LayoutInflater;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

public final class ge implements gc.a_2 {
    private boolean a;
    private bi b;
    private d c;

    @Override
    public final gg a(LayoutInflater inflater, StreetViewPanoramaOptions options) {
        return gg.a(options, this.a, this.b, this.c);
    }

    public ge(boolean useFallback, bi contextManager, d sessionData) {
        super();
        this.a = useFallback;
        this.b = contextManager;
        this.c = sessionData;
    }
}
