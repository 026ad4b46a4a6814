/*
 * Chooses a line style c from a travel mode and a selected flag.
 */
package com.google.android.libraries.navigation.internal.dd;

import com.google.android.libraries.navigation.internal.transit.v;

public interface b {
    public c a(v travelMode, boolean selected);
}
