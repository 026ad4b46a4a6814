/*
 * Draws a run of text over a filled and outlined background whose two ends are either rounded or
 * slanted, for use as a ReplacementSpan. The constructor reads sizes and colors from resources,
 * works out which physical side is flat from the layout direction, and configures the fill and
 * stroke paints. getSize measures the text, ellipsizes it to maxWidth and computes padding for
 * minWidth, storing textWidth, truncatedText and extraPadding. draw reads those fields, so it
 * relies on a preceding getSize call. It then builds the outline in the shared path through
 * drawLtrBackground or drawRtlBackground and addArc, and draws the text over it.
 */
package com.google.android.libraries.navigation.internal.style3;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import androidx.core.graphics.ColorUtils;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.guidance2.bm;
import com.google.android.libraries.navigation.internal.guidance2.p;
import com.google.android.libraries.navigation.internal.resources.b;
import com.google.android.libraries.navigation.internal.lo.g;
import com.google.android.libraries.navigation.internal.lo.x;

/**
 * A {@link android.text.style.ReplacementSpan} which draws text on a background whose start and
 * end edges are either rounded or slanted.
 */
public class RoundedTextSpan extends ReplacementSpan {

    private static final c logger =
            c.a("com/google/android/libraries/navigation/internal/dh/q");

    /**
     * fillPaint fills the background path; strokePaint outlines the same path in a color chosen by
     * setupPaints.
     */
    private final Paint fillPaint = new Paint();
    private final Paint strokePaint = new Paint();
    // Reused for drawing paths.
    private final Path path = new Path();
    // Reused when reading font metrics in draw.
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    // Reused for arc bounds while building a path.
    private final RectF rect =
            new RectF();
    /**
     * Horizontal room kept at each end: outerEdge for a rounded end, drawn with innerArcRadius,
     * and innerEdge for a flat (slanted) end, drawn with outerArcRadius.
     */
    private final float outerEdge;
    private final float innerEdge;
    /**
     * Taken off innerEdge for a flat end side in getHorizontalPadding, and for the flat left side
     * in draw when laid out right to left.
     */
    private final float edgeSpacing;
    private final float outerArcRadius;
    private final float innerArcRadius;
    private final float strokeWidth;

    private final int textColor;

    private final boolean useContrast;

    private final int fallbackColor;

    /**
     * roundStart and roundEnd are logical ends; leftFlat and rightFlat are the physical sides they
     * map to.
     */
    private final boolean roundStart;
    private boolean roundEnd;

    private final boolean rtl;
    private boolean leftFlat;

    private boolean rightFlat;

    /**
     * Null means no limit; getSize and draw read these, so set them before layout measures the
     * span.
     */
    public Integer minWidth;
    public Integer maxWidth;
    public Integer minHeight;

    /** The measured width of the (possibly truncated) text. */
    private int textWidth;
    /** How much additional padding to include to comply with {@code minWidth}. */
    private int extraPadding;

    /** The ellipsized text from {@link #getSize}, or null when the text fits. */
    private CharSequence truncatedText;

    private boolean reservedFlag = false;
    private boolean secondReservedFlag = false;

    private boolean visible = true;

    private int ellipsisWidth = 0;

    /**
     * Creates a new RoundedTextSpan.
     */
    RoundedTextSpan(
            bm part, boolean roundStart,
            boolean roundEnd,
            Resources resources) {
        this(part, roundStart, roundEnd, resources, resources.getColor(
                b.c));
    }

