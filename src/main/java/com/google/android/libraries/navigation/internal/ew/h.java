/*
 * Picks one of three location providers (fields e, k and l) as the active one, held in j, and
 * passes the current subscriber demand to it. Subscribers register through a(registrant, mode) and
 * are tracked in two maps: g maps each subscriber to its mode, and h maps each mode to its
 * subscriber set. b() reduces those maps to FAST, SLOW or null, and the chosen mode's c value is
 * handed to the active provider. a() chooses the provider from the guidance state, travel mode c
 * and flags b_4 and d. It runs once in the constructor and again from the j, l and i listeners
 * when those inputs change.
 */
package com.google.android.libraries.navigation.internal.ew;

import android.content.Context;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.ij;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.camera3.bq;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Switches between several location providers depending on travel mode and guidance state.
 */
public final class h implements com.google.android.libraries.navigation.internal.eo.p {
    /**
     * Default provider, built from p over a k source. j also forwards eq.a_2 events straight to
     * it.
     */
    public final com.google.android.libraries.navigation.internal.eo.r e;
    /**
     * Chosen when c() holds or b_4 is set; this takes precedence over d.
     */
    private final com.google.android.libraries.navigation.internal.eo.r k;
    /**
     * Chosen when d is set and neither c() nor b_4 holds.
     */
    private final com.google.android.libraries.navigation.internal.eo.r l;

    /**
     * Reverse index of h. It keeps each subscriber in at most one mode set, so registering again
     * moves the subscriber instead of duplicating it.
     */
    private final Map<Object, com.google.android.libraries.navigation.internal.eo.p.a_2> g = new HashMap<>();
    private final Map<com.google.android.libraries.navigation.internal.eo.p.a_2, Set<Object>> h =
            ij.a(com.google.android.libraries.navigation.internal.eo.p.a_2.class);

    /**
     * Active provider. It is null only until the constructor's call to a().
     */
    private com.google.android.libraries.navigation.internal.eo.r j;
    /**
     * True while the active provider has been started by its no-argument a() and not yet stopped
     * by b().
     */
    private boolean i = false;

    public boolean b_4 = false;
    public v c = v.WALK;
    public boolean d = false;

    private final j o;
    private final l n_2;
    private final g m = new g(this);
    private final com.google.android.libraries.navigation.internal.uo.i f;
    public final com.google.android.libraries.navigation.internal.jm.e a;

    h(com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.uo.e client,
      com.google.android.libraries.navigation.internal.uo.i navState, Executor executor, Context context,
      com.google.android.libraries.navigation.internal.qh.a_2 config,
      com.google.android.libraries.navigation.internal.eo.b factory, bq scheduler,
      bf timer, Looper looper, bf clock) {
        k source = new k(factory);
        p impl = new p(source, config, looper, clock, scheduler);
        impl.a(context);

        this.a = eventBus;
        this.f = navState;

        this.e = impl;
        this.k = new b();
        this.l = new e(eventBus, timer, clock, config);

        // Sets j from e, k and l before any listener is registered below, so every later callback
        // finds j non-null.
        this.a();

        this.o = new j(this);
        this.n_2 = new l(this);
        n.a(eventBus, this.o);
        client.a(this.n_2, executor);
        navState.a(new i(this), executor);
    }

    /**
     * Connects a new subscriber.
     */
    @Override
    public final synchronized void a(com.google.android.libraries.navigation.internal.jm.i registrant,
            com.google.android.libraries.navigation.internal.eo.p.a_2 mode) {
        // Fast updates are downgraded to slow ones when the device flag is set.
        if (mode == com.google.android.libraries.navigation.internal.eo.p.a_2.FAST
                && com.google.android.libraries.navigation.internal.uc.b.c_3) {
            mode = com.google.android.libraries.navigation.internal.eo.p.a_2.SLOW;
        }
        com.google.android.libraries.navigation.internal.eo.p.a_2 m = mode;

        registrant.a(this.a);
        this.a((Object) registrant, m);

        // b() cannot return null here because the registrant was just added, so av.a has a value
        // to work with.
        com.google.android.libraries.navigation.internal.eo.p.a_2 preferred = av.a(this.b());
        // Starts the provider only for the first subscriber; later registrations just update the
        // requested mode.
        if (!this.i) {
            this.j.a();
            this.i = true;
        }
        this.j.a(preferred.c);
    }

