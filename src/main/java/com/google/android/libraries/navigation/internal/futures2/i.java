/*
 * Exposes a bd value and accepts tracker-location updates through a second overload.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.ut.bd;

public interface i {
    bd a();

    void a(com.google.android.libraries.navigation.internal.uy.a_2 trackerLocation);
}
