/*
 * Read-only view shared by s and its builder: one getter for the nested n value and seven boolean
 * queries.
 */
package com.google.android.libraries.navigation.internal.aii;

import com.google.android.libraries.navigation.internal.mapconfig.n;
import com.google.android.libraries.navigation.internal.ahb.ci;

public interface u extends ci {
    n a();

    boolean b();

    boolean c();

    boolean d();

    boolean f();

    boolean g();

    boolean h();

    boolean i();
}
