/*
 * Places a text label, or a prebuilt label shape, along one map polyline in screen space, both for
 * drawing and for collision testing. The factory resolves styles, rejects items with nothing
 * visible to place, and fills a pooled renderer through initialize. update first runs initScale,
 * once per reset, to measure the label, then updateShape projects the polyline and fits a rotated
 * box into collisionShape. loadGlyphs builds glyphs at the measured size, and drawLabel lays them
 * out as one quad per path segment. When the camera motion estimator reports a translation since
 * the cached frame, both the box and the drawn path are only shifted instead of rebuilt, and the
 * inherited lock guards the size and glyph data these calls share.
 */
package com.google.android.libraries.navigation.internal.labels;

import android.text.TextUtils;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Polyline;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.geo.mapcore.renderer.CameraFrame;
import com.google.android.libraries.geo.mapcore.renderer.DrawOrderable;
import com.google.android.libraries.geo.mapcore.renderer.GlyphPlacement;
import com.google.android.libraries.geo.mapcore.renderer.GlyphRun;
import com.google.android.libraries.geo.mapcore.renderer.RenderHandle;
import com.google.android.libraries.geo.mapcore.renderer.RenderSink;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.cache2.CacheManager;
import com.google.android.libraries.navigation.internal.cache2.ObjectPool;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.CameraMotionEstimator;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.collections.ListCopier;
import com.google.android.libraries.navigation.internal.collision.PathBuffer;
import com.google.android.libraries.navigation.internal.polyline2.PolylinePath;
import com.google.android.libraries.navigation.internal.gesture.TextMeasurer;
import com.google.android.libraries.navigation.internal.labelstyle.FeatureContext;
import com.google.android.libraries.navigation.internal.labelstyle.LabelContext;
import com.google.android.libraries.navigation.internal.labelstyle.TextScaleCalculator;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.LabelOptions;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.log.LogUtil;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.shape.LabelShape;
import com.google.android.libraries.navigation.internal.shape.StyleResolver;
import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.util.ArrayUtils;
import com.google.android.libraries.navigation.internal.util.Optional2;
import com.google.android.libraries.navigation.internal.util.StringUtil;

/**
 * Handles rendering and shaping of line labels that are explicitly placed in
 * screen space, along a single polyline.
 */
class LineLabelRenderer extends LabelLayerSpec {
    private static final Logger2 logger = Logger2.create(
            "com/google/android/libraries/navigation/internal/so/aq");
    private static final double SHARP_TURN_ANGLE = Math.toRadians(60.0);
    /**
     * Cosine of 60 degrees, 0.5; hasSharpTurn compares normalised dot products against it, so two
     * directions more than 60 degrees apart count as a sharp turn.
     */
    private static final double COS_SHARP_TURN_ANGLE = Math.cos(SHARP_TURN_ANGLE);
    private float textSize;
    private TextMeasurer textMeasurer;
    /**
     * Holds one of the LabelAnchor constants; MIDDLE centres the label on anchorPoint, START and
     * END measure anchorOffset from the ends of the projected path.
     */
    private int anchorMode = LabelAnchor.MIDDLE;
    private float anchorOffset;
    /**
     * Volatile so that getCurrentPosition sees the value written by the last drawLabel even when
     * called from another thread.
     */
    private volatile float currentPosition = 0.0F;
    private float naturalOffset;
    private LabelShape labelSource;
    private int anchorIndex;
    private final LatLng2 anchorPoint = new LatLng2();
    /**
     * Built lazily on the first full layout in drawLabel from the glyph texture size, and cleared
     * by reset.
     */
    private PathSegmentList labelPath;
    private float[] glyphOffsets;
    private float labelLength;
    /**
     * Whether the projected path was reversed at the last layout; drawLabel uses it for the flip
     * hysteresis.
     */
    private boolean flipped;

