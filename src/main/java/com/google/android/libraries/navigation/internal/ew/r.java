package com.google.android.libraries.navigation.internal.ew;

import java.util.Locale;

/**
 * Quaternion with the vector part in a, b, c and the scalar part in d.
 */
public class r {
    public float a;
    public float b;
    public float c;
    public float d;

    /** Dot product of this and the other quaternion. */
    public final float a(r other) {
        return this.a * other.a + this.b * other.b + this.c * other.c + this.d * other.d;
    }

    public final r a(float[] axis, float angle) {
        return b(axis[0], axis[1], axis[2], angle);
    }

    /** Sets a rotation about the given axis by the angle scaled with the axis length. */
    private final r b(float x, float y, float z, float angle) {
        float mag = (float) Math.sqrt(x * x + y * y + z * z);
        float rad = angle * mag;

        float s;
        if (mag > 1e-10) {
            s = (float) Math.sin(rad / 2.0F) / mag;
        } else {
            s = 0.0F;
        }

        this.a = x * s;
        this.b = y * s;
        this.c = z * s;
        this.d = (float) Math.cos(rad / 2.0F);

        return this;
    }

    /** Sets this from a 3x3 rotation matrix. */
    public final r a(float[] m) {
        float trace = m[0] + m[4] + m[8];

        if (trace > 1e-6f) {
            float s = 2.0f * (float) Math.sqrt(trace + 1.0f);
            this.d = 0.25f * s;
            this.a = (m[7] - m[5]) / s;
            this.b = (m[2] - m[6]) / s;
            this.c = (m[3] - m[1]) / s;
        } else if (m[0] > m[4] && m[0] > m[8]) {
            float s = 2.0f * (float) Math.sqrt(m[0] + 1.0f - m[4] - m[8]);
            this.d = (m[7] - m[5]) / s;
            this.a = 0.25f * s;
            this.b = (m[3] + m[1]) / s;
            this.c = (m[2] + m[6]) / s;
        } else if (m[4] > m[8]) {
            float s = 2.0f * (float) Math.sqrt(m[4] + 1.0f - m[0] - m[8]);
            this.d = (m[2] - m[6]) / s;
            this.a = (m[3] + m[1]) / s;
            this.b = 0.25f * s;
            this.c = (m[7] + m[5]) / s;
        } else {
            float s = 2.0f * (float) Math.sqrt(m[8] + 1.0f - m[0] - m[4]);
            this.d = (m[3] - m[1]) / s;
            this.a = (m[2] + m[6]) / s;
            this.b = (m[7] + m[5]) / s;
            this.c = 0.25f * s;
        }

        return this;
    }

    /** Negates all components; the argument is not used. */
    public final r a(float scale) {
        this.a *= -1.0f;
        this.b *= -1.0f;
        this.c *= -1.0f;
        this.d *= -1.0f;
        return this;
    }

    /** Sets this to left * right. */
    public final r a(r left, r right) {
        float w1 = left.d;
        float x2 = right.a;
        float x1 = left.a;
        float w2 = right.d;
        float y1 = left.b;
        float z2 = right.c;
        float z1 = left.c;
        float y2 = right.b;
        this.a = w1 * x2 + x1 * w2 + y1 * z2 - z1 * y2;
        this.b = w1 * y2 - x1 * z2 + y1 * w2 + z1 * x2;
        this.c = w1 * z2 + x1 * y2 - y1 * x2 + z1 * w2;
        this.d = w1 * w2 - x1 * x2 - y1 * y2 - z1 * z2;
        return this;
    }

    /** Sets this to left times the conjugate of right. */
    private final r c(r left, r right) {
        float w1 = left.d;
        float x2 = right.a;
        float x1 = left.a;
        float w2 = right.d;
        float y1 = left.b;
        float z2 = right.c;
        float z1 = left.c;
        float y2 = right.b;
        this.a = w1 * (-x2) + x1 * w2 + y1 * (-z2) - z1 * (-y2);
        this.b = w1 * (-y2) - x1 * (-z2) + y1 * w2 + z1 * (-x2);
        this.c = w1 * (-z2) + x1 * (-y2) - y1 * (-x2) + z1 * w2;
        this.d = w1 * w2 - x1 * (-x2) - y1 * (-y2) - z1 * (-z2);
        return this;
    }

