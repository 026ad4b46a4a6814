/*
 * Declares the callback for indoor tile load results: the tile, a mode that callers treat as data
 * when it is 0, and the tile's building positions.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.Collection;

/* Listens for tile load results. */
public interface TileCallback {
    void onTile(TileUnit tileUnit, int n, Collection<BuildingPosition> collection);
}
