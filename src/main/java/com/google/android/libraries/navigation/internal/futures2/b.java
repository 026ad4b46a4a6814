/*
 * Declares three overloads that each return an ae, built from nothing, from a tracker location or
 * from a bb state, plus one that takes an ab.b unit.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.ut.ae;

public interface b {
    ae a();

    ae a(com.google.android.libraries.navigation.internal.uy.a_2 trackerLocation);

    ae a(bb state);

    void a(ab.b unit);
}