    // Whether the text scale has been computed since the last reset.
    private boolean initialized;
    /**
     * Rotated box rebuilt or shifted by updateShape and handed out by getLabelShape.
     */
    private final PathBuffer collisionShape = new PathBuffer();
    private GlyphPlacement glyph;
    private Polyline polyline;
    private String labelText = "";
    /**
     * Camera frame at the last shape update; updateShape measures camera translation against it.
     */
    private CameraFrame cachedFrameA = null;
    /**
     * Camera frame at the last draw, used the same way by drawLabel for labelPath.
     */
    private CameraFrame cachedFrameB = null;

    public static final class LabelAnchor {
        public static final int START = 1;
        public static final int MIDDLE = 2;
        public static final int END = 3;

        private static final int[] ALL_MODES = allAnchorModes();

        /**
         * Maps by ordinal, not by name: ordinal 1 gives START, ordinal 2 gives END, and every
         * other ordinal, including 0, gives MIDDLE.
         */
        public static int toAnchorMode(LabelOptions.LabelAnchor anchor) {
            return switch (anchor.ordinal()) {
                case 1 -> START;
                case 2 -> END;
                default -> MIDDLE;
            };
        }

        private static int[] allAnchorModes() {
            return new int[]{START, MIDDLE, END};
        }
    }

    /**
     * Computes the distance along the path up to anchorIndex vertex,
     * then adds the projected screen-space distance from the anchor
     * vertex to the target geographic point. Without tilt, returns half
     * the path length.
     */
    private static float computeLengthToAnchor(
            LabelScratchBuffers b,
            PolylinePath pl,
            LatLng2 target, int anchorIndex,
            Viewport vp) {
        if (vp.getCameraPosition().tilt > 0.0F) {
            float l = 0.0F;
            // Sums the screen lengths of all segments before the anchor vertex; with anchorIndex 2
            // and segments of 40 and 60 this gives 100.
            for (int i = 0; i < anchorIndex; i++)
                l += pl.segmentLength(i);

            // Screen-space distance from projected geo-point to the anchor vertex.
            Vector2 v = b.scratchPointA;
            pl.getPoint(anchorIndex, v);
            float[] c = b.scratchFloats1;
            boolean success = CameraMath.projectPoint(vp, target, c);
            // Without a screen projection of the target, it returns 0 instead of a partial
            // distance.
            if (!success) {
                LogUtil.log(
                        "computeLengthToAnchor (%d %d %d) had no valid screen proj.",
                        target.x, target.y, target.z);
                return 0.0F;
            }
            float dx = c[0] - v.x;
            float dy = c[1] - v.y;
            // The hypot distance is unsigned, so it is always added; a target projected 5 px from
            // vertex 2 in the example above gives 105 either way.
            l += (float) Math.hypot(dx, dy);
            return l;
        } else {
            // Top-down mode: the middle of the path.
            return 0.5F * pl.totalLength();
        }
    }

    /** Returns the screen y of the middle segment at the last draw. */
    @Override
    public final float getCurrentPosition() {
        return currentPosition;
    }

    /** Returns the view scale at the middle of the polyline, at most 1. */
    private static float clampedProjectionFraction(Viewport vp, Polyline line, LatLng2 tmp) {
        LatLng2 sample = tmp;
        // The vertices array holds two floats per vertex, so length / 2 / 2 is the middle vertex;
        // 10 floats mean 5 vertices and index 2.
        line.getPoint(line.vertices.length / 2 / 2, sample);
        return Math.min(1.0F, CameraMath.zoomAtPoint(vp, sample));
    }

    private static void drawGlyphs(
            RenderSink sink, PathSegmentList segments, GlyphPlacement glyph,
            float v, float rank, DrawOrderable d) {

        int numSegments = segments.segments.length;
        // Nothing is drawn for a zero or negative view scale, and no batch is opened.
        if (v <= 0.0F) return;

        Optional2<RenderHandle> h = sink.beginBatch(glyph.owner, d, numSegments);
        // The sink may decline the batch, in which case no quads are added.
        if (!h.isPresent()) return;

        for (int i = 0; i < numSegments; ++i) {
            final PathSegment seg = segments.segments[i];
            // The on-screen quad size is the segment size times glyph.scale and v, while the raw
            // segmentLength and strokeWidth are passed again after the start coordinates.
            sink.addQuad(
                    seg.point.x,
                    seg.point.y,
                    seg.dirX,
                    seg.dirY,
                    seg.segmentLength * glyph.scale * v,
                    seg.strokeWidth * glyph.scale * v,
                    seg.startX,
                    seg.startY,
                    seg.segmentLength,
                    seg.strokeWidth,
                    rank,
                    h.get());
        }

        sink.endBatch(h.get());
    }

