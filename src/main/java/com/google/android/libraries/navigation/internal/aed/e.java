/*
 * Static conversions between Maps API model types (CameraPosition, LatLng, VisibleRegion,
 * PointOfInterest) and internal camera and geometry types, plus int-ordering helpers for floats
 * and ints. Polygon rings and polylines are flattened into interleaved latitude/longitude double
 * arrays; polygons come back as a g, which pairs those coordinates with each ring's end index. The
 * one instance, a, exists only for the instance method that wraps a TileProvider in a d.
 */
package com.google.android.libraries.navigation.internal.aed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.libraries.geo.mapcore.api.model.bi;
import com.google.android.libraries.navigation.internal.camera.bu;
import com.google.android.libraries.navigation.internal.camera.hr;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.linestyle.bk;
import com.google.android.libraries.navigation.internal.overlay4.br;

import java.util.ArrayList;
import java.util.List;

public final class e {

    /**
     * Scales ratio / a by 8 and rounds it, so ratio 3 and a 2 give 1.5 * 8 = 12. A zero a gives an
     * infinite or NaN quotient, which Math.round turns into Integer.MAX_VALUE, Integer.MIN_VALUE
     * or 0.
     */
    public static int a(final float ratio, final float a) {
        return Math.round(ratio / a * 8.0f);
    }

    // Maps a float to an int whose signed order follows the float's order; -0.0 is treated as 0.0.
    public static int a(float f) {
        final int rawBits = Float.floatToIntBits(f);
        // -0.0f has bits 0x80000000, which the XOR below would map to -1, below +0.0f's 0.
        // Normalizing first makes both zeros map to 0.
        if (rawBits == Float.floatToIntBits(-0.0f)) {
            f = 0.0f;
        }
        int normalizedBits = Float.floatToIntBits(f);

        int intBits = normalizedBits;
        // Positive float bit patterns already rise with their values as signed ints. For negative
        // ones, flipping every bit except the sign reverses their order: -1.0f (0xBF800000)
        // becomes 0xC07FFFFF and -2.0f (0xC0000000) becomes 0xBFFFFFFF, which is smaller.
        // floatToIntBits folds every NaN to one positive pattern, which ends up above +infinity.
        if ((intBits & Integer.MIN_VALUE) != 0) {
            intBits ^= Integer.MAX_VALUE;
        }

        return intBits;
    }

    /**
     * Flipping the sign bit turns signed order into unsigned order: MIN_VALUE becomes 0, -1
     * becomes MAX_VALUE and 0 becomes MIN_VALUE. So comparing the results as unsigned ints follows
     * the signed order of the inputs.
     */
    public static int a(final int value) {
        return value ^ Integer.MIN_VALUE;
    }

    /**
     * Reverses a(CameraPosition): target comes from h, zoom from j, tilt from k and bearing from
     * l. The camera's projection is not carried over.
     */
    public static CameraPosition a(final com.google.android.libraries.navigation.internal.rx.b GmmCamera) {
        return
                new CameraPosition.Builder()
                        .target(a(GmmCamera.h))
                        .zoom (GmmCamera.j)
                        .tilt (GmmCamera.k)
                        .bearing(GmmCamera.l)
                        .build();
    }

    public static LatLng a(final com.google.android.libraries.geo.mapcore.api.model.s point) {
        return new LatLng(point.a, point.b);
    }

    @SuppressWarnings("unused")
    private static LatLngBounds a(final com.google.android.libraries.geo.mapcore.api.model.r area) {
        return new LatLngBounds(
                a(area.a),
                a(area.b));
    }

