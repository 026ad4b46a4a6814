/*
 * Static helpers that chain work onto futures. Each one checks hasPermission with the restricted
 * token on every call and chooses between a plain implementation and one from aar.a_2. Because the
 * check runs per call, a change in permission affects only futures chained afterwards.
 */
package com.google.android.libraries.navigation.internal.futures;

import com.google.android.libraries.navigation.internal.tracing.au;
import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.aq;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.g;
import com.google.android.libraries.navigation.internal.ace.r;
import com.google.android.libraries.navigation.internal.spans.Spans;

import java.util.concurrent.Executor;

public final class TracingFutures {
    /**
     * No permission check is made here; FutureBuilder.submit makes it later, when it wraps the
     * callable.
     */
    public static <V> FutureBuilder<V> ofFutures(Iterable<? extends bb<? extends V>> futures) {
        return new FutureBuilder<>(ap.a(futures));
    }

    public static <V, X extends Throwable> bb<V> catching(bb<? extends V> input, Class<X> clazz, r<? super X, ? extends V> fallback, Executor executor) {
        // Without permission the ace implementation is used; input, clazz, fallback and executor
        // pass through unchanged on both paths.
        if (!Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            return com.google.android.libraries.navigation.internal.ace.a_2.a(input, clazz, fallback, executor);
        }
        return com.google.android.libraries.navigation.internal.aar.a_2.a(input, clazz, fallback, executor);
    }

    public static <K, V> bb<V> transformAsync(bb<K> future, ad<? super K, ? extends V> function, Executor executor) {
        if (!Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            // transformAsync and transform call the same method names on both paths; the function
            // type, ad here versus r in transform, selects the overload.
            return g.a(future, function, executor);
        }
        return com.google.android.libraries.navigation.internal.aar.a_2.a(future, function, executor);
    }

    public static <K, V> bb<V> transform(bb<K> future, r<? super K, ? extends V> function, Executor executor) {
        if (!Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            return g.a(future, function, executor);
        }
        return com.google.android.libraries.navigation.internal.aar.a_2.a(future, function, executor);
    }

    public static <V> void addCallback(bb<V> future, aq<? super V> callback, Executor executor) {
        // The test is written the other way round from the methods above but chooses the same way:
        // aar.a_2 with permission, ap.a without.
        if (Spans.hasPermission(au.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
            com.google.android.libraries.navigation.internal.aar.a_2.a(future, callback, executor);
        } else {
            ap.a(future, callback, executor);
        }
    }
}
