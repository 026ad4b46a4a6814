/*
 * Assigns each span style an index and renders all registered styles into one RGBA byte texture,
 * five rows of 32 texels per style. indexOf or register fill entries; toBytes sizes the buffer
 * from textureHeight and drives a TextureWriter through writeTextureWith. That pass reads segment
 * widths, colors and dash patterns through the SegmentSource chosen at construction. A style's
 * first row holds four dash scales, then colors and packed widths for four zoom levels from the
 * base zoom, then padding; its next four rows hold per-texel dash coverage for each segment slot.
 * Rows below the last style are zero-filled.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.lo.r;
import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bn;
import com.google.android.libraries.navigation.internal.style.br;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StrokeTextureBuilder {
    /**
     * Slots with no segment get this empty pattern, which TextureWriter treats as full coverage.
     */
    private static final int[] EMPTY_DASHES = new int[0];
    /**
     * Maps each style to its position in entries, which is also its five-row block in the texture.
     */
    private final Map<br, Integer> indexByKey = new HashMap<>();
    public final List<br> entries = new ArrayList<>();
    public final float scale;
    public int zoom;
    /**
     * The next index indexOf hands out; register does not advance it.
     */
    private int nextIndex = 0;
    private final Set<br> highlighted = new HashSet<>();
    public final int width;
    public final SegmentSource sampler;
    private final float[] hsvBuffer = new float[3];

    /**
     * The first lookup of a style registers it at nextIndex and later lookups return the same
     * index, e.g. styles A, B, A give 0, 1, 0.
     */
    public final int indexOf(br spanStyle) {
        Integer num = indexByKey.get(spanStyle);
        if (num == null) {
            num = Integer.valueOf(nextIndex);
            nextIndex++;
            register(num.intValue(), spanStyle);
        }
        return num.intValue();
    }

    /**
     * Raises the HSV value by half, capped at 1, e.g. 0.4 becomes 0.6 and 0.8 becomes 1.0; the
     * one-argument HSVToColor makes the result fully opaque.
     */
    private final int brighten(int color) {
        Color.colorToHSV(color, hsvBuffer);
        float[] hsv = hsvBuffer;
        hsv[2] = Math.min(1.0f, hsv[2] * 1.5f);
        return Color.HSVToColor(hsvBuffer);
    }

    // Packs a value in [0, 1] into four base-255 digits, most significant first.
    public static int packUnitFloat(float value) {
        // Each remainder feeds the next digit, e.g. 0.5 gives 127 four times (0x7F7F7F7F), 1.0
        // gives 0xFF000000, and values above 1 saturate every digit to 255.
        int packed = 0;
        for (int i = 0; i < 4; i++) {
            value *= 255.0f;
            int digit = Math.min(255, (int) value);
            value -= digit;
            packed = (packed << 8) | digit;
        }
        return packed;
    }

    /**
     * For example, coverage 128 on alpha 255 gives 128, and a coverage byte of -1 counts as 255
     * through the mask.
     */
    protected static int modulate(byte coverage, int color) {
        // Scales the alpha (low byte) of an RGBA color by coverage, where 255 leaves it unchanged
        // and 0 clears it. Red, green and blue are kept.
        return (color & 0xFFFFFF00) | (((coverage & 255) * (color & 255)) / 255);
    }

    public final int segmentCount(bm renderStyle) {
        return sampler.segmentsOf(renderStyle).length;
    }

    public final int textureHeight() {
        // Counts entries by nextIndex, or by the list size when nextIndex is 0; five rows per
        // entry are passed to r.a together with 1.
        int count = nextIndex;
        if (count == 0) {
            count = entries.size();
        }
        return r.a(count * 5, 1);
    }

    public final bn segmentAt(bm renderStyle, int i) {
        return sampler.segmentAt(renderStyle, i);
    }

    public StrokeTextureBuilder(float scale, int zoom) {
        this(scale, zoom, false);
    }

    /**
     * Width is fixed at 32 texels: 28 ints of data plus 4 of padding make each entry's first row;
     * primary picks the k segments, otherwise l.
     */
    public StrokeTextureBuilder(float scale, int zoom, boolean primary) {
        this.scale = scale;
        this.zoom = zoom;
        width = 32;
        sampler = primary ? new PrimarySegments() : new SecondarySegments();
    }

    private final void writeTexture(TextureWriter textureWriter) {
        writeTextureWith(textureWriter, new RowWriter(this));
    }

    private final void writeTextureWith(TextureWriter textureWriter, RowWriterBase rowWriterBase) {
        for (int i = 0; i < entries.size(); i++) {
            br spanStyle = entries.get(i);
            // Dash scales use the style at the exact builder zoom, while colors and coverage use
            // whole levels from max(0, zoom).
            bm style = spanStyle.a((float) zoom);
            int segmentCount = sampler.segmentsOf(style).length;
            // One dash scale per segment slot.
            for (int slot = 0; slot < 4; slot++) {
                // Scale is 1 / (2 × pattern length), e.g. dashes {4, 4} give 1/16; missing slots,
                // null patterns and zero-sum patterns keep 1.0.
                float f = 1.0f;
                if (slot < segmentCount) {
                    int[] dashes = sampler.segmentAt(style, slot).e;
                    int total = 0;
                    if (dashes != null) {
                        for (int k = 0; k < dashes.length; k++) {
                            total += dashes[k];
                        }
                    }
                    if (total != 0) {
                        f = 1.0f / (total * 2.0f);
                    }
                }
                textureWriter.writeUnit(f);
            }
            int max = Math.max(0, zoom);
            // Levels at or past limit reuse limit - 1, e.g. zoom 10 with spanStyle.a(10) = 2 gives
            // rows for levels 10, 11, 11, 11; Math.max(0, ...) below keeps the level non-negative
            // when limit is 0 or less.
            int limit = spanStyle.a(max) + max;
            // Colors and widths for the next four zoom levels.
            for (int row = 0; row < 4; row++) {
                int level = max + row;
                if (level >= limit) {
                    level = limit - 1;
                }
                bm rowStyle = spanStyle.a((float) Math.max(0, level));
                int rowSegmentCount = sampler.segmentsOf(rowStyle).length;
                for (int slot = 0; slot < 4; slot++) {
                    int color;
                    if (slot >= rowSegmentCount) {
                        // Borrow the color from a later level that has this slot.
                        int next = level + 1;
                        while (true) {
                            // The search stops after the fourth level from the base zoom and uses
                            // transparent black if no later level has the slot.
                            if (next >= max + 4) {
                                color = 0;
                                break;
                            }
                            // Later levels are clamped to limit - 1 in the same way as the rows.
                            bm nextStyle = spanStyle.a((float) Math.max(0, next >= limit ? limit - 1 : next));
                            if (slot < sampler.segmentsOf(nextStyle).length) {
                                color = sampler.segmentAt(nextStyle, slot).b;
                                break;
                            }
                            next++;
                        }
                    } else {
                        color = sampler.segmentAt(rowStyle, slot).b;
                    }
                    if (highlighted.contains(spanStyle)) {
                        color = brighten(color);
                    }
                    textureWriter.writeColor(color);
                }
                // Each row adds four colors and two width ints, so four levels take 24 texels
                // after the four dash scales.
                rowWriterBase.writeRow(textureWriter, rowSegmentCount, rowStyle);
            }
            // Padding of width - 28 = 4 texels completes the entry's first 32-texel row.
            textureWriter.writePadding();
            // The coverage rows follow, one per slot, each tinted by the color TextureWriter kept
            // for that slot; empty slots get full coverage.
            bm baseStyle = spanStyle.a((float) max);
            int baseSegmentCount = sampler.segmentsOf(baseStyle).length;
            for (int slot = 0; slot < 4; slot++) {
                textureWriter.writeRowPixels(slot < baseSegmentCount ? sampler.segmentAt(baseStyle, slot).e : EMPTY_DASHES);
            }
        }
        // Zero-fills the rows past the last entry, up to textureHeight.
        textureWriter.finish();
    }

    /**
     * Stores a style at a fixed index and pads entries with nulls until the list reaches index i.
     */
    public final void register(int i, br spanStyle) {
        indexByKey.put(spanStyle, Integer.valueOf(i));
        while (i >= entries.size()) {
            entries.add(null);
        }
        entries.set(i, spanStyle);
    }

    public final byte[] toBytes() {
        // With no entries the result is null rather than an empty array.
        if (entries.isEmpty()) {
            return null;
        }
        int i = width;
        int textureHeight = textureHeight();
        byte[] bArr = new byte[((i * 4) * textureHeight)];
        // Four bytes per texel; padCount is width - 28, and extraRows is textureHeight minus five
        // rows per entry.
        writeTexture(new TextureWriter(this, bArr, i - 28, i, textureHeight - (entries.size() * 5)));
        return bArr;
    }
}
