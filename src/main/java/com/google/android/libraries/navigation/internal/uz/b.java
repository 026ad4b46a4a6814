package com.google.android.libraries.navigation.internal.uz;

import android.location.Location;

import com.google.android.libraries.navigation.internal.eo.f;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.location.m;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.navigation.o;
import com.google.android.libraries.navigation.internal.navigation.q;
import com.google.android.libraries.navigation.internal.navigation.t;
import com.google.android.libraries.navigation.internal.abf.c;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Forwards location, route and gps availability events to the registered {@link t} listeners.
 */
public final class b
        implements q
{
    private static final c b =
            c.a ("com/google/android/libraries/navigation/internal/uz/b");

    private final o d_3;

    /** Tracks all the registered {@link t} listeners. */
    public final CopyOnWriteArraySet<t> a = new CopyOnWriteArraySet<t>();

    /** Indicates whether the event handler has been subscribed. */
    private boolean e = false;

    /** Receives the subscribed events. */
    private final a_2 f = new a_2();

    /** Event bus the handler subscribes to. */
    private final e c_3;

    /**
     * @param eventBus bus on which the event handler is subscribed.
     * @param sessionListener session told about the first and the last listener; may be null.
     */

    public b (e eventBus,
                        o sessionListener)
    {
        this.c_3 = eventBus;
        this.d_3 = sessionListener;
    }

    @Override
    public synchronized void a (t listener)
    {
        // Checked before adding, so only the transition from no listeners to one notifies the
        // session.
        boolean hasListeners = !a.isEmpty ();
        a.add (listener);

        if (!hasListeners)
        {
            // Tell the session that the first listener was registered.
            if (d_3 != null)
            {
                d_3.c ();
            }
            // Subscribes at most once; the e flag keeps repeated first-listener transitions from
            // subscribing the handler again.
            b ();
        }
    }

    private void b ()
    {
        // Never reset, so the handler stays on the bus after the last listener is removed.
        if (!e)
        {
            d.a (c_3, f);
            e = true;
        }
    }

    @Override
    public synchronized void a ()
    {
        // Refresh the session if it is running.
        if (d_3 != null && d_3.f ())
        {
            d_3.e ();
        }
    }

    @Override
    public synchronized void b (t listener)
    {
        boolean removed = a.remove (listener);
        // Only a removal that actually empties the set notifies the session; removing an unknown
        // listener does nothing.
        if (removed && a.isEmpty ())
        {
            // Tell the session that the last listener was removed.
            if (d_3 != null)
            {
                d_3.d ();
            }
        }
    }

    final class a_2
    {
        /** Whether gps has been reported available at least once. */
        private boolean a = false;

        /** The last reported availability of gps. */
        private boolean b = true;

        public void a (com.google.android.libraries.navigation.internal.ey.a_2 locationSnapshot)
        {
            // Holds the outer lock so dispatch cannot interleave with adding or removing
            // listeners.
            synchronized (b.this)
            {
                Location location = locationSnapshot.b ();
                if (location != null)
                {
                    for (t listener : b.this.a)
                    {
                        listener.b (location);
                    }
                }
            }
        }

        // Called on the UI thread.
        public void a (m routeEvent)
        {
            synchronized (b.this)
            {
                // The cast requires the route event to carry a k; any other type throws
                // ClassCastException.
                k extendedLocation = (k) routeEvent.b ();
                if (extendedLocation != null)
                {
                    for (t listener : b.this.a)
                    {
                        listener.a (extendedLocation);
                    }
                }
            }
        }

        public void a (f event)
        {
            synchronized (b.this)
            {
                boolean currentGpsAvailability = event.a;
                ((c.b) c.b).a ("gps availability event - isGpsAvailableForNavigation %s",
                            currentGpsAvailability ? "true" : "false");

                // Ignore updates until gps is first reported available.
                if (!a)
                {
                    // Until the first available report, unavailable reports are dropped silently,
                    // so listeners never hear of an initial absence of gps.
                    if (currentGpsAvailability)
                    {
                        a = true;
                        b = currentGpsAvailability;
                    }
                }
                else
                {
                    // Notify listeners that the gps availability has changed.
                    if (currentGpsAvailability != b)
                    {
                        b = currentGpsAvailability;

                        for (t listener : b.this.a)
                        {
                            listener.a (event.a);
                        }
                    }
                }
            }
        }
    }
}