    /**
     * Creates a new RoundedTextSpan.
     */
    RoundedTextSpan(
            bm part, boolean roundStart,
            boolean roundEnd,
            Resources resources, int baseFillColor) {
        this.roundStart = roundStart;
        this.roundEnd = roundEnd;
        strokeWidth = resources.getDimension(com.google.android.libraries.navigation.internal.do_.a_2.f);
        // The stroke is centred on the path, so arcs are inset by half its width to keep the outer
        // edge of the stroke within the shape.
        float strokeRadius = strokeWidth / 2f;

        float radius = resources.getDimension(com.google.android.libraries.navigation.internal.do_.a_2.c);
        float alternateRadius = resources.getDimension(
                com.google.android.libraries.navigation.internal.do_.a_2.e);
        outerEdge =
                resources.getDimension(com.google.android.libraries.navigation.internal.do_.a_2.d) + radius;
        innerEdge =
                resources.getDimension(com.google.android.libraries.navigation.internal.do_.a_2.a)
                        + alternateRadius;

        // Arc radii are inset by half the stroke width.
        innerArcRadius = radius - strokeRadius;
        outerArcRadius = alternateRadius - strokeRadius;
        edgeSpacing = resources.getDimension(com.google.android.libraries.navigation.internal.do_.a_2.b);

        useContrast = false;
        textColor = resolveTextColor(part, resources.getColor(
                b.d));
        fallbackColor = resources.getColor(b.e);

        rtl = x.a(resources.getConfiguration());
        // Example: left to right with roundStart true and roundEnd false gives leftFlat false and
        // rightFlat true; right to left with the same flags gives leftFlat true and rightFlat
        // false.
        leftFlat = (!rtl && !roundStart) || (rtl && !roundEnd);
        rightFlat = (!rtl && !roundEnd) || (rtl && !roundStart);

        // fallbackColor and useContrast are assigned above because setupPaints reads them.
        setupPaints(resources.getColor(com.google.android.libraries.navigation.internal.ar.a_2.d),
                resolveFillColor(part, baseFillColor));
    }

    /**
     * Given a {@code bm} part, return its color, or if no color is present or it's not valid,
     * return a default color.
     */
    private static int resolveFillColor(bm part, int defaultColor) {
        // Uses part.d, or p.a when it is null, and only takes the color from field e when bit 4 of
        // b is set and g.a accepts it.
        if (((part.d == null ? p.a : part.d).b & 4) != 0 && g.a(
                (part.d == null ? p.a : part.d).e)) {
            int color = Color.parseColor(
                    (part.d == null ? p.a : part.d).e);
            int alpha = Color.alpha(color);
            // A translucent color is flattened onto white and made opaque. Example: alpha 128
            // gives a ratio of about 0.502; pure red blended with white comes out near #FF7F7F,
            // then alpha is forced to 255.
            if (alpha != 255) {
                float alphaPercent = alpha / 255.0f;
                color = ColorUtils.setAlphaComponent(
                        ColorUtils.blendARGB(Color.WHITE, color, alphaPercent), 255);
            }
            return color;
        }
        return defaultColor;
    }

    @Override
    public int getSize(
            Paint paint, CharSequence text, int start, int end,
            Paint.FontMetricsInt fm) {
        // An invisible span takes no width, and draw draws nothing for it.
        if (!visible) {
            return 0;
        }
        int totalPadding = getHorizontalPadding();
        measureEllipsis(paint);
        textWidth = (int) paint.measureText(text, start, end);
        truncatedText = null;
        // Ellipsizing needs a TextPaint and a maxWidth. Example: maxWidth 200, padding 40 and text
        // 180 give 220 > 200, so the text is cut to fit 160.
        if (maxWidth != null && textWidth + totalPadding > maxWidth && paint instanceof TextPaint) {
            truncatedText =
                    TextUtils.ellipsize(TextUtils.substring(text, start, end), (TextPaint) paint,
                            maxWidth - totalPadding, TextUtils.TruncateAt.END);
            // Re-measured because the ellipsized text can be narrower than the space it was given.
            textWidth = (int) paint.measureText(truncatedText, 0, truncatedText.length());
        }
        // Must run after textWidth is final, since the extra padding is derived from it.
        computeExtraPadding();
        // draw lays out its box from the same textWidth and extraPadding, so the drawn width
        // matches this value.
        return textWidth + extraPadding + totalPadding;
    }

    /**
     * Returns the part's text color or a default color if the color is not present or
     * valid.
     */
    private static int resolveTextColor(bm part, int defaultValue) {
        // Same lookup as resolveFillColor but on bit 8 and field f; alpha is kept as parsed here.
        if (((part.d == null ? p.a : part.d).b & 8) != 0 && g.a(
                (part.d == null ? p.a : part.d).f)) {
            return Color.parseColor(
                    (part.d == null ? p.a : part.d).f);
        }
        return defaultValue;
    }

    private final int getHorizontalPadding() {
        // Example: rounded start and flat end give outerEdge + innerEdge - edgeSpacing; the int
        // cast truncates the fraction.
        return (int) (0f
                + (roundStart ? outerEdge : innerEdge)
                + (roundEnd ? outerEdge : (innerEdge - edgeSpacing)));
    }