    /** Returns the shape of the label. */
    @Override
    public final PathBuffer getLabelShape() {
        return collisionShape;
    }

    /** Returns true if the buffer contains any path with an uncomfortable angle. */
    private static boolean hasSharpTurn(
            PolylinePath buffer, float segmentMinLength, LabelScratchBuffers b) {
        // size - 1 is the number of segments; with fewer than 2 segments there is no turn to test.
        int numVertices = buffer.size - 1;
        if (numVertices < 2) {
            return false;
        }

        // scratchPointA holds the direction of the last segment that was tested, and each later
        // test compares against it.
        buffer.getSegmentDirection(0, b.scratchPointA);
        for (int i = 1; i < numVertices; i++) {
            // Segments shorter than segmentMinLength are skipped so small kinks do not count, but
            // the last segment is always tested.
            if (buffer.segmentLength(i) >= segmentMinLength || i >= numVertices - 1) {
                Vector2 wi = b.scratchPointB;
                buffer.getSegmentDirection(i, wi);
                // Compares the dot product with 0.5 times the product of the lengths;
                // perpendicular directions give 0, which is below it, so a 90 degree bend returns
                // true.
                if (b.scratchPointA.dot(wi)
                        < COS_SHARP_TURN_ANGLE * Math.sqrt(b.scratchPointA.dot(b.scratchPointA) * wi.dot(wi))) {
                    return true;
                }
                // The reference direction advances only past tested segments, so skipped short
                // segments never become the reference.
                b.scratchPointA.setFrom(b.scratchPointB);
            }
        }
        return false;
    }

    private boolean layoutAlongPath(
            LabelScratchBuffers b, Viewport vp, float naturalOffset,
            float labelLength, float labelSize, PolylinePath path) {
        // Two floats per vertex, so count is the number of polyline vertices projected below.
        final int count = polyline.vertices.length / 2;
        path.clear();
        path.ensureCapacity(count);

        LatLng2 currentGeo = b.scratchBox;
        float[] currentScreen = b.scratchFloats1;
        Vector2 labelGeoOffset = b.scratchPointD;
        labelGeoOffset.set(0.0F, 0.0F);
        // The offset direction is scaled by the negative natural offset and by the view and
        // context scales, then added to every vertex before projection.
        if (naturalOffset != 0.0F) {
            float offsetLength = vp.getScale();
            polyline.computeOffsetDirection(offsetLength, labelGeoOffset);
            labelGeoOffset.scale(
                    -naturalOffset * vp.getScale() * CameraMath.scaleOf(vp));
            labelGeoOffset.scale(context.scale);
        }

        for (int i = 0; i < count; ++i) {
            polyline.getPoint(i, currentGeo);

            if (naturalOffset != 0.0F) {
                currentGeo.x += labelGeoOffset.x;
                currentGeo.y += labelGeoOffset.y;
            }

            boolean success = CameraMath.projectPoint(vp, currentGeo, currentScreen);
            // If any vertex cannot be projected, the whole layout is abandoned.
            if (!success) return false;

            path.addPoint(currentScreen[0], currentScreen[1]);
        }

        // Reserves 5% more path than the measured label; a length of 100 needs 105.
        float labelSD = 1.05F * labelLength;
        float labelStartSD;
        float labelEndSD;
        // With labelSD 105, START with anchorOffset 10 spans 10 to 115, END on a 400 long path
        // with offset 10 spans 285 to 390, and MIDDLE with the anchor at distance 300 spans 247.5
        // to 352.5.
        switch (anchorMode) {
            case LabelAnchor.START:
                labelStartSD = anchorOffset;
                labelEndSD = labelStartSD + labelSD;
                break;
            case LabelAnchor.END:
                labelEndSD = path.totalLength() - anchorOffset;
                labelStartSD = labelEndSD - labelSD;
                break;
            default:
                labelStartSD = computeLengthToAnchor(b, path, anchorPoint, anchorIndex, vp);
                labelStartSD -= 0.5F * labelSD;
                labelEndSD = labelStartSD + labelSD;
        }
        // Trims the projected path to the distance window just chosen, using the three scratch
        // points as working space.
        path.clip(
                b.scratchPointA,
                b.scratchPointB,
                b.scratchPointC,
                labelStartSD,
                labelEndSD);

        // labelSize is passed as the minimum segment length, so only segments at least as long as
        // the scaled text size, plus the last one, are tested for sharp turns.
        return !hasSharpTurn(path, labelSize, b);
    }

