/*
 * Static helpers for the orientation code: wrapping angles into a range, linear blending, and
 * comparing two SampleWindows either by correlation or by the root of their summed squared wrapped
 * differences.
 */
package com.google.android.libraries.navigation.internal.orientation;

public final class OrientationMath {
    public static float angularDistance(SampleWindow w1, SampleWindow w2) {
        if (w1.size != w2.size) {
            return 0.0F;
        }

        double sum = 0.0D;
        for (int i = 0; i < w1.size; i++) {
            float diff = wrapAngle(w1.sampleAt(i) - w2.sampleAt(i), -180.0F, 180.0F);
            sum += Math.pow(diff, 2.0D);
        }

        // The root of the sum, not of the mean: ten differences of 3 degrees give sqrt(90), about
        // 9.49.
        return (float) Math.sqrt(sum);
    }

    // Pearson correlation of two windows of equal size; identical windows give 1.
    public static float correlation(SampleWindow w1, SampleWindow w2) {
        if (w1.size != w2.size || w1.size < 2) {
            return Float.NaN;
        }

        if (w1.sameContents(w2)) {
            return 1.0F;
        }

        int n = w1.size;
        float sumX = 0.0F, sumY = 0.0F, sumX2 = 0.0F, sumY2 = 0.0F, sumXY = 0.0F;
        for (int i = 0; i < n; i++) {
            sumX += w1.sampleAt(i);
            sumX2 += w1.sampleAt(i) * w1.sampleAt(i);
            sumY += w2.sampleAt(i);
            sumY2 += w2.sampleAt(i) * w2.sampleAt(i);
            sumXY += w1.sampleAt(i) * w2.sampleAt(i);
        }

        float count = n;
        float r = (float) ((sumXY * count - sumX * sumY) /
                Math.sqrt((sumX2 * count - sumX * sumX) * (count * sumY2 - sumY * sumY)));

        // A constant window makes the denominator 0 and r NaN, which is reported as 0.
        return Float.isNaN(r) ? 0.0F : r;
    }

    public static float lerp(float alpha, float a, float b) {
        // alpha weights a: lerp(0.8, 10, 20) is 12.
        return a * alpha + (1.0F - alpha) * b;
    }

    public static float wrapAngle(float angle, float min, float max) {
        while (angle >= max) angle -= 360.0F;
        while (angle < min) angle += 360.0F;
        // max is exclusive, so 190 becomes -170 and 180 becomes -180; NaN is returned unchanged.
        return angle;
    }
}
