package com.google.android.libraries.navigation.internal.uz;

import android.content.Intent;

import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.navigation.o;
import com.google.android.libraries.navigation.internal.service.e;

/**
 * Synchronized {@link o} that starts and stops a drive session as it is requested.
 */
public final class a_2 implements o
{
    /**
     * Owned navigator; every session start and stop below goes through it.
     */
    private final com.google.android.libraries.navigation.internal.vn.a_2 a;

    // Changed only while holding the lock on "this".
    private boolean d;
    private boolean c;
    private boolean b_4;
    private boolean e_3;

    a_2 (com.google.android.libraries.navigation.internal.vn.a_2 navigator)
    {
        this.a = navigator;
    }

    @Override
    public synchronized void a ()
    {
        b_4 = false;
        j ();
    }

    @Override
    public synchronized void b ()
    {
        b_4 = true;
        j ();
    }

    @Override
    public synchronized void c ()
    {
        e_3 = true;
        j ();
    }

    @Override
    public synchronized void d ()
    {
        e_3 = false;
        j ();
    }

    @Override
    public synchronized void a (com.google.android.libraries.navigation.internal.vn.c serviceParams, Intent intent)
    {
        a.a (serviceParams, intent);
        // After the navigator is given explicit params, the session counts as paused, so j will
        // neither start nor stop it until e runs.
        a (/* navigating= */ false, /* paused= */ true);
    }

    @Override
    public boolean f ()
    {
        // Not synchronized, so a caller may see a value that is a moment out of date.
        return c;
    }

    @Override
    public synchronized void e ()
    {
        // Either request flag restarts a fresh session; with neither set, only a paused session is
        // resumed.
        boolean hasCancel = b_4 || e_3;
        if (hasCancel)
        {
            // Start a new drive session while one is requested.
            g ();
        }
        else if (d)
        {
            i ();
        }
    }

    // Private methods.

    private void i ()
    {
        a.a (/* isDriving= */ true);
        a (/* navigating= */ true, /* paused= */ false);
    }

    private void j ()
    {
        boolean destination = b_4 || e_3;
        // A session should run while either request flag is set, unless the session is paused.
        boolean running = destination && !d;
        // Compares the wanted state with c so a running session is not restarted and a stopped one
        // is not stopped twice.
        if (running && !c)
        {
            g ();
        }
        else if (!running && c)
        {
            h ();
        }
    }

    // Starts a drive session in DRIVE travel mode.
    private void g ()
    {
        com.google.android.libraries.navigation.internal.vn.c serviceParams =
                e.a (com.google.android.libraries.navigation.internal.vt.b.a (v.DRIVE)).a ();
        a.a (serviceParams);
        a (/* navigating= */ true, /* paused= */ false);
    }

    // Ends the drive session.
    private void h ()
    {
        a.a (/* isDriving= */ false);
        a (/* navigating= */ false, /* paused= */ false);
    }

    private void a (boolean navigating, boolean paused)
    {
        // c and d are always written together so a session is never recorded as both running and
        // paused.
        this.c = navigating;
        this.d = paused;
    }
}
