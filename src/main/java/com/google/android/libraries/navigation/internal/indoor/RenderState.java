/*
 * Mutable tile snapshot owned by IndoorLayerUpdater and guarded by its monitor; zoomKey holds the
 * delegate's last key, or -1 below indoor zoom.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class RenderState {

    public List<TileUnit> tiles = new ArrayList<>();
    public Set<TileUnit> visibleTiles = new HashSet<>();
    public Set<TileUnit> focusedTiles = new HashSet<>();
    public Set<TileUnit> otherTiles = new HashSet<>();
    public long version = 0L;
    public long zoomKey = -1L;

}
