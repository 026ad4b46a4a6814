/*
 * Holds five values set once by the constructor: an ax, an adb.a_2, a location, a list of longs
 * and a flag. All fields are public and final, and none is checked for null.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.geo.mapcore.api.model.ae;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.guidance2.ax;

final class ab {
    public final ax a;
    public final com.google.android.libraries.navigation.internal.adb.a_2 b;
    public final ae c;
    public final ev<Long> d;
    public final boolean e;

    public ab(ax config, com.google.android.libraries.navigation.internal.adb.a_2 tileSource, ae location, ev<Long> zoomLevels, boolean enabled) {
        this.a = config;
        this.b = tileSource;
        this.c = location;
        this.d = zoomLevels;
        this.e = enabled;
    }
}