    public final r b(r left, r right) {
        float w1 = left.d;
        float x2 = right.a;
        float x1 = left.a;
        float w2 = right.d;
        float y1 = left.b;
        float z2 = right.c;
        float z1 = left.c;
        float y2 = right.b;
        this.a = w1 * x2 - x1 * w2 - y1 * z2 + z1 * y2;
        this.b = w1 * y2 + x1 * z2 - y1 * w2 - z1 * x2;
        this.c = w1 * z2 - x1 * y2 + y1 * x2 - z1 * w2;
        this.d = w1 * w2 + x1 * x2 + y1 * y2 + z1 * z2;
        return this;
    }

    /** Sets this to the normalized copy of q, or to identity when q is zero. */
    public final r b(r q) {
        float dotSelf = q.a(q);

        float norm;
        if (Math.abs(1.0f - dotSelf) < 0.0002f) {
            norm = (1.0f + dotSelf) / 2.0f;
        } else {
            norm = (float) Math.sqrt(dotSelf);
        }

        if (norm != 0.0f) {
            float inv = 1.0f / norm;
            this.a = q.a * inv;
            this.b = q.b * inv;
            this.c = q.c * inv;
            this.d = q.d * inv;
        } else {
            this.a(0.0f, 0.0f, 0.0f, 1.0f);
        }

        return this;
    }

    /** Sets this to the unit quaternion target raised to the power t. */
    private final r a(r target, float t) {
        float dot = target.d;
        double theta;

        if (dot > 1.0f || dot < -1.0f) {
            theta = 0.0;
        } else {
            theta = Math.acos(dot);
        }

        double sinTheta = Math.sin(theta);
        double ratio;

        if (sinTheta != 0.0) {
            ratio = Math.sin(t * theta) / sinTheta;
        } else {
            ratio = 1.0;
        }

        this.a = (float) (target.a * ratio);
        this.b = (float) (target.b * ratio);
        this.c = (float) (target.c * ratio);
        this.d = (float) Math.cos(t * theta);

        return this;
    }

    public final r a() {
        this.a = 0.0f;
        this.b = 0.0f;
        this.c = 0.0f;
        this.d = 1.0f;
        return this;
    }

    public final r c(r q) {
        this.a = q.a;
        this.b = q.b;
        this.c = q.c;
        this.d = q.d;
        return this;
    }

    public final r a(float x, float y, float z, float w) {
        this.a = x;
        this.b = y;
        this.c = z;
        this.d = w;
        return this;
    }

    /** Interpolates between the two rotations; t = 0 gives from, t = 1 gives to. */
    public final r a(r from, r to, float t) {
        this.c(from, to);
        this.a(this, 1.0f - t);
        this.a(this, to);
        return this;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "[%f, %f, %f, %f]", a, b, c, d);
    }

    public r() {
        this.a = 0.0f;
        this.b = 0.0f;
        this.c = 0.0f;
        this.d = 1.0f;
    }

    public r(float x, float y, float z, float w) {
        this.a = x;
        this.b = y;
        this.c = z;
        this.d = w;
    }

    /** Writes the 3x3 rotation matrix of this quaternion into m. */
    public final void b(float[] m) {
        float x2 = this.a * 2.0f;
        float y2 = this.b * 2.0f;
        float z2 = this.c * 2.0f;

        float wx = this.d * x2;
        float wy = this.d * y2;
        float wz = this.d * z2;

        float xx = this.a * x2;
        float xy = this.a * y2;
        float xz = this.a * z2;

        float yy = this.b * y2;
        float yz = this.b * z2;
        float zz = this.c * z2;

        m[0] = 1.0f - (yy + zz);
        m[1] = xy - wz;
        m[2] = xz + wy;

        m[3] = xy + wz;
        m[4] = 1.0f - (xx + zz);
        m[5] = yz - wx;

        m[6] = xz - wy;
        m[7] = yz + wx;
        m[8] = 1.0f - (xx + yy);
    }
}
