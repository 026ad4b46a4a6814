/*
 * Immutable pair of a tile key and a level index, stored as values in IndoorFocusState's level
 * cache.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;

final class FocusEntry {

    public final TileKey key;

    public final int level;

    public FocusEntry(TileKey key, int level) {
        this.key = key;
        this.level = level;
    }

}
