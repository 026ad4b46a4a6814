/*
 * Turns styled polyline strokes into extruded line geometry, plus one bitmap texture that holds
 * each stroke style's dash pattern. StrokeCollector gathers strokes, then buildGroups splits them
 * into batches and builds one StrokeLayer per batch. A plain batch may mix styles, each on its own
 * texture row. A patterned batch shares one style, whose pattern runs down the texture. Each
 * constructor fills geometry builders, turns them into parts, draws the texture and appends one
 * renderable per part to the caller's placerTops list. applyZoom later rescales texture
 * coordinates on the layer created there.
 */
package com.google.android.libraries.navigation.internal.polyline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.libraries.geo.mapcore.api.model.ae;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.am;
import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.ca;
import com.google.android.libraries.geo.mapcore.renderer.cm;
import com.google.android.libraries.geo.mapcore.renderer.cu;
import com.google.android.libraries.geo.mapcore.renderer.cw;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.fc;
import com.google.android.libraries.geo.mapcore.renderer.fe;
import com.google.android.libraries.geo.mapcore.renderer.fh;
import com.google.android.libraries.geo.mapcore.renderer.fi;
import com.google.android.libraries.navigation.internal.ajj.dd;
import com.google.android.libraries.navigation.internal.style.as;
import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bn;
import com.google.android.libraries.navigation.internal.style.by;
import com.google.android.libraries.navigation.internal.style.cb;
import com.google.android.libraries.navigation.internal.style.cj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StrokeLayer implements Footprint {
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tc/f");
    /**
     * Mutable global scale. It multiplies stroke widths into pixels in the constructor and in
     * exceedsDensity.
     */
    public static float density = 1.0f;
    /**
     * Pattern lengths are counted in units of this many per texture step; see drawDashes and
     * drawSegments.
     */
    private static final int MAX_PATTERN_TEXTURE_HEIGHT = 16;
    private final List<Stroke> strokes;
    private final int textureWidth;
    /**
     * Number of texture rows. It is always a power of two, at least 1.
     */
    private final int slotCount;
    private final boolean patterned;
    /**
     * Integer texture width divided by the unrounded width. drawSegments multiplies dash offsets
     * and widths by it so they fit the bitmap.
     */
    private final float widthRatio;
    /**
     * Filled by addRenderables; getVertexCount sums over it.
     */
    public final ArrayList<fh> parts = new ArrayList<>(2);
    /**
     * Stays null when no builder produced vertices, so applyZoom then does nothing.
     */
    private fe layer;

    private StrokeLayer(GeometryUtil geometryUtil, cb segmentSource, aj lineRenderConfig, List<Stroke> strokes, am drawOrder, com.google.android.libraries.navigation.internal.sl.r indoorTileRunnable, em uiPlacer, fi rotation, List<at> placerTops) {
        by tile = segmentSource.a;
        this.strokes = strokes;
        // Callers pass a non-empty list. The first stroke decides whether the whole batch is
        // patterned.
        int period = strokes.get(0).style.getPeriod();
        this.patterned = period > 1;
        float scaleFactor = 1.0f;
        int textureHeight = 0;
        HashMap<StrokeStyle, Integer> slots = new HashMap<>();
        if (patterned) {
            // Each 16 units of period give two rows. For example, period 64 gives 8 rows.
            textureHeight = (period / 16) * 2;
            scaleFactor = Math.max(1.0f, strokes.get(0).width);
            // Only the first style gets a slot, so patterned strokes with another style are
            // skipped at the slot lookup below.
            slots.put(strokes.get(0).style, 0);
        } else {
            for (Stroke stroke : strokes) {
                scaleFactor = Math.max(scaleFactor, stroke.width);
                if (!slots.containsKey(stroke.style)) {
                    // Each distinct style gets the next row index in order of first appearance.
                    // Three styles give rows 0, 1 and 2, so the height is 3.
                    slots.put(stroke.style, slots.size());
                }
            }
            textureHeight = slots.size();
        }

        int cap = 1;
        // Rounds up to a power of two: 3 becomes 4 and 0 becomes 1. buildGroups caps the distinct
        // styles at a power of two, so this never passes that cap.
        while (cap < textureHeight) {
            cap <<= 1;
        }
        slotCount = cap;

        // Example: widest stroke 2.3 at density 2 gives ceil(4.6) = 5 pixels, and 5 × 1.3333334 ≈
        // 6.67 before rounding to a texture width.
        float pixelWidth = (float) Math.ceil(scaleFactor * density);
        float textureWidthOverTwo = (pixelWidth * 1.3333334f);

        textureWidth = com.google.android.libraries.navigation.internal.lo.r.a((int) textureWidthOverTwo, 8);
        widthRatio = textureWidth / textureWidthOverTwo;

        // This local shadows the field and is the extrusion width passed to geometry. With 5
        // pixels and segmentSource.a() = 3, the exponent is raised to 4, so 5 × 16 × 0.5 = 40.
        float widthRatio = pixelWidth * (1 << Math.max(segmentSource.a(), 4)) * 0.5f;
        int numFloats = 0;
        for (Stroke stroke : this.strokes) {
            for (ae polyline : stroke.points) {
                // The total over every stroke is the capacity given to each builder, including any
                // extra builder opened later.
                numFloats += GeometryUtil.getMaxVerticesForExtrudedPolyline(polyline);
            }
        }

        ArrayList<com.google.android.libraries.geo.mapcore.internal.vector.gl.i> builders = new ArrayList<>(2);
        int vertexAttribs = 0x40 | 0x10 | (segmentSource.a() > 6 ? 1 : 2);
        com.google.android.libraries.geo.mapcore.internal.vector.gl.i vb = geometryUtil.getBuilder("line_group", vertexAttribs, true, 0, numFloats);
        builders.add(vb);
        int vertexCount = 0;
        for (int i = 0; i < strokes.size(); i++) {
            Stroke stroke = strokes.get(i);
            for (int polylineIndex = 0; polylineIndex < stroke.points.length; ++polylineIndex) {
                // Five entries per polyline segment; a new builder starts before the count overflows.
                int indexCount = (stroke.points[polylineIndex].b.length / 2 - 1) * 5;
                // Once the running count would reach 65536, later polylines go to a fresh builder.
                // The count restarts, which keeps each builder's count within 16 bits.
                if (vertexCount + indexCount >= 65536) { // 16 bits
                    vb = geometryUtil.getBuilder("line_group", vertexAttribs, true, 0, numFloats);
                    builders.add(vb);
                    vertexCount = 0;
                }
                vertexCount += indexCount;
                Integer slot = slots.get(stroke.style);
                if (slot == null) {
                    // Strokes without a slot still add to the count but add no geometry.
                    continue;
                }
                addExtrudedStroke(vb, segmentSource, stroke.points[polylineIndex], slot.intValue(), widthRatio, geometryUtil);
            }
        }

        // Parts are taken from the builders before d() is called on each of them.
        addRenderables(builders, slots, drawOrder, tile, lineRenderConfig, indoorTileRunnable, uiPlacer, rotation, placerTops);
        for (com.google.android.libraries.geo.mapcore.internal.vector.gl.i buf : builders) {
            buf.d();
        }
    }

    private final void addExtrudedStroke(
        com.google.android.libraries.geo.mapcore.internal.vector.gl.i vertexBuilder,
        cb segmentSource,
        ae polyline,
        int textureSlot,
        float widthRatio,
        GeometryUtil geometryUtil) {
        // Half the length of b is the point count. A single point cannot form a segment.
        if (polyline.b.length / 2 < 2) {
            return;
        }
        float verticalTextureOffset = 0.0f;
        float verticalTextureScale;
        if (patterned && strokes != null) {
            // Patterned strokes stretch the texture along the line; plain strokes sample the centre of their slot row.
            float heightRatio =
                2048.0f
                    / strokes.get(0).style.getPeriod()
                    / (256 << Math.max(segmentSource.a(), 4));
            // Example: period 32 and segmentSource.a() = 4 give 2048 / 32 / 4096 = 0.015625.
            verticalTextureScale = heightRatio;
        } else {
            // Samples the middle of the stroke's row. Slot 1 of 4 rows gives 1.5 / 4 = 0.375.
            verticalTextureOffset = (textureSlot + 0.5f) / slotCount;
            verticalTextureScale = 0.0f;
        }

        geometryUtil.addExtrudedPolyline(
            polyline,
            widthRatio,
            new z(0, 0),
            verticalTextureScale,
            verticalTextureOffset,
            patterned,
            vertexBuilder);
    }

    private final void addRenderables(
        ArrayList<com.google.android.libraries.geo.mapcore.internal.vector.gl.i> builders,
        HashMap<StrokeStyle, Integer> slots,
        am drawOrder,
        by tile,
        aj lineRenderConfig,
        com.google.android.libraries.navigation.internal.sl.r indoorTileRunnable,
        em uiPlacer,
        fi rotation,
        List<at> placerTops) {
        int renderedVertexCount = 0;
        for (com.google.android.libraries.geo.mapcore.internal.vector.gl.i builder : builders) {
            // Builders with no vertices produce no part.
            if (builder.b > 0) {
                renderedVertexCount += builder.b;
                fh part = builder.a(4);
                part.b(true);
                parts.add(part);
            }
        }
        // Without geometry, no texture or layer is made and nothing is added to placerTops.
        if (renderedVertexCount == 0) {
            return;
        }

        Bitmap bitmap =
            createTexture(slots, textureWidth, slotCount, widthRatio);

        // False only for the TRANSIT and INDOOR_LINES draw orders. It is passed to each
        // renderable's constructor.
        boolean opaqueTexture =
            (drawOrder != cu.TRANSIT && drawOrder != cm.INDOOR_LINES);
        // The same texture object is stored in the layer field and bound to every part's
        // renderable.
        fe texture =
            layer =
                new fe(
                    "line_group",
                    new cw(bitmap, true),
                    ca.a_2.c,
                    ca.c.d);
        for (fh part : parts) {
            com.google.android.libraries.navigation.internal.tn.aa polyline = new com.google.android.libraries.navigation.internal.tn.aa(drawOrder, tile, lineRenderConfig.b, rotation, opaqueTexture);
            String layerName = "Line " + tile + "   " + part.a;
            polyline.a(part);
            polyline.a(0, texture);
            polyline.b(false);

            // Without an indoor runnable, one pair of values is set. With it, another pair is set
            // and the renderable and uiPlacer are both handed to the runnable.
            if (indoorTileRunnable == null) {
                polyline.a(1, 771);
            } else {
                polyline.a(770, 771);
                indoorTileRunnable.a(polyline);
                polyline.a(indoorTileRunnable.a);
                indoorTileRunnable.a((fc) uiPlacer);
            }
            polyline.a(uiPlacer);
            // The caller's list receives one renderable per part.
            placerTops.add(polyline);
        }
    }

    private static void drawStrokes(
        HashMap<StrokeStyle, Integer> slots, Bitmap bitmap, float radiusRatio) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setAntiAlias(true);
        // Dashes are placed across the horizontal middle of the bitmap, and each style's row index
        // is its starting v.
        float u = bitmap.getWidth() * 0.5f;
        for (Map.Entry<StrokeStyle, Integer> slot : slots.entrySet()) {
            float v = slot.getValue();
            drawDashes(
                slot.getKey().getDashes(),
                canvas,
                paint,
                u,
                v,
                radiusRatio,
                slot.getKey().getPeriod());
        }
    }

    private static void drawDashes(
        bn[] dashes, Canvas canvas, Paint paint, float u, float v, float ratio, int period) {
        // Pixels per 16 pattern units. A height of 8 rows with period 64 gives 8 / 64 × 16 = 2.
        float pixelSize = (float) canvas.getHeight() / period * MAX_PATTERN_TEXTURE_HEIGHT;
        for (bn style : dashes) {
            drawSegments(
                canvas, paint, u, v, ratio, period, pixelSize,
                style.h, style.d, style.b, style.e);
        }
    }

    private static void drawSegments(
        Canvas canvas,
        Paint paint,
        float u,
        float v,
        float ratio,
        int period,
        float pixelSize,
        float offset,
        float width,
        int color,
        int[] segments) {
        // Example: u = 8, offset 2, width 4, ratio 1.5 gives dx = 5 and du = 3, so the dash covers
        // x from 2 to 8.
        float dx = u - offset * ratio;
        float du = width * ratio * 0.5f;
        paint.setColor(color);

        if (segments == null || segments.length == 0) {
            if (period == 1) {
                float dy = v + 0.5f;
                canvas.drawLine(dx - du, dy, dx + du, dy, paint);
            } else {
                canvas.drawRect(dx - du, 0, dx + du, canvas.getHeight(), paint);
            }
            return;
        }

        boolean draw = true;
        int progress = 0;
        while (progress < period) {
            // An odd segment list is walked twice per pass, so on and off stay aligned across
            // repeats. For example, [3] draws 3 units and skips 3.
            for (int i = 0; i <= segments.length % 2; ++i) {
                for (int segment : segments) {
                    float dy = v + segment / (float) MAX_PATTERN_TEXTURE_HEIGHT * pixelSize;
                    if (draw) {
                        canvas.drawRect(dx - du, v, dx + du, dy, paint);
                    }
                    draw = !draw;
                    progress += segment;
                    // Each segment starts where the last one ended. progress, counted in pattern
                    // units, stops the loop once it reaches the period.
                    v = dy;
                }
            }
        }
    }

    public final void applyZoom(com.google.android.libraries.navigation.internal.tz.c matrix, int layerIndex, float currentZoom) {
        // Only zoom above the layer index counts. Example: zoom 3.2 at index 2 gives 1.2, and
        // round(2.4) gives a patternScale of 2.
        float zoomIn = Math.max(0.0f, currentZoom - layerIndex);
        int patternScale = Math.round(zoomIn / 0.5f);

        matrix.a();

        // For 2 steps this is 1 + 2 / 1.3333334 = 2.5, with an offset of -0.75.
        float patternScaleV = 1.0f + patternScale / (1.3333334f);
        // An offset of (1 - s) / 2 keeps the texture coordinate 0.5 fixed, since 0.5s + (1 - s) /
        // 2 = 0.5.
        float patternOffsetV = (1.0f - patternScaleV) * 0.5f;

        // For zoomIn 1.2 this is 2^0.9 ≈ 1.866, with an offset of about -0.433.
        float expScale = (float) Math.pow(2.0, zoomIn / (1.3333334f));
        float expOffset = (1.0f - expScale) * 0.5f;

        if (layer != null) {
            matrix.a(0, 0, expScale);
            matrix.a(2, 0, expOffset);
            if (patterned) {
                matrix.a(1, 1, patternScaleV);
                matrix.a(2, 1, patternOffsetV);
            } else {
                matrix.a(1, 1, 1.0f);
                matrix.a(2, 1, 0.0f);
            }
            layer.a(matrix);
        }
    }

    private static Bitmap createTexture(HashMap<StrokeStyle, Integer> slots, int width, int height, float radiusRatio) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The bitmap starts fully transparent, so anything outside the drawn dashes stays
        // transparent.
        bitmap.eraseColor(0);
        drawStrokes(slots, bitmap, radiusRatio);
        return bitmap;
    }

    static boolean exceedsDensity(float f) {
        // True when f covers more than one pixel. For example, 0.6 at density 2 gives 1.2.
        return f * density > 1.0f;
    }

    @Override
    public final int getVertexCount() {
        int sum = 0;
        for (fh p : parts) {
            sum += p.b;
        }
        return sum;
    }

    @Override
    public final int getByteSize() {
        // A fixed base, plus each stroke's own estimate.
        int footprint = 608;
        for (Stroke stroke : strokes) {
            footprint += stroke.getByteSize();
        }
        return footprint;
    }

    public static final class StrokeCollector {
        private final cb config;
        private final aj provider;
        private final ArrayList<Stroke> strokes = new ArrayList<>();
        private final GeometryUtil util;

        public StrokeCollector(cb tileConfig, aj config, GeometryUtil geoUtil) {
            this.config = tileConfig;
            this.provider = config;
            this.util = geoUtil;
        }

        public final void collect(cj.d segs, com.google.android.libraries.navigation.internal.td.c styleResolver) {
            // The iterator is advanced only by next(), and a() reads its current node.
            for (; segs.hasNext(); segs.next()) {
                com.google.android.libraries.navigation.internal.tg.w node = segs.a();
                bm model =
                    styleResolver.a(node, dd.a);
                // This returns rather than continues, so nodes after the first non-matching one
                // are not collected in this call.
                if (node.c() != 8 || as.b(node, model)) {
                    return;
                }

                // Nodes that fail as.a are skipped, and collection goes on with the next node.
                if (!as.a(node, model)) {
                    continue;
                }

                // Collected strokes use the three-argument constructor, so their type is
                // LINE_STROKE.
                Stroke stroke =
                    new Stroke(
                        (as) node,
                        model,
                        com.google.android.libraries.navigation.internal.tn.aa.a((as) node,
                            styleResolver.a((as) node,
                                dd.a)));

                strokes.add(stroke);
            }
        }

        public final void add(as segment, bm style, StrokeType strokeType) {
            strokes.add(
                new Stroke(
                    segment,
                    style,
                    com.google.android.libraries.navigation.internal.tn.aa.a(segment, style),
                    strokeType));
        }

        public final void buildGroups(
            am drawOrder,
            com.google.android.libraries.navigation.internal.sl.r indoorTileRunnable,
            em uiPlacer,
            List<at> placerTops,
            List<StrokeLayer> output) {
            // With nothing collected, output and placerTops stay unchanged.
            if (strokes.isEmpty()) {
                return;
            }

            int maxTextureSize = com.google.android.libraries.geo.mapcore.renderer.by.a().a;
            // Largest power of two not above the reported size, or 256 when the reported size is 0
            // or 1. Plain batches never hold more distinct styles than this.
            int textureSizeLimit = maxTextureSize > 1 ? Integer.highestOneBit(maxTextureSize) : 256;

            // Plain strokes share a layer until the slot limit is reached; patterned strokes get a
            // layer for each distinct style.
            bm solidActive = null;
            List<Stroke> solidStrokes = new ArrayList<>();
            List<Stroke> patternedStrokes = new ArrayList<>();
            Set<StrokeStyle> strokeStyleSet = new HashSet<>();
            for (Stroke stroke : strokes) {
                StrokeType strokeType = stroke.style.getType();
                bm def = stroke.style.getDef();

                // Area and volume strokes are kept only when both c.a and c.b accept their
                // definition. Line strokes always pass.
                if (strokeType != StrokeType.LINE_STROKE
                    && (!c.a(def, strokeType)
                        || !c.b(def, strokeType))) {
                    continue;
                }

                if (stroke.style.getPeriod() > 1) {
                    bm thisDef = stroke.style.getDef();
                    // A patterned batch closes when a patterned stroke's definition differs from
                    // the previous patterned stroke's. Plain strokes in between do not close it.
                    if (solidActive != null && !thisDef.equals(solidActive)) {
                        output.add(
                            new StrokeLayer(
                                util,
                                config,
                                provider,
                                patternedStrokes,
                                drawOrder,
                                indoorTileRunnable,
                                uiPlacer,
                                patternedStrokes.get(0).renderState,
                                placerTops));
                        patternedStrokes = new ArrayList<>();
                    }
                    patternedStrokes.add(stroke);
                    solidActive = thisDef;
                    continue;
                }

                // The check comes before the new style is added. A full batch is flushed even if
                // the new stroke repeats one of its styles.
                if (strokeStyleSet.size() >= textureSizeLimit) {
                    output.add(
                        new StrokeLayer(
                            util,
                            config,
                            provider,
                            solidStrokes,
                            drawOrder,
                            indoorTileRunnable,
                            uiPlacer,
                            solidStrokes.get(0).renderState,
                            placerTops));
                    solidStrokes = new ArrayList<>();
                    strokeStyleSet.clear();
                }

                solidStrokes.add(stroke);
                strokeStyleSet.add(stroke.style);
            }

            if (!solidStrokes.isEmpty()) {
                output.add(
                    new StrokeLayer(
                        util,
                        config,
                        provider,
                        solidStrokes,
                        drawOrder,
                        indoorTileRunnable,
                        uiPlacer,
                        solidStrokes.get(0).renderState,
                        placerTops));
            }

            if (!patternedStrokes.isEmpty()) {
                output.add(
                    new StrokeLayer(
                        util,
                        config,
                        provider,
                        patternedStrokes,
                        drawOrder,
                        indoorTileRunnable,
                        uiPlacer,
                        patternedStrokes.get(0).renderState,
                        placerTops));
            }

            // Clearing lets the collector be reused, and hasStrokes then returns false.
            strokes.clear();
        }

        public final boolean hasStrokes() {
            return !strokes.isEmpty();
        }
    }

    public static final class Stroke {
        public final ae[] points;
        public final fi renderState;
        public final StrokeStyle style;
        public final float width;

        public Stroke(as segment, bm style, fi renderState) {
            this(segment, style, renderState, StrokeType.LINE_STROKE);
        }

        public Stroke(as segment, bm style, fi renderState, StrokeType strokeType) {
            // Holds segment.a directly rather than a copy.
            this.points = segment.a;
            this.style = StrokeStyle.create(style, strokeType);
            this.renderState = renderState;
            // Computed from the style, so it depends on the stroke type chosen above.
            this.width = computeWidth(this.style.getDashes());
        }

        public final int getByteSize() {
            // A fixed base, plus each polyline's b() and 24 per dash.
            int sum = 208;
            for (ae polyline : points) {
                sum += polyline.b();
            }
            sum += style.getDashes().length * 24;
            return sum;
        }

        private static float computeWidth(bn[] dashes) {
            float width = 0.0f;
            for (bn dash : dashes) {
                // Half-extent from the centre line. A dash at offset -3 with width 4 reaches 3 + 2
                // = 5, and the method returns 10.
                float dashWidth = Math.abs(dash.h) + dash.d / 2.0f;
                if (dashWidth > width) {
                    width = dashWidth;
                }
            }
            return width * 2.0f;
        }
    }

    public enum StrokeType {
        LINE_STROKE,
        AREA_STROKE,
        VOLUME_STROKE;
    }

    abstract static class StrokeStyle {
        abstract bm getDef();

        abstract StrokeType getType();

        /**
         * Area strokes read k, volume strokes read m, and every other type reads l.
         */
        public final bn[] getDashes() {
            if (getType() == StrokeType.AREA_STROKE) {
                return getDef().k;
            } else if (getType() == StrokeType.VOLUME_STROKE) {
                return getDef().m;
            } else {
                return getDef().l;
            }
        }

        public final int getPeriod() {
            bn[] dashes = getDashes();
            // No dashes count as a period of 1, which the constructor treats as not patterned.
            if (dashes.length == 0) {
                return 1;
            }

            int[] dashesPerPixelRatio = new int[dashes.length];
            for (int i = 0; i < dashes.length; ++i) {
                bn dash = dashes[i];
                int dashPeriod = 1;
                if (dash.e != null && dash.e.length != 0) {
                    dashPeriod = 0;
                    for (int l : dash.e) {
                        dashPeriod += l;
                    }
                    // An odd list repeats once before its on and off phases realign. {3, 1} gives
                    // 4, while {3} gives 6. A dash without segments gives 1.
                    if (dash.e.length % 2 == 1) {
                        dashPeriod *= 2;
                    }
                }
                dashesPerPixelRatio[i] = dashPeriod;
            }

            int price = dashesPerPixelRatio[0];
            for (int i = 1; i < dashesPerPixelRatio.length; ++i) {
                // The per-dash periods are folded pairwise through lo.r.c, starting from the first
                // dash.
                price = com.google.android.libraries.navigation.internal.lo.r.c(price, dashesPerPixelRatio[i]);
            }
            return price;
        }

        public static StrokeStyle create(bm renderStyle, StrokeType strokeType) {
            // Each call returns a new TypedStyle holding the style and the type.
            return new TypedStyle(renderStyle, strokeType);
        }
    }
}
