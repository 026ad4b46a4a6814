/*
 * Extends a style spec with access to an OverlayController.
 */
package com.google.android.libraries.navigation.internal.navcontract;

import com.google.android.libraries.navigation.internal.overlay.OverlayController;
import com.google.android.libraries.navigation.internal.style.StyleSpec;

public interface NavUiOverlayHost extends StyleSpec {
  OverlayController getOverlayController();
}
