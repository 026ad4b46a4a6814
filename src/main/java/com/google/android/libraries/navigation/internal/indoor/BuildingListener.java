/*
 * Declares a callback that receives a Building result keyed by a TileKey, through ResultCallback.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.indoor2.Building;

public interface BuildingListener extends ResultCallback<TileKey, Building> {
}
