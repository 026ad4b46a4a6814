/*
 * Packs the widths of up to four segment slots of one zoom row into two ints, which are then
 * appended to the texture.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.style.bm;

final class RowWriter extends RowWriterBase {
    private final StrokeTextureBuilder owner;

    RowWriter(StrokeTextureBuilder strokeTextureBuilder) {
        super(2);
        owner = strokeTextureBuilder;
    }

    // Splits each segment width into 16 bits: high bytes in pair[0], low bytes in pair[1].
    @Override
    final void writeRow(
            TextureWriter textureWriter, int segmentCount, bm renderStyle) {
        // pair is shared and reused across rows, so it is cleared first; after the later shifts,
        // slot 0 ends in the top byte.
        pair[0] = 0;
        pair[1] = 0;
        for (int i = 0; i < 4; i++) {
            pair[0] = pair[0] << 8;
            pair[1] = pair[1] << 8;
            // d in 0..255 maps to 0..65535 and is capped, e.g. d 255 gives 65535, split as 255 and
            // 255; slots at or past segmentCount write 0.
            int floor = i < segmentCount ? (int) Math.min(65535.0d, Math.floor((double) ((owner.sampler.segmentAt(renderStyle, i).d / 255.0f) * 65535.0f))) : 0;
            int[] values = pair;
            values[0] = (floor / 256) | values[0];
            pair[1] = pair[1] | (floor % 256);
        }
        textureWriter.writeInts(pair);
    }
}
