/*
 * Holds one pending `bf` that can be taken once. `a()` atomically swaps the reference to null and
 * passes the previous value to `av.a`, so only the first caller, even across threads, receives the
 * stored value; later calls pass null to `av.a`.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.concurrent.atomic.AtomicReference;

final class gc {
    private final AtomicReference<com.google.android.libraries.navigation.internal.ace.bf> a;

    public final com.google.android.libraries.navigation.internal.ace.bf a() {
        return av.a(this.a.getAndSet(null));
    }

    public gc(com.google.android.libraries.navigation.internal.ace.bf pending) {
        this.a = new AtomicReference<>(pending);
    }
}
