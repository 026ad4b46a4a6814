/*
 * Declares one operation that builds a dz of ba values from a bb state, a bc sign locale and the
 * sign text string.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.directions.bc;
import com.google.android.libraries.navigation.internal.ut.ba;

public interface d {
    dz<ba> a(bb state, bc signLocale, String signText);
}