    /** Draw the label into the given buffer */
    @Override
    public final boolean drawLabel(
            LabelScratchBuffers b, Viewport vp, RenderSink sink,
            boolean d) {
        // Below the minimum zoom, an unpadded label reports success without drawing anything.
        if (vp.getCameraPosition().zoom < getMinZoom()
                && !getOptions().isPadded()) {
            return true;
        }

        // Drawing never waits for the lock; if it is busy, the call returns false.
        if (!lock.tryAcquire()) return false;

        try {
            // Glyphs have not been loaded yet, so there is nothing to draw.
            if (glyph == null) return false;

            float v = clampedProjectionFraction(vp, polyline, b.scratchBox);
            CameraMotionEstimator motionEstimator = vp.getMotionEstimator();
            // A pure camera translation since the last draw only shifts the existing labelPath by
            // the negated movement.
            if (motionEstimator.computeTranslationSince(cachedFrameB, b.scratchPointA)) {
                labelPath.translate(Vector2.negate(b.scratchPointA, b.scratchPointA));
            } else {
                float maxLabelLength = labelLength * v;
                float maxLabelFontSize = textSize * v;
                PolylinePath path = b.scratchMatrix;
                if (!layoutAlongPath(b, vp, naturalOffset, maxLabelLength, maxLabelFontSize, path)) {
                    // If layout fails, no glyphs are drawn and the call still reports success.
                    return true;
                }

                Vector2 pathBegin = b.scratchPointA;
                Vector2 pathEnd = b.scratchPointB;
                path.getPoint(0, pathBegin);
                path.getPoint(path.size - 1, pathEnd);

                // Horizontal extent of the path; it flips at below -15 and unflips only at 15 or
                // more, so an extent of 0 keeps the current state and text does not toggle on
                // small changes.
                float y = pathEnd.x - pathBegin.x;
                boolean wereFlipped = flipped;
                boolean shouldBeFlipped = wereFlipped ? y < 15.0F : y < -15.0F;
                // A host that keeps orientation never reverses the path, and flipped is cleared.
                if (!host.keepsOrientation() && shouldBeFlipped) {
                    path.reverse();
                    flipped = true;
                } else {
                    flipped = false;
                }

                if (labelPath == null) {
                    labelPath = PathSegmentList.create(
                            glyph.textureWidth, glyph.textureHeight, glyphOffsets, glyph.glyphCount);
                }

                // Places each glyph on the projected, possibly reversed path, using its offset,
                // glyph.scale and the view scale v.
                labelPath.layout(path, glyphOffsets, glyph.scale, v);
            }

            // Recorded in both branches so the next draw measures translation from this frame.
            cachedFrameB = motionEstimator.current.frame;

            drawGlyphs(sink, labelPath, glyph, v, rank, drawOrder);
            // currentPosition follows the screen y of the middle segment, or 0 when that slot is
            // empty.
            int midIndex = labelPath.segments.length / 2;
            PathSegment midSegment = labelPath.segments[midIndex];
            currentPosition = midSegment != null ? midSegment.point.y : 0.0F;

            if (d) drawDebug(sink, drawOrder, debugParams);
        } finally {
            lock.release();
        }
        return true;
    }

