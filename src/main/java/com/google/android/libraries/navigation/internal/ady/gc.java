/*
 * Acts as a panorama delegate that creates its gg controller lazily, through the factory b, the
 * first time a view is requested. Options come from a(StreetViewPanoramaOptions) or from the
 * bundle given to a(Bundle). Callbacks registered before the controller exists wait in e and are
 * replayed when it is created. d() and e() forward to the controller's i() and j(). On SDK levels
 * above 23, f() and g() pause and resume the controller and set h, which suppresses d() and e() in
 * between.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.pe.k;
import com.google.android.libraries.navigation.internal.pe.o;
import com.google.android.libraries.navigation.internal.ps.cb;

import java.util.ArrayList;
import java.util.List;

public class gc extends com.google.android.libraries.navigation.internal.ps.ci {
    protected interface a_2 {
        gg a(LayoutInflater inflater, StreetViewPanoramaOptions options);
    }

    private static final String a;
    /**
     * Null until a(k, Bundle) creates the controller, and null again after a() or a successful b()
     * releases it.
     */
    private gg c;
    private StreetViewPanoramaOptions d;
    private final a_2 b;
    private final bi f;
    private final int g;
    /**
     * Callbacks waiting for a controller, in arrival order. The list is emptied once they are
     * replayed.
     */
    private final List<cb> e;
    /**
     * Set only by f() on SDK levels above 23. While set, d() and e() leave the controller alone,
     * because f() has already paused it and g() will resume it.
     */
    private boolean h;

    private gc(a_2 factory, bi contextManager, int sdkVersion) {
        super();
        this.b = r.a(factory, "factory");
        this.f = r.a(contextManager, "contextManager");
        this.g = sdkVersion;
        this.e = new ArrayList<>();
        this.h = false;
    }

    public static gc a(bi contextManager, d sessionData) {
        a_2 factory = new ge(contextManager.g(), contextManager, sessionData);
        // The current SDK level is captured here, and f() compares it with 23.
        return new gc(factory, contextManager, Build.VERSION.SDK_INT);
    }

    @Override
    public final void a(cb callback) {
        if (this.c != null) {
            this.c.a(callback);
        } else {
            this.e.add(callback);
        }
    }

    @Override
    public final void a(Bundle bundle) {
        // Options passed earlier through a(StreetViewPanoramaOptions) take priority. The bundle is
        // read only when none are set, and empty options are the last fallback.
        if (this.d == null) {
            this.d = (StreetViewPanoramaOptions) com.google.android.libraries.navigation.internal.ps.cp.a(bundle,
                    "StreetViewPanoramaOptions");
        }
        if (this.d == null) {
            this.d = new StreetViewPanoramaOptions();
        }

        com.google.android.libraries.navigation.internal.adv.n.a(a, 3);
    }

    @Override
    public final void a() {
        if (this.c != null) {
            this.c.h();
            this.c = null;
        }

        // Clearing the options makes the next a(Bundle) read them from its bundle again.
        this.d = null;
        this.f.f();
    }

    @Override
    public final void b() {
        // Expects a controller to exist. When k() is false, the controller is kept and a later
        // a(k, Bundle) reuses its view.
        if (this.c.k()) {
            this.c.h();
            this.c = null;
            this.f.f();
        }
    }

    @Override
    public final k a(k wrappedInflater, Bundle bundle) {
        View view;
        if (this.c == null) {
            LayoutInflater inflater = (LayoutInflater) o.a(wrappedInflater);
            // The controller is built with whatever options a(Bundle) or
            // a(StreetViewPanoramaOptions) left in d.
            this.c = this.b.a(inflater, this.d);
            this.c.a(bundle);
            view = this.c.g();

            // Replays the queued callbacks in order, then clears the list so none is added twice.
            for (cb callback : this.e) {
                this.c.a(callback);
            }

            this.e.clear();
        } else {
            view = this.c.g();
            // An Android View may have only one parent, so the reused view is detached from its
            // old parent before it is returned.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }

        return o.a(view);
    }

    @Override
    public final void a(StreetViewPanoramaOptions options) {
        // The passed options are kept; the next a(Bundle) reads the bundle only when none are set.
        this.d = options;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        if (!this.h) {
            // The controller's i() is skipped while f() has it paused.
            this.c.i();
        }
    }

    @Override
    public final void e() {
        if (!this.h) {
            // The controller's j() is skipped while f() has it paused.
            this.c.j();
        }
    }

    @Override
    public final void b(Bundle bundle) {
        if (this.d != null) {
            // The options are saved under the same key that a(Bundle) reads.
            com.google.android.libraries.navigation.internal.ps.cp.a(bundle, "StreetViewPanoramaOptions", this.d);
        }

        if (this.c != null) {
            this.c.b(bundle);
        }

        com.google.android.libraries.navigation.internal.adv.n.a(a, 3);
    }

    @Override
    public final void f() {
        // The check is strict: at SDK level 23 or below, f() does nothing and pausing is left to
        // e().
        if (this.g > 23) {
            this.h = true;
            this.c.j();
        }
    }

    @Override
    public final void g() {
        // Resumes only if f() paused the controller, which keeps i() and j() calls paired.
        if (this.h) {
            this.h = false;
            this.c.i();
        }
    }

    static {
        a = "gc";
    }
}
