/*
 * Wraps a d.a_2 subscriber so that an event bus can deliver n events to it on the UI thread. The
 * static a() registers the wrapper under n.class, and each delivered event is cast and forwarded
 * to the subscriber.
 */
package com.google.android.libraries.navigation.internal.hc;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.threading.bh;
import com.google.android.libraries.navigation.internal.event.n;

public final class f<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
    private final int d;

    private f(int index, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target, bh threadType) {
        super(eventClass, target, threadType);
        // The index argument is not stored. d is always 0, so a(event) takes the forwarding
        // branch.
        this.d = 0;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
        if (this.d == 0) {
            ((d.a_2) a).a((n) event);
            return;
        }
        throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }

    /**
     * Builds a one-entry map from n.class to a UI-thread wrapper and registers it on the event bus
     * keyed by the subscriber.
     */
    public static <T extends com.google.android.libraries.navigation.internal.wh.w> void a(com.google.android.libraries.navigation.internal.jm.e eventBus,
            d.a_2 subscriber) {
        eq.b builder = new ew.b<>();
        builder.b(n.class, new f<>(0, n.class, subscriber, bh.UI_THREAD));
        eventBus.a(subscriber, (ew) builder.a());
    }
}