    private boolean updateShape(
            LabelScratchBuffers b, Viewport vp, boolean d) {
        float v = clampedProjectionFraction(vp, polyline, b.scratchBox);
        CameraMotionEstimator motionEstimator = vp.getMotionEstimator();
        // A pure camera translation only shifts the existing box, the same way drawLabel shifts
        // labelPath.
        if (motionEstimator.computeTranslationSince(cachedFrameA, b.scratchPointA)) {
            collisionShape.translate(Vector2.negate(b.scratchPointA, b.scratchPointA));
        } else {
            // Acquire the lock before reading the label size.
            lock.acquireUninterruptibly();
            // Only labelLength and textSize are read under the lock; the projection and box
            // fitting run without it.
            final float dx;
            final float maxLabelFontSize;
            try {
                dx = labelLength * v;
                maxLabelFontSize = textSize;
            } finally {
                lock.release();
            }
            // The scaled text size serves both as the minimum segment length for the sharp turn
            // test and as the base box height.
            final float dy = maxLabelFontSize * v;

            PolylinePath path = b.scratchMatrix;
            if (!layoutAlongPath(b, vp, naturalOffset, dx, dy, path)) {
                // No projectable, smooth layout, so the caller gets false and the shape is not
                // updated.
                return false;
            }

            final int apc = path.size;
            Vector2 c = b.scratchPointA;
            float width, height;

            // With only two points, the box is centred at the path midpoint, with half its length
            // as half width and half the text size as half height.
            if (apc == 2) {
                path.pointAt(0.5F, c);
                width = path.totalLength() * 0.5f;
                height = dy * 0.5f;
            } else {
                Vector2 s = b.scratchPointB, e = b.scratchPointC, m = b.scratchPointD;
                path.getPoint(0, s);
                path.getPoint(apc - 1, e);
                path.getPoint(apc / 2, m);

                // Start from the middle of the (start, end) line.
                Vector2.lerp(s, e, 0.5F, c);

                // Determine the projection of midPoint onto the line
                // (start, end).
                final Vector2 intersect = Vector2.subtract(e, s, e);
                final float denom = intersect.length();
                // Example: start (0,0), end (10,0) and middle vertex (5,4) give denom 10 and edot
                // 50 / 100 = 0.5, so the projection is (5,0), the deviation (0,4) halves to (0,2),
                // and the centre moves from (5,0) to (5,2).
                final float edot = Vector2.subtract(m, s, m).dot(e) / (denom * denom);
                Vector2.multiply(e, edot, e);

                // Middle point is half-way between line projection and the
                // mid point.
                Vector2.subtract(m, e, m);
                Vector2.multiply(m, 0.5F, m);
                c.add(m);

                // Length is the length of the (start, end) line.
                width = denom * 0.5f;

                // Height averages the mid-point's deviation and the label size.
                height = m.length();
                // In the example the halved deviation is 2, so the half height is (2 + dy) / 2.
                height = (height + dy) * 0.5f;
            }

            // The box is rotated by the angle of the projected path.
            final float angle = path.getAngle();

            collisionShape.set(c.x, c.y, angle, width, height);
        }
        // Recorded in both branches, so translation is always measured from the last update.
        cachedFrameA = motionEstimator.current.frame;

        if (d) addDebugShape(collisionShape);

        return true;
    }

    /** Recompute the shape of the label. */
    @Override
    public final boolean update(
            LabelScratchBuffers b, Viewport vp,
            boolean d) {
        // The shape is updated only once initScale succeeds; an empty measured label stops here.
        return initScale(vp) && updateShape(b, vp, d);
    }

