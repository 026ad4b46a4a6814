/*
 * Picks the drawable for a step alert. It maps the alert to left and right tile keys with
 * SideOfRoadMapper, fetches each key from a TileCache, and falls back to a caller-supplied
 * drawable when the lookup yields nothing usable. resolveStepIcon is the entry point: it
 * substitutes the default StepAlert for a missing one before delegating to resolveIcon.
 */
package com.google.android.libraries.navigation.internal.guidance9;

import com.google.android.libraries.navigation.internal.bh.DayNightSelector;
import com.google.android.libraries.navigation.internal.dd.TileCache;
import com.google.android.libraries.navigation.internal.sideofroad.SideOfRoad;
import com.google.android.libraries.navigation.internal.style3.SideOfRoadMapper;
import com.google.android.libraries.navigation.internal.guidance2.IconSource;
import com.google.android.libraries.navigation.internal.guidance2.StepAlert;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

// Resolves the icon of a direction step.
public final class StepIconResolver {
  private static DrawableResource resolveIcon(
    final StepAlert stepAlert,
    final TileCache tileCache,
    DrawableResource iconQueryResult) {
    // Without a cache no tile can be fetched, so the fallback is returned after logging.
    if (tileCache == null) {
      Logger2.warn("iconManager is null");
      return iconQueryResult;
    }

    final SideOfRoad sideOfRoad = SideOfRoadMapper.map(stepAlert);

    DrawableResource drawableResourceRHS = null;

    DrawableResource drawableResourceLHS = null;

    String left = sideOfRoad.getLeft();
    String right = sideOfRoad.getRight();

    // A null key is skipped, which leaves that side's drawable null.
    if (left != null) {
      drawableResourceLHS = tileCache.getTile(left, SnapshotOptions.DEFAULT);
    }

    if (right != null) {
      drawableResourceRHS = tileCache.getTile(right, SnapshotOptions.DEFAULT);
    }

    // The left tile decides the result. If it is missing, the fallback wins even when a right tile
    // was found. A left tile alone is returned as is, and when both exist they are combined
    // through DayNightSelector.
    if (drawableResourceLHS == null) {
      return iconQueryResult;
    } else {
      if (drawableResourceRHS == null) {
        return drawableResourceLHS;
      } else {
        return DayNightSelector.dayNightDrawable(drawableResourceLHS, drawableResourceRHS);
      }
    }
  }

  /**
   * Returns the icon for the step alert of the given IconSource, or the given fallback when no
   * icon is available.
   */
  public static DrawableResource resolveStepIcon(
    IconSource iconSource, TileCache tileCache, DrawableResource iconQueryResult) {
    StepAlert alert;
    if (iconSource.stepAlert == null) {
      alert = StepAlert.DEFAULT_INSTANCE;
    } else {
      alert = iconSource.stepAlert;
    }
    return resolveIcon(alert, tileCache, iconQueryResult);
  }
}
