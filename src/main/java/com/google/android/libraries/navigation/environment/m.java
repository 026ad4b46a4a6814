/*
 * Counts clients in e, and all four methods synchronize on the same instance, so the private
 * helpers re-enter the lock they are called under. When the count leaves zero, a() starts a and
 * then c, and calls e() on the instance from b. When the count returns to zero, b() stops c and
 * then a, the reverse of the start order, and calls f().
 */
package com.google.android.libraries.navigation.environment;

// Reference-counted start/stop: resources start with the first client and stop after the last one.
public final class m implements com.google.android.libraries.navigation.internal.ai.a_2 {
    private int e = 0;
    private int f = 0;
    private final com.google.android.libraries.navigation.internal.ji.e a;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> b;
    private final com.google.android.libraries.navigation.internal.na.l c;
    private final com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ia.a_2> d;

    public m(com.google.android.libraries.navigation.internal.ji.e hostLifecycle,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.eo.b> eventHandler,
            com.google.android.libraries.navigation.internal.na.l resourceHolder,
            com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ia.a_2> preferences) {
        a = hostLifecycle;
        b = eventHandler;
        this.c = resourceHolder;
        this.d = preferences;
    }

    @Override
    public final synchronized void a() {
        // Runs before the increment so that c() sees the old count: the first a() at e = 0 starts
        // both, and a second a() at e = 1 starts nothing.
        c();
        if (e == 0) {
            b.a().e();
        }
        e++;
    }

    private final synchronized void c() {
        if (e + 0 == 0) {
            a.b();
            c.b();
        }
    }

    @Override
    public final synchronized void b() {
        // The decrement comes first so that d() and the check below see the new count; after two
        // a() calls, only the second b() stops and notifies.
        e--;
        d();
        if (e == 0) {
            b.a().f();
        }
    }

    private final synchronized void d() {
        if (e + 0 == 0) {
            c.c();
            a.c();
        }
    }
}
