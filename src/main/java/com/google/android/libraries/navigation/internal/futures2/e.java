/*
 * Exposes an au value and accepts tracker-location updates through a second overload.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.ut.au;

public interface e {
    au a();

    void a(com.google.android.libraries.navigation.internal.uy.a_2 trackerLocation);
}
