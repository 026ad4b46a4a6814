/*
 * Supplies a style, a list of VehicleUpdate tiles, and route data whose Long keys
 * TileListenerCache uses as timestamps when it registers listeners and compares transform sets.
 */
package com.google.android.libraries.navigation.internal.tiles2;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdate;
import com.google.android.libraries.navigation.internal.style.TileUnit;

public interface TileDataSource {
    TileUnit getStyle();

    dz<VehicleUpdate> getTiles();

    ed<Long, da> getRouteData();
}
