/*
 * Combines an overlay item with lifecycle calls and with style and label data access.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

import com.google.android.libraries.navigation.internal.overlay4.OverlayItem;

public interface RouteOverlay extends OverlayItem, OverlayLifecycle, OverlayDataSource {
}
