/*
 * Holds shared bounds objects as static final TimestampTransform fields, built once when the class
 * is initialized. Both LongBucketer and ClampedPeriodBucketer must therefore be TimestampTransform
 * subtypes.
 */
package com.google.android.libraries.navigation.internal.metrics;

import com.google.android.libraries.navigation.internal.counter.ClampedPeriodBucketer;
import com.google.android.libraries.navigation.internal.counter.TimestampTransform;

public final class MetricBounds {
    public static final TimestampTransform defaultCountBounds;
    public static final TimestampTransform fiveToHundredBounds;
    public static final TimestampTransform oneGigabyteLimit;
    public static final TimestampTransform oneMegabyteLimit;
    public static final TimestampTransform oneToHundredBounds;

    static {
        // 1048576 is 1024 * 1024 and 1073741824 is 1024 * 1048576, so the gigabyte limit is
        // exactly 1024 times the megabyte limit.
        oneMegabyteLimit = new LongBucketer(1048576L);
        oneGigabyteLimit = new LongBucketer(1073741824L);
        defaultCountBounds = new ClampedPeriodBucketer(10, 0, 1000);
        new ClampedPeriodBucketer(10000, 0, 10000000);
        new ClampedPeriodBucketer(100, 0, 100000);
        // fiveToHundredBounds (5, 0, 100) and oneToHundredBounds (1, 0, 100) share the same last
        // two arguments and differ only in the first.
        fiveToHundredBounds = new ClampedPeriodBucketer(5, 0, 100);
        new ClampedPeriodBucketer(2, 0, 32);
        new ClampedPeriodBucketer(1, 0, 999);
        new ClampedPeriodBucketer(20, 0, 15000);
        oneToHundredBounds = new ClampedPeriodBucketer(1, 0, 100);
        new ClampedPeriodBucketer(4, 0, 104);
        new ClampedPeriodBucketer(5, 0, 50);
    }
}