    /**
     * Returns null unless the label's feature id differs from ad.S.b and has both the 0x10 and
     * 0x20 bits set.
     */
    public static PointOfInterest a(final bg labelRenderOp, final com.google.android.libraries.geo.mapcore.api.model.z location) {
        com.google.android.libraries.navigation.internal.adv.r.a(labelRenderOp, "labelRenderOp");
        com.google.android.libraries.navigation.internal.adv.r.a(location, "location");

        final com.google.android.libraries.navigation.internal.afs.at featureId =
                com.google.android.libraries.navigation.internal.ro.m.a((bk) labelRenderOp);
        // Only features that carry both id parts (bits 0x10 and 0x20) become points of interest.
        if (!featureId.equals(com.google.android.libraries.navigation.internal.afs.ad.S.b)
                && (featureId.b & 0x10) != 0 && (featureId.b & 0x20) != 0) {
            // The two halves of the feature id, g and h, go into fields c and d of a nested
            // message, with presence bits 1 and 2. That message is then set as field c of the
            // place-id message, which hr.a turns into the POI's id string.
            final com.google.android.libraries.navigation.internal.aht.b.a_2.a_3 placeIdBuilder =
                    (com.google.android.libraries.navigation.internal.aht.b.a_2.a_3) com.google.android.libraries.navigation.internal.aht.b.a_2.a.q();
            final com.google.android.libraries.navigation.internal.ado.a_2.a_3.a_4 featureIdBuilder =
                    (com.google.android.libraries.navigation.internal.ado.a_2.a_3.a_4) com.google.android.libraries.navigation.internal.ado.a_2.a_3.a.q();

            final long firstPart = featureId.g;
            // Before each direct write to the builder's message, r() is called whenever b_4.B()
            // reports false; the check is repeated before every write.
            if (!featureIdBuilder.b_4.B()) {
                featureIdBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.ado.a_2.a_3 firstMessage =
                    (com.google.android.libraries.navigation.internal.ado.a_2.a_3) featureIdBuilder.b_4;
            firstMessage.b |= 1;
            firstMessage.c = firstPart;
            final long secondPart = featureId.h;
            if (!featureIdBuilder.b_4.B()) {
                featureIdBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.ado.a_2.a_3 secondMessage =
                    (com.google.android.libraries.navigation.internal.ado.a_2.a_3) featureIdBuilder.b_4;
            secondMessage.b |= 2;
            secondMessage.d = secondPart;
            final com.google.android.libraries.navigation.internal.ado.a_2.a_3 featureIdMessage =
                    (com.google.android.libraries.navigation.internal.ado.a_2.a_3) featureIdBuilder.p();
            if (!placeIdBuilder.b_4.B()) {
                placeIdBuilder.r();
            }
            final com.google.android.libraries.navigation.internal.aht.b.a_2 placeIdMessage =
                    (com.google.android.libraries.navigation.internal.aht.b.a_2) placeIdBuilder.b_4;
            // getClass() throws NullPointerException if the built message is null, so a null is
            // never stored in the place-id message.
            featureIdMessage.getClass();
            placeIdMessage.c = featureIdMessage;
            placeIdMessage.b_5 |= 1;

            final String id  = hr.a((com.google.android.libraries.navigation.internal.aht.b.a_2) placeIdBuilder.p());
            final String text = com.google.android.libraries.navigation.internal.ro.m.b((bk) labelRenderOp);
            return new PointOfInterest(
                    a(location.i()),
                    id,
                    text);
        } else {
            return null;
        }
    }


    /**
     * The first four inputs are the near-left, near-right, far-left and far-right corners in
     * VisibleRegion's constructor order; the fifth, region.e, goes through the LatLngBounds
     * overload.
     */
    public static VisibleRegion a(final bi region) {
        return new VisibleRegion(
                a(region.a),
                a(region.b),
                a(region.c),
                a(region.d),
                a(region.e));
    }

    public static com.google.android.libraries.geo.mapcore.api.model.s a(final LatLng coordinates) {
        return new com.google.android.libraries.geo.mapcore.api.model.s(coordinates.latitude, coordinates.longitude);
    }

    /**
     * Passing null makes the two-argument overload fall back to the default projection rx.f.a.
     */
    public static com.google.android.libraries.navigation.internal.rx.b a(final CameraPosition position) {
        return a(position, null);
    }

    public static com.google.android.libraries.navigation.internal.rx.b a(final CameraPosition position,
            final com.google.android.libraries.navigation.internal.rx.f projection) {
        final com.google.android.libraries.navigation.internal.rx.a_2 builder =
                com.google.android.libraries.navigation.internal.rx.b.c()
                        .a(a(position.target));
        builder.c = position.zoom;
        builder.d = position.tilt;
        builder.e = position.bearing;
        builder.f_3 = projection != null ? projection : com.google.android.libraries.navigation.internal.rx.f.a;
        return builder.a();
    }

    /**
     * The outline comes first, then the holes in order; empty holes add neither coordinates nor an
     * end index. Each end index is the running point count, so a 4-point outline and a 3-point
     * hole give 14 doubles and end indices [4, 7]. The outline must not be empty.
     */
    public static g a(final List<LatLng> outline, final List<List<LatLng>> holes) {
        com.google.android.libraries.navigation.internal.adv.r.a(outline, "outline");
        com.google.android.libraries.navigation.internal.adv.r.a(holes, "holes");
        com.google.android.libraries.navigation.internal.adv.r.a(!outline.isEmpty(), "Outline cannot be empty");

        final List<List<LatLng>> list = new ArrayList<>(1 + holes.size());
        list.add(outline);
        list.addAll(holes);

        // Two slots per point: latitude at even indices, longitude at odd indices.
        final double[] array = new double[bu.a(list) * 2];

        final List<Integer> list2 = new ArrayList<>(list.size());
        int endIndex = 0;

        for (List<LatLng> list3 : list) {
            if (list3.isEmpty()) {
                continue;
            }
            for (LatLng latLng : list3) {
                final double[] array2 = array;
                final int index = endIndex;
                ++endIndex;
                array2[index] = latLng.latitude;
                final double[] array3 = array;
                final int index2 = endIndex;
                ++endIndex;
                array3[index2] = latLng.longitude;
            }
            list2.add(endIndex / 2);
        }

        return new g(array, list2);
    }

    /**
     * Two points give [lat0, lng0, lat1, lng1]; an empty list gives an empty array, which is still
     * passed to ro.q.a.
     */
    public static com.google.android.libraries.navigation.internal.ahb.r a(final List<LatLng> latLngs) {
        com.google.android.libraries.navigation.internal.adv.r.a(latLngs, "latLngs");

        final double[] array = new double[latLngs.size() * 2];
        int index = 0;
        for (LatLng latLng : latLngs) {
            array[index] = latLng.latitude;
            ++index;
            array[index] = latLng.longitude;
            ++index;
        }

        return com.google.android.libraries.navigation.internal.ro.q.a(array);
    }

    /**
     * The second argument is the tile provider's name; d hands it back from its a() method.
     */
    public final br a(final TileProvider tileProvider, final String name) {
        com.google.android.libraries.navigation.internal.adv.r.a(tileProvider, "tileProvider");
        com.google.android.libraries.navigation.internal.adv.r.a(name, "tileProviderNameForPhoenix");

        return new d(name, tileProvider);
    }

    private e() {}

    public static final e a;

    static {
        a = new e();
    }
}
