/*
 * A normal distribution given by mean and sigma. cdf uses a logistic approximation. combine
 * multiplies two densities into a precision-weighted Gaussian. equals and hashCode both compare
 * the mean and sigma bit for bit.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.lo.p;

import java.util.Arrays;

public class Gaussian {

    public final double mean;

    public final double sigma;
    private static final double SQRT_TWO_PI = Math.sqrt(6.283185307179586d);

    private static final double NEG_SQRT_PI = -Math.sqrt(3.141592653589793d);
    /**
     * Equals -4/sqrt(2π), about -1.596. The logistic 1/(1+e^{-1.596z}) then has slope 0.399 at
     * z=0, matching the normal density there.
     */
    private static final double LINEAR_COEFF = (NEG_SQRT_PI * 4.0d) / (Math.sqrt(2.0d) * 3.141592653589793d);
    private static final double CUBIC_COEFF = 0.0413572909814d * NEG_SQRT_PI;
    private static final double QUINTIC_COEFF = (-3.32628259277E-4d) * NEG_SQRT_PI;

    // Logistic approximation of the normal CDF, clamped beyond six sigmas.
    private static double standardCdf(double x, double mean, double sigma) {
        // z is finite for a finite x, because the constructor keeps sigma at 1e-20 or more unless
        // sigma is NaN.
        double z = (x - mean) / sigma;
        // Clamping past six sigmas keeps exp from overflowing; z=0 gives exactly 0.5.
        if (z < -6.0d) {
            return 0.0d;
        }
        if (z > 6.0d) {
            return 1.0d;
        }
        double t = z * z * z;
        return 1.0d / (Math.exp((QUINTIC_COEFF * (t * z * z)) + (CUBIC_COEFF * t) + (LINEAR_COEFF * z)) + 1.0d);
    }

    public final double cdf(double x) {
        return standardCdf(x, this.mean, this.sigma);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Double.valueOf(this.mean), Double.valueOf(this.sigma)});
    }

    public final Gaussian combine(Gaussian other) {
        double v1 = this.sigma * this.sigma;
        double v2 = other.sigma * other.sigma;
        // The mean moves toward the narrower input. Means 0 and 10 with sigmas 1 and 3 give 0 +
        // 10·1/10 = 1.
        double mean = this.mean + (((other.mean - this.mean) * v1) / (v2 + v1));
        // Precisions add: sigmas 1 and 1 give sqrt(1/2), about 0.707.
        double sigma = Math.sqrt(1.0d / ((1.0d / v1) + (1.0d / v2)));
        return new Gaussian(mean, sigma);
    }

    @Override
    public String toString() {
        return al.a(Gaussian.class).a("mean", this.mean).a("sigma", this.sigma).toString();
    }

    public Gaussian(double mean, double sigma) {
        if (sigma <= 0.0d || Double.isNaN(sigma)) {
            // After passing the bad value to p.b, construction still goes on.
            p.b("Gaussian sigmas must be positive: %g", Double.valueOf(sigma));
        }
        this.mean = mean;
        // Zero or negative sigmas become 1e-20; NaN passes through Math.max unchanged.
        this.sigma = Math.max(1.0E-20d, sigma);
    }

    @Override
    public boolean equals(Object otherObj) {
        if (otherObj == null) {
            return false;
        }
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Gaussian)) {
            return false;
        }
        Gaussian other = (Gaussian) otherObj;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches hashCode on the boxed Doubles.
        return Double.compare(this.mean, other.mean) == 0 && Double.compare(this.sigma, other.sigma) == 0;
    }
}
