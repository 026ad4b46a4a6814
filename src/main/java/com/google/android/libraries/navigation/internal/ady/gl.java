/*
 * Acts as a panorama delegate that receives its options at construction, defaulting to empty
 * options when given null, and creates the gg controller in a(Bundle) through factory f. a()
 * returns that controller's view, so a(Bundle) must run first. Callbacks passed before the
 * controller exists are not queued. Lifecycle calls work as in gc: d() and e() forward to i() and
 * j(), and on SDK levels above 23, f() and g() pause and resume the controller behind flag h.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.libraries.navigation.internal.pe.k;
import com.google.android.libraries.navigation.internal.pe.o;
import com.google.android.libraries.navigation.internal.ps.cb;

public final class gl extends com.google.android.libraries.navigation.internal.ps.ck {
    /**
     * The default factory forwards straight to gg.a. The private constructor allows another
     * factory and SDK level to be supplied instead.
     */
    private static final gn a
            = (options, useFallback,
               contextManager,
               sessionData) -> gg.a(options,
                    useFallback, contextManager, sessionData);
    private gg b;
    private final StreetViewPanoramaOptions c;
    private final bi d;
    private final d e;
    private final gn f;
    private final int g;
    private boolean h;

    private gl(
            StreetViewPanoramaOptions options, bi contextManager,
            d sessionData, gn controllerFactory, int sdkVersion) {
        super();
        // The options are fixed for the life of the delegate and are used by every controller that
        // a(Bundle) creates.
        this.c = options != null ? options : new StreetViewPanoramaOptions();
        this.d = contextManager;
        this.e = sessionData;
        this.f = controllerFactory;
        this.g = sdkVersion;
        this.h = false;
    }

    public gl(
            StreetViewPanoramaOptions options, bi contextManager, d sessionData) {
        this(options, contextManager, sessionData, a, Build.VERSION.SDK_INT);
    }

    @Override
    public final void a(cb callback) {
        // Without a controller the callback is dropped, not kept for later.
        if(this.b != null) {
            this.b.a(callback);
        }
    }

    @Override
    public final k a() {
        return o.a(this.b.g());
    }

    @Override
    public final void a(Bundle bundle) {
        // d.g() supplies the fallback flag, as in gc.a(bi, d). Each call builds a new controller
        // that replaces the previous one.
        this.b = this.f.a(
                this.c, this.d.g(), this.d, this.e);
        this.b.a(bundle);
    }

    @Override
    public final void b() {
        // Unlike gc.b(), this releases the controller unconditionally. It leaves b in place, so
        // later lifecycle calls still reach it.
        this.b.h();
        this.d.f();
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        if(!this.h) {
            this.b.i();
        }
    }

    @Override
    public final void e() {
        if(!this.h) {
            this.b.j();
        }
    }

    @Override
    public final void b(Bundle bundle) {
        this.b.b(bundle);
    }

    @Override
    public final void f() {
        // The check is strict: at SDK level 23 or below, f() does nothing and pausing is left to
        // e().
        if(this.g > 23) {
            this.h = true;
            this.b.j();
        }
    }

    @Override
    public final void g() {
        // Resumes only if f() paused the controller.
        if(this.h) {
            this.h = false;
            this.b.i();
        }
    }
}
