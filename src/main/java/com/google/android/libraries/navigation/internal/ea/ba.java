/*
 * Produces and holds the bd values used to draw route callouts, each obtained from the bp given to
 * the constructor. The constructor builds seven text styles, six from az colour schemes and one
 * from fixed values, plus two bitmap styles decoded from resources and a Paint. The getters choose
 * among these by selected, night and car flags, or ask c for a predefined bs legend style on every
 * call. Label styles are built per distinct text and car flag on first request and kept in r. a()
 * passes every held bd back to c.a(bd) and empties the caches, so later label requests build new
 * entries.
 */
package com.google.android.libraries.navigation.internal.ea;

import android.content.res.Resources;
import android.graphics.Paint;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.ao;
import com.google.android.libraries.navigation.internal.linestyle.bj;
import com.google.android.libraries.navigation.internal.linestyle.bs;
import com.google.android.libraries.navigation.internal.linestyle.bz;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.binding.x;
import com.google.android.libraries.navigation.internal.overlay4.bd;
import com.google.android.libraries.navigation.internal.overlay4.bp;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds common styles used in rendering callouts for routes.
 */
public final class ba {
    /**
     * The four a_3 corner values in a fixed order: bottom right, bottom left, top right, top left.
     */
    public static final dz<com.google.android.libraries.navigation.internal.afs.a_2.a_3> a = dz.a(
            com.google.android.libraries.navigation.internal.afs.a_2.a_3.BOTTOM_RIGHT,
            com.google.android.libraries.navigation.internal.afs.a_2.a_3.BOTTOM_LEFT,
            com.google.android.libraries.navigation.internal.afs.a_2.a_3.TOP_RIGHT,
            com.google.android.libraries.navigation.internal.afs.a_2.a_3.TOP_LEFT);
    /**
     * Source of every bd this class builds, and the receiver of each bd that a() passes back.
     */
    private final bp c;
    /**
     * Configured once in the constructor: anti-aliased, centred, typeface x.d, and a size of 24
     * scaled by screen density.
     */
    private final Paint p;
    /**
     * Style from the scheme-free a(bp); the only style field that is public.
     */
    public final bd b;
    /**
     * Night text styles built from az.SELECTED_NIGHT and az.ALTERNATE_NIGHT; a() passes them back
     * to c.
     */
    private final bd d;
    private final bd e;
    /**
     * Subtitle styles for non-car callouts, chosen by a(boolean, boolean, boolean): h for selected
     * day, i for selected night, j for unselected day, k for unselected night.
     */
    private final bd h;
    private final bd i;
    private final bd j;
    private final bd k;
    /**
     * Keyed by Object; a() passes each value to c and clears the map, outside the lock that guards
     * r.
     */
    private final Map<Object, bd> q;
    /**
     * Label-style cache keyed by a(text, isCar) and guarded by this; insertion order is kept, so
     * a() visits entries in the order they were built.
     */
    private final Map<String, bd> r;
    /**
     * Bitmap styles returned by a(boolean): g when not selected, f when selected.
     */
    private final bd g;
    private final bd f;
    /**
     * Set in the constructor to abb.a_2.a; a(boolean, boolean) reads from these, and a() passes
     * their values back only while s is true.
     */
    private final com.google.android.libraries.navigation.internal.abb.as<bd> l;
    private final com.google.android.libraries.navigation.internal.abb.as<bd> m;
    private final com.google.android.libraries.navigation.internal.abb.as<bd> n;
    private final com.google.android.libraries.navigation.internal.abb.as<bd> o;
    /**
     * When true, a() also passes n, o, l and m back to c and then resets this flag to false.
     */
    private boolean s;

