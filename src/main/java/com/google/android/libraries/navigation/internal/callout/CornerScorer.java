/*
 * Scores how well a candidate point suits a callout corner by comparing screen directions. The
 * fixed anchor and the candidate are both projected through the context's viewport, and the sign
 * of each axis of candidate minus anchor is checked against the corner's sign vector, giving 0 on
 * a match and 1 otherwise.
 */
package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.callout2.Scorer;
import com.google.android.libraries.navigation.internal.callout2.ScoringContext;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

final class CornerScorer implements Scorer {
    /**
     * Sign vector for each of the four corners; any anchor not in this map, such as CENTER, scores
     * 1.
     */
    private static final ed<Placement.Anchor, Vector2> CORNER_OFFSETS = ed.a(Placement.Anchor.TOP_LEFT, new Vector2(-1.0f, -1.0f), Placement.Anchor.TOP_RIGHT, new Vector2(1.0f, -1.0f), Placement.Anchor.BOTTOM_RIGHT, new Vector2(1.0f, 1.0f), Placement.Anchor.BOTTOM_LEFT, new Vector2(-1.0f, 1.0f));
    private final LatLng2 anchor;

    public CornerScorer(LatLng2 anchor) {
        this.anchor = anchor;
    }

    @Override // com.google.android.libraries.navigation.internal.callout2.Scorer
    public final float score(InteractiveOverlay overlay, ScoringContext context, LatLng2 candidate, Placement.Anchor corner) {
        Vector2 anchorPoint = new Vector2();
        Vector2 candidatePoint = new Vector2();
        float[] scratchCoords = new float[8];
        Viewport view = context.view;
        // If either point fails to project, 0.5 is returned instead of a match or mismatch result.
        if (!CameraMath.worldToScreenInto(view, this.anchor, anchorPoint, scratchCoords) || !CameraMath.worldToScreenInto(view, candidate, candidatePoint, scratchCoords)) {
            return 0.5f;
        }
        if (!CORNER_OFFSETS.containsKey(corner)) {
            return 1.0f;
        }
        // Compares the candidate's screen direction from the anchor with the corner's direction.
        Vector2 tempDirection = Vector2.subtract(candidatePoint, anchorPoint, candidatePoint);
        Vector2 idealDirection = CORNER_OFFSETS.get(corner);
        // A zero difference counts as matching. For example, TOP_RIGHT is (1, -1), and a
        // difference of (10, -5) gives products 10 and 5, both non-negative, so the score is 0; a
        // difference of (-3, -5) gives -3 and scores 1.
        return (tempDirection.x * idealDirection.x >= 0.0f && tempDirection.y * idealDirection.y >= 0.0f) ? 0.0f : 1.0f;
    }
}
