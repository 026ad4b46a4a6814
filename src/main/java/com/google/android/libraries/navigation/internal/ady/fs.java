/*
 * Builds a query around one point and heading, writes it to an output stream and reads back a
 * response whose results become fu labels. a(DataOutputStream) assembles the query from a point
 * feature and a position message, and both take their coordinates from b(LatLng).
 * a(DataInputStream) parses the response and fills f_3 only when the status counts as success.
 * After that, h() and a(int) read the entries. a() runs the superclass step and then tells the
 * optional listener in field a.
 */
package com.google.android.libraries.navigation.internal.ady;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.internal.adv.u;
import com.google.android.libraries.navigation.internal.adx.g;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.dy;
import com.google.android.libraries.navigation.internal.layers.f;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class fs extends g {
    private final LatLng b_5;
    private final double c_4;
    private final double d_4;
    private final float e;
    /**
     * Stays null until a successful response is read, so h() reports 0 before then.
     */
    private fu[] f_3;
    public fr a;

    public fs(LatLng latLng, float heading) {
        super();
        this.f_3 = null;
        this.b_5 = latLng;
        // Both tolerances are fixed at 1.0E-6 degrees, which a(double) turns into the integer 1
        // when the query is written.
        this.c_4 = 1.0E-6;
        this.d_4 = 1.0E-6;
        // The heading is only written into the query when it is strictly positive; see a(LatLng,
        // double, double, float).
        this.e = heading;
    }

    @Override
    public final int g() {
        return 50;
    }

    @Override
    public final void a() {
        super.a();
        // The listener is optional: when it is null, only the superclass step runs.
        if (this.a != null) {
            this.a.a(this);
        }
    }

    private static f.b a(LatLng location) {
        // a mappoint coordinate pair

        f.b.b_2 builder = (f.b.b_2) f.b.a.q();
        f.b.a_2 geometryType = f.b.a_2.MAP_POINT;

        if (!builder.b_4.B()) {
            builder.r();
        }

        f.b feature = (f.b) builder.b_4;

        feature.c = geometryType.b;
        // Each field write is paired with its own presence bit in b_5: 1 for the geometry type and
        // 2 for the point.
        feature.b_5 |= 1;

        f.d latLngProto = b(location);

        if (!builder.b_4.B()) {
            builder.r();
        }

        feature = (f.b) builder.b_4;
        // getClass() throws NullPointerException if the point message is null, before any field is
        // assigned.
        latLngProto.getClass();
        feature.d = latLngProto;
        feature.b_5 |= 2;

        return (f.b) (ar) builder.p();
    }

    private static f.c a(LatLng position, double latTolerance, double lngTolerance, float heading) {
        f.c.a_2 builder = (f.c.a_2) f.c.a.q();
        f.d latLngProto = b(position);
        if(!builder.b_4.B()) {
            builder.r();
        }

        f.c options = (f.c) builder.b_4;
        latLngProto.getClass();
        options.c_3 = latLngProto;
        options.b |= 1;

        // Tolerances use the same scaling as coordinates: 1.0E-6 times 1000000 rounds to 1.
        int value = a(latTolerance);
        if (!builder.b_4.B()) {
            builder.r();
        }

        options = (f.c) builder.b_4;
        options.b |= 2;
        options.d = value;
        value = a(lngTolerance);
        if (!builder.b_4.B()) {
            builder.r();
        }

        options = (f.c) builder.b_4;
        options.b |= 4;
        options.e = value;
        // A heading of 0 or less leaves bit 8 unset, so no heading is sent. A fractional heading
        // is truncated toward zero, so 45.7 becomes 45.
        if (heading > 0.0F) {
            value = (int)heading;
            if (!builder.b_4.B()) {
                builder.r();
            }

            options = (f.c) builder.b_4;
            options.b |= 8;
            options.f_3 = value;
        }

        return (f.c) (ar) builder.p();
    }

    private static f.d b(LatLng location) {
        f.d.a_2 builder = (f.d.a_2) f.d.a.q();
        // Latitude and longitude are stored as integers scaled by 1000000. For example, 37.4219999
        // becomes round(37421999.9) = 37422000.
        int e6 = a(location.latitude);
        if (!builder.b_4.B()) {
            builder.r();
        }
        f.d m = (f.d) builder.b_4;
        m.b |= 1;
        m.c = e6;
        e6 = a(location.longitude);
        if (!builder.b_4.B()) {
            builder.r();
        }
        m = (f.d) builder.b_4;
        m.b |= 2;
        m.d_3 = e6;
        return (f.d) (ar) builder.p();
    }

    @Override
    public final void a(DataOutputStream out) throws IOException {
        dy.a_2.a_3 builder = (dy.a_2.a_3) dy.a_2.a.q();

        // The origin feature and the position options are both built from the same point b_5.
        f.b origin = a(this.b_5);

        if(!builder.b_4.B()) {
            builder.r();
        }

        dy.a_2 query = (dy.a_2) builder.b_4;
        origin.getClass();
        query.c = origin;
        query.b |= 1;


        f.c position = a(this.b_5, this.c_4, this.d_4, this.e);

        if(!builder.b_4.B()) {
            builder.r();
        }

        query = (dy.a_2) builder.b_4;
        position.getClass();
        query.d = position;
        // The query sets presence bits 1 (origin), 4 (position) and 8 (flag e).
        query.b |= 4;

        if(!builder.b_4.B()) {
            builder.r();
        }

        query = (dy.a_2) builder.b_4;
        query.b |= 8;
        query.e = true;

        // u.a writes the finished query message to out.
        u.a(out, (dy.a_2) (ar) builder.p());
    }

    private static int a(double d) {
        // Multiplies by 1000000 and rounds to the nearest integer before the cast. Values within
        // ±180 degrees stay far inside int range.
        return (int)Math.round(1000000.0 * d);
    }

    @Override
    public final boolean a(DataInputStream in) throws IOException {
        dy.b response = (dy.b) u.a.a((cq) dy.b.a.a(ar.g.g, null), in);
        // The raw status int is decoded, and a value with no matching constant yields null.
        dy.b.b_2 status = dy.b.b_2.a(response.c);

        // A null status counts as SUCCESS, so an unrecognized status still fills the entries.
        if ((status == null? dy.b.b_2.SUCCESS: status) == dy.b.b_2.SUCCESS) {
            this.a(response);
        }
        // Returns true whatever the status, including when no entries were stored.
        return true;
    }

    private void a(dy.b response) {
        // Each successful response replaces the previous array. Its size equals the number of
        // results, so h() matches response.d.size().
        this.f_3 = new fu[response.d.size()];

        int i = 0;

        for (dy.c result: response.d) {
            // the second line, when present, takes precedence over the first
            String line = result.d.size() > 0? result.d.get(0): "";
            if (result.d.size() > 1) {
                line = result.d.get(1);
            }
            // The secondary text is empty, so fu.a() gives the chosen line followed by ", ". A
            // result with no lines gives just ", ".
            fu label = new fu(line, "");
            this.f_3[i++] = label;
        }
    }

    public final int h() {
        return this.f_3 != null ? this.f_3.length : 0;
    }

    // returns the entry at the given index
    public final fu a(int i) {
        // f_3 must already be set by a response, and i must stay below h(). An empty result array
        // returns null instead of indexing.
        return this.f_3.length <= 0 ? null : this.f_3[i];
    }
}
