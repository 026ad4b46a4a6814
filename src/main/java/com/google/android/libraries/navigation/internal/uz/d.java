/*
 * Routes event-bus deliveries to the three handler overloads of b.a_2: the static a registers one
 * d per event class, each tagged with an integer type code, and the instance a switches on that
 * code to cast the event and call the matching overload, with every delivery requested on the UI
 * thread.
 */
package com.google.android.libraries.navigation.internal.uz;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.eo.f;
import com.google.android.libraries.navigation.internal.location.m;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

/**
 * Generated subscriber that dispatches the events of {@link b.a_2} by event type.
 */
public final class d<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T>
{
    /**
     * Fixed at construction: 0 for route events m, 1 for location snapshots, 2 for gps
     * availability f.
     */
    private final int d;

    private d (int eventType, 
                 Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T handler, bh callbackThreadType)
    {
        super (eventClass, handler, callbackThreadType);
        this.d = eventType;
    }

    @Override
    public void a (com.google.android.libraries.navigation.internal.jn.a_2 event)
    {
        switch (d)
        {
            case 0:
                ((b.a_2) a)
                  .a ((m) event);
                return;
            case 1:
                ((b.a_2) a)
                  .a ((com.google.android.libraries.navigation.internal.ey.a_2) event);
                return;
            case 2:
                ((b.a_2) a)
                  .a ((f) event);
                return;
            default:
                // The static a only builds codes 0 to 2, so any other code reaching here is an
                // invalid d.
                throw new IllegalStateException ("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    public static void a (e eventBus, b.a_2 handler)
    {
        eq.b builder =
          new ew.b<>();
        builder.b (m.class, new d<>(0,
           m.class, 
           handler, 
           bh.UI_THREAD));
        builder.b (com.google.android.libraries.navigation.internal.ey.a_2.class, new d<>(1,
           com.google.android.libraries.navigation.internal.ey.a_2.class, 
           handler, 
           bh.UI_THREAD));
        builder.b (f.class, new d<>(2,
           f.class, 
           handler, 
           bh.UI_THREAD));
        // b calls this only while its subscribed flag is false, so a handler is registered at most
        // once.
        eventBus.a (handler, (ew) builder.a ());
    }
}