    /** Updates text scaling information based on zoom. */
    private boolean initScale(Viewport vp) {
        // Measures only once between resets.
        if (this.initialized) return true;

        float zoom = vp.getScale();
        // Passes the style's font size only when the style has a border, and 0 otherwise.
        float textSize = TextScaleCalculator.computeTextSize(
                style.hasBorder() ? style.textStyle.getFontSize() : 0,
                context,
                zoom);
        // The flag is set before measuring, so even a zero-length result is not measured again
        // until reset.
        this.initialized = true;

        // Acquire the lock before reading label data shared with other threads.
        lock.acquireUninterruptibly();
        float length;
        try {
            // Text is measured with the text measurer; without text, the label shape supplies the
            // size as height and width.
            if (!this.labelText.isEmpty()) {
                this.textSize = textSize;
                float letterSpacing =
                        style.textStyle != null
                                ? style.textStyle.getLetterSpacing() : 2.8f;
                if (style.textStyle != null
                        && style.textStyle.getLetterSpacingMode() == 0) {
                    letterSpacing = 0.0f;
                }
                this.labelLength =
                        textMeasurer.measureText(
                                this.labelText,
                                this.style.textStyle,
                                this.textSize,
                                letterSpacing);
            } else if (this.labelSource != null) {
                this.textSize = labelSource.height;
                this.labelLength = labelSource.width;
            }

            length = this.labelLength;

            // Release previously loaded glyphs.
            if (this.glyph != null) {
                // Old glyphs are released because loadGlyphs returns early while a glyph is held;
                // dropping them makes it rebuild at the new text size.
                this.glyph.notifyOwner();
                this.glyph = null;
            }
        } finally {
            lock.release();
        }

        // A zero length triggers the host's empty-label callback and returns false, so updateShape
        // is skipped.
        if (length == 0.0f) {
            host.onEmptyLabel();
            return false;
        }

        return true;
    }

    @Override
    public final void onFrameStart(
            LabelScratchBuffers b, Viewport vp) {
    }

    /** Prepare the label to be seen. */
    final void initialize(
            LabelStyle item, int identifier, String labelText, RenderStyle style,
            float naturalOffset, int anchor, float e,
            LatLng2 anchorPoint,
            int anchorIndex, DrawOrderable d, LabelContext context,
            TextMeasurer lb, LabelShape shape) {

        // The base class is initialised first; the fields below are specific to line labels.
        super.init(item, identifier, style, d, context);

        // A line label requires a polyline on the item's style type.
        this.polyline = ArrayUtils.requireNonNull(item.getStyleType().getPolyline());
        this.anchorIndex = anchorIndex;
        this.naturalOffset = naturalOffset;
        this.anchorMode = anchor;
        this.labelText = StringUtil.nullToEmpty(labelText);
        this.anchorOffset = e;
        this.textMeasurer = lb;
        // The anchor point is copied into this renderer's own field, so callers may pass a scratch
        // object.
        this.anchorPoint.set(anchorPoint);
        this.labelSource = shape;
    }

    /** Free any objects we own, preparing to reuse. */
    @Override
    protected final void reset() {
        labelText = "";
        polyline = null;
        initialized = false;
        // initScale overwrites both values when it measures text or a shape.
        labelLength = -5.590387E08F;
        textMeasurer = null;
        textSize = -5.590387E08F;
        if (glyph != null) {
            // Releases the glyphs so the owner can reclaim them before this instance goes back to
            // the pool.
            glyph.notifyOwner();
            glyph = null;
        }
        labelPath = null;
        glyphOffsets = null;
        flipped = false;
        // Clearing the cached frames and labelPath forces full layouts on the next update and
        // draw.
        cachedFrameA = null;
        cachedFrameB = null;
        currentPosition = 0.0F;
        super.reset();
    }

    /** Loads the glyphs of the label. */
    @Override
    public final void loadGlyphs() {
        // Unlike drawLabel, this waits for the lock.
        lock.acquireUninterruptibly();
        try {
            // Already loaded glyphs are kept; initScale and reset clear them when they must be
            // rebuilt.
            if (glyph != null) return;
            if (!labelText.isEmpty()) {
                glyph = textMeasurer.createGlyphs(labelText, style, textSize);
                glyphOffsets = textMeasurer.computeGlyphOffsets(labelText, style, textSize);
            } else if (labelSource != null) {
                GlyphRun glyphRun = labelSource.getGlyphRun();
                if (glyphRun != null) {
                    glyph = glyphRun.getGlyph(0);
                    if (glyph != null) {
                        // A shape's single glyph spans offsets 0 to its column count.
                        glyphOffsets = new float[]{0.0F, glyph.columns};
                    }
                }
            }
        } finally {
            lock.release();
        }
    }

    /** Creates line labels from pooled instances. */
    public static final class LineLabelFactory extends LabelLayerBase {