    private final void addArc(
            float cx, float cy, float radius, float startAngle, float sweepAngle) {
        // arcTo appends to the shared path and joins it to the previous point with a line. Angles
        // are in degrees with 0 pointing right and sweeps turning clockwise on screen.
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        path.arcTo(rect, startAngle, sweepAngle);
    }

    private final void measureEllipsis(Paint paint) {
        ellipsisWidth = (int) paint.measureText("…", 0, 1);
    }

    private final void setupPaints(int backgroundColor, int fillColor) {
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        // Contrast of the fill against the background behind the span.
        double contrast = ColorUtils.calculateContrast(backgroundColor, fillColor);
        // When useContrast is set, require a contrast ratio of at least 3:1.
        boolean invalidColor = useContrast ? contrast < 3.0 : !g.a(fillColor);
        if (invalidColor) {
            // For a rejected fill, the stroke uses the fallback composited over the fill if that
            // contrasts more with the background than the fill does, and otherwise the plain
            // fallback.
            int compositeColor = ColorUtils.compositeColors(fallbackColor, fillColor);
            int stroke =
                    (ColorUtils.calculateContrast(backgroundColor, compositeColor) > contrast)
                            ? compositeColor
                            : fallbackColor;
            strokePaint.setColor(stroke);
        } else {
            strokePaint.setColor(fillColor);
        }
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        // Round joins soften the corners where arcs meet the straight segments.
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint) {
        if (!visible) {
            return;
        }
        // Find our text dimensions
        paint.getFontMetrics(fontMetrics);
        float descent = fontMetrics.descent;
        float ascent = fontMetrics.ascent;
        // The baseline y is the reference; ascent is negative, so topout sits above it and bot
        // below.
        float midpoint = y;

        // x moved right past the end room on the left side, using the same value that
        // getHorizontalPadding counted for that side.
        float left = x + (rtl && leftFlat
                ? innerEdge - edgeSpacing
                : (leftFlat ? innerEdge : outerEdge));

        float bot = midpoint + descent;
        float topout = midpoint + ascent;

        // Grows the box to minHeight. Example: ascent -30, descent 10 and minHeight 50 give dy 5,
        // topout y-35 and bot y+15, with bot clamped to the canvas clip bottom.
        if (minHeight != null && minHeight > (bot - topout)) {
            float dy = ((float) minHeight - (bot - topout)) / 2;
            topout -= dy;
            bot = Math.min(bot + ((float) minHeight - (bot - topout)), canvas.getClipBounds().bottom);
        }

        // Inset by half a stroke so the outline is drawn inside the measured area.
        topout += strokeWidth / 2;
        bot -= strokeWidth / 2;
        left += strokeWidth / 2;

        // Draw the box itself
        if (rtl) {
            drawRtlBackground(left, topout, bot, canvas);
        } else {
            drawLtrBackground(left, topout, bot, canvas);
        }

        // Draw the text, restoring the paint's color afterwards.
        int oldColor = paint.getColor();
        paint.setColor(textColor);

        // Half of extraPadding goes before the text, centring it in the widened box; the int
        // division drops an odd pixel.
        float tx = left + extraPadding / 2;
        // When getSize ellipsized the text, the shortened copy is drawn instead of the original
        // range.
        if (truncatedText != null) {
            canvas.drawText(truncatedText, 0, truncatedText.length(), tx, y, paint);
        } else {
            canvas.drawText(text, start, end, tx, y, paint);
        }
        paint.setColor(oldColor);
    }

