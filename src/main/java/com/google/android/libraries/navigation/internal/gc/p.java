/*
 * Builds camera positions for navigation views. Each public method turns a target, a stretch of
 * route, some polylines, a step or a list of points into bounds or a single target, then picks a
 * zoom and bearing and hands them to the camera builders. A fitted zoom is 30 minus a base-2
 * logarithm of the bounds' size against the screen rect. That zoom is capped by a preset, which
 * the settings provider gives for each camera mode. Two fields carry state between calls: the
 * current zoom, seeded with the NORMAL preset in the constructor, and the last computed bearing,
 * which is applied only while tracking location and bearing.
 */
package com.google.android.libraries.navigation.internal.gc;

import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.api.model.ab;
import com.google.android.libraries.geo.mapcore.api.model.ap;
import com.google.android.libraries.geo.mapcore.api.model.as;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.camera3.ch;
import com.google.android.libraries.navigation.internal.camera3.ci;
import com.google.android.libraries.navigation.internal.camera3.cj;
import com.google.android.libraries.navigation.internal.directions.bb;

public final class p implements com.google.android.libraries.navigation.internal.ge.c {
    /**
     * Shared value assigned to every camera built by the zoom-selecting method further down.
     */
    private static final com.google.android.libraries.navigation.internal.rx.g a = new com.google.android.libraries.navigation.internal.rx.g();
    // 1 / ln(2): turns a natural logarithm into a base-2 logarithm.
    private static final float b_4 = (float) (1.0 / Math.log(2.0));
    /**
     * Current zoom. It is set to the NORMAL preset at construction and overwritten on each
     * zoom-selecting call. It is reused as the cap when framing a stretch of route, and returned
     * unchanged in GUIDED_NAV when no step is given.
     */
    private float g_3;
    /**
     * Bearing from the latest route-stretch or polyline framing. Other methods apply it only when
     * the tracking mode is LOCATION_AND_BEARING, and use 0 otherwise.
     */
    private float h = 0.0f;
    private final com.google.android.libraries.navigation.internal.ka.h c_3;
    private final f d;
    private final com.google.android.libraries.navigation.internal.vb.g e_3;
    private final com.google.android.libraries.navigation.internal.rx.j f_3;

    public p(com.google.android.libraries.navigation.internal.ka.h settingsProvider, f state,
            com.google.android.libraries.navigation.internal.vb.g navMode,
            com.google.android.libraries.navigation.internal.rx.j trackingMode) {
        this.c_3 = av.a(settingsProvider);
        this.d = av.a(state);
        this.e_3 = av.a(navMode);
        this.f_3 = av.a(trackingMode);
        // Must run after the settings provider and state are assigned, because the preset lookup
        // reads both.
        b();
    }

    private final void b() {
        this.g_3 = a(cj.c.NORMAL);
    }

    @Override
    public final float a() {
        // Always 0 for this implementation.
        return 0.0f;
    }

    // Zoom level at which the bounds fill 80% of the rect.
    private static float a(ap bounds, Rect rect, float scale, boolean rotated) {
        float extent;
        // An empty bounds, zero in both dimensions, would make the logarithm diverge, so a fixed
        // close zoom is returned instead.
        if (bounds.d() == 0 && bounds.c() == 0) {
            return 21.0f;
        }
        // When rotated and bounds.d() exceeds bounds.c(), the two extents swap against width and
        // height, so the longer side is measured against the rect height.
        if (rotated && bounds.d() > bounds.c()) {
            float size = scale * 256.0f;
            extent = Math.max((bounds.c() * size) / rect.width(), (size * bounds.d()) / rect.height());
        } else {
            float size = scale * 256.0f;
            extent = Math.max((bounds.d() * size) / rect.width(), (size * bounds.c()) / rect.height());
        }
        // Example: scale 1, bounds.d() 4096 and rect width 1024, with a smaller height term, give
        // an extent of 1024. The ratio is then 1280, whose log2 is about 10.32, so the zoom is
        // about 19.68.
        double ratio = extent / 0.8f;
        float log2Factor = b_4;
        return 30.0f - (((float) Math.log(ratio)) * log2Factor);
    }