        public LineLabelFactory(CacheManager cacheManager) {
            // Instances come from the line label object pool, and newInstance supplies new ones.
            super(cacheManager, ObjectPool.ObjectPoolKind.LINE_LABELS);
        }

        private static boolean hasNoLabelText(
                LabelStyle item, Labels l,
                StyleResolver resolver, int z) {
            // No labels means no label text.
            if (l.labels.size() <= 0) return true;

            final Label2 label = l.labels.get(0);
            RenderStyle labelStyle = resolver.resolveLabelStyle(label, item, z);
            // Only the first label's resolved style is checked: it is rejected if flat, or if it
            // has neither a border nor a placement.
            return labelStyle.isFlat
                    || (!labelStyle.hasBorder() && !labelStyle.hasPlacement());
        }

        @Override
        protected final LabelLayerSpec newInstance() {
            return new LineLabelRenderer();
        }

        public final LineLabelRenderer createLabel(
                LabelScratchBuffers b, LabelStyle item, Integer identifier, Labels l, int z,
                DrawOrderable d, LabelContext context,
                StyleResolver resolver, TextMeasurer lb, FeatureContext fc,
                BitmapRenderer.BitmapOptions bo) {
            // Resolve the style description for the item text, to determine label positioning.
            RenderStyle style = resolver.resolveStyle(item, z);

            // Items whose style is flat, has neither a border nor a placement, or whose first
            // label fails the same test get no renderer.
            if (style.isFlat
                    || (!style.hasBorder() && !style.hasPlacement())
                    || hasNoLabelText(item, l, resolver, z)) {
                return null;
            }

            // Label positioning attributes of the item.
            Overlay overlay = item.getRawKey();
            // Items without a frame use the default label options.
            LabelOptions lbl = overlay.frame == null ? LabelOptions.DEFAULT : overlay.frame;
            // Raw offsets are divided by 8, so 16 becomes 2.0.
            float naturalOffset = lbl.naturalOffset / 8.0f;

            // An anchor number without a matching enum value falls back to the middle anchor.
            LabelOptions.LabelAnchor anchorValue = LabelOptions.LabelAnchor.forNumber(lbl.anchor);
            int anchor = LabelAnchor.toAnchorMode(
                    anchorValue == null ? LabelOptions.LabelAnchor.ANCHOR_MIDDLE : anchorValue);
            float e = lbl.anchorOffset / 8.0f;

            String labelText = l.labels.get(0).text;
            // Empty text becomes null, so a label shape must then supply the label.
            if (TextUtils.isEmpty(labelText)) labelText = null;
            LabelShape shape = null;
            for (Label2 label : l.labels) {
                // Only labels with bit 4 or bit 2 of bitField0 set get a resolved style.
                RenderStyle labelStyle = (((label.bitField0 & 4) != 0)
                        || ((label.bitField0 & 2) != 0))
                        ? resolver.resolveLabelStyle(label, item, z)
                        : null;

                if (labelStyle != null && labelStyle.hasPlacement()) {
                    shape = LabelShape.create(
                            fc,
                            ListCopier.copyOf(item.getRawKey().segments),
                            label,
                            labelStyle,
                            context,
                            bo,
                            false);

                    // If the first label with a placement style fails to produce a shape, the
                    // whole label is dropped.
                    if (shape == null) return null;

                    // Only the first label whose style has a placement is used.
                    break;
                }
            }
            if (labelText == null && shape == null) return null;

            LatLng2 anchorPoint = b.scratchBox;
            // The anchor point is the polyline point at fraction 0.5, and the returned index is
            // the segment that contains it.
            int anchorSegmentIndex =
                    ArrayUtils.requireNonNull(item.getStyleType().getPolyline())
                            .interpolate(0.5f, anchorPoint);

            final var instance =
                    (LineLabelRenderer) obtain();
            instance.initialize(
                    item,
                    identifier,
                    labelText,
                    style,
                    naturalOffset,
                    anchor,
                    e,
                    anchorPoint,
                    anchorSegmentIndex,
                    d,
                    context,
                    lb,
                    shape);
            return instance;
        }
    }
}
