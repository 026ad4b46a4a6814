/*
 * Fans each event out to two handlers, first the EventRouter and then the LoggingEventHandler, in
 * that order. The async path still runs the router on the caller's thread and only hands the
 * logging side to its executor. Status reports are ignored.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.abs.j;

public final class CompositeEventHandler implements EventHandler {
    private final EventRouter router;
    private final LoggingEventHandler handler;

    public CompositeEventHandler(EventRouter eventRouter, LoggingEventHandler loggingEventHandler) {
        this.router = eventRouter;
        this.handler = loggingEventHandler;
    }

    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleEvent(j event) {
        this.router.handleEvent(event);
        this.handler.handleEvent(event);
    }

    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleEventAsync(j event) {
        this.router.handleEvent(event);
        this.handler.handleEventAsync(event);
    }

    /**
     * Status is dropped here and reaches neither delegate.
     */
    @Override // com.google.android.libraries.navigation.internal.transport.EventHandler
    public final void handleStatus(ai.a_2 status) {
    }
}
