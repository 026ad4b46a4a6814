/*
 * Holds a 3x3 float matrix in row-major order, set to identity on construction. set and
 * setIdentity return this so calls can chain.
 */
package com.google.android.libraries.navigation.internal.geometry5;

public final class Matrix3x3 {
    public final float[] values = new float[9];

    public final Matrix3x3 set(Matrix3x3 other) {
        System.arraycopy(other.values, 0, this.values, 0, 9);
        return this;
    }

    public Matrix3x3() {
        this.setIdentity();
    }

    public final Matrix3x3 setIdentity() {
        float[] m = this.values;
        m[0] = 1.0F;
        m[1] = 0.0F;
        m[2] = 0.0F;
        m[3] = 0.0F;
        m[4] = 1.0F;
        m[5] = 0.0F;
        m[6] = 0.0F;
        m[7] = 0.0F;
        m[8] = 1.0F;
        return this;
    }

    /**
     * The index is row * 3 + column, so (2, 1) writes values[7]. Row and column are each meant to
     * be 0 to 2.
     */
    public final void setValue(int row, int column, float value) {
        this.values[row * 3 + column] = value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        // Steps by 3 so each pass prints one row.
        for(int row = 0; row < 9; row += 3) {
            float[] m = this.values;
            builder.append(m[row] + ", " + m[row + 1] + ", " + m[row + 2] + "\n");
        }

        return builder.toString();
    }
}
