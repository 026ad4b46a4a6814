/*
 * Declares a store of indoor state. It exposes the current building, accepts TileListener
 * observers, holds named counts and a set of level ids, and can look up, remove or refresh entries
 * by TileKey.
 */
package com.google.android.libraries.navigation.internal.indoorstate;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;

import java.util.Map;
import java.util.Set;

public interface TileStore {
    Building currentState();
    void addListener(TileListener tileListener);
    int indexOf(TileKey tileKey);
    void setCounts(java.util.Map<String, Integer> map);
    void setEntries(java.util.Set<LevelId> set);

    Map<String, Integer> getCounts();
    void remove(TileKey tileKey);
    void removeListener(TileListener tileListener);
    void refresh(TileKey tileKey);

    boolean isReady();
}
