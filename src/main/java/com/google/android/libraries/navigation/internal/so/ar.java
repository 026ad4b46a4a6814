package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.abd.dz;

final class ar extends aj {
    /**
     * Fallback projection: O is set to this when there is no render style, or when the render
     * style's m() is false.
     */
    private static final com.google.android.libraries.navigation.internal.afs.bj.a_2 t = com.google.android.libraries.navigation.internal.afs.bj.a_2.PROJECTION_SCREEN_ALIGNED;
    /**
     * Default placement. p() and t() return it when o or p is null, and the static anchor mapping
     * returns it when no anchor spec can be built.
     */
    public static final as a = as.BELOW_CENTER;
    /**
     * Justification that u() and v() report when B or C is absent.
     */
    private static final com.google.android.libraries.navigation.internal.afs.bd.b u = com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY;
    /**
     * A must be non-null whenever the label is used, because most methods call it without a null
     * check. Every use of B and C checks for null first.
     */
    private an A;
    private an B;
    private an C;
    /**
     * D.a holds the anchor position. The hit test reads it and setTransformations rewrites it,
     * both while holding lock w.
     */
    private com.google.android.libraries.navigation.internal.tg.d D;
    private com.google.android.libraries.navigation.internal.rm.q E;
    /**
     * Receives tap events from the tap routing method.
     */
    private cm F;
    /**
     * Set to true by setTransformations when markPending is true, and cleared only by w(), setup
     * and k(). The static accessor g(ar) reads it.
     */
    private boolean G;
    /**
     * H.a() and H.b() scale half of A's width and height into the label's local offset, in both
     * the rotated and the unrotated paths.
     */
    private com.google.android.libraries.navigation.internal.tg.e H;
    /**
     * K and L come from the render style's y and z, or from anchor.g and anchor.h divided by 8. M
     * and N are the margins around the B box and the C box.
     */
    private float K;
    private float L;
    private float M;
    private float N;
    /**
     * Only the PROJECTION_WORLD_ALIGNED value changes behaviour: y() treats it like A.g() being
     * true.
     */
    private com.google.android.libraries.navigation.internal.afs.bj.a_2 O;
    /**
     * P gates hit testing. Q comes from labelStyle.ab() and makes x() return false. R makes A draw
     * with zero alpha while B and C keep the normal alpha.
     */
    private boolean P;
    private boolean Q;
    private boolean R;
    /**
     * Visibility of C, written through c(boolean). C is positioned, hit-tested and drawn only
     * while S is true.
     */
    private volatile boolean S;
    /**
     * W and X record the o and p values used the last time b(float) built the boxes. They are
     * compared by reference to decide whether the boxes need rebuilding.
     */
    private as W;
    private as X;
    /**
     * Selects the animated draw calls, which also receive the state's i value and an elapsed time.
     */
    private boolean Y;
    /**
     * Rotation in radians, computed in the prepare pass and reused unchanged by the draw pass.
     */
    private double Z;
    /**
     * Cleared only when the prepare pass cannot project the anchor. While it is false, the draw
     * pass returns early without drawing.
     */
    private boolean ab_2;
    public as o;
    public as p;
    /**
     * Visibility of B, written through b(boolean). It starts true exactly when B exists.
     */
    public volatile boolean q;
    /**
     * Both lists are replaced with empty lists in k().
     */
    public dz<com.google.android.libraries.navigation.internal.tg.ai> r;
    public dz<com.google.android.libraries.navigation.internal.tg.ai> s;
    private final Object v = new Object();
    private final Object w = new Object();
    /**
     * Boxes for A, B and C. x_2 is exposed only when B exists, and y only when C exists.
     */
    public final com.google.android.libraries.navigation.internal.su.a_2 n = new com.google.android.libraries.navigation.internal.su.a_2();
    private final com.google.android.libraries.navigation.internal.su.a_2 x_2 = new com.google.android.libraries.navigation.internal.su.a_2();
    private final com.google.android.libraries.navigation.internal.su.a_2 y = new com.google.android.libraries.navigation.internal.su.a_2();
    /**
     * Refreshed from A.b() at the end of both the prepare pass and the draw pass. It is volatile
     * so that c() can read it without a lock.
     */
    private volatile float z = 0.0F;
    /**
     * Offsets of the B box (I) and the C box (J) from A, stored divided by the scale so that
     * callers can multiply them back by the current scale.
     */
    private final com.google.android.libraries.geo.mapcore.api.model.be I = new com.google.android.libraries.geo.mapcore.api.model.be();
    private final com.google.android.libraries.geo.mapcore.api.model.be J = new com.google.android.libraries.geo.mapcore.api.model.be();
    private float T = 1.0F;
    private float U = 1.0F;
    /**
     * Last scale used by b(float). Because k() resets V to 0 and W and X to null, the next call
     * with any nonzero scale rebuilds the boxes.
     */
    private float V = 0.0F;
    /**
     * Unit direction vector written by the prepare pass and reused by the draw pass.
     */
    private final com.google.android.libraries.geo.mapcore.api.model.be aa = new com.google.android.libraries.geo.mapcore.api.model.be();

