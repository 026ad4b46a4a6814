/*
 * Sends aes.s requests with aes.t responses, under a configuration fixed when the RPC is created.
 * The constructor takes the provider, the bc and the configuration from an m. Both public a
 * overloads cast the untyped message and end in the Executor version, which gets a client from the
 * provider on every send.
 */
package com.google.android.libraries.navigation.internal.kz;

import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.concurrent.Executor;

/**
 * An RPC, ready to be sent.
 */
final class j implements com.google.android.libraries.navigation.internal.km.g {
    /**
     * Converted once from m's configuration and reused for every send.
     */
    private final com.google.android.libraries.navigation.internal.kn.d c;
    private final bc b;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> a;

    j(final m request) {
        this.a = request.a;
        this.b = request.b_4;
        this.c = request.c.a();
    }

    @Deprecated
    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(final Object o, final com.google.android.libraries.navigation.internal.km.h listener, final bh direction) {
        // A message that is not an aes.s fails this cast with ClassCastException before anything
        // is sent.
        return this.a((com.google.android.libraries.navigation.internal.aes.s) o, listener, direction);
    }

    @Deprecated
    private final com.google.android.libraries.navigation.internal.km.a_2 a(final com.google.android.libraries.navigation.internal.aes.s message, final com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aes.s, com.google.android.libraries.navigation.internal.aes.t> listener, final bh direction) {
        // The check runs before the listener null test, so bh.CURRENT is refused even without a
        // listener.
        com.google.android.libraries.navigation.internal.abb.av.a(!bh.CURRENT.equals(direction), "Cannot execute RpcCallback on Threads.CURRENT");
        // A null listener gives a null Executor with no lookup. Otherwise lc.e.a maps the bc and
        // direction to one.
        return this.a(message, listener, (listener == null) ? null : com.google.android.libraries.navigation.internal.lc.e.a(this.b, direction));
    }

    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(final Object o, final com.google.android.libraries.navigation.internal.km.h listener, final Executor executor) {
        return this.a((com.google.android.libraries.navigation.internal.aes.s) o, listener, executor);
    }

    private final com.google.android.libraries.navigation.internal.km.a_2 a(final com.google.android.libraries.navigation.internal.aes.s message, final com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aes.s, com.google.android.libraries.navigation.internal.aes.t> listener, final Executor executor) {
        // The client is taken from the provider on each send, not cached.
        return this.a.a().a(message, this.c, listener, executor);
    }
}
