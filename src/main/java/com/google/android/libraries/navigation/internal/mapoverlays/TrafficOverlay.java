/*
 * Combines an overlay collection with the OverlayLifecycle start, stop, pause and resume calls.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

import com.google.android.libraries.navigation.internal.overlay4.OverlayCollection;

public interface TrafficOverlay extends OverlayCollection, OverlayLifecycle {
}
