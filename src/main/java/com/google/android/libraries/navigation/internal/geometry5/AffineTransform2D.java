/*
 * Keeps a 2D affine transform as a row-major 2x3 float matrix [a b tx; c d ty] and maps packed x,
 * y arrays through it. rotate, scale and translate write an elementary matrix into scratch and
 * multiply it on the left of matrix, so the new step acts after earlier ones; preScale and
 * preTranslate multiply on the right, so it acts first. tempMatrix holds a copy of matrix during
 * each combine, because multiply must not write into an array it is reading.
 */
package com.google.android.libraries.navigation.internal.geometry5;

public final class AffineTransform2D {
    /**
     * Identity in row-major order, copied by the constructor and by reset.
     */
    private static final float[] IDENTITY;
    private final float[] matrix = new float[6];
    private final float[] scratch = new float[6];
    private final float[] tempMatrix = new float[6];

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        for(int row = 0; row < 6; row += 3) {
            builder.append(this.matrix[row]);
            builder.append(", ");
            builder.append(this.matrix[row + 1]);
            builder.append(", ");
            builder.append(this.matrix[row + 2]);
            builder.append("\n");
        }

        return builder.toString();
    }

    public AffineTransform2D() {
        copyValues(IDENTITY, this.matrix);
    }

    private static void copyValues(float[] source, float[] destination) {
        destination[0] = source[0];
        destination[1] = source[1];
        destination[2] = source[2];
        destination[3] = source[3];
        destination[4] = source[4];
        destination[5] = source[5];
    }

    /**
     * Points are packed as x0, y0, x1, y1. x and y are read into locals before writing, so both
     * arguments may be one array. Empty arrays do nothing. Example: after translate(3, 4) on
     * identity, (1, 1) becomes (4, 5).
     */
    public final void transformPoints(float[] destination, float[] source) {
        if (destination.length % 2 == 0 && destination.length == source.length) {
            int pointCount = source.length / 2;

            for(int point = 0; point < pointCount; ++point) {
                int index = point * 2;
                float x = source[index];
                float y = source[index + 1];
                float[] m = this.matrix;
                destination[index] = m[0] * x + m[1] * y + m[2];
                destination[index + 1] = x * m[3] + y * m[4] + m[5];
            }

        } else {
            throw new IllegalArgumentException("Destination and source arrays must be of an even, equal length.");
        }
    }

    /**
     * Treats each 2x3 array as a 3x3 matrix with bottom row 0 0 1, which is why only left's
     * translation is added unchanged.
     */
    private static void multiply(float[] left, float[] right, float[] result) {
        result[0] = left[0] * right[0] + left[1] * right[3];
        result[1] = left[0] * right[1] + left[1] * right[4];
        result[2] = left[0] * right[2] + left[1] * right[5] + left[2];
        result[3] = left[3] * right[0] + left[4] * right[3];
        result[4] = left[3] * right[1] + left[4] * right[4];
        result[5] = left[3] * right[2] + left[4] * right[5] + left[5];
    }

    // matrix = scratch * matrix
    private final void recompose() {
        copyValues(this.matrix, this.tempMatrix);
        multiply(this.scratch, this.tempMatrix, this.matrix);
    }

    /**
     * The angle is in radians, and a positive value turns (1, 0) toward (0, 1). Zero skips the
     * multiply.
     */
    public final void rotate(float angle) {
        if (angle != 0.0F) {
            this.setRotation(angle);
            this.recompose();
        }

    }

    public final void scale(float scaleX, float scaleY) {
        this.setScale(scaleX, scaleY);
        this.recompose();
    }

    /**
     * Example on identity: scale(2, 2) then translate(3, 0) maps (1, 0) to (2, 0), then to (5, 0).
     */
    public final void translate(float dx, float dy) {
        this.setTranslation(dx, dy);
        this.recompose();
    }

    // matrix = matrix * scratch
    private final void recomposeReversed() {
        copyValues(this.matrix, this.tempMatrix);
        multiply(this.tempMatrix, this.scratch, this.matrix);
    }

    public final void preScale(float scaleX, float scaleY) {
        this.setScale(scaleX, scaleY);
        this.recomposeReversed();
    }

    /**
     * Example on identity: scale(2, 2) then preTranslate(3, 0) maps (1, 0) to (4, 0), then to (8,
     * 0).
     */
    public final void preTranslate(float dx, float dy) {
        this.setTranslation(dx, dy);
        this.recomposeReversed();
    }

    public final void copyFrom(AffineTransform2D other) {
        copyValues(other.matrix, this.matrix);
    }

    public final void reset() {
        copyValues(IDENTITY, this.matrix);
    }

    private final void setRotation(float angle) {
        float sin = (float)Math.sin((double)angle);
        float cos = (float)Math.cos((double)angle);
        float[] m = this.scratch;
        m[0] = cos;
        m[1] = -sin;
        m[2] = 0.0F;
        m[3] = sin;
        m[4] = cos;
        m[5] = 0.0F;
    }

    private final void setScale(float scaleX, float scaleY) {
        float[] m = this.scratch;
        m[0] = scaleX;
        m[1] = 0.0F;
        m[2] = 0.0F;
        m[3] = 0.0F;
        m[4] = scaleY;
        m[5] = 0.0F;
    }

    private final void setTranslation(float dx, float dy) {
        float[] m = this.scratch;
        m[0] = 1.0F;
        m[1] = 0.0F;
        m[2] = dx;
        m[3] = 0.0F;
        m[4] = 1.0F;
        m[5] = dy;
    }

    /**
     * The determinant uses only the 2x2 linear part; zero returns false and leaves target
     * unchanged. The new translation is minus the inverse linear part times (tx, ty), so
     * translate(3, 4) inverts to (-3, -4). Every read of this comes before the first write, so
     * target may be this.
     */
    public final boolean invertInto(AffineTransform2D target) {
        float[] m = this.matrix;
        float determinant = m[0] * m[4] - m[1] * m[3];
        if (determinant == 0.0F) {
            return false;
        } else {
            float inv00 = m[4] / determinant;
            float inv01 = -m[1] / determinant;
            float inv10 = -m[3] / determinant;
            float inv11 = m[0] / determinant;
            m = this.matrix;
            float tx = m[2];
            float ty = m[5];
            m = target.matrix;
            m[0] = inv00;
            m[1] = inv01;
            m[2] = -(inv00 * tx + inv01 * ty);
            m[3] = inv10;
            m[4] = inv11;
            m[5] = -(inv10 * tx + inv11 * ty);
            return true;
        }
    }

    static {
        float[] identity = new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        IDENTITY = identity;
    }
}
