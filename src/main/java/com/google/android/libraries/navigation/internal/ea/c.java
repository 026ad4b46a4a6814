/*
 * Holds, in final fields, the twenty parameters of one route callout, labelled in toString as
 * RouteCalloutParams. It implements the accessors declared by aq. equals compares against any aq
 * through those accessors, so another aq implementation with the same accessor results counts as
 * equal. hashCode mixes the same twenty fields in the order equals checks them, so equal values
 * always hash alike.
 */
package com.google.android.libraries.navigation.internal.ea;

import com.google.android.libraries.navigation.internal.linestyle.bc;
import com.google.android.libraries.navigation.internal.guidance2.df;
import com.google.android.libraries.navigation.internal.overlay4.bd;

/**
 * Parameters for building a route callout.
 */
final class c extends aq {
    /**
     * Field letters follow the toString labels in order, from a displayMode to t shortSpacer;
     * accessor letters differ, for example a() returns g and b() returns f.
     */
    private final h a;
    private final i b;
    private final k c;
    private final boolean d;
    private final boolean e;
    private final int f;
    private final int g;
    private final boolean h;
    private final boolean i;
    private final boolean j;
    private final boolean k;
    private final boolean l;
    /**
     * m weather, n trip id and q subTextStyle may be null. hashCode and equals handle null only
     * for these three, so every other object field must be non-null.
     */
    private final df.d m;
    private final String n;
    private final bd o;
    private final bd p;
    private final bd q;
    private final boolean r;
    private final bc s;
    private final bc t;

    /**
     * Returns distanceInMeters; equals compares g against aq.a().
     */
    @Override
    final int a() {
        return this.g;
    }

    /**
     * Starts from the hash of a XOR 1000003. For each following field, it multiplies the running
     * value by 1000003 and XORs in that field's hash. Booleans contribute 1231 when true and 1237
     * when false, as Boolean.hashCode does, and a null nullable field contributes 0.
     */
    @Override
    public final int hashCode() {
        int h = ((int)this.a.hashCode() ^ 1000003) * 1000003;

        h ^= this.b.hashCode();
        h = ((h * 1000003) ^ this.c.hashCode()) * 1000003;
        // The running value moves from h to v here; the mixing is unchanged.
        int v = this.d ? 1231 : 1237;
        v = (v ^ h) * 1000003;
        v ^= (this.e ? 1231 : 1237);
        v = (v * 1000003) ^ this.f;
        v = (v * 1000003) ^ this.g;
        v = (v * 1000003) ^ (this.h ? 1231 : 1237);
        v = (v * 1000003) ^ (this.i ? 1231 : 1237);
        v = (v * 1000003) ^ (this.j ? 1231 : 1237);
        v = (v * 1000003) ^ (this.k ? 1231 : 1237);
        v = (v * 1000003) ^ (this.l ? 1231 : 1237);

        df.d weather = this.m;
        // A null weather adds 0, so it mixes the same as a weather whose hashCode is 0; equals
        // still tells the two apart.
        v = ((v * 1000003) ^ (weather == null ? 0 : weather.hashCode())) * 1000003;
        String rrouteLabel = this.n;
        v = (v ^ (rrouteLabel == null ? 0 : rrouteLabel.hashCode())) * 1000003;
        v ^= this.o.hashCode();
        v = (v * 1000003) ^ this.p.hashCode();
        bd subText = this.q;
        v = ((v * 1000003) ^ (subText == null ? 0 : subText.hashCode())) * 1000003;
        v ^= (this.r ? 1231 : 1237);
        v = (v * 1000003) ^ this.s.hashCode();
        v = (v * 1000003) ^ this.t.hashCode();

        return v;
    }

    /**
     * Returns timeInSeconds; equals compares f against aq.b().
     */
    @Override
    final int b() {
        return this.f;
    }

    @Override
    final i c() {
        return this.b;
    }

    @Override
    final h d() {
        return this.a;
    }

    @Override
    final k e() {
        return this.c;
    }

    /**
     * f() returns backgroundStyle o, g() returns subTextStyle q, and h() returns textStyle p, so
     * accessor letters do not follow field letters.
     */
    @Override
    final bd f() {
        return this.o;
    }

    @Override
    final bd g() {
        return this.q;
    }

    @Override
    final bd h() {
        return this.p;
    }

    /**
     * i() returns shortSpacer t and j() returns spacer s.
     */
    @Override
    final bc i() {
        return this.t;
    }

    @Override
    final bc j() {
        return this.s;
    }

    @Override
    final df.d k() {
        return this.m;
    }

    @Override
    final String l() {
        return this.n;
    }

