/*
 * Describes one stroke of a drawn line: start and end colors, width, dash pattern, offset, tapers,
 * and three texture keys for a stamp and the two cap masks. fromProto turns a ViewStyle into an
 * instance. It reads that proto's fields as bit flags and as values in eighths, and falls back to
 * default texture keys supplied by the caller. The constructors work out the dash period and the
 * dash total once from the dash array. equals and hashCode let instances act as values, and
 * isVisible uses width, color alpha and textures to decide whether anything would be drawn.
 */
package com.google.android.libraries.navigation.internal.style;

import android.graphics.Color;

import com.google.android.libraries.geo.mapcore.internal.vector.gl.TextureKey;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.WrapMode;
import com.google.android.libraries.navigation.internal.lazyparse.LazyFeature;
import com.google.android.libraries.navigation.internal.linestyle.NamedValue;
import com.google.android.libraries.navigation.internal.linestyle.ViewStyle;
import com.google.android.libraries.navigation.internal.math.MathUtil;

import java.util.Arrays;

/** Contains information for how to draw a stroke. */
public final class StrokeStyle {
    /**
     * Every style that fromProto builds with no dash values shares this one zero-length array, so
     * no new array is allocated for them.
     */
    private static final int[] emptyDashes = new int[0];
    /**
     * Color 0 has alpha 0 and no textures are set, so DEFAULT is one unit wide yet isVisible
     * returns false for it.
     */
    public static final StrokeStyle DEFAULT = new StrokeStyle(0, 1.0f, new int[0], 0.0f);

    public final int color;
    public final int endColor;
    public final float width;
    /**
     * The constructor stores the caller's array itself, without copying it. Later writes to that
     * array change equals and hashCode, while dashPeriod and dashTotal keep the values computed at
     * construction.
     */
    public final int[] dashes;
    public final float offset;
    public final float startTaper;
    public final float endTaper;
    public final int dashPeriod;
    public final int dashTotal;
    /**
     * These three texture keys are the only fields that are not final. equals, toString and
     * hasTextures call methods on them, so a null key would throw there.
     */
    public TextureKey stampTextureKey;
    public TextureKey startCapMaskTextureKey;
    public TextureKey endCapMaskTextureKey;

    /**
     * Returns the greatest common divisor of the positive dash lengths, starting from the first
     * value. For {6, 4, 10} the period goes 6, then gcd(6,6)=6, gcd(6,4)=2 and gcd(2,10)=2, giving
     * 2. A null or empty array, or an all-zero one that leaves the period at 0, yields 1 instead.
     */
    private static int computeDashPeriod(int[] dashes) {
        if (dashes == null || dashes.length == 0) return 1;
        int period = 0;

        for (int i = 0; i < dashes.length; i++) {
            int value = dashes[i];
            // The first value becomes the starting period even when it is not positive. A zero
            // keeps the period at 0, so the next value takes its place.
            if (period == 0) period = value;
            if (value > 0) {
                period = MathUtil.gcd(period, value);
            }
        }

        return (period != 0) ? period : 1;
    }