    private static com.google.android.libraries.navigation.internal.rx.b a(ap bounds,
            com.google.android.libraries.navigation.internal.rx.f screenPosition, float fitZoom, float maxZoom,
            float bearing) {
        // The fit zoom is capped at maxZoom, so large bounds zoom out freely but small ones never
        // zoom in past the preset.
        float zoom = Math.min(maxZoom, fitZoom);
        com.google.android.libraries.navigation.internal.rx.a_2 builder = com.google.android.libraries.navigation.internal.rx.b.c()
                .a(bounds.b(new z()));
        builder.c = zoom;
        builder.e = bearing;
        // With no screen position, the builder keeps its own default placement.
        if (screenPosition != null) {
            builder.f_3 = screenPosition;
        }
        return builder.a();
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.b a(z target,
            com.google.android.libraries.navigation.internal.es.k location, Rect rect, int width, int height,
            float scale) {
        z current = location.g();
        // The current location, collapsed to a single-point bounds, is merged with the target so
        // the fit covers both. The INSPECT_ROUTE preset caps the zoom.
        return a(dz.a(target), 1, ap.a(current, current), rect, width, height, scale, a(cj.c.INSPECT_ROUTE),
                this.d.c(),
                this.f_3 == com.google.android.libraries.navigation.internal.rx.j.LOCATION_AND_BEARING ? this.h : 0.0f);
    }

    private final com.google.android.libraries.navigation.internal.rx.b a(ap bounds, Rect rect, int width, int height,
            float scale, float bearing, boolean positioned) {
        // A nonzero bearing selects the rotated fit. When positioned is false, the screen position
        // is left null.
        return a(bounds, positioned ? a(rect, width, height, this.f_3, this.d.c()) : null,
                a(bounds, rect, scale, bearing != 0.0f), a(cj.c.INSPECT_ROUTE), bearing);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.b a(
            com.google.android.libraries.navigation.internal.df.ap route, float startDistance, float length, Rect rect,
            int width, int height, float scale) {
        double start = startDistance;
        z startPoint = route.f(start);
        double end = startDistance + length;
        z endPoint = route.f(end);
        // A start distance the route cannot resolve yields no camera. An unresolved end falls back
        // to a point taken from route.i_2.
        if (startPoint == null) {
            return null;
        }
        if (endPoint == null) {
            endPoint = route.i_2.c();
        }
        // These are the vertex indices just past each distance. Only when the end index is greater
        // are the polyline vertices between them added to the bounds, so bends inside the stretch
        // stay in view.
        int startIndex = route.c(start) + 1;
        int endIndex = route.c(end) + 1;
        ap segmentBounds = ap.a(startPoint, endPoint);
        if (endIndex > startIndex) {
            segmentBounds = segmentBounds.b(new as(route.i_2, startIndex, endIndex).c());
        }
        // The segment's width and height form an extent, from which the view bounds are rebuilt
        // around the start point.
        z extent = new z(segmentBounds.d(), segmentBounds.c());
        ap viewBounds = new ap(startPoint.h(extent), startPoint.d(extent));
        // Stores the start-to-end bearing in h even when it is not applied here, so later calls in
        // LOCATION_AND_BEARING mode reuse it.
        this.h = ab.a(startPoint, endPoint);
        // The fit is unrotated and capped by the current zoom g_3 rather than by a preset.
        return a(viewBounds, a(rect, width, height, this.f_3, this.d.c()), a(viewBounds, rect, scale, false),
                this.g_3,
                this.f_3 == com.google.android.libraries.navigation.internal.rx.j.LOCATION_AND_BEARING ? this.h : 0.0f);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.b a(dz<z> points, int pointCount, as polyline,
            Rect rect, int width, int height, float scale) {
        return a(points, pointCount, polyline, rect, width, height, scale, a(cj.c.INSPECT_ROUTE), this.d.c(),
                this.f_3 == com.google.android.libraries.navigation.internal.rx.j.LOCATION_AND_BEARING ? this.h : 0.0f);
    }

    static com.google.android.libraries.navigation.internal.rx.b a(dz<z> points, int pointCount, as polyline,
            Rect rect, int width, int height, float scale, float maxZoom, boolean centered, float bearing) {
        return b(points, pointCount, polyline.c(), rect, width, height, scale, maxZoom, centered, bearing);
    }

    private static com.google.android.libraries.navigation.internal.rx.b b(dz<z> points, int pointCount, ap bounds,
            Rect rect, int width, int height, float scale, float maxZoom, boolean centered, float bearing) {
        // With points, they are merged with the polyline bounds. With none, only the polyline
        // bounds are fitted.
        if (pointCount > 0) {
            return a(points, pointCount, bounds, rect, width, height, scale, maxZoom, centered, bearing);
        }
        float zoom = a(bounds, rect, scale, false);
        // LOCATION_ONLY forces a centered screen position, whatever the instance's tracking mode.
        return a(bounds,
                a(rect, width, height, com.google.android.libraries.navigation.internal.rx.j.LOCATION_ONLY, centered),
                zoom, maxZoom, bearing);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.b a(
            com.google.android.libraries.navigation.internal.es.k location, as[] polylines, Rect rect, int width,
            int height, float scale, boolean withBearing) {
        // Two corners per polyline, plus one trailing slot for the location when one is given, so
        // the combined bounds cover every polyline and the user.
        z[] corners;
        if (location == null) {
            corners = new z[polylines.length * 2];
        } else {
            int size = polylines.length * 2 + 1;
            corners = new z[size];
            corners[size - 1] = location.g();
        }
        for (int index = 0; index < polylines.length; index++) {
            ap polylineBounds = polylines[index].c();
            int cornerIndex = index * 2;
            corners[cornerIndex] = polylineBounds.a;
            corners[cornerIndex + 1] = polylineBounds.b;
        }
        ap bounds = ap.a(corners);
        // The bearing points from the location toward the last vertex of the first polyline. It is
        // 0 without a location or when withBearing is false, and h is left unchanged if polylines
        // is empty.
        if (polylines.length > 0) {
            as first = polylines[0];
            z lastPoint = first.a(first.a() - 1);
            this.h = withBearing && location != null ? ab.a(location.e, lastPoint) : 0.0f;
        }
        // With a bearing, the camera is rotated and its screen position left null. Without one,
        // the target is positioned according to the tracking mode.
        return a(bounds, rect, width, height, scale, withBearing ? this.h : 0.0f, !withBearing);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.b a(bb step, Rect rect, int width, int height) {
        z point = step.c_3;
        s target = new s(z.a(point.b), z.b(point.a));
        // The step's own bearing is used unless tracking is LOCATION_ONLY.
        float bearing = this.f_3 == com.google.android.libraries.navigation.internal.rx.j.LOCATION_ONLY ? 0.0f : step.o;
        com.google.android.libraries.navigation.internal.rx.a_2 builder = com.google.android.libraries.navigation.internal.rx.b.c()
                .a(target);
        builder.e = bearing;
        // The zoom is the INSPECT_STEP preset, not a fitted value.
        builder.c = a(cj.c.INSPECT_STEP);
        builder.d = 0.0f;
        builder.f_3 = a(rect, width, height, this.f_3, this.d.c());
        return builder.a();
    }

    // With a bearing, the target sits lower in the rect unless it must stay centered.
    private static com.google.android.libraries.navigation.internal.rx.f a(Rect rect, int width, int height,
            com.google.android.libraries.navigation.internal.rx.j trackingMode, boolean centered) {
        float y;
        // Example: rect top 0 and bottom 1000, in LOCATION_AND_BEARING and not centered, gives y
        // 800, which is 20% of the height above the bottom.
        if (trackingMode != com.google.android.libraries.navigation.internal.rx.j.LOCATION_AND_BEARING || centered) {
            y = rect.exactCenterY();
        } else {
            y = rect.bottom - ((rect.bottom - rect.top) * 0.2f);
        }
        return com.google.android.libraries.navigation.internal.rx.f.a(rect.exactCenterX(), y, width, height);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.b a(dz<z> points, int pointCount, Rect rect,
            int width, int height, float scale) {
        // A zero or negative count yields no camera.
        if (pointCount <= 0) {
            return null;
        }
        return a(points, pointCount, rect, width, height, scale, a(cj.c.INSPECT_ROUTE), this.d.c(), 0.0f);
    }

    static com.google.android.libraries.navigation.internal.rx.b a(dz<z> points, int pointCount, Rect rect, int width,
            int height, float scale, float maxZoom, boolean centered, float bearing) {
        return a(points, pointCount, (ap) null, rect, width, height, scale, maxZoom, centered, 0.0f);
    }

    private static com.google.android.libraries.navigation.internal.rx.b a(dz<z> points, int pointCount, ap bounds,
            Rect rect, int width, int height, float scale, float maxZoom, boolean centered, float bearing) {
        // Only the first pointCount points are used. A count larger than the list makes subList
        // throw.
        ap pointBounds = ap.a((z[]) ((dz) points.subList(0, pointCount)).toArray(new z[0]));
        ap combined;
        if (bounds == null) {
            combined = pointBounds;
        } else {
            combined = bounds.b(pointBounds);
        }
        float zoom = a(combined, rect, scale, false);
        // If the merged bounds would need a zoom below 2, the zoom is held at 2 and the camera
        // centers on the points alone. Otherwise it centers on the merged bounds.
        if (zoom < 2.0f) {
            zoom = 2.0f;
        } else {
            pointBounds = combined;
        }
        return a(pointBounds,
                a(rect, width, height, com.google.android.libraries.navigation.internal.rx.j.LOCATION_ONLY, centered),
                zoom, maxZoom, bearing);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rx.e a(
            com.google.android.libraries.navigation.internal.es.k location, bb step,
            com.google.android.libraries.navigation.internal.uy.a_2 options, Rect rect, Float zoomOverride, int width,
            int height, float scale) {
        // Precedence: an explicit override first, then a preset chosen from the distance to the
        // step, then the stored zoom in GUIDED_NAV, else the NORMAL preset.
        float zoom;
        if (zoomOverride != null) {
            zoom = zoomOverride;
        } else if (step != null) {
            zoom = a(location, step.c_3, width, height, scale);
        } else if (this.e_3 == com.google.android.libraries.navigation.internal.vb.g.GUIDED_NAV) {
            zoom = this.g_3;
        } else {
            zoom = a(cj.c.NORMAL);
        }
        // Stored so that a later GUIDED_NAV call with no step or override keeps this zoom.
        this.g_3 = zoom;
        com.google.android.libraries.navigation.internal.rx.h builder = com.google.android.libraries.navigation.internal.rx.e.a();
        builder.a = a;
        builder.f_3 = this.f_3;
        builder.b = zoom;
        builder.e = a(rect, width, height, this.f_3, this.d.c());
        return builder.a();
    }

    private final float a(cj.c mode) {
        ci zoomSettings;
        // Looks up settings for the given mode using three values read from the shared state.
        // Missing zoom settings fall back to the ci.a default.
        ch settings = this.c_3.c().a(d.a(), d.b(), d.c(), mode);
        if (settings.d == null) {
            zoomSettings = ci.a;
        } else {
            zoomSettings = settings.d;
        }
        return zoomSettings.d;
    }

    // Picks the closest preset zoom that still shows both the location and the target.
    private final float a(com.google.android.libraries.navigation.internal.es.k location, z target, int width,
            int height, float scale) {
        int min = Math.min(width, height);
        // Fits the location-to-target distance into half the shorter screen side. Example:
        // distance 1024, scale 2 and shorter side 1024 give 524288 / 512 = 1024, whose log2 is 10,
        // so the zoom is 20. That zoom is then compared against the APPROACH and NORMAL presets in
        // that order.
        float zoom = 30.0f - (((float) Math.log(((location.g().a(target) * 256.0f) * scale) / (min * 0.5f))) * b_4);
        if (zoom >= a(cj.c.APPROACH)) {
            return a(cj.c.APPROACH);
        }
        if (zoom >= a(cj.c.NORMAL)) {
            return a(cj.c.NORMAL);
        }
        return a(cj.c.FAR_VIEW_MODE);
    }
}
