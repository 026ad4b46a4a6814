/*
 * Keeps a counter and a set of listeners, and calls every listener after each increment or
 * decrement. The counter and the set share this object's lock.
 */
package com.google.android.libraries.navigation.internal.tq;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.HashSet;
import java.util.Set;

public final class b {
    /**
     * Because this is a HashSet, registering the same handler twice keeps a single entry, so that
     * handler is notified once per change.
     */
    private final Set<a_2> a = new HashSet();
    private int b = 0;

    public final synchronized int a() {
        return this.b;
    }

    public final synchronized void a(a_2 handler) {
        this.a.add(handler);
    }

    // Notifies a snapshot of the listeners outside the lock.
    private final void d() {
        // Copying under the lock and calling outside it lets handlers register or unregister
        // listeners during notification without deadlock or concurrent modification of a.
        Set<a_2> handlers = new HashSet<>();
        synchronized (this) {
            handlers.addAll(this.a);
        }
        for (a_2 handler : handlers) {
            handler.a();
        }
    }

    public final void b() {
        synchronized (this) {
            av.b(this.b > 0);
            this.b--;
        }
        d();
    }

    public final void c() {
        synchronized (this) {
            this.b++;
        }
        d();
    }

    public final synchronized void b(a_2 handler) {
        this.a.remove(handler);
    }
}
