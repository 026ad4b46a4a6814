package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.segment.ItemList2;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.linestyle.Extensions;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

/** Computes label offsets from indoor level numbers. */
public final class LabelOffsets {
  /**
   * Integer.MIN_VALUE marks an unknown level number and gets the ground-level weight of 0.
   */
  private static float levelWeight(LevelId level) {
    // +3 above ground level, -3 below it, 0 for ground level or an unknown level
    return level == null || level.levelNumberE3 == Integer.MIN_VALUE
            ? 0
            : level.levelNumberE3 > 0
            ? 3
            : level.levelNumberE3 < 0
            ? -3
            : 0
    ;
  }

  public static float scaledWeight(TileUnit unit) {
    // A unit above ground with extent 10 gives 30, one below gives -30, and ground level gives 0.
    return levelWeight(unit.level) * (float) unit.attributes().position.extent();
  }

  /**
   * Sets the position offset from the level number of the first entry in the overlay's level
   * extension, if there is one.
   *
   * @param overlay The feature data source proto
   * @param setters The setters with the position to offset
   */
  public static void applyPriorityOffset(final Overlay overlay, final ViewAttributeSetters setters) {
    if (overlay.hasExtension(Extensions.levelInfo)) {
      ItemList2 view = overlay.getExtension(Extensions.levelInfo);
      // An extension with no priority entries leaves the offset unchanged rather than setting it
      // to 0.
      if (view.getPriorityCount() > 0) {
        int levelNumber = view.getPriority(0).getLevelNumberE3();
        float weight = levelNumber > 0 ? 3.0F : levelNumber < 0 ? -3.0F : 0.0F;
        // Cast truncates toward zero; with extent 7 and a level below ground the offset is -21.
        setters.position.offset = (int) (setters.position.extent() * weight);
      }
    }
  }
}