    /**
     * Builds one text style: an av with c = 0 holding a bj whose c_3 is the scheme's j, whose d is
     * 0, and whose g is an ao with c from the scheme's l, d from its k, g 22, e 90 and f 0. The
     * finished bz goes to renderer.a, and its result is returned unchanged.
     */
    private static bd a(bp renderer, az colorScheme) {
        bz.b builder = (bz.b) bz.a.q();
        com.google.android.libraries.navigation.internal.afs.av.a_2 strokeParamsBuilder =
                (com.google.android.libraries.navigation.internal.afs.av.a_2) com.google.android.libraries.navigation.internal.afs.av.a.q();
        // Every write below is preceded by this B()/r() check on the builder's b_4 and paired with
        // OR-ing the field's own bit into b; in ao, c uses 1, d 2, e 4, f 8 and g 32.
        if (!strokeParamsBuilder.b_4.B()) {
            strokeParamsBuilder.r();
        }

        com.google.android.libraries.navigation.internal.afs.av strokeParams =
                (com.google.android.libraries.navigation.internal.afs.av) strokeParamsBuilder.b_4;
        strokeParams.b |= 1;
        strokeParams.c = 0;
        bj.b styleSheetBuilder = (bj.b) bj.a.q();
        // candidate is reused later for the scheme's k, so this first value has to be written into
        // the bj before that reassignment.
        int candidate = colorScheme.j;
        if (!styleSheetBuilder.b_4.B()) {
            styleSheetBuilder.r();
        }

        bj styleSheet = (bj) styleSheetBuilder.b_4;
        styleSheet.b |= 1;
        styleSheet.c_3 = candidate;
        if (!styleSheetBuilder.b_4.B()) {
            styleSheetBuilder.r();
        }

        styleSheet = (bj) styleSheetBuilder.b_4;
        styleSheet.b |= 2;
        styleSheet.d = 0;
        ao.a_2 builder2 = (ao.a_2) ao.a.q();
        int metricValue = colorScheme.l;
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        ao textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 1;
        textMetrics.c = metricValue;
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 32;
        textMetrics.g = 22;
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 4;
        textMetrics.e = 90;
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 8;
        textMetrics.f = 0;
        candidate = colorScheme.k;
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 2;
        textMetrics.d = candidate;
        if (!styleSheetBuilder.b_4.B()) {
            styleSheetBuilder.r();
        }

        styleSheet = (bj) styleSheetBuilder.b_4;
        // The ao is built only after all its fields are set, then attached as g of the bj;
        // getClass() throws NullPointerException if p() returned null.
        ao textMetrics2 = (ao) builder2.p();
        textMetrics2.getClass();
        styleSheet.g = textMetrics2;
        styleSheet.b |= 4;
        if (!strokeParamsBuilder.b_4.B()) {
            strokeParamsBuilder.r();
        }

        strokeParams = (com.google.android.libraries.navigation.internal.afs.av) strokeParamsBuilder.b_4;
        bj styleSheet2 = (bj) styleSheetBuilder.p();
        styleSheet2.getClass();
        strokeParams.e = styleSheet2;
        strokeParams.b |= 4;
        // builder.a receives the av builder with c and e already set; p() then builds the bz
        // passed to the renderer.
        bz request = (bz) builder.a(strokeParamsBuilder).p();
        return renderer.a(request);
    }

    /**
     * Scheme-free variant of the method above: the bj gets only c_3, set to a fixed value, and g,
     * set to an ao with e 100 and c 14. The bj has no d, and the ao has no d, f or g.
     */
    private static bd a(bp renderer) {
        bz.b builder = (bz.b) bz.a.q();
        com.google.android.libraries.navigation.internal.afs.av.a_2 strokeParamsBuilder =
                (com.google.android.libraries.navigation.internal.afs.av.a_2) com.google.android.libraries.navigation.internal.afs.av.a.q();
        if (!strokeParamsBuilder.b_4.B()) {
            strokeParamsBuilder.r();
        }

        com.google.android.libraries.navigation.internal.afs.av strokeParams =
                (com.google.android.libraries.navigation.internal.afs.av) strokeParamsBuilder.b_4;
        strokeParams.b |= 1;
        strokeParams.c = 0;
        bj.b styleSheetBuilder = (bj.b) bj.a.q();
        if (!styleSheetBuilder.b_4.B()) {
            styleSheetBuilder.r();
        }

        bj styleSheet = (bj) styleSheetBuilder.b_4;
        styleSheet.b |= 1;
        styleSheet.c_3 = -16777216;
        ao.a_2 builder2 = (ao.a_2) ao.a.q();
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        ao textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 4;
        textMetrics.e = 100;
        if (!builder2.b_4.B()) {
            builder2.r();
        }

        textMetrics = (ao) builder2.b_4;
        textMetrics.b |= 1;
        textMetrics.c = 14;
        if (!styleSheetBuilder.b_4.B()) {
            styleSheetBuilder.r();
        }

        styleSheet = (bj) styleSheetBuilder.b_4;
        ao textMetrics2 = (ao) builder2.p();
        textMetrics2.getClass();
        styleSheet.g = textMetrics2;
        styleSheet.b |= 4;
        if (!strokeParamsBuilder.b_4.B()) {
            strokeParamsBuilder.r();
        }

        strokeParams = (com.google.android.libraries.navigation.internal.afs.av) strokeParamsBuilder.b_4;
        bj styleSheet2 = (bj) styleSheetBuilder.p();
        styleSheet2.getClass();
        strokeParams.e = styleSheet2;
        strokeParams.b |= 4;
        bz request = (bz) builder.a(strokeParamsBuilder).p();
        return renderer.a(request);
    }

