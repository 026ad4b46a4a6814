/*
 * Wraps tasks for traced execution and offers a way to restore a context later. Each wrap overload
 * returns its argument itself when hasPermission is false, so callers can't count on getting a new
 * object.
 */
package com.google.android.libraries.navigation.internal.futures;

import com.google.android.libraries.navigation.internal.tracing.af;
import com.google.android.libraries.navigation.internal.tracing.ag;
import com.google.android.libraries.navigation.internal.tracing.aq;
import com.google.android.libraries.navigation.internal.tracing.au;
import com.google.android.libraries.navigation.internal.tracing.p;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.spans.Spans;

import java.util.concurrent.Callable;

public final class TracingWrappers {
    public static final af captureContext() {
        // The value is read once, when captureContext runs, not when the returned object is
        // closed; closing it twice passes the same value twice.
        p context = aq.a((p) null, au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
        // Closing restores the captured context.
        return () -> aq.a(context, au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS);
    }

    public static <V> cg<V> wrap(cg<V> supplier) {
        return !Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) ? supplier : ag.a(supplier);
    }

    public static Runnable wrap(Runnable runnable) {
        return !Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) ? runnable : ag.a(runnable);
    }

    public static <V> Callable<V> wrap(Callable<V> callable) {
        // The three overloads differ only in argument type, which selects the matching ag.a
        // overload that builds the wrapper.
        return !Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS) ? callable : ag.a(callable);
    }
}
