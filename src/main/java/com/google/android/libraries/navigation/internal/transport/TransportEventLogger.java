/*
 * Sends log events through a transport picked by the event's l key from the map given at
 * construction. An event with no matching transport is skipped and answered with w.a(ae.b).
 * Otherwise its payload's n() result is wrapped with Event.ofData and scheduled with the no-op
 * callback, and w.a(ae.a) is returned.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.counter.j;
import com.google.android.libraries.navigation.internal.counter.m;
import com.google.android.libraries.navigation.internal.ot.ae;
import com.google.android.libraries.navigation.internal.ot.u;
import com.google.android.libraries.navigation.internal.ot.w;

public final class TransportEventLogger implements m {
    private final ed<String, Transport<?>> transports;

    @Override // com.google.android.libraries.navigation.internal.op.m
    public final u<ae> a(j cl) {
        if (!hasTransport(cl)) {
            return w.a(ae.b);
        }
        // The payload is checked only after a transport is found. An event with a null payload and
        // no transport therefore returns w.a(ae.b) instead of throwing.
        Transport transport = this.transports.get(cl.l);
        cg messageLite = cl.m;
        if (messageLite == null) {
            throw new IllegalArgumentException("LogEventBuilder must have a valid payload");
        }
        transport.schedule(Event.ofData(messageLite.n()), NoOpScheduleCallback.instance);
        return w.a(ae.a);
    }

    TransportEventLogger(ed<String, Transport<?>> immutableMap) {
        this.transports = immutableMap;
    }

    private final boolean hasTransport(j cl) {
        return this.transports.containsKey(cl.l);
    }
}
