package com.google.android.libraries.navigation.internal.camera;

/**
 * Maps values into histogram buckets: negatives go to 0, values below 128 are exact, and values
 * are capped at 1048576.
 */
final class BucketSizer implements com.google.android.libraries.navigation.internal.op.p {
    public static final BucketSizer INSTANCE = new BucketSizer();

    private BucketSizer() {
    }

    @Override
    public final long a(long value) {
        if (value < 0L) {
            return 0L;
        }
        if (value < 128L) {
            return value;
        }
        // Keeps the seven most significant bits, so larger values fall into coarser buckets.
        return value >= 1048576L ? 1048576L : ((int) value) & (-1 << (25 - Integer.numberOfLeadingZeros((int) value)));
    }
}
