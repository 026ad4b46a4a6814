/*
 * Writes ints big-endian into a caller-sized byte array at a running position, one int per RGBA
 * texel. StrokeTextureBuilder calls it in a fixed order per entry: writeUnit four times, which
 * also resets the color bookkeeping; then colors and row ints, then writePadding; then
 * writeRowPixels four times, reusing colors kept by writeColor. finish zero-fills the rows that
 * remain. Coverage rows sample the dash pattern across the row width and scale each color's alpha
 * by the result.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.lo.o;

import java.util.Arrays;

final class TextureWriter {
    private final StrokeTextureBuilder owner;
    private o packer;
    private final byte[] bytes;
    private int padCount;
    private int pos;
    private int extraRows;
    private int width;
    private int rowIndex;

    TextureWriter(StrokeTextureBuilder strokeTextureBuilder, byte[] bytes, int padCount, int width, int extraRows) {
        owner = strokeTextureBuilder;
        // The packer keeps the colors writeColor passes it for later coverage rows; rowIndex picks
        // which one a row uses.
        packer = new o(4);
        rowIndex = 0;
        this.bytes = bytes;
        this.padCount = padCount;
        this.width = width;
        this.extraRows = extraRows;
    }

    // Rotates the color so alpha comes last, keeps it for the coverage rows and writes it.
    final void writeColor(int color) {
        // Converts ARGB to RGBA, e.g. 0x80FF0000 becomes 0xFF000080, so the alpha sits in the low
        // byte that modulate scales.
        int rotated = (color << 8) | (color >>> 24);
        packer.a(rotated);
        writeInt(rotated);
    }

    final void writeRowPixels(int[] dashes) {
        byte[] coverage = toCoverage(dashes);
        // Coverage row n is tinted with the kept color at index n; rowIndex advances on each call
        // and is reset by writeUnit.
        int color = packer.a[rowIndex];
        for (int i = 0; i < width; i++) {
            writeInt(StrokeTextureBuilder.modulate(coverage[i], color));
        }
        rowIndex++;
    }

    final void writeUnit(float f) {
        writeInt(StrokeTextureBuilder.packUnitFloat(f));
        // writeUnit always precedes an entry's colors, so this reset starts each entry's color
        // bookkeeping afresh.
        rowIndex = 0;
        packer.b = 0;
    }

    final void writeInts(int[] values) {
        for (int value : values) {
            writeInt(value);
        }
    }

    final void writePadding() {
        for (int i = 0; i < padCount; i++) {
            writeInt(0);
        }
    }

    final void finish() {
        // Zero rows fill the texture to its full height, after which pos returns to 0.
        for (int i = 0; i < extraRows; i++) {
            for (int j = 0; j < width; j++) {
                writeInt(0);
            }
        }
        pos = 0;
    }

    /**
     * The top byte goes first, so an RGBA int lands as R, G, B, A bytes.
     */
    private final void writeInt(int value) {
        byte[] out = bytes;
        int p0 = pos;
        int p1 = p0 + 1;
        out[p0] = (byte) ((value >> 24) & 255);
        int p2 = p1 + 1;
        out[p1] = (byte) ((value >> 16) & 255);
        int p3 = p2 + 1;
        out[p2] = (byte) ((value >> 8) & 255);
        pos = p3 + 1;
        out[p3] = (byte) (value & 255);
    }

    // Coverage of one texel along the dash pattern, ramped over the edge width at dash borders.
    private final float dashCoverage(int[] dashes, int total, int texel, float edgeWidth) {
        boolean inDash = true;
        av.a(texel < width, "Invalid texel index");
        int length = dashes.length;
        // An odd-length pattern is run twice so that on and off alternate, e.g. {3} becomes 3 on,
        // 3 off over a total of 6.
        if (length % 2 == 1) {
            total *= 2;
            length *= 2;
        }
        int index = 0;
        // Maps the texel across the whole pattern, e.g. {4, 4} with width 32 puts texel 2 at
        // position 0.5.
        float position = (((float) texel) * ((float) total)) / ((float) width);
        int start = 0;
        while (index < length) {
            int end = dashes[index % dashes.length] + start;
            if (position <= ((float) end)) {
                float fromStart = position - start;
                float toEnd = end - position;
                // More than edgeWidth inside a run gives 1 or 0; closer to a border the value
                // ramps to 0.5 at the border, e.g. position 0.5 in the first dash with edgeWidth 8
                // gives 0.5 / 8 × 0.5 + 0.5 = 0.53125.
                if (fromStart > edgeWidth && toEnd > edgeWidth) {
                    return inDash ? 1.0f : 0.0f;
                }
                return Math.min(fromStart, toEnd) / edgeWidth * (inDash ? 0.5f : -0.5f) + 0.5f;
            }
            index++;
            start = end;
            inDash = !inDash;
        }
        throw new IllegalStateException("Couldn't find dash");
    }

    private final byte[] toCoverage(int[] dashes) {
        byte[] coverage = new byte[width];
        // No pattern means a solid stroke: every byte is -1, i.e. 255, which keeps the color's
        // alpha.
        if (dashes == null || dashes.length == 0) {
            Arrays.fill(coverage, 0, width, (byte) -1);
            return coverage;
        }
        int total = 0;
        for (int dash : dashes) {
            total += dash;
        }
        // With the builder's width of 32 this is 8, so the edge ramp spans 8 / scale pattern
        // units, e.g. 2 at scale 4.
        float f = 0.5f * (owner.width > 32 ? 0.0f : 2.0f) * 8.0f;
        float scale = owner.scale;
        for (int i = 0; i < width; i++) {
            // Coverage 1.0 rounds to 255 and is stored as byte -1; 0.5 gives 128.
            coverage[i] = (byte) Math.round(dashCoverage(dashes, total, i, f / scale) * 255.0f);
        }
        return coverage;
    }
}