    /**
     * Computes the label's rotation in radians and writes its unit direction vector into {@code direction}.
     */
    private final double a(com.google.android.libraries.navigation.internal.rv.y viewport, float screenX, float screenY,
            au lineLabelState, com.google.android.libraries.geo.mapcore.api.model.z scratchPoint, float[] projected,
            com.google.android.libraries.geo.mapcore.api.model.be direction) {
        com.google.android.libraries.navigation.internal.rx.b camera = viewport.t();
        float tilt = camera.k;
        // Counts as screen-relative only when the state has a rotation and its mode is
        // SCREEN_RELATIVE.
        boolean screenRelative = lineLabelState.a.a()
                && lineLabelState.a.b_4 == com.google.android.libraries.navigation.internal.tg.c.SCREEN_RELATIVE;
        // A label with no rotation always faces right: direction (1, 0) and angle 0.
        if (!lineLabelState.a.a()) {
            direction.b = 1.0F;
            direction.c_3 = 0.0F;
            return 0.0;
        }
        // With a flat camera (tilt within ±0.0001) or a screen-relative label, no projection is
        // needed. For example, if b() returns 90 degrees, the angle is π/2 and the direction is
        // about (0, 1).
        if (-0.0001F < tilt && tilt < 0.0001F || screenRelative) {
            double radians = Math.toRadians(b(camera, lineLabelState));
            direction.b = (float) Math.cos(radians);
            direction.c_3 = (float) Math.sin(radians);
            return radians;
        }
        // With a tilted camera, project a second point along the rotation to find the on-screen direction.
        com.google.android.libraries.geo.mapcore.api.model.z anchorPoint = lineLabelState.a.a;
        // The label rotation is negated before stepping along it in world coordinates.
        double radians = Math.toRadians(-lineLabelState.a.c_3);
        // The step length is x.a of the zoom times 100. It is truncated to integer offsets, so a
        // rotation of 0 gives dx equal to the truncated distance and dy equal to 0.
        double distance = com.google.android.libraries.geo.mapcore.api.model.x.a(camera.j) * 100.0F;
        int dx = (int) (distance * Math.cos(radians));
        int dy = (int) (distance * Math.sin(radians));
        scratchPoint.d(anchorPoint.a + dx, anchorPoint.b + dy);
        // If the second point cannot be projected, the method falls back to direction (1, 0) and
        // angle 0, as for an unrotated label.
        if (!com.google.android.libraries.navigation.internal.rv.l.a(viewport, scratchPoint, projected, true)) {
            direction.b = 1.0F;
            direction.c_3 = 0.0F;
            return 0.0;
        }
        // The on-screen direction is the projected second point minus the anchor's screen
        // position.
        direction.b = projected[0] - screenX;
        direction.c_3 = projected[1] - screenY;
        // For flippable labels, a vector pointing left is reversed so text stays upright. This
        // keeps the returned atan2 angle within [-π/2, π/2].
        if (direction.b < 0.0F && x()) {
            direction.b = -direction.b;
            direction.c_3 = -direction.c_3;
        }
        // Normalises the vector in place. atan2 gives the same angle whether or not the vector is
        // normalised.
        com.google.android.libraries.geo.mapcore.api.model.be.d(direction, direction);
        return Math.atan2(direction.c_3, direction.b);
    }

    /**
     * Returns degrees, not radians, and callers convert. Mode ordinal 0 uses the label's own
     * rotation c_3. Ordinal 1 adds c_3 to the camera's l; for example, l = 30 and c_3 = 15 give
     * 45. Any other mode, or a state with no rotation, uses camera.l alone.
     */
    private static double a(com.google.android.libraries.navigation.internal.rx.b camera, au lineLabelState) {
        float rotation;
        if (lineLabelState.a.a()) {
            int ordinal = lineLabelState.a.b_4.ordinal();
            if (ordinal == 0) {
                rotation = lineLabelState.a.c_3;
            } else if (ordinal == 1) {
                rotation = camera.l + lineLabelState.a.c_3;
            } else {
                rotation = camera.l;
            }
        } else {
            rotation = camera.l;
        }
        return rotation;
    }

    private final double b(com.google.android.libraries.navigation.internal.rx.b camera, au lineLabelState) {
        // The result is the rotation relative to the camera. For example, a relative value of 120
        // on a flippable label becomes (570 % 180) - 90 = -60, which points the other way. The
        // range holds while relative is at least -450, since Java's % keeps the dividend's sign.
        double relative = a(camera, lineLabelState) - camera.l;
        // Centered labels are kept within [-90, 90) degrees so they never render upside down.
        return x() ? (relative + 360.0 + 90.0) % 180.0 - 90.0 : relative;
    }

    /**
     * Returns z, the last value taken from A.b().
     */
    @Override
    public final float c() {
        return z;
    }

    /**
     * Combines A and B by taking the larger value, with a missing layout counting as 0. C is not
     * consulted.
     */
    @Override
    public final long a(int i) {
        an primaryLayout = A;
        long primaryValue = primaryLayout != null ? primaryLayout.a(i) : 0L;
        an secondaryLayout = B;
        return Math.max(primaryValue, secondaryLayout != null ? secondaryLayout.a(i) : 0L);
    }

    /**
     * Returns the overlay item passed to setup, which may be null.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.rm.q e() {
        return E;
    }

    /**
     * Maps an anchor through tg.e.a and returns the placement for the spec's b value. It returns
     * the default placement when tg.e.a yields null.
     */
    static as a(com.google.android.libraries.navigation.internal.afs.bg.d anchor) {
        com.google.android.libraries.navigation.internal.tg.e anchorSpec = com.google.android.libraries.navigation.internal.tg.e.a(anchor);
        if (anchorSpec != null) {
            return as.a(anchorSpec.b);
        }
        return a;
    }

    /**
     * Placement of B, falling back to the default when o is null.
     */
    public final as p() {
        as labelPlacement = this.o;
        return labelPlacement == null ? a : labelPlacement;
    }

    /**
     * Placement of C, falling back to the default when p is null.
     */
    public final as t() {
        as labelPlacement = this.p;
        return labelPlacement == null ? a : labelPlacement;
    }

    /**
     * Returns A's box n, which exists for every label.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.su.a_2 g() {
        return n;
    }

    /**
     * Returns B's box only when B exists, otherwise null.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.su.a_2 h() {
        if (B != null) {
            return x_2;
        }
        return null;
    }

    /**
     * Returns C's box only when C exists, otherwise null.
     */
    @Override
    public final com.google.android.libraries.navigation.internal.su.a_2 i() {
        if (C != null) {
            return y;
        }
        return null;
    }

    /**
     * Reference-frame ordinal 1 maps to WORLD_RELATIVE. Every other value, including UNSPECIFIED,
     * maps to SCREEN_RELATIVE.
     */
    private static com.google.android.libraries.navigation.internal.tg.c a(
            com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2 referenceFrame) {
        if (referenceFrame.ordinal() != 1) {
            return com.google.android.libraries.navigation.internal.tg.c.SCREEN_RELATIVE;
        }
        return com.google.android.libraries.navigation.internal.tg.c.WORLD_RELATIVE;
    }