    /**
     * Mixes only the colors, dashes, offset and width. equals compares all of these as well as the
     * texture keys, so equal styles always hash alike, while styles that differ only in textures
     * share a hash.
     */
    @Override
    public final int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + color;
        result = prime * result + endColor;
        result = prime * result + Arrays.hashCode(dashes);
        // floatToIntBits matches the bitwise comparison in equals, so 0.0f and -0.0f hash
        // differently and NaN hashes the same way every time.
        result = prime * result + Float.floatToIntBits(offset);
        result = prime * result + Float.floatToIntBits(width);
        return result;
    }

    /**
     * No default texture keys are passed here, so a stamp or cap-mask texture can come only from
     * flags set on the proto.
     */
    public static StrokeStyle fromProto(ViewStyle strokeStyleProto, LazyFeature feature) {
        return fromProto(
                strokeStyleProto, feature, TextureKey.EMPTY, TextureKey.EMPTY, TextureKey.EMPTY);
    }

    public static StrokeStyle fromProto(
            ViewStyle strokeStyleProto,
            LazyFeature feature,
            TextureKey defaultStampTextureKey,
            TextureKey defaultStartCapMaskKey,
            TextureKey defaultEndCapMaskKey) {
        // Nulls are turned into TextureKey.EMPTY first. The checks below compare against EMPTY by
        // identity, and the finished style calls getName on each key.
        defaultStampTextureKey =
                defaultStampTextureKey != null ? defaultStampTextureKey : TextureKey.EMPTY;
        defaultStartCapMaskKey =
                defaultStartCapMaskKey != null ? defaultStartCapMaskKey : TextureKey.EMPTY;
        defaultEndCapMaskKey =
                defaultEndCapMaskKey != null ? defaultEndCapMaskKey : TextureKey.EMPTY;

        // The proto's width field is read as a set of presence bits, and each of these tests only
        // checks whether its bit is set.
        boolean isForegroundColorSpecified = (strokeStyleProto.width & 4) != 0;
        boolean isStampTextureSpecified = (strokeStyleProto.width & 64) != 0;
        boolean isStartCapMaskSpecified = (strokeStyleProto.width & 1024) != 0;
        boolean isEndCapMaskSpecified = (strokeStyleProto.width & 2048) != 0;

        // A stamp texture replaces the stroke color with opaque white.
        int startColor = isStampTextureSpecified ? 0xFFFFFFFF : strokeStyleProto.height;
        int endColor = startColor;
        // Width, offset and both tapers are stored in eighths, so a left of 12 becomes 1.5f.
        float width = strokeStyleProto.left / 8.0f;
        int[] dashes = emptyDashes;
        // Dash values are copied into a new int array only when the proto has some; otherwise the
        // shared emptyDashes array is used.
        if (strokeStyleProto.values.size() > 0) {
            dashes = new int[strokeStyleProto.values.size()];
            for (int i = 0; i < strokeStyleProto.values.size(); i++) {
                dashes[i] = strokeStyleProto.values.getInt(i);
            }
        }
        float offset = strokeStyleProto.right / 8.0f;
        float startTaper = strokeStyleProto.bottom / 8.0f;
        float endTaper = strokeStyleProto.depth / 8.0f;
        // A stamp key supplied by the caller always wins, and it is kept even when the stamp flag
        // is clear. Only when no default was given and the flag is set is a WRAP_T key created
        // from the proto's label.
        TextureKey stampTextureKey =
                defaultStampTextureKey == TextureKey.EMPTY && isStampTextureSpecified
                        ? TextureKey.create(strokeStyleProto.label, WrapMode.WRAP_T)
                        : defaultStampTextureKey;
        TextureKey startCapMaskTextureKey =
                defaultStartCapMaskKey;
        TextureKey endCapMaskTextureKey =
                defaultEndCapMaskKey;

        // A default cap mask takes precedence here too. A missing startPoint falls back to
        // NamedValue.DEFAULT_INSTANCE so a name is still built, and the 2 bit of its count is
        // passed to TextureNames.forFeature along with its name, its index and the feature.
        if (startCapMaskTextureKey == TextureKey.EMPTY && isStartCapMaskSpecified) {
            NamedValue namedValue =
                    strokeStyleProto.startPoint == null
                            ? NamedValue.DEFAULT_INSTANCE
                            : strokeStyleProto.startPoint;
            startCapMaskTextureKey =
                    TextureKey.create(
                            TextureNames.forFeature(
                                    namedValue.name,
                                    (namedValue.count & 2) != 0,
                                    namedValue.index,
                                    feature),
                            WrapMode.NO_WRAP);
        }

        // The end cap follows the same rule as the start cap, reading from endPoint.
        if (endCapMaskTextureKey == TextureKey.EMPTY && isEndCapMaskSpecified) {
            NamedValue namedValue =
                    strokeStyleProto.endPoint == null
                            ? NamedValue.DEFAULT_INSTANCE
                            : strokeStyleProto.endPoint;
            endCapMaskTextureKey =
                    TextureKey.create(
                            TextureNames.forFeature(
                                    namedValue.name,
                                    (namedValue.count & 2) != 0,
                                    namedValue.index,
                                    feature),
                            WrapMode.NO_WRAP);
        }

        // Without this flag, endColor stays equal to startColor and the stroke has a single color.
        // With it, top supplies the end color, and that also replaces the white set for a stamp
        // texture at the end.
        if (isForegroundColorSpecified) {
            endColor = strokeStyleProto.top;
        }

        return new StrokeStyle(
                startColor,
                endColor,
                width,
                dashes,
                offset,
                stampTextureKey,
                startTaper,
                endTaper,
                startCapMaskTextureKey,
                endCapMaskTextureKey);
    }

    /**
     * endColor is shown only when it differs from color, and each texture key only when its name
     * is non-empty.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stroke{");
        sb.append("color=");
        sb.append(Integer.toHexString(this.color));
        if (color != endColor) {
            sb.append(", endColor=");
            sb.append(Integer.toHexString(endColor));
        }
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", dashes=");
        sb.append(Arrays.toString(this.dashes));
        if (!this.stampTextureKey.getName().isEmpty()) {
            sb.append(", stampTextureKey=");
            sb.append(this.stampTextureKey);
        }
        if (!this.startCapMaskTextureKey.getName().isEmpty()) {
            sb.append(", startCapMaskTextureKey=");
            sb.append(this.startCapMaskTextureKey);
        }
        if (!this.endCapMaskTextureKey.getName().isEmpty()) {
            sb.append(", endCapMaskTextureKey=");
            sb.append(this.endCapMaskTextureKey);
        }
        sb.append("}");
        return sb.toString();
    }

    /**
     * Single-color stroke with no textures and no tapers; color is used for both ends.
     */
    public StrokeStyle(int color, float width, int[] dashes, float offset) {
        this(color, color, width, dashes, offset, TextureKey.EMPTY, 0f, 0f, TextureKey.EMPTY, TextureKey.EMPTY);
    }

    /**
     * Two-color stroke with no textures and no tapers.
     */
    public StrokeStyle(int startColor, int endColor, float width, int[] dashes, float offset) {
        this(startColor, endColor, width, dashes, offset, TextureKey.EMPTY, 0f, 0f, TextureKey.EMPTY, TextureKey.EMPTY);
    }

    /**
     * Stores dashes without copying them and works out dashPeriod and dashTotal once. For dashes
     * {6, 4}, dashTotal is 10 and dashPeriod is 2, while a null array gives a period of 1 and a
     * total of 0.
     */
    public StrokeStyle(
            int color,
            int endColor,
            float width,
            int[] dashes,
            float offset,
            TextureKey stampTextureKey,
            float startTaper,
            float endTaper,
            TextureKey startCapMaskTextureKey,
            TextureKey endCapMaskTextureKey) {
        this.color = color;
        this.endColor = endColor;
        this.width = width;
        this.dashes = dashes;
        this.offset = offset;
        this.startTaper = startTaper;
        this.endTaper = endTaper;
        this.stampTextureKey = stampTextureKey;
        this.startCapMaskTextureKey = startCapMaskTextureKey;
        this.endCapMaskTextureKey = endCapMaskTextureKey;
        this.dashPeriod = computeDashPeriod(dashes);
        int dashTotal = 0;
        if (dashes != null) {
            for (int i : dashes) {
                dashTotal += i;
            }
        }
        this.dashTotal = dashTotal;
    }

    /**
     * Compares the colors, dashes, offset, width and all three texture keys; startTaper and
     * endTaper play no part. Floats are compared by their bits, so 0.0f and -0.0f differ while two
     * NaN values are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) return false;
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) o;
        if (!(color == other.color
                && endColor == other.endColor
                && Arrays.equals(dashes, other.dashes)
                && Float.floatToIntBits(offset) == Float.floatToIntBits(other.offset)
                && startCapMaskTextureKey.equals(other.startCapMaskTextureKey)
                && endCapMaskTextureKey.equals(other.endCapMaskTextureKey)
                && stampTextureKey.equals(other.stampTextureKey)
                && Float.floatToIntBits(width) == Float.floatToIntBits(other.width))) {
            return false;
        }
        return true;
    }

    /**
     * A key counts only when its name is non-empty; toString applies the same test to each key.
     */
    private boolean hasTextures() {
        return !this.stampTextureKey.getName().isEmpty()
                || !this.startCapMaskTextureKey.getName().isEmpty()
                || !this.endCapMaskTextureKey.getName().isEmpty();
    }

    /**
     * Returns true if the stroke is dashed.
     */
    public final boolean hasDashes() {
        return dashes != null && dashes.length > 0;
    }

    /**
     * Returns true if the stroke should be visible.
     */
    public final boolean isVisible() {
        // A positive width is required, plus either alpha above 0 at one of the two ends or a
        // texture. For example, width 2 with color alpha 0 and endColor 0x80FFFFFF is visible,
        // while a width of 0 or less always returns false.
        return (this.width > 0f)
                && ((Color.alpha(this.color) > 0)
                || (Color.alpha(this.endColor) > 0)
                || hasTextures());
    }
}
