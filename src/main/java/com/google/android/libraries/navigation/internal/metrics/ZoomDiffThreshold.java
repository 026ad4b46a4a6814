package com.google.android.libraries.navigation.internal.metrics;

/**
 * Buckets for the size of a zoom level difference.
 */
public enum ZoomDiffThreshold {
    /**
     * Ordered from no difference to the largest; value equals the ordinal, 0 through 7, so
     * reordering or inserting a constant changes the numbers recorded.
     */
    NO_ZOOM_DIFF(0),
    ZOOM_DIFF_OVER_0_005(1),
    ZOOM_DIFF_OVER_0_01(2),
    ZOOM_DIFF_OVER_0_05(3),
    ZOOM_DIFF_OVER_0_10(4),
    ZOOM_DIFF_OVER_0_25(5),
    ZOOM_DIFF_OVER_0_50(6),
    ZOOM_DIFF_OVER_1_00(7);

    /**
     * Keep value unique and in step with the declaration order, since it is what gets recorded
     * rather than the name.
     */
    public final int value;

    ZoomDiffThreshold(int i) {
        value = i;
    }
}
