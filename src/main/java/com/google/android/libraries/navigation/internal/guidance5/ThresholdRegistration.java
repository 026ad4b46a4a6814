/*
 * Holds one threshold listener for RouteProgressTracker: the step and segment distances that
 * trigger it, and the indices where it last fired.
 */
package com.google.android.libraries.navigation.internal.guidance5;

import com.google.android.libraries.navigation.internal.navigation.DismissListener;

final class ThresholdRegistration {
    public int currentX;
    public int currentY;
    public final int thresholdY;
    public final int thresholdX;
    public final DismissListener listener;

    /**
     * The first argument sets thresholdX and the second sets thresholdY.
     */
    public ThresholdRegistration(int i, int i2, DismissListener dismissListener) {
        this.thresholdY = i2;
        this.thresholdX = i;
        this.listener = dismissListener;
    }
}
