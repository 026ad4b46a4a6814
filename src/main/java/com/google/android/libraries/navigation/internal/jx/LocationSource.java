/*
 * Supplies an Android Location and reports whether it is ready and enabled.
 */
package com.google.android.libraries.navigation.internal.jx;

import android.location.Location;

public interface LocationSource {
   Location getLocation();

   boolean isReady();

   boolean isEnabled();
}