    /**
     * Night mode is tested first: night and selected give m, night alone gives l, selected day
     * gives o, and anything else gives n. Each result is whatever .a() yields from that as field.
     */
    public final bd a(boolean isSelected, boolean isNightMode) {
        com.google.android.libraries.navigation.internal.abb.av.b(false);
        if (isNightMode) {
            if (isSelected) {
                return this.m.a();
            } else {
                return this.l.a();
            }
        }
        if (isSelected) {
            return this.o.a();
        } else {
            return this.n.a();
        }
    }

    /**
     * Returns one of the two bitmap styles decoded in the constructor, the same instance on every
     * call.
     */
    public final bd a(boolean isSelected) {
        return isSelected ? this.f : this.g;
    }

    /**
     * Not cached here: each call asks c for one of four bs primary-group styles, choosing the car
     * or plain set first and then selected or not.
     */
    public final bd b(boolean isSelected, boolean isCar) {
        return this.c.a(isCar ?
                (isSelected ? bs.LEGEND_STYLE_CAR_ROUTE_CALLOUT_SELECTED_PRIMARY_GROUP : bs
                        .LEGEND_STYLE_CAR_ROUTE_CALLOUT_PRIMARY_GROUP) :
                (isSelected ? bs.LEGEND_STYLE_ROUTE_CALLOUT_SELECTED_PRIMARY_GROUP : bs
                        .LEGEND_STYLE_ROUTE_CALLOUT_PRIMARY_GROUP));
    }

