/*
 * Callback interface taking a Location, an ew controller and boolean switches; d() reports a
 * boolean state.
 */
package com.google.android.libraries.navigation.internal.ady;

import android.location.Location;

public interface ex
{
    void a();

    void a(Location location);

    void a(ew controller);

    void a(boolean visible);

    void b();

    void b(boolean visible);

    void c();

    void c(boolean tracking);

    boolean d();
}
