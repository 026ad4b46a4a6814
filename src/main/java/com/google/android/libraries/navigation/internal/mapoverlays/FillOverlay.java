/*
 * Combines OverlayGroup with the OverlayLifecycle calls in one overlay type.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

import com.google.android.libraries.navigation.internal.overlay4.OverlayGroup;

public interface FillOverlay extends OverlayGroup, OverlayLifecycle {
}