    /**
     * Returns the label style for text and isCar, building it on the first request and returning
     * the stored instance after that until a() clears r. The check, build, put and get all happen
     * under the same lock that a() takes on this, so two threads asking for one key never build it
     * twice.
     */
    public final bd a(Resources resources, String text, boolean isCar) {
        bd icon;
            synchronized(this) {
                com.google.android.libraries.navigation.internal.afs.ar labelStyle;
                bj styleSheet;

                // Example: text "Toll" with isCar true gives the key "Toll&car=1". A null text
                // gives "null&car=0" or "null&car=1", which misses, so the getClass() below throws
                // NullPointerException.
                String caloutCacheKey = a(text, isCar);
                if (!this.r.containsKey(caloutCacheKey)) {
                    com.google.android.libraries.navigation.internal.afs.ar.a_2 labelStyleBuilder =
                            (com.google.android.libraries.navigation.internal.afs.ar.a_2) com.google.android.libraries.navigation.internal.afs.ar.a.q();
                    if (!labelStyleBuilder.b_4.B()) {
                        labelStyleBuilder.r();
                    }

                    labelStyle = (com.google.android.libraries.navigation.internal.afs.ar) labelStyleBuilder.b_4;
                    text.getClass();
                    labelStyle.b |= 1;
                    labelStyle.c = text;
                    int labelType = isCar ? 3 : 4;
                    if (!labelStyleBuilder.b_4.B()) {
                        labelStyleBuilder.r();
                    }

                    labelStyle = (com.google.android.libraries.navigation.internal.afs.ar) labelStyleBuilder.b_4;
                    labelStyle.b |= 8;
                    labelStyle.f = labelType;
                    if (isCar) {
                        // Car labels also get g and h, each the density times 24 rounded up:
                        // density 2.75 gives 66, and density 2.0 gives 48.
                        int sizePx = (int)Math.ceil(((resources.getDisplayMetrics().density) * 24.0f));
                        if (!labelStyleBuilder.b_4.B()) {
                            labelStyleBuilder.r();
                        }

                        labelStyle = (com.google.android.libraries.navigation.internal.afs.ar) labelStyleBuilder.b_4;
                        labelStyle.b |= 16;
                        labelStyle.g = sizePx;
                        // The same value is computed again for h, so g and h always match.
                        sizePx = (int)Math.ceil(((resources.getDisplayMetrics().density) * 24.0f));
                        if (!labelStyleBuilder.b_4.B()) {
                            labelStyleBuilder.r();
                        }

                        labelStyle = (com.google.android.libraries.navigation.internal.afs.ar) labelStyleBuilder.b_4;
                        labelStyle.b |= 32;
                        labelStyle.h = sizePx;
                    }

                    bz.b styleRequestBuilder = (bz.b) bz.a.q();
                    com.google.android.libraries.navigation.internal.afs.av.a_2 strokeParamsBuilder =
                            (com.google.android.libraries.navigation.internal.afs.av.a_2) com.google.android.libraries.navigation.internal.afs.av.a.q();
                    if (!strokeParamsBuilder.b_4.B()) {
                        strokeParamsBuilder.r();
                    }

                    com.google.android.libraries.navigation.internal.afs.av strokeParams =
                            (com.google.android.libraries.navigation.internal.afs.av) strokeParamsBuilder.b_4;
                    strokeParams.b |= 1;
                    strokeParams.c = 0;
                    bj.b styleSheetBuilder = (bj.b) bj.a.q();
                    // styleSheetBuilder.a is given the ar builder and returns an ar.b; its p()
                    // result is cast to bj and set as e of the av.
                    ar.b builder2 = styleSheetBuilder.a(labelStyleBuilder);
                    if (!strokeParamsBuilder.b_4.B()) {
                        strokeParamsBuilder.r();
                    }

                    strokeParams = (com.google.android.libraries.navigation.internal.afs.av) strokeParamsBuilder.b_4;
                    styleSheet = (bj) builder2.p();
                    styleSheet.getClass();
                    strokeParams.e = styleSheet;
                    strokeParams.b |= 4;
                    bz styleRequest = (bz) styleRequestBuilder.a(strokeParamsBuilder).p();
                    // This put is the only place that adds to r; the stored value is whatever c
                    // returns for the request.
                    this.r.put(caloutCacheKey, this.c.a(styleRequest));
                }

                // Reads back from r even right after the put, so the hit and miss paths both
                // return the stored entry.
                icon = this.r.get(caloutCacheKey);
            }

        return icon;
    }

    /**
     * Car callouts always ask c for a bs subtitle style and ignore isNight; other callouts pick
     * one of the four subtitle fields built in the constructor.
     */
    public final bd a(boolean isSelected, boolean isNight, boolean isCar) {
        bd state;
        if (isCar) {
            state = this.c.a(isSelected ? bs.LEGEND_STYLE_CAR_ROUTE_CALLOUT_SELECTED_SUBTITLE :
                                                         bs.LEGEND_STYLE_CAR_ROUTE_CALLOUT_SUBTITLE);
        } else if (isSelected) {
            if (isNight) {
                state = this.i;
            } else {
                state = this.h;
            }
        } else if (isNight) {
            state = this.k;
        } else {
            state = this.j;
        }

        return state;
    }

