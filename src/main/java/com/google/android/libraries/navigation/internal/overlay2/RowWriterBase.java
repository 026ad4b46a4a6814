/*
 * Base for row writers, holding the two-int buffer they fill and write; the constructor argument
 * is not kept.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.navigation.internal.style.bm;

abstract class RowWriterBase {
    public final int[] pair = new int[2];

    RowWriterBase(int i) {}

    abstract void writeRow(
            TextureWriter textureWriter,
            int segmentCount,
            bm renderStyle);
}
