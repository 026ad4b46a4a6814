/*
 * Builds modified copies of label entries' style messages and wraps them, with a position, in ao
 * results; it also creates rm.ar objects that pick entries by id, by position or by a cr request.
 * The three public a overloads each build a ci, ck or cl filter and hand it to cn together with a
 * cp built from the position. The id and request paths first copy the static template c with the
 * request stored in its first field. The legend builder combines c(em, z) placement, the
 * label-layer rewrite and the cached rm.bd lookup, then reports the original and rebuilt messages
 * to h. Package-level static accessors expose the style provider, executor, map type and legend
 * flag to code outside this class.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.linestyle.a_2;
import com.google.android.libraries.navigation.internal.linestyle.av;
import com.google.android.libraries.navigation.internal.linestyle.bj;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.q;
import com.google.android.libraries.navigation.internal.mapconfig.ak;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.overlay4.ao;
import com.google.android.libraries.navigation.internal.overlay4.bo;
import com.google.android.libraries.navigation.internal.labels.em;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ch implements bo {
    // Scratch position reused by the location filter.
    public static final z a = new z();
    /**
     * Template built once in the static block with only its second field d filled: a line message
     * with c = 14 and e set to a q built with a(10). a(filter, cr, z) starts from a copy of it.
     */
    private static final com.google.android.libraries.navigation.internal.afs.co c;
    /**
     * Shared ao built once from the blank afs.bg default, -1 and a position from a freshly
     * constructed z, not from any entry.
     */
    public static final ao b_4;
    /**
     * Cache of d_3.a(bz) results, filled lazily by a(bz); it is a plain HashMap with no locking.
     */
    private final Map<com.google.android.libraries.navigation.internal.afs.bz, com.google.android.libraries.navigation.internal.rm.bd> g_3 = new HashMap<>();
    private final gr d_3;
    private final com.google.android.libraries.navigation.internal.sw.e e;
    /**
     * Receives each (original entry message, rebuilt message) pair from b(em, z) and the legend
     * builder before the ao is made.
     */
    private final ct.b h;
    /**
     * Starts as ROADMAP or ROADMAP_DARK from the constructor, is replaced under the instance lock
     * by a(ak.a_2, int), and is read through c(ch).
     */
    private ak.a_2 f;
    private final boolean i;

    static {
        // The template is assembled bottom-up: the line message is filled and frozen with p()
        // before it is stored into the vehicle update, so c holds finished messages.
        com.google.android.libraries.navigation.internal.afs.co.a_2 builder = (com.google.android.libraries.navigation.internal.afs.co.a_2) com.google.android.libraries.navigation.internal.afs.co.a.q();
        com.google.android.libraries.navigation.internal.afs.ay.a_2 polylineBuilder = (com.google.android.libraries.navigation.internal.afs.ay.a_2) com.google.android.libraries.navigation.internal.afs.ay.a.q();
        // Each field write in this class is preceded by this B() check and r() call on the builder
        // that holds the instance.
        if (!polylineBuilder.b_4.B()) {
            polylineBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afs.ay line = (com.google.android.libraries.navigation.internal.afs.ay) polylineBuilder.b_4;
        // Each value write is paired with its own bit in b: bit 1 goes with c here, and bit 4 goes
        // with e below.
        line.b |= 1;
        line.c = 14;
        ar.b pinsBuilder = ((q.a_2) q.a.q()).a(10);
        if (!polylineBuilder.b_4.B()) {
            polylineBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afs.ay line2 = (com.google.android.libraries.navigation.internal.afs.ay) polylineBuilder.b_4;
        q pins = (q) (ar) pinsBuilder.p();
        // getClass() throws NullPointerException on null, so a null pins value never reaches the
        // field; the later getClass() calls serve the same purpose.
        pins.getClass();
        line2.e = pins;
        line2.b |= 4;
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.afs.co vehicleUpdate = (com.google.android.libraries.navigation.internal.afs.co) builder.b_4;
        com.google.android.libraries.navigation.internal.afs.ay line3 = (com.google.android.libraries.navigation.internal.afs.ay) (ar) polylineBuilder.p();
        line3.getClass();
        vehicleUpdate.d = line3;
        vehicleUpdate.b |= 2;
        c = (com.google.android.libraries.navigation.internal.afs.co) (ar) builder.p();
        b_4 = new ao(com.google.android.libraries.navigation.internal.so.en.a(com.google.android.libraries.navigation.internal.afs.bg.a,
                null, -1,
                com.google.android.libraries.navigation.internal.so.cr.a(com.google.android.libraries.navigation.internal.tg.d.a(new z()),
                null)), true);
    }

    /**
     * Takes the builder from c(em, z), freezes it, and reports the pair to h. It then wraps the
     * result with entry.c() and a cr for position. The second ao argument comes from b(entry),
     * which is true only for non-area entries whose L() is false.
     */
    final ao b(em entry, z position) {
        com.google.android.libraries.navigation.internal.afs.bg scribe = (com.google.android.libraries.navigation.internal.afs.bg) (ar) c(entry,
                position).p();
        h.a(entry.t(), scribe);
        return new ao(entry.a(scribe, entry.c(),
                com.google.android.libraries.navigation.internal.so.cr.a(com.google.android.libraries.navigation.internal.tg.d.a(position),
                null)), b(entry));
    }

    // Builds the legend request: areas keep their filtered labels as the start style, pins get the spotlight pin style.
    private final ao a(em feature, boolean includePolygon, boolean useDarkMap, z origin2, cm styleQuery) {
        com.google.android.libraries.navigation.internal.afs.bg overlay = feature.t();
        // Whether the entry is an AREA decides which of the two built styles goes into c_3 and
        // which goes into d_3.
        boolean isPolygon = a(feature);
        // Non-area entries start from a single centered spotlight pin layer from d_3. Areas get
        // the default here, which stays unused because legendStyle picks filteredStyle for them.
        com.google.android.libraries.navigation.internal.afs.bd polygonStyle = isPolygon
                ? com.google.android.libraries.navigation.internal.afs.bd.a
                : a(a(), com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY);
        ArrayList<com.google.android.libraries.navigation.internal.afs.bc> layers = new ArrayList<>();
        // Both label lists are merged into layers, c_3 first with includeEmpty true and then d_3
        // with false, so only c_3's first layer can be skipped. A missing list counts as the
        // default bd.
        a(overlay.c_3 == null ? com.google.android.libraries.navigation.internal.afs.bd.a : overlay.c_3, includePolygon, useDarkMap, true, styleQuery,
                layers);
        a(overlay.d_3 == null ? com.google.android.libraries.navigation.internal.afs.bd.a : overlay.d_3, includePolygon, useDarkMap, false, styleQuery,
                layers);
        com.google.android.libraries.navigation.internal.afs.bd.b justification;
        // Justification comes from d_3 when it has layers and otherwise from c_3. An unrecognized
        // code maps to null and falls back to CENTER_JUSTIFY; for example, an empty d_3 with an
        // unknown c_3.f gives CENTER_JUSTIFY.
        if ((overlay.d_3 == null ? com.google.android.libraries.navigation.internal.afs.bd.a : overlay.d_3).c.size() == 0) {
            justification = com.google.android.libraries.navigation.internal.afs.bd.b.a((overlay.c_3 == null
                    ? com.google.android.libraries.navigation.internal.afs.bd.a : overlay.c_3).f);
            if (justification == null) {
                justification = com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY;
            }
        } else {
            justification = com.google.android.libraries.navigation.internal.afs.bd.b.a((overlay.d_3 == null
                    ? com.google.android.libraries.navigation.internal.afs.bd.a : overlay.d_3).f);
            if (justification == null) {
                justification = com.google.android.libraries.navigation.internal.afs.bd.b.CENTER_JUSTIFY;
            }
        }
        com.google.android.libraries.navigation.internal.afs.bd.a_2 builder = ((com.google.android.libraries.navigation.internal.afs.bd.a_2) com.google.android.libraries.navigation.internal.afs.bd.a.q())
                .a(layers);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.afs.bd styles = (com.google.android.libraries.navigation.internal.afs.bd) builder.b_4;
        styles.f = justification.d;
        styles.b_5 |= 4;
        com.google.android.libraries.navigation.internal.afs.bd filteredStyle = (com.google.android.libraries.navigation.internal.afs.bd) (ar) builder.p();
        com.google.android.libraries.navigation.internal.afs.bg.a_2 scribe = c(feature, origin2);
        // Areas end up with the merged list in c_3 and the default in d_3. Other entries get the
        // pin style in c_3 and the merged list in d_3.
        com.google.android.libraries.navigation.internal.afs.bd legendStyle = isPolygon ? filteredStyle : polygonStyle;
        if (!scribe.b_4.B()) {
            scribe.r();
        }
        com.google.android.libraries.navigation.internal.afs.bg style = (com.google.android.libraries.navigation.internal.afs.bg) scribe.b_4;
        legendStyle.getClass();
        style.c_3 = legendStyle;
        style.b_5 |= 1;
        com.google.android.libraries.navigation.internal.afs.bd labels = isPolygon ? com.google.android.libraries.navigation.internal.afs.bd.a : filteredStyle;
        if (!scribe.b_4.B()) {
            scribe.r();
        }
        com.google.android.libraries.navigation.internal.afs.bg labelStyle = (com.google.android.libraries.navigation.internal.afs.bg) scribe.b_4;
        labels.getClass();
        labelStyle.d_3 = labels;
        labelStyle.b_5 |= 2;
        // The afx.d extension is turned into a builder, its j flag is set to true for non-area
        // entries and false for areas, and it is written back onto scribe.
        ar.h metadataExtension = com.google.android.libraries.navigation.internal.afx.d.a;
        ar myMeta = (com.google.android.libraries.navigation.internal.afx.g) scribe.b(com.google.android.libraries.navigation.internal.afx.d.a);
        com.google.android.libraries.navigation.internal.afx.g.b metaBuilder = (com.google.android.libraries.navigation.internal.afx.g.b) ((ar.b) myMeta.a(ar.g.e, null)).a(myMeta);
        boolean visualExplore = !isPolygon;
        if (!metaBuilder.b_4.B()) {
            metaBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afx.g meta = (com.google.android.libraries.navigation.internal.afx.g) metaBuilder.b_4;
        meta.b |= 0x40000;
        meta.j = visualExplore;
        scribe.b(metadataExtension, (com.google.android.libraries.navigation.internal.afx.g) (ar) metaBuilder.p());
        // Only non-area entries store the spotlight pin label layout under bp.c, and only when d_3
        // returns one. On the returned builder, m and l are then reset to -1 and their bits
        // cleared; the masks -4097 and -2049 each clear a single bit.
        if (!isPolygon) {
            com.google.android.libraries.navigation.internal.afs.bo style3 = d_3.a(com.google.android.libraries.navigation.internal.afs.bs.LEGEND_STYLE_SPOTLIGHT_PIN_LABEL_LAYOUT)
                    .e();
            if (style3 != null) {
                com.google.android.libraries.navigation.internal.afs.bg.a_2 layoutBuilder = (com.google.android.libraries.navigation.internal.afs.bg.a_2) scribe.b(bp.c,
                        style3);
                if (!layoutBuilder.b_4.B()) {
                    layoutBuilder.r();
                }
                com.google.android.libraries.navigation.internal.afs.bg feature3 = (com.google.android.libraries.navigation.internal.afs.bg) layoutBuilder.b_4;
                feature3.b_5 &= -4097;
                feature3.m = -1L;
                if (!layoutBuilder.b_4.B()) {
                    layoutBuilder.r();
                }
                com.google.android.libraries.navigation.internal.afs.bg feature4 = (com.google.android.libraries.navigation.internal.afs.bg) layoutBuilder.b_4;
                feature4.b_5 &= -2049;
                feature4.l = -1;
            }
        }
        com.google.android.libraries.navigation.internal.afs.bg overlay2 = (com.google.android.libraries.navigation.internal.afs.bg) (ar) scribe.p();
        h.a(overlay, overlay2);
        // Unlike b(em, z), this wraps the message with d_3.c_3.a() instead of entry.c().
        return new ao(feature.a(overlay2, d_3.c_3.a(),
                com.google.android.libraries.navigation.internal.so.cr.a(com.google.android.libraries.navigation.internal.tg.d.a(origin2),
                null)), b(feature));
    }

    /**
     * Selects by id: ci matches entries whose e() equals uuid, and the request is a cr holding
     * only c = uuid. Latitude and longitude become the z passed to cp.
     */
    public final com.google.android.libraries.navigation.internal.rm.ar a(long uuid, double latitude, double longitude) {
        ci filter = new ci(uuid);
        com.google.android.libraries.navigation.internal.afs.cr.a_2 locationBuilder = (com.google.android.libraries.navigation.internal.afs.cr.a_2) com.google.android.libraries.navigation.internal.afs.cr.a.q();
        if (!locationBuilder.b_4.B()) {
            locationBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afs.cr location = (com.google.android.libraries.navigation.internal.afs.cr) locationBuilder.b_4;
        location.b |= 1;
        location.c = uuid;
        return a(filter, (com.google.android.libraries.navigation.internal.afs.cr) (ar) locationBuilder.p(), z.a(latitude, longitude));
    }

    /**
     * Selects by position: ck compares each entry's position with position. No options message is
     * built here, so cn gets only three arguments.
     */
    public final com.google.android.libraries.navigation.internal.rm.ar a(z position) {
        ck filter = new ck(position);
        return new cn(this, filter, new cp(this, position, null));
    }

    public final com.google.android.libraries.navigation.internal.rm.ar a(com.google.android.libraries.navigation.internal.afs.cr position,
            z location) {
        return a(new cl(position), position, location);
    }

    /**
     * Copies the template c, sets its field c to the request with bit 1, and passes the frozen
     * message through d.a before handing it to cn.
     */
    private final com.google.android.libraries.navigation.internal.rm.ar a(com.google.android.libraries.navigation.internal.abb.ax<em> filter,
            com.google.android.libraries.navigation.internal.afs.cr position, z location) {
        ar base = c;
        com.google.android.libraries.navigation.internal.afs.co.a_2 builder = (com.google.android.libraries.navigation.internal.afs.co.a_2) ((ar.b) base.a(ar.g.e, null)).a(base);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.afs.co vehicleUpdate = (com.google.android.libraries.navigation.internal.afs.co) builder.b_4;
        position.getClass();
        vehicleUpdate.c = position;
        vehicleUpdate.b |= 1;
        com.google.android.libraries.navigation.internal.afs.co options = d.a((com.google.android.libraries.navigation.internal.afs.co) (ar) builder.p());
        return new cn(this, filter, new cp(this, location, null), options);
    }

    /**
     * The first request for a key calls d_3.a and stores the result, and later equal keys return
     * it. A null result is stored but looks like a miss, so it is fetched again each time.
     */
    private final com.google.android.libraries.navigation.internal.rm.bd a(com.google.android.libraries.navigation.internal.afs.bz param) {
        com.google.android.libraries.navigation.internal.rm.bd result = g_3.get(param);
        if (result == null) {
            result = d_3.a(param);
            g_3.put(param, result);
        }
        return result;
    }

    /**
     * Builds a bz whose av part has c = 0 and e set to the adapted sheet, then resolves it through
     * the cache. The light and dark adapters put different sheets in e, so the two variants
     * produce different requests.
     */
    private final com.google.android.libraries.navigation.internal.rm.bd a(bj sheet,
            com.google.android.libraries.navigation.internal.abb.ad<bj, bj> adapter) {
        bj adaptedSheet = adapter.a(sheet);
        com.google.android.libraries.navigation.internal.afs.bz.b styleBuilder = (com.google.android.libraries.navigation.internal.afs.bz.b) com.google.android.libraries.navigation.internal.afs.bz.a.q();
        av.a_2 strokeParams = (av.a_2) av.a.q();
        if (!strokeParams.b_4.B()) {
            strokeParams.r();
        }
        av strokeParams1 = (av) strokeParams.b_4;
        strokeParams1.b |= 1;
        strokeParams1.c = 0;
        if (!strokeParams.b_4.B()) {
            strokeParams.r();
        }
        av strokeParams2 = (av) strokeParams.b_4;
        adaptedSheet.getClass();
        strokeParams2.e = adaptedSheet;
        strokeParams2.b |= 4;
        return a((com.google.android.libraries.navigation.internal.afs.bz) (ar) styleBuilder.a(strokeParams).p());
    }

    private final com.google.android.libraries.navigation.internal.afs.bc a() {
        return (com.google.android.libraries.navigation.internal.afs.bc) (ar) d_3.a(com.google.android.libraries.navigation.internal.afs.bs.LEGEND_STYLE_SPOTLIGHT_PIN)
                .b().p();
    }

    /**
     * Wraps one layer in a bd whose f holds the justification's d code. Its only caller passes the
     * spotlight pin layer with CENTER_JUSTIFY.
     */
    private static com.google.android.libraries.navigation.internal.afs.bd a(com.google.android.libraries.navigation.internal.afs.bc style,
            com.google.android.libraries.navigation.internal.afs.bd.b justification) {
        com.google.android.libraries.navigation.internal.afs.bd.a_2 builder = ((com.google.android.libraries.navigation.internal.afs.bd.a_2) com.google.android.libraries.navigation.internal.afs.bd.a.q())
                .a(style);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.afs.bd styles = (com.google.android.libraries.navigation.internal.afs.bd) builder.b_4;
        styles.f = justification.d;
        styles.b_5 |= 4;
        return (com.google.android.libraries.navigation.internal.afs.bd) (ar) builder.p();
    }

    /**
     * Returns a builder rather than a message so that callers can keep editing before p(). It
     * starts from the entry's message, stores a placement whose c is location converted by ro.q.a,
     * and sets u to 200000. For non-area entries it also sets h to 17 when both L() and an() hold,
     * and to 1 otherwise; area entries keep their own h.
     */
    private static com.google.android.libraries.navigation.internal.afs.bg.a_2 c(em entry, z location) {
        ar message = entry.t();
        com.google.android.libraries.navigation.internal.afs.bg.a_2 style2 = (com.google.android.libraries.navigation.internal.afs.bg.a_2) ((ar.b) message.a(ar.g.e, null)).a(message);
        a_2.b placementBuilder = (a_2.b) a_2.a.q();
        com.google.android.libraries.navigation.internal.afs.b point = com.google.android.libraries.navigation.internal.ro.q.a(location);
        if (!placementBuilder.b_4.B()) {
            placementBuilder.r();
        }
        a_2 placementState = (a_2) placementBuilder.b_4;
        point.getClass();
        placementState.c = point;
        placementState.b |= 1;
        if (!style2.b_4.B()) {
            style2.r();
        }
        com.google.android.libraries.navigation.internal.afs.bg overlay = (com.google.android.libraries.navigation.internal.afs.bg) style2.b_4;
        a_2 placement = (a_2) (ar) placementBuilder.p();
        placement.getClass();
        overlay.e = placement;
        overlay.b_5 |= 4;
        if (!style2.b_4.B()) {
            style2.r();
        }
        com.google.android.libraries.navigation.internal.afs.bg placemark = (com.google.android.libraries.navigation.internal.afs.bg) style2.b_4;
        placemark.b_5 |= 32768;
        placemark.u = 200000;
        if (!a(entry)) {
            int style;
            if (entry.L() && entry.an()) {
                style = 17;
            } else {
                style = 1;
            }
            if (!style2.b_4.B()) {
                style2.r();
            }
            com.google.android.libraries.navigation.internal.afs.bg datasource = (com.google.android.libraries.navigation.internal.afs.bg) style2.b_4;
            datasource.b_5 |= 32;
            datasource.h = style;
        }
        return style2;
    }

    // Copy of the style with its color set to 0xFFBF216B... (light map variant).
    private static bj c(bj layer) {
        // The builder is seeded from layer, so every field except c_3 carries over into the
        // result.
        ar.b copy = ((ar.b) layer.a(ar.g.e, null)).a(layer);
        bj.b builder = (bj.b) copy;
        if (!builder.b_4.B()) {
            builder.r();
        }
        bj sheet = (bj) builder.b_4;
        sheet.b |= 1;
        sheet.c_3 = -4251373;
        return (bj) (ar) builder.p();
    }

    // Copy of the style with the dark map color.
    private static bj d(bj layer) {
        // This matches c(bj) except for the color value written.
        ar.b copy = ((ar.b) layer.a(ar.g.e, null)).a(layer);
        bj.b builder = (bj.b) copy;
        if (!builder.b_4.B()) {
            builder.r();
        }
        bj sheet = (bj) builder.b_4;
        sheet.b |= 1;
        sheet.c_3 = -1945278;
        return (bj) (ar) builder.p();
    }

    public ch(gr styleProvider, com.google.android.libraries.navigation.internal.sw.e executor, ct.b listener, boolean useDarkMap, boolean isLegendEnabled) {
        new HashMap<>();
        this.d_3 = styleProvider;
        this.e = executor;
        this.h = listener;
        // useDarkMap only chooses the initial map type; a(ak.a_2, int) can replace it later.
        this.f = useDarkMap ? ak.a_2.ROADMAP_DARK : ak.a_2.ROADMAP;
        this.i = isLegendEnabled;
    }

    // Collects the label styles; only the first one may be skipped as a no-op.
    private final void a(com.google.android.libraries.navigation.internal.afs.bd layers, boolean disableStyleFetch, boolean useDarkMap,
            boolean includeEmpty, cm styleQuery, List<com.google.android.libraries.navigation.internal.afs.bc> requestedLayers) {
        // Layers accepted by styleQuery.d are kept, or replaced by a recolored copy when
        // disableStyleFetch is true and styleQuery.c rejects them. Any other layer is dropped only
        // when styleQuery.b accepts it while includeEmpty is still true. Because includeEmpty is
        // cleared after each pass, for layers [x, y] both rejected by d and accepted by b, x is
        // dropped when the caller passed true, and y is always kept.
        for (com.google.android.libraries.navigation.internal.afs.bc layer : layers.c) {
            if (styleQuery.d(layer)) {
                if (!styleQuery.c(layer) && disableStyleFetch) {
                    // colorHint is the cached rm.bd for the sheet from styleQuery.a(layer),
                    // recolored for the dark or light map; its a() value becomes the copy's d.
                    com.google.android.libraries.navigation.internal.rm.bd colorHint = a(styleQuery.a(layer),
                            useDarkMap ? (style -> d(style)) : (style -> c(style)));
                    ar.b copy = ((ar.b) layer.a(ar.g.e, null)).a(layer);
                    com.google.android.libraries.navigation.internal.afs.bc.a_2 builder = (com.google.android.libraries.navigation.internal.afs.bc.a_2) copy;
                    if (!builder.b_4.B()) {
                        builder.r();
                    }
                    com.google.android.libraries.navigation.internal.afs.bc layer2 = (com.google.android.libraries.navigation.internal.afs.bc) builder.b_4;
                    // The copy loses e (bit 4 cleared, value -1) and g (bit 16 cleared, value 0)
                    // before builder.a(bp.e) is applied and d is set.
                    layer2.b &= -5;
                    layer2.e = -1L;
                    if (!builder.b_4.B()) {
                        builder.r();
                    }
                    com.google.android.libraries.navigation.internal.afs.bc layer3 = (com.google.android.libraries.navigation.internal.afs.bc) builder.b_4;
                    layer3.b &= -17;
                    layer3.g = 0;
                    com.google.android.libraries.navigation.internal.afs.bc.a_2 layerBuilder = (com.google.android.libraries.navigation.internal.afs.bc.a_2) builder.a(bp.e);
                    int nextIndex = colorHint.a();
                    if (!layerBuilder.b_4.B()) {
                        layerBuilder.r();
                    }
                    com.google.android.libraries.navigation.internal.afs.bc layer4 = (com.google.android.libraries.navigation.internal.afs.bc) layerBuilder.b_4;
                    layer4.b |= 2;
                    layer4.d = nextIndex;
                    requestedLayers.add((com.google.android.libraries.navigation.internal.afs.bc) (ar) layerBuilder.p());
                } else {
                    requestedLayers.add(layer);
                }
            } else if (!styleQuery.b(layer) || !includeEmpty) {
                requestedLayers.add(layer);
            }
            includeEmpty = false;
        }
    }

    /**
     * Writes the entry's position into location: j() runs first, then g() is called with b().a
     * only when the entry's cr reports d(). Otherwise location stays as j() left it. ck calls this
     * on the shared static ch.a.
     */
    static void d(em entry, z location) {
        location.j();
        com.google.android.libraries.navigation.internal.so.cr source = entry.g();
        if (source.d()) {
            location.g(source.b().a);
        }
    }

    @Override
    public final void a(ak.a_2 type, int mapId) {
        synchronized (this) {
            this.f = type;
        }
    }

    /**
     * True only when the ad.D extension holds a c whose c_3 type is AREA. A missing extension
     * falls back to extension.b, a missing c_3 falls back to x.a, and an unknown type code becomes
     * POINT, so each of these cases gives false.
     */
    private static boolean a(em entry) {
        ar.c msg = entry.t();
        ar.h extension = ar.a(com.google.android.libraries.navigation.internal.afs.ad.D);
        msg.a(extension);
        Object val = msg.v.a(extension.d);
        com.google.android.libraries.navigation.internal.afy.c info = (com.google.android.libraries.navigation.internal.afy.c) (val
                == null ? extension.b : extension.a(val));
        com.google.android.libraries.navigation.internal.agb.x.b type = com.google.android.libraries.navigation.internal.agb.x.b.a((info.c_3
                == null ? com.google.android.libraries.navigation.internal.agb.x.a : info.c_3).f);
        return (type == null ? com.google.android.libraries.navigation.internal.agb.x.b.POINT : type)
                .equals(com.google.android.libraries.navigation.internal.agb.x.b.AREA);
    }

    private static boolean b(em entry) {
        return !a(entry) && !entry.L();
    }

    /**
     * Static bridges that give code outside this class access to the private legend builder and
     * fields.
     */
    static ao a(ch builder, em feature, boolean includePolygon, boolean useDarkMap, z origin2, cm styleQuery) {
        return builder.a(feature, includePolygon, useDarkMap, origin2, styleQuery);
    }

    static gr a(ch builder) {
        return builder.d_3;
    }

    static com.google.android.libraries.navigation.internal.sw.e b(ch builder) {
        return builder.e;
    }

    static ak.a_2 c(ch builder) {
        return builder.f;
    }

    static boolean d(ch builder) {
        return builder.i;
    }
}
