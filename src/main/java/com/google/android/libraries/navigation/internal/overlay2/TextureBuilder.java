/*
 * Builds two byte arrays from style data in base class q, covering up to 8 entries of c with up to
 * 4 styles each. brighten evaluates the styles at one amplitude and packs a 64-byte run pattern
 * per style. buildPixelData evaluates levels 0 to 21 and writes two 4-byte color texels per style
 * and level into an image SIZE texels wide.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.overlay2.q;
import com.google.android.libraries.navigation.internal.style.bm;
import com.google.android.libraries.navigation.internal.style.bn;

public final class TextureBuilder extends q {

  /**
   * Row width in texels for buildPixelData, where the level selects the column.
   */
  public static final int SIZE = RenderConstants.textureSize;

  /**
   * The constructor fills allOnesBuffer with 0xFF bytes, while alternateBuffer stays all zero;
   * these are the sources of set and cleared runs.
   */
  private final byte[] allOnesBuffer = new byte[64];
  private final byte[] alternateBuffer = new byte[64];

  public TextureBuilder(float opacity, int flipped, boolean nonPassable) {
    super(opacity, flipped, nonPassable);
    for (int i = 0; i < 64; i++) {
      allOnesBuffer[i] = (byte) ~0;
    }
  }

  private byte[] buildRowPattern(bn style) {
    // Without a pattern, the shared allOnesBuffer itself is returned, so callers copy it rather
    // than modify it.
    byte[] row = allOnesBuffer;
    int[] array = style.e;
    if (array != null && array.length != 0) {
      // The row alternates between set and cleared runs, one run per pattern entry.
      row = new byte[64];
      // Double the scale until the whole pattern fits into one row.
      int scale = style.g;
      // For example, a length of 200 with a starting scale of 1 doubles to 2 (100) and then 4
      // (50), the first scale where length / scale is at most 64.
      for (int length = style.f_3; length / scale > 64; scale *= 2) {}
      int position = 0;
      for (int i = 0; i < array.length; i++) {
        // Even entries give 0xFF runs and odd entries zero runs, each divided by the scale; {100,
        // 100} at scale 4 gives 25 set bytes, then 25 cleared.
        byte[] buffer = (i & 1) == 0 ? allOnesBuffer : alternateBuffer;
        int count = array[i] / scale;
        System.arraycopy(buffer, 0, row, position, count);
        position += count;
      }
      // If the pattern does not fill the row, continue it with the first value and end the row
      // with the pattern's last value.
      if (position != 64) {
        // In that example, byte 50 gets row[0] (0xFF) and byte 63 gets row[49] (0), while bytes 51
        // to 62 stay zero.
        row[position] = row[0];
        row[63] = row[position - 1];
      }
    }
    return row;
  }

  public final byte[] brighten(int amplitude) {
    // 32 slots of 64 bytes, one for each of up to 8 rows times up to 4 styles.
    byte[] data = new byte[2048];
    for (int row = 0; row < c.size() && row < 8; row++) {
      bm o = c.get(row).a((float) amplitude);
      for (int column = 0; column < a(o) && column < 4;
          column++) {
        bn style = a(o, column);
        byte[] pattern = buildRowPattern(style);
        // The slot offset is (row * 4 + column) * 64, so row 1, column 2 starts at byte 384;
        // unused slots stay zero.
        System.arraycopy(pattern, 0, data, ((row * 4) + column) * 64, pattern.length);
      }
    }
    return data;
  }

  public final byte[] buildPixelData() {
    // 64 texel rows, two per style slot, each SIZE texels of 4 bytes.
    byte[] data = new byte[SIZE * 64 * 4];
    for (int row = 0; row < c.size() && row < 8; row++) {
      for (int level = 0; level < 22; level++) {
        bm o = c.get(row).a((float) level);
        for (int column = 0; column < a(o) && column < 4;
            column++) {
          bn style = a(o, column);
          int primaryColor = style.b;
          int secondaryColor = style.c_3;
          // Each style gets two adjacent rows, primary then secondary; row 0, column 1, level 3
          // writes at (2 * SIZE + 3) * 4 and (3 * SIZE + 3) * 4.
          int dst = ((row * 4) + column) * 2;
          int index1 = ((dst * SIZE) + level) * 4;
          int index2 = (((dst + 1) * SIZE) + level) * 4;
          // Bytes go out in the order bits 16–23, 8–15, 0–7, then 24–31, so 0x80FF0000 becomes FF,
          // 00, 00, 80.
          data[index1++] = (byte) ((primaryColor & 0xff0000) >> 16);
          data[index1++] = (byte) ((primaryColor & 0xff00) >> 8);
          data[index1++] = (byte) ((primaryColor & 0xff) >> 0);
          data[index1++] = (byte) ((primaryColor & 0xff000000) >> 24);
          data[index2++] = (byte) ((secondaryColor & 0xff0000) >> 16);
          data[index2++] = (byte) ((secondaryColor & 0xff00) >> 8);
          data[index2++] = (byte) ((secondaryColor & 0xff) >> 0);
          data[index2++] = (byte) ((secondaryColor & 0xff000000) >> 24);
        }
      }
    }
    return data;
  }
}
