/*
 * Option type built from tile bounds, event parameters and a display density. Neither it nor its
 * nested TileBounds declares fields, so the constructor arguments are not kept.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.guidance.v;
import com.google.android.libraries.navigation.internal.guidance.x;

public class TileConfig implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public static final class TileBounds {
    public TileBounds(x bounds, v type) {
    }
  }

  public TileConfig(TileBounds tileBounds,
      com.google.android.libraries.navigation.internal.abs.ai.a_2 params, float density) {
  }
}
