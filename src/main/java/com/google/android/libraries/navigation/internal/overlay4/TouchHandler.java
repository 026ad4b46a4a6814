/*
 * Hit callback that gets an InteractiveOverlay, x and y floats, a Placement.Anchor and TouchInfo,
 * and returns a boolean. Dispatcher passes one of these along with a Viewport.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.touch.TouchInfo;

public interface TouchHandler {

  boolean onHit(InteractiveOverlay devuicable,
                       float x, float y, Placement.Anchor anchor, TouchInfo touchInfo);
}
