/*
 * Receives tile results for one camera snapshot taken by TileSelector. Data results for tiles that
 * are still requested are written into the selector's byMetadata, which marks it dirty, and
 * onViewport is rerun with that snapshot.
 */
package com.google.android.libraries.navigation.internal.indoor;

import com.google.android.libraries.geo.mapcore.renderer.CameraState;
import com.google.android.libraries.navigation.internal.indoor2.BuildingPosition;
import com.google.android.libraries.navigation.internal.style.TileUnit;

import java.util.Collection;

final class ViewportCallback implements TileCallback {
    private final TileSelector selector;
    private final CameraState state;

    ViewportCallback(TileSelector tileSelector, CameraState state) {
        this.selector = tileSelector;
        this.state = state;
    }

    @Override
    public final void onTile(TileUnit tileUnit, int n, Collection<BuildingPosition> collection) {
        // Results are dropped if the camera changed since the request (identity check), if the
        // mode is not data (0), or if there are no positions.
        if (state != selector.renderer) return;
        if (n != 0) return;
        if (collection == null) return;

        boolean contained;
        synchronized (selector) {
            contained = selector.requested.contains(tileUnit);
            if (contained) {
                selector.byMetadata.put(tileUnit, collection);
                selector.dirty = true;
            }
        }

        if (contained) {
            CameraState snapshot = this.state;
            selector.onViewport(snapshot);
        }
    }

}
