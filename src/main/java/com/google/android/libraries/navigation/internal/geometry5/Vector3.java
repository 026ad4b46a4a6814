/*
 * Holds x, y and z in the first three of four floats. The fourth is left at 0 by the constructors;
 * Transform3D.transformVector writes 1 there. add and halve change this vector and return it for
 * chaining.
 */
package com.google.android.libraries.navigation.internal.geometry5;

import java.util.Arrays;

public final class Vector3 {
    public final float[] values = new float[4];

    public final Vector3 add(Vector3 other) {
        this.values[0] += other.values[0];
        this.values[1] += other.values[1];
        this.values[2] += other.values[2];
        return this;
    }

    // The factor is ignored; the components are always halved.
    public final Vector3 halve(float factor) {
        this.values[0] *= 0.5F;
        this.values[1] *= 0.5F;
        this.values[2] *= 0.5F;
        return this;
    }

    @Override
    public final String toString() {
        return "[" + this.values[0] + ", " + this.values[1] + ", " + this.values[2] + "]";
    }

    public Vector3() {
        this.values[0] = 0.0F;
        this.values[1] = 0.0F;
        this.values[2] = 0.0F;
    }

    /**
     * Copies only x, y and z, so the fourth float stays 0.
     */
    public Vector3(Vector3 other) {
        this.values[0] = other.values[0];
        this.values[1] = other.values[1];
        this.values[2] = other.values[2];
    }

    // The vector starts as (x, y, z).
    public Vector3(float x, float y, float z) {
        this.values[0] = x;
        this.values[1] = y;
        this.values[2] = z;
    }

    public final void set(float x, float y, float z) {
        float[] v = this.values;
        v[0] = x;
        v[1] = y;
        v[2] = z;
    }

    /**
     * Compares all four floats with Arrays.equals, so the fourth component counts. Under
     * Arrays.equals, NaN equals NaN while 0.0 and -0.0 differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Vector3) {
            float[] otherValues = ((Vector3)other).values;
            return Arrays.equals(otherValues, this.values);
        } else {
            return false;
        }
    }
}
