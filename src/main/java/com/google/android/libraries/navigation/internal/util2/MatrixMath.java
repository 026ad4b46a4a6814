/*
 * Multiplies and transforms 4x4 column-major float matrices stored in arrays at offsets, the
 * layout android.opengl.Matrix uses. multiply chooses a routine by how the output aliases the
 * inputs, because the plain loop reads b while it writes result. One static 16-float scratch
 * matrix, locked on itself, serves both the aliased multiply and rotateM.
 */
package com.google.android.libraries.navigation.internal.util2;

import android.opengl.Matrix;

public final class MatrixMath {
    private static final float[] scratchMatrix = new float[16];

    public static float length(float x, float y, float z) {
        return (float) Math.sqrt((x * x) + (y * y) + (z * z));
    }

    public static void multiply(float[] result, int resultOffset, float[] a, int aOffset, float[] b, int bOffset) {
        // When result is b, writing result would overwrite b values that are still needed. If a is
        // that array too, or the offsets differ, the product goes through scratch; otherwise b is
        // rewritten one column at a time.
        if (result == b) {
            if (result == a || resultOffset != bOffset) {
                multiplyThreadSafe(result, resultOffset, a, aOffset, b, bOffset);
                return;
            } else {
                multiplyInPlace(a, aOffset, result, resultOffset);
                return;
            }
        }
        // result may share a's array at the same offset, because multiplyNoLock caches each row of
        // a before writing that row.
        multiplyNoLock(result, resultOffset, a, aOffset, b, bOffset);
    }

    /**
     * Multiplies matrix a by the 4-vector b into result; b is cached in locals first, so result
     * may be b itself at the same offset.
     */
    public static void multiplyRow(float[] result, int resultOffset, float[] a, int aOffset, float[] b, int bOffset) {
        float b0 = b[bOffset];
        float b1 = b[bOffset + 1];
        float b2 = b[bOffset + 2];
        float b3 = b[bOffset + 3];
        float r1 = (a[aOffset + 1] * b0) + (a[aOffset + 5] * b1) + (a[aOffset + 9] * b2) + (a[aOffset + 13] * b3);
        float r2 = (a[aOffset + 2] * b0) + (a[aOffset + 6] * b1) + (a[aOffset + 10] * b2) + (a[aOffset + 14] * b3);
        float r3 = (a[aOffset + 3] * b0) + (a[aOffset + 7] * b1) + (a[aOffset + 11] * b2) + (a[aOffset + 15] * b3);
        result[resultOffset] = (a[aOffset] * b0) + (a[aOffset + 4] * b1) + (a[aOffset + 8] * b2) + (a[aOffset + 12] * b3);
        result[resultOffset + 1] = r1;
        result[resultOffset + 2] = r2;
        result[resultOffset + 3] = r3;
    }

    private static void multiplyNoLock(float[] result, int resultOffset, float[] a, int aOffset, float[] b, int bOffset) {
        for (int row = 0; row < 4; row++) {
            float a0index = a[aOffset + 0 + row];
            float a1index = a[aOffset + 4 + row];
            float a2index = a[aOffset + 8 + row];
            float a3index = a[aOffset + 12 + row];
            for (int col = 0; col < 4; col++) {
                // Entry (row, col) of the product lives at col*4 + row; for example, row 1, col 2
                // is index 9 from the offset.
                int aResultIndex = (col * 4) + resultOffset + row;
                int bi = (col * 4) + bOffset;
                result[aResultIndex] = (b[bi + 0] * a0index) + (b[bi + 1] * a1index) + (b[bi + 2] * a2index) + (b[bi + 3] * a3index);
            }
        }
    }

    private static void multiplyThreadSafe(float[] result, int resultOffset, float[] a, int aOffset, float[] b, int bOffset) {
        synchronized (scratchMatrix) {
            multiplyNoLock(scratchMatrix, 0, a, aOffset, b, bOffset);
            System.arraycopy(scratchMatrix, 0, result, resultOffset, 16);
        }
    }

    private static void multiplyInPlace(float[] a, int aOffset, float[] b, int bOffset) {
        // Each output column depends only on the same column of b, so caching its four values
        // first lets that column be overwritten without losing inputs.
        for (int col = 0; col < 4; col++) {
            int bi = (col * 4) + bOffset;
            float b0 = b[bi + 0];
            float b1 = b[bi + 1];
            float b2 = b[bi + 2];
            float b3 = b[bi + 3];
            for (int row = 0; row < 4; row++) {
                b[bi + row] = (a[aOffset + 0 + row] * b0) + (a[aOffset + 4 + row] * b1) + (a[aOffset + 8 + row] * b2) + (a[aOffset + 12 + row] * b3);
            }
        }
    }

    public static void rotateM(float[] m, int mOffset, float a, float x, float y, float z) {
        synchronized (scratchMatrix) {
            setRotate(scratchMatrix, 0, a, x, y, z);
            // m is both the output and the left operand at the same offset, which the row caching
            // in multiplyNoLock allows, so m becomes m times the rotation.
            multiplyNoLock(m, mOffset, m, mOffset, scratchMatrix, 0);
        }
    }

    public static void scaleM(float[] m, int mOffset, float x, float y, float z) {
        Matrix.scaleM(m, mOffset, x, y, z);
    }

    private static void setRotate(float[] m, int mOffset, float angle, float x, float y, float z) {
        Matrix.setRotateM(m, 0, angle, x, y, z);
    }

    public static void translateM(float[] m, int mOffset, float x, float y, float z) {
        Matrix.translateM(m, mOffset, x, y, z);
    }
}
