/*
 * Keeps a polyline's segments and a flat array of b wrappers over all their geometry entries, and
 * draws them through the sink q. Clipping runs per segment: the segment is handed to the sink, its
 * entries are clipped into that segment's reusable list, and each resulting piece goes to the
 * sink. A separate call sends the unclipped geometry of every entry to the sink in one list.
 */
package com.google.android.libraries.navigation.internal.sx;

import com.google.android.libraries.geo.mapcore.api.model.ap;
import com.google.android.libraries.navigation.internal.style.as;

import java.util.ArrayList;
import java.util.List;

/** Helper object that accumulates and draws the clipped line segments of a {@link d}. */
public final class ae implements af {
    private final q a;
    private final as[] b;
    /**
     * Entries of all segments stored back to back; with segments of 3 and 2 entries, segment 1
     * owns c[3] and c[4].
     */
    private final b[] c;
    /**
     * One list per segment, reused across runs to hold that segment's clipped pieces.
     */
    private final List<List<b>> d;
    ae(q sink, as[] segments) {
        this.a = sink;
        this.b = segments;

        int totalPoints = 0;
        for (as segment : segments) {
            totalPoints += segment.a.length;
        }
        this.c = new b[totalPoints];
        d = new ArrayList<>(segments.length);

        for (int segment = 0, i = 0; segment < segments.length; ++segment) {
            d.add(new ArrayList<b>());
            for (com.google.android.libraries.geo.mapcore.api.model.ae point : segments[segment].a) {
                c[i++] = new b(point);
            }
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.rv.y viewport, i clipper) {
        // Cleared first so that pieces from the previous viewport are not drawn again.
        for (List<b> batch : d) {
            batch.clear();
        }
        float worldSize = viewport.k();
        ap origin = viewport.s().c;
        float rotation = viewport.e();

        // Clip each polyline segment to the current viewport and draw it.
        for (int i = 0, offset = 0; i < b.length; ++i) {
            as segment = b[i];
            a.a(segment);
            a.b();

            // Collect the individual line segments for batch-drawing
            List<b> batch = d.get(i);
            for (int j = offset, limit = offset + segment.a.length; j < limit; ++j) {
                clipper.a(worldSize, origin, rotation, c[j], batch);
            }

            // Draw the clipped pieces
            for (b clipped : batch) {
                a.a(clipped);
            }
            // Advances past this segment's entries so the next segment reads its own slice of c.
            offset += segment.a.length;
        }

    }

    @Override
    public final void a() {
        List<com.google.android.libraries.geo.mapcore.api.model.ae> geometry = new ArrayList<>();
        for (b styled : c) {
            geometry.add(styled.a);
        }
        a.a(geometry);
    }
}
