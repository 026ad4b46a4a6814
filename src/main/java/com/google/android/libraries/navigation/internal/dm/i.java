/*
 * Checks whether two route segments of type ap overlap near a viewpoint. Each direction takes
 * midpoints between consecutive bb entries of one segment and requires that each point snap onto
 * the other segment. The check starts at the segment's end and works back toward where the
 * viewpoint snaps onto it, and both directions must pass.
 */
package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.geo.mapcore.api.model.an;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bb;

public final class i {
    public static boolean a(ap seg1, ap seg2, z viewpoint) {
        // The && stops after the first direction fails, so b(seg2, seg1, viewpoint) runs only when
        // the first check passes.
        return b(seg1, seg2, viewpoint) && b(seg2, seg1, viewpoint);
    }

    // Every midpoint between consecutive entries of seg1.h, from the end back to where
    // viewpoint snaps onto seg1, must also snap onto seg2.
    private static boolean b(ap seg1, ap seg2, z viewpoint) {
        // The search radius is 100 times the value derived from viewpoint.b, ten times the radius
        // used for the later per-point checks.
        an snap = seg1.a(viewpoint, z.a(z.a(viewpoint.b)) * 100.0);
        // When the viewpoint does not snap, startIndex is -1, so no midpoint can fall below it and
        // every pair is checked.
        int startIndex = snap != null ? snap.c : -1;
        bb[] overlays = seg1.h;
        for (int i = overlays.length - 2; i >= 0; i--) {
            // Integer division rounds down. For example, k values 4 and 9 give path index 6.
            int pathIndex = (overlays[i].k + overlays[i + 1].k) / 2;
            if (pathIndex >= startIndex) {
                z point = (z) seg1.i_2.f().get(pathIndex);
                // A null snap means this point lies off seg2 within the radius, so the check fails
                // at once.
                if (seg2.a(point, z.a(z.a(point.b)) * 10.0) == null) {
                    return false;
                }
            } else {
                // The loop stops at the first midpoint below startIndex, and the points before it
                // are never checked.
                break;
            }
        }
        return true;
    }
}
