/*
 * Hands events to the logger given at construction. The synchronous path feeds the event into a
 * fresh m, builds it, and passes the result to the logger's a method on the caller's thread. The
 * async path defers that same work to the executor. Status is ignored.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.abs.j;
import com.google.android.libraries.navigation.internal.na.l;
import com.google.android.libraries.navigation.internal.power.m;

import java.util.concurrent.Executor;

public final class LoggingEventHandler implements EventHandler {
    private final l logger;
    private final Executor executor;

    public LoggingEventHandler(l layoutInfo, Executor executor) {
        this.logger = layoutInfo;
        this.executor = executor;
    }

    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleEvent(final j event) {
        this.logger.a(new m().a(event).a());
    }

    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleEventAsync(final j event) {
        // The Runnable captures the event and logs it later on the executor's thread, so this
        // method may return before logging happens.
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                LoggingEventHandler.this.handleEvent(event);
            }
        });
    }

    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleStatus(ai.a_2 status) {
    }
}
