/*
 * Receives an ab.b distance unit and an alerts h result through two overloads.
 */
package com.google.android.libraries.navigation.internal.up;

import com.google.android.libraries.navigation.internal.guidance2.ab;
import com.google.android.libraries.navigation.internal.alerts.h;

public interface a_2 {

    public void a(ab.b distanceUnit);

    public void a(h result);
}
