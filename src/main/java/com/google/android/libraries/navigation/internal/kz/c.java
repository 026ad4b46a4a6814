/*
 * Sends messages of type aij.a_2.a_3 with responses of type aij.a_2.b, under a configuration fixed
 * when the RPC is created. The constructor takes the provider and bc from a b and converts b's
 * configuration once. Both public a overloads cast the untyped message and end in the Executor
 * version, which gets a client from the provider for each send.
 */
package com.google.android.libraries.navigation.internal.kz;

import com.google.android.libraries.navigation.internal.threading.bc;
import com.google.android.libraries.navigation.internal.threading.bh;

import java.util.concurrent.Executor;

/**
 * An RPC, ready to be sent.
 */
final class c implements a_2 {
    /**
     * Converted once from b's configuration and reused for every send.
     */
    private final com.google.android.libraries.navigation.internal.kn.d c;
    private final bc b;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.km.c> a;

    c(final b client) {
        this.a = client.a;
        this.b = client.b_4;
        this.c = client.c.a();
    }

    @Deprecated
    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(final Object o, final com.google.android.libraries.navigation.internal.km.h listener, final bh direction) {
        // A message of any other type fails this cast with ClassCastException before anything is
        // sent.
        return this.a((com.google.android.libraries.navigation.internal.aij.a_2.a_3) o, listener, direction);
    }

    @Deprecated
    private final com.google.android.libraries.navigation.internal.km.a_2 a(final com.google.android.libraries.navigation.internal.aij.a_2.a_3 message, final com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aij.a_2.a_3, com.google.android.libraries.navigation.internal.aij.a_2.b> listener, final bh direction) {
        // This check runs before the listener null test, so bh.CURRENT is refused even when no
        // listener is given.
        com.google.android.libraries.navigation.internal.abb.av.a(!bh.CURRENT.equals(direction), "Cannot execute RpcCallback on Threads.CURRENT");
        // For a null listener, no Executor is looked up and null is passed on. Otherwise lc.e.a
        // maps the bc and the direction to an Executor.
        return this.a(message, listener, (listener == null) ? null : com.google.android.libraries.navigation.internal.lc.e.a(this.b, direction));
    }

    @Override
    public final com.google.android.libraries.navigation.internal.km.a_2 a(final Object o, final com.google.android.libraries.navigation.internal.km.h listener, final Executor executor) {
        return this.a((com.google.android.libraries.navigation.internal.aij.a_2.a_3) o, listener, executor);
    }

    private final com.google.android.libraries.navigation.internal.km.a_2 a(final com.google.android.libraries.navigation.internal.aij.a_2.a_3 message, final com.google.android.libraries.navigation.internal.km.h<com.google.android.libraries.navigation.internal.aij.a_2.a_3, com.google.android.libraries.navigation.internal.aij.a_2.b> listener, final Executor executor) {
        // The client is taken from the provider on each send, not cached.
        return this.a.a().a(message, this.c, listener, executor);
    }
}
