/*
 * Declares one operation that produces a dz of ba values from a bb state alone, without the locale
 * and text inputs that d takes.
 */
package com.google.android.libraries.navigation.internal.futures2;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.ut.ba;

public interface j {
    dz<ba> a(bb state);
}