    /**
     * Disconnects a subscriber.
     */
    @Override
    public final synchronized void a(com.google.android.libraries.navigation.internal.jm.i registrant) {
        registrant.b(this.a);
        // When nothing was started, the maps are already empty, so skipping the removal loses
        // nothing.
        if (!this.i) {
            return;
        }
        this.a((Object) registrant);

        com.google.android.libraries.navigation.internal.eo.p.a_2 preferred = this.b();
        // The last subscriber is gone, so the provider is stopped; the next registration restarts
        // it.
        if (preferred == null) {
            this.j.b();
            this.i = false;
        } else {
            this.j.a(preferred.c);
        }
    }

    /**
     * Removing first means a subscriber that switches from SLOW to FAST is not counted in both
     * sets.
     */
    private final void a(Object subscriber, com.google.android.libraries.navigation.internal.eo.p.a_2 mode) {
        this.a(subscriber);
        a(mode).add(subscriber);
        g.put(subscriber, mode);
    }

    private final void a(Object subscriber) {
        com.google.android.libraries.navigation.internal.eo.p.a_2 mode = g.remove(subscriber);
        if (mode != null) {
            a(mode).remove(subscriber);
        }
    }

    private final Set<Object> a(com.google.android.libraries.navigation.internal.eo.p.a_2 mode) {
        Set<Object> subscribers = h.get(mode);
        if (subscribers == null) {
            subscribers = new HashSet<>();
            h.put(mode, subscribers);
        }
        return subscribers;
    }

    /**
     * FAST outranks SLOW. For example, one FAST and three SLOW subscribers yield FAST, and no
     * subscribers yield null.
     */
    private final com.google.android.libraries.navigation.internal.eo.p.a_2 b() {
        if (!this.a(com.google.android.libraries.navigation.internal.eo.p.a_2.FAST).isEmpty()) {
            return com.google.android.libraries.navigation.internal.eo.p.a_2.FAST;
        }
        if (!this.a(com.google.android.libraries.navigation.internal.eo.p.a_2.SLOW).isEmpty()) {
            return com.google.android.libraries.navigation.internal.eo.p.a_2.SLOW;
        }
        return null;
    }

    final synchronized void a() {
        com.google.android.libraries.navigation.internal.eo.r next;
        if (this.c() || this.b_4) {
            next = av.a(this.k);
        } else if (this.d) {
            next = av.a(this.l);
        } else {
            next = av.a(this.e);
        }

        com.google.android.libraries.navigation.internal.eo.r current = this.j;
        // Identity check: running again with unchanged inputs does nothing, so listeners may call
        // this on every event.
        if (next != current) {
            // The old provider is stopped only if it was started, and m is detached so its
            // callbacks no longer reach this object.
            if (current != null) {
                if (this.i) {
                    current.b();
                }
                current.b(this.m);
            }
            next.a(this.m);
            // A newly chosen provider is started and given the current mode only while subscribers
            // exist.
            if (this.i) {
                com.google.android.libraries.navigation.internal.eo.p.a_2 mode = av.a(this.b());
                next.a();
                next.a(mode.c);
            }
            this.j = next;
        }
    }

    /**
     * True when the guidance state's c() holds and the travel mode is DRIVE or TWO_WHEELER.
     */
    private final boolean c() {
        return av.a(this.f).c()
                && (this.c == v.DRIVE
                    || this.c == v.TWO_WHEELER);
    }
}
