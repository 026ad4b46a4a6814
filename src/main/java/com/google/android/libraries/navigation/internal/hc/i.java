/*
 * Extends c with a single stored card. c(card) hands the card to the inherited a(card) and
 * remembers it, and J() exposes the remembered card.
 */
package com.google.android.libraries.navigation.internal.hc;

import android.content.Context;
import android.content.res.Resources;

import java.util.concurrent.Executor;

public class i<T extends com.google.android.libraries.navigation.internal.wh.u>
        extends com.google.android.libraries.navigation.internal.hc.c<T>
        implements com.google.android.libraries.navigation.internal.hd.a_2 {
    /**
     * Null until c(card) is first called. Each later call replaces it, so J() returns the most
     * recent card.
     */
    private com.google.android.libraries.navigation.internal.hd.b.a_2 q;

    @Override
    public com.google.android.libraries.navigation.internal.hd.b.a_2 J() {
        return this.q;
    }

    protected i(T alert, Context context, com.google.android.libraries.navigation.internal.jm.e eventBus,
            com.google.android.libraries.navigation.internal.ka.h settings,
            com.google.android.libraries.navigation.internal.vj.a_2 speechPlayer, Resources resources,
            com.google.android.libraries.navigation.internal.qh.a_2 routeStore,
            com.google.android.libraries.navigation.internal.na.l routeEngine,
            com.google.android.libraries.navigation.internal.na.h routeMonitor,
            com.google.android.libraries.navigation.internal.ace.bf executorSource, Executor executor,
            com.google.android.libraries.navigation.internal.hc.c.a_2 dispatcherCallback, boolean isEnabled, long time,
            com.google.android.libraries.navigation.internal.t.a_2 metrics) {
        super(alert, context, eventBus, settings, speechPlayer, resources, routeStore, routeEngine, routeMonitor, executorSource, executor, dispatcherCallback, isEnabled, time, metrics);
    }

    /**
     * The card is passed to a(card) before it is stored. If a(card) throws, q keeps its previous
     * value.
     */
    protected final void c(com.google.android.libraries.navigation.internal.hd.b.a_2 card) {
        a(card);
        this.q = card;
    }
}
