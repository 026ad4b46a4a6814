/*
 * Maps a finished tile load to one TileCallback.onTile call carrying a status code and, on
 * success, the buildings marked in the tile. The request status is switched by enum ordinal.
 * Ordinal 0 with a result gives code 0 and the extracted candidates, ordinal 3 gives code 2, and
 * everything else gives code 1, including a null result. Candidates come from nodes of type 3
 * whose stroke is enabled, each paired with its bounds.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.api.model.Bounds;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.indoor2.Building;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.style.IconFeature;
import com.google.android.libraries.navigation.internal.style.SegmentNode;
import com.google.android.libraries.navigation.internal.style.TileList;
import com.google.android.libraries.navigation.internal.style.TileResult;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tileloading.LoadListener;
import com.google.android.libraries.navigation.internal.tileloading.LoadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class IndoorLoadCallback implements LoadListener {

    private static final c LOGGER = c.a("com/google/android/libraries/navigation/internal/sl/l");

    private final TileCallback delegate;

    IndoorLoadCallback(TileCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLoadResult(TileUnit tileUnit, LoadRequest request, TileResult loadResult) {
        // Cases follow the declaration order of the status enum, so reordering its constants
        // changes the mapping; ordinal 2 reaches the default.
        switch(request.status.ordinal()) {
            case 0: 
                if (loadResult != null) {
                    // A non-null result must be a TileList, or this cast throws.
                    List<BuildingPosition> candidates = collectCandidates((TileList)loadResult);
                    candidates.size();
                    delegate.onTile(tileUnit, 0, candidates);
                    return;
                }
                delegate.onTile(tileUnit, 1, null);
                return;

            case 1: 
                ((c.b) c.b).a(60, TimeUnit.SECONDS).a("com/google/android/libraries/navigation/internal/sl/l", "a", 55, "PG").a("IO error for %s", tileUnit);
                delegate.onTile(tileUnit, 1, null);
                return;

            case 3: 
                delegate.onTile(tileUnit, 2, null);
                return;
                
            default: {
                delegate.onTile(tileUnit, 1, null);
                return;
            }
        }
    }

    /**
     * Returns the dz.h() list unchanged when no node yields a candidate, and otherwise a new
     * ArrayList in node order.
     */
    private static List<BuildingPosition> collectCandidates(TileList nodes) {
        List<BuildingPosition> result = dz.h();
        TileList.NodeIterator availability = nodes.nodeIterator();
        while (availability.hasNext()) {
            SegmentNode node = availability.next();
            if (node.getType() != 3) {
                continue;
            }
            // Type 3 nodes are assumed to be IconFeature instances; the cast fails otherwise.
            BuildingPosition candidate = toCandidate((IconFeature)node);
            if (candidate == null) {
                continue;
            }
            // The shared empty list is replaced by a mutable one on the first match.
            if (result.isEmpty()) {
                result = new ArrayList<BuildingPosition>();
            }
            result.add(candidate);
        }
        return result;
    }

    private static BuildingPosition toCandidate(IconFeature feature) {
        // Features without stroke enabled give no candidate, and the caller skips them.
        if (!feature.isStrokeEnabled()) {
            return null;
        }
        Building building = feature.fillStyle;
        Bounds tileKey = feature.tileMap;
        return new BuildingPosition(building, tileKey);
    }
}
