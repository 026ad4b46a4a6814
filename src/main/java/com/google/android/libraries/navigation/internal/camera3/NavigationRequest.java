/*
 * Defines NavigationRequest, a message type with many single-valued fields, five bh lists and a
 * bits word. Its a(int, Object) switch reads or records an initialization byte, creates instances
 * or builders, returns DEFAULT_INSTANCE, or lazily builds one shared ar.a_2. Builder methods first
 * run a check on the held message b_4, then call instance helpers: the ensure methods replace a
 * list before it is added to, and mergeSettings combines settings and sets bit 8192 of bits.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.abs.Clock2;
import com.google.android.libraries.navigation.internal.ads.NoteEmpty;
import com.google.android.libraries.navigation.internal.common.Payload;
import com.google.android.libraries.navigation.internal.camera3.EmptyReply;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;

public final class NavigationRequest extends ar.c<NavigationRequest, NavigationRequest.NavigationRequestBuilder> implements ar.f<NavigationRequest, NavigationRequest.NavigationRequestBuilder> {
    public static final NavigationRequest DEFAULT_INSTANCE;
    private static volatile cq<NavigationRequest> PARSER;
    public Payload clientInfo;
    public long timestamp;
    /**
     * 2 is never written by case 1, which stores only 1 or 0, so it means not yet recorded.
     */
    private byte memoizedIsInitialized = 2;
    public EmptyReply transitInfo;
    public Settings2 settings;
    /**
     * Every instance starts all five lists on the shared cu.b object, so ds, waypoints and
     * viewports are grown only after their ensure method has run.
     */
    public bh<com.google.android.libraries.navigation.internal.data.point.DataPoint> ds = (bh<com.google.android.libraries.navigation.internal.data.point.DataPoint>) (bh) cu.b;
    public TileRequest hint;
    public Summary placeInfo;
    public String label = "";
    public bh<Waypoint2> waypoints = (bh<Waypoint2>) (bh) cu.b;
    public boolean isDebug;
    public boolean isOffline;
    public boolean isTransit;
    public RouteOptions routeOptions;
    public StateOuterClass bounds;
    public com.google.android.libraries.navigation.internal.common.AuxInfo auxInfo;
    public com.google.android.libraries.navigation.internal.ads.CueInfo cueInfo;
    /**
     * In this class only mergeSettings writes this field, ORing in 8192, which is 1 << 13.
     */
    public int bits;
    public com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto.PrimesLog routeStep;
    public CrashCode latLng;
    public bh<Clock2.Annotation> annotations = (bh<Clock2.Annotation>) (bh) cu.b;
    public bh<PowerBatch> viewports = (bh<PowerBatch>) (bh) cu.b;
    public bh<NoteEmpty> cameraUpdates = (bh<NoteEmpty>) (bh) cu.b;

    static {
        NavigationRequest navigationRequest = new NavigationRequest();
        DEFAULT_INSTANCE = navigationRequest;
        ar.a(NavigationRequest.class, navigationRequest);
    }

    @Override
    protected final Object a(int method, Object arg1) {
        boolean isInitialized = true;
        // Code 1 maps to case 0 and code 7 to case 6; anything else throws
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                Object valid = arg1;
                if (valid == null) {
                    isInitialized = false;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                // Twenty-seven entries, whose five class objects match, in this order, the element
                // types of ds, annotations, cameraUpdates, waypoints and viewports.
                return ar.a(DEFAULT_INSTANCE, "", new Object[]{"", "", com.google.android.libraries.navigation.internal.data.point.DataPoint.class, "", "", "", "", "", Clock2.Annotation.class, "", "", "", "", "", "", NoteEmpty.class, "", "", "", "", "", Waypoint2.class, "", "", "", PowerBatch.class, ""});
            case 3:
                return new NavigationRequest();
            case 4:
                return new NavigationRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                cq<NavigationRequest> result = PARSER;
                if (result == null) {
                    // The field is re-read under the class lock so that racing first callers share
                    // one ar.a_2.
                    synchronized (NavigationRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            result = new ar.a_2<>(DEFAULT_INSTANCE);
                            PARSER = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private NavigationRequest() {
    }

    // Replaces the list with a modifiable copy when it cannot be changed in place.
    final void ensureViewportsIsMutable() {
        bh<PowerBatch> current = this.viewports;
        if (!current.c()) {
            this.viewports = ar.a(current);
        }
    }

    /**
     * Uses the same check as ensureViewportsIsMutable, applied to ds; addDataPoint calls it right
     * before its add.
     */
    final void ensureDsIsMutable() {
        bh<com.google.android.libraries.navigation.internal.data.point.DataPoint> current = this.ds;
        if (!current.c()) {
            this.ds = ar.a(current);
        }
    }

    /**
     * Uses the same check for waypoints, which addWaypoints runs before passing the list on.
     */
    final void ensureWaypointsIsMutable() {
        bh<Waypoint2> current = this.waypoints;
        if (!current.c()) {
            this.waypoints = ar.a(current);
        }
    }

    // Merges into the current settings, or takes the value as is when none or only the default is set.
    final void mergeSettings(Settings2 value) {
        // A null value throws NullPointerException before settings or bits change.
        value.getClass();
        // The comparison is by identity, so a settings object equal to but distinct from
        // Settings2.DEFAULT_INSTANCE takes the merge branch.
        if (this.settings == null || this.settings == Settings2.DEFAULT_INSTANCE) {
            this.settings = value;
        } else {
            // Starting from the default instance, a(this.settings) and then a(value) are applied
            // on a Settings2 builder, and q() yields the object stored back; the casts only
            // restore the builder type.
            Settings2.SettingsBuilder sa = (Settings2.SettingsBuilder) ((Settings2.SettingsBuilder) Settings2.DEFAULT_INSTANCE.a(this.settings)).a(value);
            this.settings = (Settings2) sa.q();
        }
        // The bit is set on both branches, so merging into empty settings still marks it. For
        // example, bits 0 becomes 8192 and bits 5 becomes 8197.
        this.bits |= 8192;
    }

    public static final class NavigationRequestBuilder extends ar.d<NavigationRequest, NavigationRequestBuilder> implements ar.f<NavigationRequest, NavigationRequestBuilder> {
        NavigationRequestBuilder() {
            super(NavigationRequest.DEFAULT_INSTANCE);
        }

        public final NavigationRequestBuilder mergeSettings(Settings2 value) {
            // The same b_4 check as in the other builder methods runs first, and the merge itself
            // is left to the instance method so that the bit is set in one place.
            if (!this.b_4.B()) {
                r();
            }
            ((NavigationRequest) this.b_4).mergeSettings(value);
            return this;
        }

        public final NavigationRequestBuilder addDataPoint(com.google.android.libraries.navigation.internal.data.point.DataPoint value) {
            if (!this.b_4.B()) {
                r();
            }
            NavigationRequest instance = (NavigationRequest) this.b_4;
            // A null value throws here, before ensureDsIsMutable, so ds is left as it was.
            value.getClass();
            instance.ensureDsIsMutable();
            instance.ds.add(value);
            return this;
        }

        public final NavigationRequestBuilder addWaypoints(Iterable<? extends Waypoint2> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            NavigationRequest instance = (NavigationRequest) this.b_4;
            // The list is made mutable before it is handed, together with the iterable, to a_2.a.
            instance.ensureWaypointsIsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, instance.waypoints);
            return this;
        }

        public final NavigationRequestBuilder addAllViewports(Iterable<? extends PowerBatch> iterable) {
            if (!this.b_4.B()) {
                r();
            }
            NavigationRequest instance = (NavigationRequest) this.b_4;
            // Follows the same order as addWaypoints, applied to viewports.
            instance.ensureViewportsIsMutable();
            com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, instance.viewports);
            return this;
        }
    }
}
