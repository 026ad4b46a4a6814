/*
 * Describes one tile fetch request. The tile key and local flag are final. The minimum zoom for
 * ancestor fetches, the ancestor-locality flag and the viewport center are public and can change
 * after construction.
 */
package com.google.android.libraries.navigation.internal.tileprep;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.style.TileUnit;

final class TileRequest
{
    public final TileUnit key;
    public final boolean localRequest;
    public int minZoomForAncestorFetch;
    public boolean ancestorsAreLocal;
    public LatLng2 viewportCenter;

    /**
     * Returns this unchanged when the request is already non-local, so later writes to its mutable
     * fields affect the caller's object. Otherwise it copies every field, sharing the same center
     * object, and clears only localRequest.
     */
    public final TileRequest withoutLocalFlag() {
        if (!this.localRequest) {
            return this;
        }
        return new TileRequest(this.key, false, this.minZoomForAncestorFetch,
                this.ancestorsAreLocal, this.viewportCenter);
    }

    public static TileRequest create(TileUnit tileUnit, boolean isLocalRequest,
            int minZoomForAncestorTileFetch, boolean ancestorsAreLocalRequests,
            LatLng2 viewportCenter) {
        return new TileRequest(tileUnit, isLocalRequest, minZoomForAncestorTileFetch,
                ancestorsAreLocalRequests, viewportCenter);
    }

    /**
     * Prints the key through String.valueOf, so a null key shows as null, followed by the four
     * other fields as name=value pairs.
     */
    @Override
    public final String toString() {
        final String keyText = String.valueOf(this.key);
        final boolean localRequest = this.localRequest;
        final int minZoomForAncestorFetch = this.minZoomForAncestorFetch;
        final boolean ancestorsAreLocal = this.ancestorsAreLocal;
        final LatLng2 viewportCenter = this.viewportCenter;
        final StringBuilder sb = new StringBuilder();
        sb.append(keyText);
        sb.append(", isLocalRequest=");
        sb.append(localRequest);
        sb.append(", minZoomForAncestorTileFetch=");
        sb.append(minZoomForAncestorFetch);
        sb.append(", ancestorsAreLocalRequests=");
        sb.append(ancestorsAreLocal);
        sb.append(", viewportCenter=");
        sb.append(viewportCenter);
        return sb.toString();
    }

    /**
     * Defaults the ancestor zoom to the key's own zoom, ancestor locality to local, and the center
     * to a new LatLng2. For example, a zoom-14 local key gives 14 and true.
     */
    public TileRequest(TileUnit key, boolean local) {
        this(key, local, key.zoom, local, new LatLng2());
    }

    private TileRequest(TileUnit key, boolean local, int minZoomForAncestorFetch, boolean ancestorsAreLocal, LatLng2 center) {
        this.key = key;
        this.localRequest = local;
        this.minZoomForAncestorFetch = minZoomForAncestorFetch;
        this.ancestorsAreLocal = ancestorsAreLocal;
        this.viewportCenter = center;
    }
}
