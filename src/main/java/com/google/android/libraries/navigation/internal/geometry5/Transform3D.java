/*
 * Wraps a 16-float 4x4 matrix in the column-major layout of android.opengl.Matrix, plus an
 * isIdentity flag. The flag lets multiply copy instead of multiplying when either side is
 * identity. setIdentity sets the flag and set copies it. rotate, scale, translate, setTranslation
 * and multiply's full path clear it, even when their arguments leave the matrix unchanged.
 */
package com.google.android.libraries.navigation.internal.geometry5;

import android.opengl.Matrix;

import com.google.android.libraries.navigation.internal.util2.MatrixMath;

public final class Transform3D {
    public final float[] matrix = new float[16];
    /**
     * Only this class's methods update the flag. Code that writes matrix directly must clear it,
     * or multiply will treat the changed matrix as identity.
     */
    public boolean isIdentity;

    /**
     * Writes this combined with other into result and returns result. If this is identity, result
     * becomes a copy of other; if other is identity, it becomes a copy of this.
     */
    public final Transform3D multiply(Transform3D result, Transform3D other) {
        if (this.isIdentity) {
            result.set(other);
        } else if (other.isIdentity) {
            result.set(this);
        } else {
            MatrixMath.multiply(result.matrix, 0,
                    this.matrix, 0,
                    other.matrix, 0);
            result.isIdentity = false;
        }

        return result;
    }

    public final Transform3D rotate(Vector3 axis, float angle) {
        MatrixMath.rotateM(this.matrix, 0, angle, axis.values[0], axis.values[1], axis.values[2]);
        this.isIdentity = false;
        return this;
    }

    public final Transform3D scale(float x, float y, float z) {
        MatrixMath.scaleM(this.matrix, 0, x, y, z);
        this.isIdentity = false;
        return this;
    }

    public final Transform3D set(Transform3D other) {
        System.arraycopy(other.matrix, 0, this.matrix, 0, 16);
        this.isIdentity = other.isIdentity;
        return this;
    }

    public final Transform3D setIdentity() {
        Matrix.setIdentityM(this.matrix, 0);
        this.isIdentity = true;
        return this;
    }

    /**
     * Overwrites entries 12, 13 and 14, the translation column in column-major layout, and keeps
     * the other twelve entries.
     */
    public final Transform3D setTranslation(float x, float y, float z) {
        float[] m = this.matrix;
        m[12] = x;
        m[13] = y;
        m[14] = z;
        this.isIdentity = false;
        return this;
    }

    public final Transform3D translate(float x, float y, float z) {
        MatrixMath.translateM(this.matrix, 0, x, y, z);
        this.isIdentity = false;
        return this;
    }

    /**
     * First sets the input vector's fourth component to 1, so the matrix sees it as a homogeneous
     * point. This changes the caller's vector.
     */
    public final Vector3 transformVector(Vector3 result, Vector3 vector) {
        vector.values[3] = 1.0F;
        MatrixMath.multiplyRow(result.values, 0,
                this.matrix, 0,
                vector.values, 0);
        return result;
    }

    @Override
    public final String toString() {
        return matrixToString(this.matrix);
    }

    private static String matrixToString(float[] values) {
        StringBuilder builder = new StringBuilder();
        String newline = "\n";

        for(int index = 0; index < 16; ++index) {
            builder.append(values[index] + "  ");
            if (index % 4 == 3) {
                builder.append(newline);
            }
        }
        return builder.toString();
    }

    /**
     * Writes the identity by hand, matching setIdentity, so a new instance starts with isIdentity
     * true.
     */
    public Transform3D() {
        matrix[0] = 1.0F;
        matrix[1] = 0.0F;
        matrix[2] = 0.0F;
        matrix[3] = 0.0F;
        matrix[4] = 0.0F;
        matrix[5] = 1.0F;
        matrix[6] = 0.0F;
        matrix[7] = 0.0F;
        matrix[8] = 0.0F;
        matrix[9] = 0.0F;
        matrix[10] = 1.0F;
        matrix[11] = 0.0F;
        matrix[12] = 0.0F;
        matrix[13] = 0.0F;
        matrix[14] = 0.0F;
        matrix[15] = 1.0F;
        isIdentity = true;
    }
}