    /**
     * Returns which part was hit, or kind a for none. Non-hittable labels, and labels whose style
     * has af() true with an overlay item whose f() is false, never match. Otherwise the anchor is
     * copied into anchorOut before testing, even on a miss. Parts are tested in the order A, then
     * B (only when visible and includeSecondary), then C (only when visible), and the first match
     * wins. A is tested with b(hitArea), while B and C are tested with a(hitArea).
     */
    @Override
    public final int a(com.google.android.libraries.navigation.internal.tn.n hitArea, boolean includeSecondary,
            com.google.android.libraries.geo.mapcore.api.model.z anchorOut) {
        // The trace is closed on both the normal and the throwing path. If closing fails while an
        // error is propagating, the close error is passed to at.a with the original error, and the
        // original error is rethrown.
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("intersects");
        int hitKind;
        try {
            if (!P) {
                hitKind = com.google.android.libraries.navigation.internal.tn.ab.a_2.a;
            } else {
                com.google.android.libraries.navigation.internal.rm.q overlayItem = E;
                if (c_3.af() && overlayItem != null && !overlayItem.f()) {
                    hitKind = com.google.android.libraries.navigation.internal.tn.ab.a_2.a;
                } else {
                    synchronized (w) {
                        // The copy is made under w because setTransformations rewrites D.a under
                        // the same lock.
                        anchorOut.g(D.a);
                    }
                    if (A.b(hitArea)) {
                        hitKind = com.google.android.libraries.navigation.internal.tn.ab.a_2.b;
                    } else if (B != null && q && includeSecondary && B.a(hitArea)) {
                        hitKind = com.google.android.libraries.navigation.internal.tn.ab.a_2.c;
                    } else if (C != null && S && C.a(hitArea)) {
                        hitKind = com.google.android.libraries.navigation.internal.tn.ab.a_2.d;
                    } else {
                        hitKind = com.google.android.libraries.navigation.internal.tn.ab.a_2.a;
                    }
                }
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    at.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
        return hitKind;
    }

    /**
     * Chooses the draw-order bucket from the style. The checks run in order and the first match
     * wins, so a style with both w() and L() lands in an ads bucket.
     */
    private static com.google.android.libraries.geo.mapcore.renderer.am b(em labelStyle) {
        if (labelStyle.I()) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.SDK_INFO_WINDOW;
        }
        if (labelStyle.ad()) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.BLUE_DOT_CALLOUT;
        }
        if (labelStyle.ag()) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.STARS;
        }
        if (com.google.android.libraries.navigation.internal.ro.m.s(labelStyle.t())) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.AR_MAPS_LABELS;
        }
        com.google.android.libraries.navigation.internal.afx.c friendMetadata = com.google.android.libraries.navigation.internal.ro.m.h(labelStyle.t());
        if (friendMetadata != null) {
            if (friendMetadata.c_3) {
                return com.google.android.libraries.geo.mapcore.renderer.cn.FRIEND_CLUSTER;
            }
            return com.google.android.libraries.geo.mapcore.renderer.cn.FRIEND;
        }
        if (labelStyle.ao()) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.TRANSIT_VEHICLE;
        }
        if (labelStyle.w()) {
            if (labelStyle.G()) {
                return com.google.android.libraries.geo.mapcore.renderer.cn.NAVIGATION_ADS;
            }
            return com.google.android.libraries.geo.mapcore.renderer.cn.ADS;
        }
        if (labelStyle.L()) {
            if (labelStyle.am()) {
                return com.google.android.libraries.geo.mapcore.renderer.cn.SEARCH_RESULT_ICONS;
            }
            return com.google.android.libraries.geo.mapcore.renderer.cn.SEARCH_RESULT_MEASLES;
        }
        if (labelStyle.x()) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.TRAFFIC_INCIDENTS;
        }
        if (labelStyle.F()) {
            return com.google.android.libraries.geo.mapcore.renderer.cn.MY_MAPS_LABELS;
        }
        // A style with neither ah() nor m.y falls into the visual-explore, bike-sharing or general
        // LABELS bucket, which comes from cl rather than cn. Any other style uses
        // PLACEMARK_LABELS.
        if (!labelStyle.ah() && !com.google.android.libraries.navigation.internal.ro.m.y(labelStyle.t())) {
            if (labelStyle.ap()) {
                return com.google.android.libraries.geo.mapcore.renderer.cn.VISUAL_EXPLORE_CLUSTER;
            }
            if (labelStyle.ac()) {
                return com.google.android.libraries.geo.mapcore.renderer.cn.BIKESHARING_VEHICLE;
            }
            return com.google.android.libraries.geo.mapcore.renderer.cl.LABELS;
        }
        return com.google.android.libraries.geo.mapcore.renderer.cn.PLACEMARK_LABELS;
    }

    /**
     * Justification of B, or the center default when B is absent.
     */
    public final com.google.android.libraries.navigation.internal.afs.bd.b u() {
        an labelLayout = B;
        if (labelLayout == null) {
            return u;
        }
        return labelLayout.d_3;
    }

    /**
     * Justification of C, or the center default when C is absent.
     */
    public final com.google.android.libraries.navigation.internal.afs.bd.b v() {
        an labelLayout = C;
        if (labelLayout == null) {
            return u;
        }
        return labelLayout.d_3;
    }

    /**
     * Prepare pass that positions A, B and C on screen for this frame and stores Z and aa for the
     * draw pass.
     */
    @Override
    public final void a(di labelScratchBuffers, com.google.android.libraries.navigation.internal.rv.y viewport) {
        float zoom = viewport.t().j;
        // Set before the zoom check, so a skipped pass leaves it true. The draw pass applies the
        // same zoom rule and returns before reading it.
        ab_2 = true;
        // Below the minimum zoom b(), the pass is skipped unless f().al() is true.
        if (zoom < b() && !f().al()) {
            return;
        }
        au lineLabelState = labelScratchBuffers.l;
        // Fills the shared state from this label. Its anchor a.a, offsets e and f, and scale b are
        // read below.
        lineLabelState.a(this);
        an.c labelSize = A.d();
        float offsetX = lineLabelState.e;
        float offsetY = lineLabelState.f;
        float[] projected = labelScratchBuffers.i;
        // Writes the anchor's screen position into projected[0] and projected[1]. On failure, ab_2
        // is cleared so that the draw pass is skipped.
        if (!com.google.android.libraries.navigation.internal.rv.l.a(viewport, lineLabelState.a.a, projected, true)) {
            ab_2 = false;
            return;
        }
        float screenX = projected[0];
        float screenY = projected[1];
        // A single aligned layout stores only the rotation and sits at the raw anchor position,
        // with no offset and no B or C.
        if (y()) {
            Z = Math.toRadians(a(viewport.t(), lineLabelState));
            A.a(screenX, screenY);
            return;
        }
        // The scale is the state's b times the viewport factor for the anchor. The draw pass
        // recomputes the same value.
        float scale = lineLabelState.b * com.google.android.libraries.navigation.internal.rv.l.a(viewport, lineLabelState.a.a);
        com.google.android.libraries.geo.mapcore.api.model.be offset = labelScratchBuffers.c;
        Z = a(viewport, screenX, screenY, lineLabelState, labelScratchBuffers.g, projected, aa);
        // Example: with H.a() = 0, H.b() = 1, height 20, scale 1, zero offsets and direction (1,
        // 0), the offset is (0, 10), so A moves 10 pixels down.
        a(labelSize.b(), labelSize.a(), offsetX, offsetY, scale, aa, offset);
        float labelX = screenX + offset.b;
        float labelY = screenY + offset.c_3;
        A.a(labelX, labelY);
        synchronized (v) {
            if (B != null && q) {
                com.google.android.libraries.geo.mapcore.api.model.be secondaryOffset = labelScratchBuffers.d;
                com.google.android.libraries.geo.mapcore.api.model.be.d(I, aa, secondaryOffset);
                secondaryOffset.a(scale);
                float dx = secondaryOffset.b;
                float dy = secondaryOffset.c_3;
                com.google.android.libraries.navigation.internal.abb.av.a(B).a(dx + labelX, dy + labelY);
            }
            if (C != null && S) {
                com.google.android.libraries.geo.mapcore.api.model.be tertiaryOffset = labelScratchBuffers.e;
                com.google.android.libraries.geo.mapcore.api.model.be.d(J, aa, tertiaryOffset);
                tertiaryOffset.a(scale);
                float dx = tertiaryOffset.b;
                float dy = tertiaryOffset.c_3;
                com.google.android.libraries.navigation.internal.abb.av.a(C).a(labelX + dx, labelY + dy);
            }
        }
        // Refreshes z from A after A has been positioned.
        z = A.b();
    }

    /**
     * Clears G under lock w, bracketed by a trace that is closed even when an error is thrown.
     */
    final void w() {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("clearTransformation");
        try {
            synchronized (w) {
                G = false;
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    at.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    private final void a(em labelStyle, cm labelUpdateListener,
            com.google.android.libraries.navigation.internal.tg.bm renderStyle, int i,
            com.google.android.libraries.navigation.internal.tg.d anchorHolder, an labelLayout,
            com.google.android.libraries.navigation.internal.tg.e anchorSpec, an labelLayout2, an labelLayout3,
            as labelPlacement, as labelPlacement2, boolean hittable, boolean ignorePrimaryAlpha,
            com.google.android.libraries.geo.mapcore.renderer.am drawOrderable,
            com.google.android.libraries.navigation.internal.st.d styleSelector,
            com.google.android.libraries.navigation.internal.rm.q overlayItem,
            dz<com.google.android.libraries.navigation.internal.tg.ai> immutableList,
            dz<com.google.android.libraries.navigation.internal.tg.ai> immutableList2, boolean animated) {
        // Base setup runs first, then this label's fields are replaced.
        super.a(labelStyle, i, renderStyle, drawOrderable, styleSelector);
        F = labelUpdateListener;
        D = anchorHolder;
        A = labelLayout;
        H = anchorSpec;
        B = labelLayout2;
        C = labelLayout3;
        this.o = labelPlacement;
        this.p = labelPlacement2;
        P = hittable;
        Q = labelStyle.ab();
        R = ignorePrimaryAlpha;
        E = overlayItem;
        this.r = immutableList;
        s = immutableList2;
        Y = animated;
        // B and C start visible exactly when they are supplied, and k() later sets both flags to
        // false.
        q = labelLayout2 != null;
        S = labelLayout3 != null;
        G = false;
        T = 1.0F;
        U = 1.0F;
        // Without a render style, K, L and M are 0 and the projection falls back to the default.
        // With a render style, the projection is taken from v only when m() is true.
        if (renderStyle != null) {
            K = renderStyle.y;
            L = renderStyle.z;
            M = renderStyle.A;
            if (renderStyle.m()) {
                O = renderStyle.v;
            } else {
                O = t;
            }
        } else {
            K = 0.0F;
            L = 0.0F;
            M = 0.0F;
            O = t;
        }
        // N is the border's e value when a border is present, and 0 otherwise.
        com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.afx.n> border = labelStyle.r();
        if (border.c()) {
            N = border.a().e * 1.0F;
            return;
        }
        N = 0.0F;
    }

    @Override
    protected final void k() {
        // A is reset without a null check, so A must still be set when k() runs. After the reset,
        // the box cache forces a rebuild.
        A.e();
        an labelLayout = B;
        if (labelLayout != null) {
            labelLayout.e();
        }
        an labelLayout2 = C;
        if (labelLayout2 != null) {
            labelLayout2.e();
        }
        r = dz.h();
        s = dz.h();
        o = null;
        P = false;
        q = false;
        S = false;
        G = false;
        z = 0.0F;
        T = 1.0F;
        V = 0.0F;
        W = null;
        X = null;
        U = 1.0F;
        super.k();
    }

    /** Recomputes the cached label boxes when the scale or a placement changed. */
    private final void b(float scale) {
        // Skips the rebuild when the scale and both placements are unchanged. Placements are
        // compared by reference.
        if (V == scale && W == o && X == p) {
            return;
        }
        V = scale;
        W = o;
        X = p;
        // Sizes are truncated to integers after scaling. For example, A.c() = 100 and A.a() = 40
        // at scale 1.5 give 150 by 60, so n gets half extents 75 and 30.
        int width = (int) (A.c() * scale);
        int height = (int) (A.a() * scale);
        n.a(0.0F, 0.0F, 0.0, width / 2.0F, height / 2.0F);
        an labelLayout = B;
        if (labelLayout != null) {
            // B's box is placed around A's box with margin M times the scale. C's box below is
            // placed the same way with margin N.
            a((int) (labelLayout.c() * scale), (int) (B.a() * scale), width, height, (int) (M * scale), o, B.d_3, x_2);
        }
        an labelLayout2 = C;
        if (labelLayout2 != null) {
            a((int) (labelLayout2.c() * scale), (int) (C.a() * scale), width, height, (int) (N * scale), p, C.d_3, y);
        }
        synchronized (v) {
            if (B != null) {
                I.b(x_2.a.b / scale, x_2.a.c_3 / scale);
            }
            if (C != null) {
                J.b(y.a.b / scale, y.a.c_3 / scale);
            }
        }
    }

    private static void a(float width, float height, float offsetX, float offsetY, float scale, float alignX,
            float alignY, com.google.android.libraries.geo.mapcore.api.model.be out) {
        // Unrotated offset. For example, alignX = -1, width 100, scale 1 and offsetX 5 give -50 +
        // 5 = -45.
        out.b(alignX * scale * width / 2.0F + offsetX * scale, alignY * scale * height / 2.0F + offsetY * scale);
    }

    private final void a(float width, float height, float offsetX, float offsetY, float scale,
            com.google.android.libraries.geo.mapcore.api.model.be direction,
            com.google.android.libraries.geo.mapcore.api.model.be out) {
        // Example: local (10, 0) with direction (0, 1), which is 90°, gives out = (0·10 − 1·0,
        // 10·1 + 0·0) = (0, 10).
        float localX = H.a() * scale * width / 2.0F + offsetX * scale;
        float localY = H.b() * scale * height / 2.0F + offsetY * scale;
        // Rotate the local offset by the label's direction vector.
        out.b(direction.b * localX + -direction.c_3 * localY, localX * direction.c_3 + localY * direction.b);
    }

    @Override
    public final void l() {
        // Calls f() on A, then on B if visible, then on C if visible, and stops at the first
        // false. The result from C is ignored.
        if (!A.f()) {
            return;
        }
        if (B != null && q && !B.f()) {
            return;
        }
        if (C != null && S) {
            C.f();
        }
    }

    @Override
    public final void a(com.google.android.libraries.geo.mapcore.api.model.z location, int hitKind,
            com.google.android.libraries.navigation.internal.jm.e eventBus) {
        // Only kind b, a hit on A, is reported as a primary hit.
        boolean primaryHit = hitKind == com.google.android.libraries.navigation.internal.tn.ab.a_2.b;
        com.google.android.libraries.navigation.internal.ahb.ar.c extensionsK = c_3.t();
        com.google.android.libraries.navigation.internal.ahb.ar.h extensionK = com.google.android.libraries.navigation.internal.ahb.ar.a(com.google.android.libraries.navigation.internal.afs.ad.K);
        extensionsK.a(extensionK);
        // When the style carries no value for the K extension, the extension's default b is used.
        // Otherwise the raw value is converted through extensionK.a. L is read the same way below.
        Object rawK = extensionsK.v.a(extensionK.d);
        com.google.android.libraries.navigation.internal.afr.c.a_2 valueK = (com.google.android.libraries.navigation.internal.afr.c.a_2) (rawK
                == null ? extensionK.b : extensionK.a(rawK));
        com.google.android.libraries.navigation.internal.ahb.ar.c extensionsL = c_3.t();
        com.google.android.libraries.navigation.internal.ahb.ar.h extensionL = com.google.android.libraries.navigation.internal.ahb.ar.a(com.google.android.libraries.navigation.internal.afs.ad.L);
        extensionsL.a(extensionL);
        Object rawL = extensionsL.v.a(extensionL.d);
        com.google.android.libraries.navigation.internal.afs.ch valueL = (com.google.android.libraries.navigation.internal.afs.ch) (rawL
                == null ? extensionL.b : extensionL.a(rawL));
        a(new com.google.android.libraries.geo.mapcore.api.model.v(location, c_3.f(), D.a,
                com.google.android.libraries.geo.mapcore.api.model.bl.a(valueK), valueL, primaryHit));
    }

    private final void a(com.google.android.libraries.geo.mapcore.api.model.v tapEvent) {
        // Tap routing. When af() is true, an overlay item exists and none of L(), x(), ag() and
        // S() is true, the listener receives the overlay item. Every other tap sends the style's
        // t() value instead.
        boolean preferFeature = c_3.af() && (c_3.L() || c_3.x() || c_3.ag() || c_3.S());
        if (c_3.af()) {
            com.google.android.libraries.navigation.internal.rm.q overlayItem = E;
            if (overlayItem != null && !preferFeature) {
                F.a(overlayItem, tapEvent);
                return;
            }
        }
        F.a(c_3.t(), tapEvent);
    }

    /** Positions a secondary box around the primary box according to its placement and justification. */
    private static void a(int width, int height, int primaryWidth, int primaryHeight, int margin, as labelPlacement,
            com.google.android.libraries.navigation.internal.afs.bd.b justification,
            com.google.android.libraries.navigation.internal.su.a_2 out) {
        // The summed half sizes are the center distance at which the two boxes touch edge to edge.
        // Integer division truncates. For example, A at 100×40 and a box of 60×20 give 80 and 30.
        int halfWidths = (primaryWidth + width) / 2;
        int halfHeights = (primaryHeight + height) / 2;
        int ordinal = com.google.android.libraries.navigation.internal.abb.av.a(labelPlacement).ordinal();
        int offsetX = 0;
        int offsetY;
        // Ordinals 1 to 4 move the box along one axis, ordinals 5 to 8 move it diagonally, and any
        // other ordinal leaves it centered. For example, ordinal 1 with margin 4 gives offsetY =
        // -30 - 4 = -34.
        switch (ordinal) {
            case 1:
                offsetY = -halfHeights - margin;
                break;
            case 2:
                offsetX = halfWidths + margin;
                offsetY = 0;
                break;
            case 3:
                offsetY = halfHeights + margin;
                break;
            case 4:
                offsetX = -halfWidths - margin;
                offsetY = 0;
                break;
            case 5:
                offsetX = halfWidths + margin;
                offsetY = halfHeights + margin;
                break;
            case 6:
                offsetX = -halfWidths - margin;
                offsetY = halfHeights + margin;
                break;
            case 7:
                offsetX = halfWidths + margin;
                offsetY = -halfHeights - margin;
                break;
            case 8:
                offsetX = -halfWidths - margin;
                offsetY = -halfHeights - margin;
                break;
            default:
                offsetY = 0;
                break;
        }
        // Centered placements above or below A move sideways for justification ordinals 1 and 2,
        // lining up with A's edge inset by 10. For example, widths 100 and 60 give -30 or 30.
        // Other justifications keep offsetX at 0.
        if (labelPlacement == as.BELOW_CENTER || labelPlacement == as.ABOVE_CENTER) {
            int justificationOrdinal = justification.ordinal();
            if (justificationOrdinal != 1) {
                if (justificationOrdinal == 2) {
                    offsetX = (primaryWidth - width) / 2 + 10;
                }
            } else {
                offsetX = (width - primaryWidth) / 2 - 10;
            }
        }
        out.a(offsetX, offsetY, 0.0, width / 2.0F, height / 2.0F);
    }

    /**
     * Changes B's justification and ignores the call when B is absent. The boxes are only rebuilt
     * when b(float) sees a changed scale or placement.
     */
    final void a(com.google.android.libraries.navigation.internal.afs.bd.b justification) {
        an labelLayout = B;
        if (labelLayout != null) {
            labelLayout.a(justification);
        }
    }

    /**
     * Shows or hides B for positioning, hit testing and drawing.
     */
    @Override
    public final void b(boolean visible) {
        q = visible;
    }

    /**
     * Changes C's justification and ignores the call when C is absent.
     */
    final void b(com.google.android.libraries.navigation.internal.afs.bd.b justification) {
        an labelLayout = C;
        if (labelLayout != null) {
            labelLayout.a(justification);
        }
    }

    /**
     * Shows or hides C for positioning, hit testing and drawing.
     */
    @Override
    public final void c(boolean visible) {
        S = visible;
    }

    /**
     * Applies only the fields whose bit is set in anchor.b_5. Bit 1 sets the position, 2 sets T, 4
     * sets U, 0x10 sets K = g / 8 (for example, g = 12 gives 1.5), 0x20 sets L = h / 8, and 8 sets
     * the anchor offset and frame. markPending can set G but never clears it. Every write happens
     * under w.
     */
    final void a(com.google.android.libraries.navigation.internal.rm.bq.a_2 anchor, boolean markPending) {
        com.google.android.libraries.navigation.internal.ln.d trace = com.google.android.libraries.navigation.internal.ln.b.a("setTransformations");
        try {
            synchronized (w) {
                if (markPending) {
                    G = true;
                }
                if ((anchor.b_5 & 1) != 0) {
                    // A missing position message falls back to the default instance. Its d and c
                    // values are passed in that order.
                    D.a.b((anchor.c == null ? com.google.android.libraries.navigation.internal.aer.b.a : anchor.c).d,
                            (anchor.c == null ? com.google.android.libraries.navigation.internal.aer.b.a : anchor.c).c);
                }
                if ((anchor.b_5 & 2) != 0) {
                    T = anchor.d;
                }
                if ((anchor.b_5 & 4) != 0) {
                    U = anchor.e;
                }
                if ((anchor.b_5 & 0x10) != 0) {
                    K = anchor.g / 8.0F;
                }
                if ((anchor.b_5 & 0x20) != 0) {
                    L = anchor.h / 8.0F;
                }
                // The offset is applied only when bit 8 is set and the reference frame is
                // specified, so an UNSPECIFIED frame leaves D's offset unchanged.
                if ((anchor.b_5 & 8) != 0 && a(anchor)) {
                    com.google.android.libraries.navigation.internal.tg.d anchorHolder = D;
                    float offset = (anchor.f == null ? com.google.android.libraries.navigation.internal.rm.bq.a_2.b.a : anchor.f).c;
                    com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2 referenceFrame = com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2.a((anchor.f
                            == null ? com.google.android.libraries.navigation.internal.rm.bq.a_2.b.a : anchor.f).d);
                    anchorHolder.a(offset, a(referenceFrame == null ? com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2.UNSPECIFIED
                            : referenceFrame));
                }
            }
        } catch (Throwable error) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable closeError) {
                    at.a(error, closeError);
                }
            }
            throw error;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Passes another label's layouts and h to this label's layouts. Labels of other classes are
     * ignored, and B and C are paired only when both labels have them.
     */
    @Override
    public final void a(ai other) {
        if (!(other instanceof ar)) {
            return;
        }
        ar otherLabel = (ar) other;
        A.a(otherLabel.A, h);
        an labelLayout = B;
        if (labelLayout != null) {
            an otherLayout = otherLabel.B;
            if (otherLayout != null) {
                labelLayout.a(otherLayout, h);
            }
        }
        an labelLayout2 = C;
        if (labelLayout2 != null) {
            an otherLayout2 = otherLabel.C;
            if (otherLayout2 != null) {
                labelLayout2.a(otherLayout2, h);
            }
        }
    }

    /**
     * Delegates the check to A alone.
     */
    final boolean a(bk filter) {
        return A.a(filter);
    }

    /**
     * True when any present layout has f_3 set.
     */
    @Override
    public final boolean m() {
        if (!A.f_3) {
            an labelLayout = B;
            if (labelLayout == null || !labelLayout.f_3) {
                an labelLayout2 = C;
                if (labelLayout2 == null || !labelLayout2.f_3) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns P, the hittable flag from setup, which k() clears.
     */
    @Override
    public final boolean o() {
        return P;
    }

    /** Whether every part of the label is centered, so it may be flipped to stay upright. */
    private final boolean x() {
        // A true Q turns off flipping regardless of justification.
        if (Q) {
            return false;
        }
        boolean primaryCentered = A.d_3 == com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY;
        // An absent B counts as centered. A present B counts as centered only when it is placed
        // AT_CENTER and center-justified, and C follows the same rule.
        boolean secondaryCentered = B == null || (o == as.AT_CENTER
                && B.d_3 == com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY);
        boolean tertiaryCentered = C == null || (p == as.AT_CENTER
                && C.d_3 == com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY);
        return primaryCentered && secondaryCentered && tertiaryCentered;
    }

    /**
     * Returns C's visibility flag.
     */
    @Override
    public final boolean s() {
        return S;
    }

    /**
     * Draw pass, which returns true when nothing is left to finish. Below the minimum zoom it
     * returns true at once unless f().al() is true. In that case B is drawn only when f().an() is
     * false, and C is never drawn.
     */
    @Override
    public final boolean a(di labelScratchBuffers, com.google.android.libraries.navigation.internal.rv.y viewport,
            com.google.android.libraries.geo.mapcore.renderer.cx renderTarget, boolean drawDebug) {
        float zoom = viewport.t().j;
        float minZoom = b();
        boolean complete = true;
        boolean hideSecondary;
        boolean belowMinZoom;
        if (zoom < minZoom) {
            if (!f().al()) {
                return true;
            }
            hideSecondary = f().an();
            belowMinZoom = true;
        } else {
            hideSecondary = false;
            belowMinZoom = false;
        }
        au lineLabelState = labelScratchBuffers.l;
        lineLabelState.a(this);
        an.c labelSize = A.d();
        // Alpha is the label's i times the state's c_3. R zeroes it for A only.
        float alpha = this.i * lineLabelState.c_3;
        float offsetX = lineLabelState.e;
        float offsetY = lineLabelState.f;
        // When the prepare pass failed to project the anchor, the method returns the negation of
        // the state's d.
        if (!ab_2) {
            return !lineLabelState.d;
        }
        // In the aligned path, the origin is measured from the layout's corner. For example, H.a()
        // = 0, width 100 and offsetX 0 give 50, while H.a() = 1 gives 0. A failed draw returns the
        // negation of the state's d.
        if (y()) {
            float scale = lineLabelState.b;
            com.google.android.libraries.geo.mapcore.api.model.be origin = labelScratchBuffers.a;
            origin.b((1.0F - H.a()) * 0.5F * labelSize.b() - offsetX, (1.0F - H.b()) * 0.5F * labelSize.a() - offsetY);
            double radians = Math.toRadians(a(viewport.t(), lineLabelState));
            if (!A.a(labelScratchBuffers, renderTarget, scale, radians, origin, R ? 0.0F : alpha, e_3, viewport)) {
                return !lineLabelState.d;
            }
        } else {
            float scale = lineLabelState.b * com.google.android.libraries.navigation.internal.rv.l.a(viewport, lineLabelState.a.a);
            // Elapsed time is the state's h minus g, and is used only by the animated draw calls.
            long elapsed = lineLabelState.h - lineLabelState.g;
            if (Y) {
                // The non-short-circuit & makes each layout draw even after another has reported
                // that it is unfinished. The unanimated draw of A does not affect the result.
                complete = true & A.a(labelScratchBuffers, renderTarget, Z, scale, aa, R ? 0.0F : alpha, e_3, lineLabelState.i, elapsed);
            } else {
                A.a(labelScratchBuffers, renderTarget, Z, scale, aa, R ? 0.0F : alpha, e_3);
            }
            // B is drawn with full alpha even when R zeroes A's alpha.
            if (B != null && q && !hideSecondary) {
                an labelLayout = B;
                boolean drawn;
                if (Y) {
                    drawn = labelLayout.a(labelScratchBuffers, renderTarget, Z, scale, aa, alpha, e_3, lineLabelState.i, elapsed);
                } else {
                    drawn = labelLayout.a(labelScratchBuffers, renderTarget, Z, scale, aa, alpha, e_3);
                }
                complete = drawn & complete;
            }
            if (C != null && S && !belowMinZoom) {
                an labelLayout2 = C;
                complete &= Y ? labelLayout2.a(labelScratchBuffers, renderTarget, Z, scale, aa, alpha, e_3, lineLabelState.i, elapsed)
                        : labelLayout2.a(labelScratchBuffers, renderTarget, Z, scale, aa, alpha, e_3);
            }
        }
        // Refreshes z after drawing. Debug outlines use the cached boxes, which may date from the
        // last rebuild.
        z = A.b();
        if (drawDebug) {
            a(renderTarget, com.google.android.libraries.geo.mapcore.renderer.cn.DEBUG_LABELS, n);
            if (B != null) {
                a(renderTarget, com.google.android.libraries.geo.mapcore.renderer.cn.DEBUG_LABELS, x_2);
            }
            if (C != null) {
                a(renderTarget, com.google.android.libraries.geo.mapcore.renderer.cn.DEBUG_LABELS, y);
            }
        }
        return complete;
    }

    /** Whether the label is drawn as a single aligned primary layout without secondary rows. */
    private final boolean y() {
        // Requires A.g() or a world-aligned projection, and each of B and C to be absent or to
        // have an empty e_3.
        if (A.g() || O == com.google.android.libraries.navigation.internal.afs.bj.a_2.PROJECTION_WORLD_ALIGNED) {
            an labelLayout = B;
            if (labelLayout == null || labelLayout.e_3.isEmpty()) {
                an labelLayout2 = C;
                if (labelLayout2 == null || labelLayout2.e_3.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the anchor's offset message names a reference frame other than UNSPECIFIED,
     * treating a missing message or an unknown value as UNSPECIFIED.
     */
    private static boolean a(com.google.android.libraries.navigation.internal.rm.bq.a_2 anchor) {
        com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2 referenceFrame = com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2.a((anchor.f
                == null ? com.google.android.libraries.navigation.internal.rm.bq.a_2.b.a : anchor.f).d);
        return (referenceFrame == null ? com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2.UNSPECIFIED : referenceFrame)
                != com.google.android.libraries.navigation.internal.rm.bq.a_2.b.b_2.UNSPECIFIED;
    }

    /**
     * True when B exists but is hidden.
     */
    @Override
    public final boolean q() {
        return h() != null && !q;
    }

    /**
     * True when C exists but is hidden.
     */
    @Override
    public final boolean r() {
        return i() != null && !s();
    }

    /**
     * Moves the cached boxes to the anchor's screen position. Returns false only when the anchor
     * cannot be projected.
     */
    private final boolean a(di labelScratchBuffers, com.google.android.libraries.navigation.internal.rv.y viewport,
            au lineLabelState) {
        float[] projected = labelScratchBuffers.i;
        com.google.android.libraries.geo.mapcore.api.model.z anchorPoint = lineLabelState.a.a;
        float offsetX = lineLabelState.e;
        float offsetY = lineLabelState.f;
        float scale = lineLabelState.b;
        if (!com.google.android.libraries.navigation.internal.rv.l.a(viewport, anchorPoint, projected, true)) {
            return false;
        }
        com.google.android.libraries.geo.mapcore.api.model.be position = labelScratchBuffers.a;
        com.google.android.libraries.geo.mapcore.api.model.be offset = labelScratchBuffers.b;
        com.google.android.libraries.geo.mapcore.api.model.be direction = labelScratchBuffers.c;
        com.google.android.libraries.geo.mapcore.api.model.be secondaryPosition = labelScratchBuffers.d;
        com.google.android.libraries.geo.mapcore.api.model.be tertiaryPosition = labelScratchBuffers.e;
        position.b(projected[0], projected[1]);
        // When the viewport's a().b is false, the scale gains the viewport factor and the boxes
        // are rebuilt for it. Otherwise the state's plain scale is used.
        if (!viewport.a().b) {
            scale *= com.google.android.libraries.navigation.internal.rv.l.a(viewport, anchorPoint);
            b(scale);
        }
        // Without a rotation, position is combined with n.a through be.c, the unrotated offset is
        // added, and the same point is handed to each present box.
        if (!lineLabelState.a.a()) {
            a(A.c(), A.a(), offsetX, offsetY, scale, H.a(), H.b(), offset);
            com.google.android.libraries.geo.mapcore.api.model.be.c(position, n.a, position);
            position.b(offset);
            n.a(position);
            if (B != null) {
                x_2.a(position);
            }
            if (C != null) {
                y.a(position);
            }
        } else {
            double radians = a(viewport, position.b, position.c_3, lineLabelState, labelScratchBuffers.g, projected, direction);
            a(A.c(), A.a(), offsetX, offsetY, scale, direction, offset);
            position.b(offset);
            n.a(position.b, position.c_3, radians, n.b.a(), n.c.a());
            if (B != null) {
                com.google.android.libraries.geo.mapcore.api.model.be.d(I, direction, secondaryPosition);
                secondaryPosition.a(scale);
                secondaryPosition.b(position);
                x_2.a(secondaryPosition.b, secondaryPosition.c_3, radians, x_2.b.a(), x_2.c.a());
            }
            if (C != null) {
                com.google.android.libraries.geo.mapcore.api.model.be.d(J, direction, tertiaryPosition);
                tertiaryPosition.a(scale);
                tertiaryPosition.b(position);
                y.a(tertiaryPosition.b, tertiaryPosition.c_3, radians, y.b.a(), y.c.a());
            }
        }
        return true;
    }

    /**
     * Fills the state and rebuilds the boxes at the state's plain scale b. The update may rebuild
     * them again with the viewport factor.
     */
    @Override
    public final boolean a(di labelScratchBuffers, com.google.android.libraries.navigation.internal.rv.y viewport,
            boolean force) {
        labelScratchBuffers.l.a(this);
        b(labelScratchBuffers.l.b);
        return a(labelScratchBuffers, viewport, labelScratchBuffers.l);
    }

    /**
     * Returns K, which is set from the render style's y or from anchor.g / 8.
     */
    static float a(ar label) {
        return label.K;
    }

    /**
     * Exposes the bucket choice made from a style.
     */
    static com.google.android.libraries.geo.mapcore.renderer.am access$6300(em labelStyle) {
        return b(labelStyle);
    }

    /**
     * Forwards every argument to the private setup in the same order.
     */
    static void a(ar label, em labelStyle, cm labelUpdateListener,
            com.google.android.libraries.navigation.internal.tg.bm renderStyle, int i,
            com.google.android.libraries.navigation.internal.tg.d anchorHolder, an labelLayout,
            com.google.android.libraries.navigation.internal.tg.e anchorSpec, an labelLayout2, an labelLayout3,
            as labelPlacement, as labelPlacement2, boolean hittable, boolean ignorePrimaryAlpha,
            com.google.android.libraries.geo.mapcore.renderer.am drawOrderable,
            com.google.android.libraries.navigation.internal.st.d styleSelector,
            com.google.android.libraries.navigation.internal.rm.q overlayItem, dz immutableList, dz immutableList2,
            boolean animated) {
        label.a(labelStyle, labelUpdateListener, renderStyle, i, anchorHolder, labelLayout, anchorSpec, labelLayout2,
                labelLayout3, labelPlacement, labelPlacement2, hittable, ignorePrimaryAlpha, drawOrderable,
                styleSelector, overlayItem, immutableList, immutableList2, animated);
    }

    /**
     * Returns L, which is set from the render style's z or from anchor.h / 8.
     */
    static float b(ar label) {
        return label.L;
    }

    /**
     * Returns U, which is 1 after setup and k(), or anchor.e when bit 4 is set.
     */
    static float c(ar label) {
        return label.U;
    }

    /**
     * Returns T, which is 1 after setup and k(), or anchor.d when bit 2 is set.
     */
    static float d(ar label) {
        return label.T;
    }

    /**
     * Returns the anchor holder D. Its a field is written under lock w.
     */
    static com.google.android.libraries.navigation.internal.tg.d e(ar label) {
        return label.D;
    }

    /**
     * Returns lock w, so code can read D, G and the transformation values without racing
     * setTransformations.
     */
    static Object f(ar label) {
        return label.w;
    }

    /**
     * Returns G, which setTransformations sets and which w(), setup and k() clear.
     */
    static boolean g(ar label) {
        return label.G;
    }
}