    private final void drawLtrBackground(float left, float top, float bottom,
                                         Canvas canvas) {
        // Length of the straight top and bottom edges: text plus extraPadding, less one and a half
        // stroke widths.
        float visibleWidth = textWidth + extraPadding - (strokeWidth + (strokeWidth / 2f));
        float right = left + visibleWidth;

        // Slant from height over run, halved for the tangent circle of each corner. Example:
        // height 40 and run 40 give 45°, half 22.5°; with radius 4, topY is about 9.66 and bottomY
        // about 1.66, and the arcs sweep 135° and 45°.
        float angleToHorizontal =
                (float) Math.atan((bottom - top) / (innerEdge - outerArcRadius));
        float realAngle = angleToHorizontal / 2;
        float topY = (float) (outerArcRadius / Math.tan(realAngle));
        float bottomY = (float) (outerArcRadius * Math.tan(realAngle));
        float angleDegrees = (float) Math.toDegrees(realAngle);

        // The path is shared across draws, so it is cleared before a new outline is built.
        path.reset();

        // left edge
        if (leftFlat) {
            // The bottom corner sweeps 180 minus twice the half-angle and the top corner twice it,
            // which slants the left edge.
            addArc(left - innerEdge + topY, bottom - outerArcRadius, outerArcRadius, 90, 180 - angleDegrees * 2);
            addArc(left - outerArcRadius + bottomY, top + outerArcRadius, outerArcRadius, 270 - 2 * angleDegrees, angleDegrees * 2);
        } else {
            // A rounded end is two quarter arcs of innerArcRadius.
            addArc(left - outerEdge + innerArcRadius, bottom - innerArcRadius, innerArcRadius, 90, 90);
            addArc(left - outerEdge + innerArcRadius, top + innerArcRadius, innerArcRadius, 180, 90);
        }

        // right edge
        if (rightFlat) {
            // Mirrors the left slant, with the wide arc at the top and the narrow one at the
            // bottom.
            addArc(right + innerEdge - topY, top + outerArcRadius, outerArcRadius, 270, 180 - angleDegrees * 2);
            addArc(right + outerArcRadius - bottomY, bottom - outerArcRadius, outerArcRadius, 90 - angleDegrees * 2, angleDegrees * 2);
        } else {
            addArc(right + outerEdge - innerArcRadius, top + innerArcRadius, innerArcRadius, 270, 90);

            addArc(right + outerEdge - innerArcRadius, bottom - innerArcRadius, innerArcRadius, 0, 90);
        }

        // Closing joins the last arc back to the first, so the outline traced clockwise from the
        // bottom left is complete.
        path.close();

        // The fill is drawn first so the stroke stays visible on top of it.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Builds the same outline starting from the right edge, with the slanted arcs placed in mirror
     * order.
     */
    private final void drawRtlBackground(
            float left, float top, float bottom, Canvas canvas) {
        float visibleWidth = textWidth + extraPadding - (strokeWidth + (strokeWidth / 2f));
        float right = left + visibleWidth;

        float angleToHorizontal =
                (float) Math.atan((bottom - top) / (innerEdge - outerArcRadius));
        float realAngle = angleToHorizontal / 2;
        float topY = (float) (outerArcRadius / Math.tan(realAngle));
        float bottomY = (float) (outerArcRadius * Math.tan(realAngle));
        float angleDegrees = (float) Math.toDegrees(realAngle);

        path.reset();

        // right edge
        if (rightFlat) {
            addArc(right + outerArcRadius - bottomY, top + outerArcRadius, outerArcRadius, 270, 2 * angleDegrees);
            addArc(right + innerEdge - topY, bottom - outerArcRadius, outerArcRadius, 270 + 2 * angleDegrees, 180 - 2 * angleDegrees);
        } else {
            addArc(right + outerEdge - innerArcRadius, top + innerArcRadius, innerArcRadius, 270, 90);
            addArc(right + outerEdge - innerArcRadius, bottom - innerArcRadius, innerArcRadius, 0, 90);
        }

        // left edge
        if (leftFlat) {
            addArc(left - outerArcRadius + bottomY, bottom - outerArcRadius, outerArcRadius, 90, 2 * angleDegrees);
            addArc(left - innerEdge + topY, top + outerArcRadius, outerArcRadius, 90 + 2 * angleDegrees, 180 - 2 * angleDegrees);
        } else {
            addArc(left - outerEdge + innerArcRadius, bottom - innerArcRadius, innerArcRadius, 90, 90);
            addArc(left - outerEdge + innerArcRadius, top + innerArcRadius, innerArcRadius, 180, 90);
        }

        path.close();

        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Adds padding up to minWidth, capped by maxWidth. Example: minWidth 120, maxWidth 100, text
     * 50 and padding 30 give 80 < 120, so the target becomes 100 and extraPadding becomes 20.
     */
    private void computeExtraPadding() {
        int totalPadding = getHorizontalPadding();
        extraPadding = 0;
        if (minWidth != null && textWidth + totalPadding < minWidth) {
            int newMinWidth = minWidth;
            if (maxWidth != null && maxWidth < newMinWidth) {
                newMinWidth = maxWidth;
            }
            extraPadding = newMinWidth - textWidth - totalPadding;
        }
    }
}
