/*
 * Turns two callback-based result types into ListenableFutures by registering a callback that
 * completes an AdapterFuture holding the source.
 */
package com.google.android.libraries.navigation.internal.xn;

import com.google.android.libraries.navigation.internal.ace.DirectExecutor;
import com.google.android.libraries.navigation.internal.ace.ListenableFuture;
import com.google.android.libraries.navigation.internal.ot.aa;
import com.google.android.libraries.navigation.internal.ot.ad;
import com.google.android.libraries.navigation.internal.ot.k;
import com.google.android.libraries.navigation.internal.ot.u;
import com.google.android.libraries.navigation.internal.ot.y;
import com.google.android.libraries.navigation.internal.pz.h;
import com.google.android.libraries.navigation.internal.pz.p;

public final class FutureAdapters {
    public static <T extends aa> ListenableFuture<T> toListenableFuture(u<T> uVar) {
        AdapterFuture adapterFuture = new AdapterFuture<>(uVar);
        // The status from result.a() is checked in order: c() cancels, d() succeeds with result
        // itself, a non-null h fails with y, and anything else fails with k.
        uVar.a((ad<aa>) result -> {
            if (result.a().c()) {
                adapterFuture.cancel(false);
            } else if (result.a().d()) {
                adapterFuture.a(result);
            } else if (result.a().h != null) {
                adapterFuture.a(new y(result.a()));
            } else {
                adapterFuture.a(new k(result.a()));
            }
        });
        return adapterFuture;
    }

    public static <V> ListenableFuture<V> toListenableFuture(p<V> pVar) {
        AdapterFuture adapterFuture = new AdapterFuture<>(pVar);
        // DirectExecutor runs the callback on the thread that completes the task; c() cancels, e()
        // supplies b() as the value, and otherwise a() supplies the exception.
        pVar.a(DirectExecutor.INSTANCE, (h<V>) task -> {
            if (task.c()) {
                adapterFuture.cancel(false);
            } else if (task.e()) {
                adapterFuture.a(task.b());
            } else {
                Exception exception = task.a();
                if (exception != null) {
                    adapterFuture.a(exception);
                    return;
                }
                // A task that is neither cancelled nor successful and has no exception makes the
                // callback throw, and the adapter future is left incomplete.
                throw new IllegalStateException();
            }
        });
        return adapterFuture;
    }
}
