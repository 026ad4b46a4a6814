/*
 * Accumulates a running count, sum and sum of squares of float samples through add. It reports
 * them as an x message, or as text that adds the derived mean and standard deviation. Only the
 * three totals are kept, so individual samples cannot be recovered.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.al;
import com.google.android.libraries.navigation.internal.abu.routing.x;

public final class FloatStatisticsTracker {
    private int count = 0;
    private float sum = 0.0f;
    private float sumSquares = 0.0f;

    /**
     * Writes count, sum and sumSquares under bits 1, 2 and 4; the mean and deviation are not
     * stored.
     */
    public final x toProto() {
        x.a_2 builder = (x.a_2) x.a.q();
        int i = this.count;
        if (!builder.b_4.B()) {
            builder.r();
        }
        x proto = (x) builder.b_4;
        proto.b |= 1;
        proto.c = i;
        float f = this.sum;
        if (!builder.b_4.B()) {
            builder.r();
        }
        x proto2 = (x) builder.b_4;
        proto2.b |= 2;
        proto2.d = f;
        float f2 = this.sumSquares;
        if (!builder.b_4.B()) {
            builder.r();
        }
        x proto3 = (x) builder.b_4;
        proto3.b |= 4;
        proto3.e = f2;
        return (x) builder.p();
    }

    @Override
    public final String toString() {
        float mean;
        int i = this.count;
        if (i == 0) {
            mean = 0.0f;
        } else {
            float f = this.sum;
            mean = f / i;
        }
        // Population standard deviation sqrt(n*sumSquares - sum^2)/n. For example, samples 1 and 3
        // give n 2, sum 4 and sumSquares 10, so the deviation is sqrt(20 - 16)/2 = 1 and the mean
        // is 2. With count 0 both values are 0, which avoids dividing by zero.
        float standardDeviation = i != 0 ? (float) (Math.sqrt((i * this.sumSquares) - (this.sum * this.sum)) / this.count) : 0.0f;
        return al.a("FLOAT_STATISTICS_TRACKER").a("N", this.count).a("SUM", this.sum).a("SUM_SQUARES", this.sumSquares).a("AVG", mean).a("DEV", standardDeviation).toString();
    }

    public final void add(float add) {
        this.count++;
        this.sum += add;
        this.sumSquares += add * add;
    }
}
