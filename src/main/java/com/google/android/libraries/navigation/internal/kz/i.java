/*
 * Sends aii.t requests with aii.w responses, under a configuration fixed when the RPC is created
 * from an h. The constructor takes the provider and bc from h and converts h's configuration once.
 * Both public a overloads cast the untyped message and end in the Executor version, which gets a
 * client from the provider on every send.
 */
package com.google.android.libraries.navigation.internal.kz;

import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.concurrent.Executor;

final class i implements g {

    /**
     * Converted once from h's configuration and reused for every send.
     */
    private final com.google.android.libraries.navigation.internal.kn.d c;
    private final bc b;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> a;

    i(final h client) {
        this.a = client.a;
        this.b = client.b_4;
        this.c = client.c.a();
    }

    @Deprecated
    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(
            final Object o,
            final com.google.android.libraries.navigation.internal.km.h listener,
            final bh direction) {
        // A message that is not an aii.t fails this cast with ClassCastException before anything
        // is sent.
        return this.a((com.google.android.libraries.navigation.internal.aii.t) o, listener, direction);
    }

    @Deprecated
    private final com.google.android.libraries.navigation.internal.km.a_2 a(
            final com.google.android.libraries.navigation.internal.aii.t message,
            final com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aii.t, com.google.android.libraries.navigation.internal.aii.w> listener,
            final bh direction) {
        // The check runs before the listener null test, so bh.CURRENT is refused even when no
        // listener is given.
        com.google.android.libraries.navigation.internal.abb.av.a(!bh.CURRENT.equals(direction), "Cannot execute RpcCallback on Threads.CURRENT");
        // A null listener leads to a null Executor with no lookup. Otherwise lc.e.a maps the bc
        // and direction to one.
        return this.a(message, listener, (listener == null) ? null : com.google.android.libraries.navigation.internal.lc.e.a(this.b, direction));
    }

    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(
            final Object o,
            final com.google.android.libraries.navigation.internal.km.h listener,
            final Executor executor) {
        return this.a((com.google.android.libraries.navigation.internal.aii.t) o, listener, executor);
    }

    private final com.google.android.libraries.navigation.internal.km.a_2 a(
            final com.google.android.libraries.navigation.internal.aii.t message,
            final com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aii.t, com.google.android.libraries.navigation.internal.aii.w> listener,
            final Executor executor) {
        // The client is taken from the provider on each send, not cached.
        return this.a.a().a(message, this.c, listener, executor);
    }
}