    /**
     * Prints each field under its label in declaration order; StringBuilder.append prints null
     * fields as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RouteCalloutParams{");
        sb.append("displayMode=");
        sb.append(this.a);
        sb.append(", calloutInfo=");
        sb.append(this.b);
        sb.append(", calloutInfoFormat=");
        sb.append(this.c);
        sb.append(", isSelectedRouteCallout=");
        sb.append(this.d);
        sb.append(", isSatelliteEnabled=");
        sb.append(this.e);
        sb.append(", timeInSeconds=");
        sb.append(this.f);
        sb.append(", distanceInMeters=");
        sb.append(this.g);
        sb.append(", isNightEnabled=");
        sb.append(this.h);
        sb.append(", useRelativeUnits=");
        sb.append(this.i);
        sb.append(", isNavigating=");
        sb.append(this.j);
        sb.append(", isCarProjectedOrEmbeddedMap=");
        sb.append(this.k);
        sb.append(", isOfflineRoute=");
        sb.append(this.l);
        sb.append(", weather=");
        sb.append(this.m);
        sb.append(", selectedRouteSemanticLabelTripId=");
        sb.append(this.n);
        sb.append(", backgroundStyle=");
        sb.append(this.o);
        sb.append(", textStyle=");
        sb.append(this.p);
        sb.append(", subTextStyle=");
        sb.append(this.q);
        sb.append(", useLightIcon=");
        sb.append(this.r);
        sb.append(", spacer=");
        sb.append(this.s);
        sb.append(", shortSpacer=");
        sb.append(this.t);
        sb.append("}");

        return sb.toString();
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    private c(
            h displayMode, i calloutInfo, k calloutInfoFormat,
            boolean isSelectedRouteCallout, boolean isSatelliteEnabled, int timeInSeconds, int distanceInMeters,
            boolean isNightEnabled, boolean useRelativeUnits, boolean isNavigating, boolean isCarProjectedOrEmbeddedMap,
            boolean isOfflineRoute, df.d weather, String selectedRouteSemanticLabelTripId,
            bd backgroundStyle, bd textStyle, bd subTextStyle, boolean useLightIcon, bc spacer,
            bc shortSpacer) {
        this.a = displayMode;
        this.b = calloutInfo;
        this.c = calloutInfoFormat;
        this.d = isSelectedRouteCallout;
        this.e = isSatelliteEnabled;
        this.f = timeInSeconds;
        this.g = distanceInMeters;
        this.h = isNightEnabled;
        this.i = useRelativeUnits;
        this.j = isNavigating;
        this.k = isCarProjectedOrEmbeddedMap;
        this.l = isOfflineRoute;
        this.m = weather;
        this.n = selectedRouteSemanticLabelTripId;
        this.o = backgroundStyle;
        this.p = textStyle;
        this.q = subTextStyle;
        this.r = useLightIcon;
        this.s = spacer;
        this.t = shortSpacer;
    }

    /**
     * Accepts any aq, not only c, and reads the other side through accessors: d against r(), e
     * against q(), h against o(), i against t(), and so on. The three nullable fields use
     * null-aware checks. The rest call equals on this object's field, which throws
     * NullPointerException if that field is null.
     */
    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        else if(o instanceof aq) {
            return this.a.equals(((aq)o).d()) &&
                    this.b.equals(((aq)o).c()) &&
                    this.c.equals(((aq)o).e()) &&
                    this.d == ((aq)o).r() &&
                    this.e == ((aq)o).q() &&
                    this.f == ((aq)o).b() &&
                    this.g == ((aq)o).a() &&
                    this.h == ((aq)o).o() &&
                    this.i == ((aq)o).t() &&
                    this.j == ((aq)o).n() &&
                    this.k == ((aq)o).m() &&
                    this.l == ((aq)o).p() &&
                    (this.m == null ? ((aq)o).k() == null : this
                            .m.equals(((aq)o).k())) &&
                    (this.n == null ? ((aq)o).l() == null : this
                            .n.equals(((aq)o).l())) &&
                    this.o.equals(((aq)o).f()) &&
                    this.p.equals(((aq)o).h()) &&
                    (this.q == null ? ((aq)o).g() == null
                            : this.q.equals(((aq)o).g())) &&
                    this.r == ((aq)o).s() &&
                    this.s.equals(((aq)o).j()) &&
                    this.t.equals(((aq)o).i());
        }

        return false;
    }

    /**
     * The boolean accessors m() to t() return k, j, h, l, e, d, r and i respectively.
     */
    @Override
    final boolean m() {
        return this.k;
    }

    @Override
    final boolean n() {
        return this.j;
    }

    @Override
    final boolean o() {
        return this.h;
    }

    @Override
    final boolean p() {
        return this.l;
    }

    @Override
    final boolean q() {
        return this.e;
    }

    @Override
    final boolean r() {
        return this.d;
    }

    @Override
    final boolean s() {
        return this.r;
    }

    @Override
    final boolean t() {
        return this.i;
    }

    /**
     * The trailing byte is never stored; it only gives this package-level constructor a parameter
     * list distinct from the private one it delegates to.
     */
    c(h displayMode, i calloutInfo, k calloutInfoFormat, boolean isSelectedRouteCallout, boolean isSatelliteEnabled,
            int timeInSeconds, int distanceInMeters, boolean isNightEnabled, boolean useRelativeUnits,
            boolean isNavigating, boolean isCarProjectedOrEmbeddedMap, boolean isOfflineRoute, df.d weather,
            String selectedRouteSemanticLabelTripId, bd backgroundStyle, bd textStyle, bd subTextStyle,
            boolean useLightIcon, bc spacer, bc shortSpacer, byte accessMarker) {
        this(displayMode, calloutInfo, calloutInfoFormat, isSelectedRouteCallout, isSatelliteEnabled, timeInSeconds,
                distanceInMeters, isNightEnabled, useRelativeUnits, isNavigating, isCarProjectedOrEmbeddedMap,
                isOfflineRoute, weather, selectedRouteSemanticLabelTripId, backgroundStyle, textStyle, subTextStyle,
                useLightIcon, spacer, shortSpacer);
    }
}