    /**
     * Works like b(boolean, boolean) but for titles: one of four bs title styles, fetched from c
     * on every call.
     */
    public final bd c(boolean isSelected, boolean isCar) {
        return this.c.a(isCar ? (isSelected ? bs.LEGEND_STYLE_CAR_ROUTE_CALLOUT_SELECTED_TITLE :
                                                            bs.LEGEND_STYLE_CAR_ROUTE_CALLOUT_TITLE) :
                (isSelected ? bs.LEGEND_STYLE_ROUTE_CALLOUT_SELECTED_TITLE :
                        bs.LEGEND_STYLE_ROUTE_CALLOUT_TITLE));
    }


    /**
     * The key ends with &car= and one digit, so its last character fixes isCar and the part before
     * the suffix fixes text. Distinct pairs therefore never share a key; text "Toll" with false
     * gives "Toll&car=0".
     */
    private static String a(String text, boolean isCar) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append("&car=");
        builder.append(isCar ? "1" : "0");

        return builder.toString();
    }

    /**
     * The maps are created before any style is built; the static builders request the six az-based
     * text styles and the one scheme-free text style directly from mapRenderer.
     */
    ba(bp mapRenderer, Resources resources) {
        this.q = new HashMap<>();
        this.r = new LinkedHashMap<>();
        this.m = (com.google.android.libraries.navigation.internal.abb.as<bd>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        this.l = (com.google.android.libraries.navigation.internal.abb.as<bd>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        this.n = (com.google.android.libraries.navigation.internal.abb.as<bd>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        this.o = (com.google.android.libraries.navigation.internal.abb.as<bd>) (com.google.android.libraries.navigation.internal.abb.as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        this.c = mapRenderer;
        this.b = ba.a(mapRenderer);
        this.d = ba.a(mapRenderer, az.SELECTED_NIGHT);
        this.e = ba.a(mapRenderer, az.ALTERNATE_NIGHT);
        this.h = ba.a(mapRenderer, az.SELECTED_SUBTEXT_DAY);
        this.i = ba.a(mapRenderer, az.SELECTED_SUBTEXT_NIGHT);
        this.j = ba.a(mapRenderer, az.ALTERNATE_DAY_SUBTEXT);
        this.k = ba.a(mapRenderer, az.ALTERNATE_NIGHT_SUBTEXT);
        // These two calls use this.c rather than mapRenderer, so c must be assigned before this
        // point. Resource ids ay.a_2.b and ay.a_2.c supply the unselected and selected bitmaps.
        this.g = this.c
                .a(BitmapFactoryInstrumentation.decodeResource(resources,
                        com.google.android.libraries.navigation.internal.ay.a_2.b));
        this.f = this.c
                .a(BitmapFactoryInstrumentation.decodeResource(resources,
                        com.google.android.libraries.navigation.internal.ay.a_2.c));
        Paint paint = new Paint();
        this.p = paint;
        this.p.setAntiAlias(true);
        this.p.setTextAlign(Paint.Align.CENTER);
        this.p.setTypeface(x.d);
        // Text size scales with density: a density of 3.0 gives 72.
        this.p.setTextSize(24.0f * resources.getDisplayMetrics().density);
    }

    /**
     * Passes every held bd to c.a(bd), then empties r and q so later label requests start from
     * nothing; the fields b through k, g and f keep their values.
     */
    final void a() {
        this.c.a(this.b);
        this.c.a(this.d);
        this.c.a(this.e);
        this.c.a(this.h);
        this.c.a(this.i);
        this.c.a(this.j);
        this.c.a(this.k);
        // Iterating and clearing r under this matches the lock in the label method, so no entry is
        // added during the loop; such an addition could make the LinkedHashMap iterator throw
        // ConcurrentModificationException.
        synchronized (this) {
            for (bd viewState2 : this.r.values()) {
                this.c.a(viewState2);
            }

            this.r.clear();
        }

        // q is iterated and cleared without taking the lock.
        for (bd viewState : this.q.values()) {
            this.c.a(viewState);
        }

        this.q.clear();
        this.c.a(this.g);
        this.c.a(this.f);
        // n, o, l and m are passed back only while s is set; resetting s makes a repeat call skip
        // them.
        if (this.s) {
            this.c.a(this.n.a());
            this.c.a(this.o.a());
            this.c.a(this.l.a());
            this.c.a(this.m.a());
            this.s = false;
        }
    }
}
