/*
 * Limits how many labels of each rank get placed, and carries the chosen set from one labeling
 * pass to the next. updateFromPass rebuilds one PlacementBucket per render-state key, keeping
 * earlier selections that are still on screen and promoting overflow candidates. Between passes,
 * canPlaceLabel asks the bucket for a label's rank whether the label fits, and onLabelAdded
 * records placed labels in that bucket. Labels whose rank is 0 or has no bucket are not limited.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.Vector2;
import com.google.android.libraries.navigation.internal.base.ValueHolder;
import com.google.android.libraries.navigation.internal.cache.LruCache;
import com.google.android.libraries.navigation.internal.camera7.CameraMath;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.geometry.BoundsTracker;
import com.google.android.libraries.navigation.internal.geometry.ViewBounds;
import com.google.android.libraries.navigation.internal.overlay4.Dimensions;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.placemark.Coordinate;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.primitives.IntHashMap;
import com.google.android.libraries.navigation.internal.primitives.IntMap;
import com.google.android.libraries.navigation.internal.primitives.IntMapEntry;
import com.google.android.libraries.navigation.internal.proto.LiteMessage;
import com.google.android.libraries.navigation.internal.state.MapState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.joda.time.DateTime;

public final class LabelPlacementCache implements LabelPlacer {
  private final BoundsTracker boundsTracker;
  /**
   * point and scratchFloats receive the screen projection in isInView and are reused across calls
   * instead of being allocated each time.
   */
  private final Vector2 point;

  private final float[] scratchFloats;
  /**
   * Repeated canPlaceLabel and onLabelAdded calls for one overlay get the same LocationEntry
   * object while it stays cached.
   */
  private final LruCache<Overlay, LocationEntry> labelCache;
  /**
   * Replaced wholesale on every updateFromPass, so a rank missing from a pass loses its bucket and
   * is unlimited until it reappears.
   */
  private IntMap<PlacementBucket> placementsByKey;

  // Returns the coordinate's sizeHint from the metadata extension when flag 0x8000 and the coordinate's bit 2 are set, else 0.
  private static int resolveRank(Overlay overlay) {
    // Each read falls back to the extension's default Feature when the overlay stores none.
    LiteMessage.Extension extension = LiteMessage.checkExtension(Extensions.METADATA_EXTENSION);
    overlay.verifyExtension(extension);
    Object stored = overlay.extensions.getField(extension.descriptor);
    int flag = ((Feature) (stored == null ? extension.defaultValue : extension.fromStoredValue(stored))).zMode & 0x8000;
    if (flag != 0) {
      LiteMessage.Extension featureExtension = LiteMessage.checkExtension(Extensions.METADATA_EXTENSION);
      overlay.verifyExtension(featureExtension);
      Object storedFeature = overlay.extensions.getField(featureExtension.descriptor);
      Feature feature = (Feature) (storedFeature == null ? featureExtension.defaultValue : featureExtension.fromStoredValue(storedFeature));
      // A missing coordinate is read as Coordinate.DEFAULT_INSTANCE, so its mode bits and sizeHint
      // come from the default.
      if (((feature.coordinate == null ? Coordinate.DEFAULT_INSTANCE : feature.coordinate).mMode & 2) != 0) {
        LiteMessage.Extension rankExtension = LiteMessage.checkExtension(Extensions.METADATA_EXTENSION);
        overlay.verifyExtension(rankExtension);
        Object storedRank = overlay.extensions.getField(rankExtension.descriptor);
        Feature rankFeature = (Feature) (storedRank == null ? rankExtension.defaultValue : rankExtension.fromStoredValue(storedRank));
        return (rankFeature.coordinate == null ? Coordinate.DEFAULT_INSTANCE : rankFeature.coordinate).sizeHint;
      }
    }
    return 0;
  }

  private final LocationEntry getOrCreateEntry(com.google.android.libraries.navigation.internal.labels.LabelStyle style) {
   // A hit is put back right after pop, so it stays cached under the same key.
   LocationEntry cached = labelCache.pop(style.getRawKey());
   if (cached != null) {
     labelCache.put(style.getRawKey(), cached);
     return cached;
   }
   // Without a style type nothing is built or cached. Callers then skip the label in onLabelAdded
   // and refuse it in canPlaceLabel.
   if (!style.getStyleType().isPresent()) {
     return null;
   }
   LocationEntry entry = new LocationEntry(style.getAnchor(), ValueHolder.wrap(style.getStyleType().getAttributionList()).values, FeatureFieldUtil.getEntries(style.getRawKey()));
   labelCache.put(style.getRawKey(), entry);
   return entry;
}


  public LabelPlacementCache() {

  this.boundsTracker = new BoundsTracker();
  this.point = new Vector2();
  this.scratchFloats = new float[8];
  this.labelCache = new LruCache(20);
  this.placementsByKey = new IntHashMap();


}

  // Visible entries are kept up to the limit; the remaining candidates fill the overflow set.
  private final PlacementBucket computeSlots(Viewport viewport, ViewBounds bounds, int pixelSize, Dimensions dimensions, Set<LocationEntry> previousSelected, Set<LocationEntry> previousOverflow) {
   // Previously selected entries are split: those still in view stay selected, and the rest rejoin
   // the overflow candidates.
   Set outOfView = new HashSet();
   HashSet selected = new HashSet();

  for (LocationEntry entry : previousSelected) {
   if (this.isInView(entry.zoomLevel, bounds, viewport, pixelSize)) {
    selected.add(entry);
   } else {
    outOfView.add(entry);
   }
  }

   HashSet overflow = new HashSet();
   // Width caps the overflow set, and padding plus height caps the selection. For example, width
   // 2, height 1 and padding 1 allow at most 2 selected and 2 overflow entries.
   int remaining = dimensions.getWidth();
   int height = dimensions.getHeight();
   int limit = dimensions.getPadding() + height;
   // If this check fails, only the still-visible previous selection survives and overflow stays
   // empty.
   if (remaining > 0 && height >= 0 && height <= remaining) {
    // previousOverflow is a fresh copy from PlacementBucket or a new set, so adding to it leaves
    // the earlier bucket unchanged.
    previousOverflow.addAll(outOfView);

   ArrayList candidates = new ArrayList(previousOverflow);
   // Candidates are tried in descending natural order, so the first ones take the selection slots.
   Collections.sort(candidates, Collections.reverseOrder());
   Iterator iterator = candidates.iterator();

   outer:
     while (true) {
     LocationEntry candidate;
     while (true) {
      if (!iterator.hasNext()) {
       break outer;
      }

      candidate = (LocationEntry) iterator.next();
      // An off-screen candidate, or any candidate once the selection is full, leaves the inner
      // loop and goes to overflow. Trace with limit 2, one entry already selected, width 2 and
      // in-view candidates A, B, C, D: A is selected, B and C fill overflow, and D ends the scan.
      if (!this.isInView(candidate.zoomLevel, bounds, viewport, pixelSize) || selected.size() >= limit) {
      break;
     }

      selected.add(candidate);
     }

     // Once overflow holds width entries, the next unselected candidate ends the scan and later
     // candidates are dropped.
     if (remaining <= 0) {
     break;
    }

    overflow.add(candidate);
    --remaining;
   }
  }

  return new PlacementBucket(dimensions, selected, overflow);
}

  private final boolean isInView(LatLng2 position, ViewBounds bounds, Viewport viewport, int size) {
   // A position that cannot be projected to the screen counts as out of view.
   if (!CameraMath.worldToScreenInto(viewport, position, this.point, this.scratchFloats)) {
     return false;
   }
   BoundsTracker tracker = this.boundsTracker;
   float x = this.point.x;
   float y = this.point.y;
   float halfSize = (float)size / 2.0F;
   // Extends half the pixel size on each side of the projected point, then tests for overlap with
   // the view bounds.
   tracker.setCircle(x, y, 0.0D, halfSize, halfSize);
   return this.boundsTracker.intersects(bounds);
}

  @Override
  public final void updateFromPass(MapState mapState, LabelBatch batch, Viewport viewport, ViewBounds bounds) {
   // The new map is swapped in only at the end, so every lookup during the loop reads the previous
   // pass's buckets.
   IntMap updated = new IntHashMap(batch.renderStates.size());
  Iterator iterator = batch.renderStates.intEntrySet().fastIterator();

  while (iterator.hasNext()) {
  IntMapEntry entry = (IntMapEntry)iterator.next();
  int key = entry.getIntKey();
  Dimensions dimensions = (Dimensions)entry.getValue();
  PlacementBucket previous = (PlacementBucket)this.placementsByKey.get(key);
  // A key with no previous bucket starts from empty selection and overflow sets.
  updated.put(key, this.computeSlots(viewport, bounds, mapState.getPixelSize(), dimensions, previous != null ? previous.getSelectedLabels() : new HashSet(), previous != null ? previous.getOverflowLabels() : new HashSet()));
}

  this.placementsByKey = updated;
}

  @Override
  public final void onLabelAdded(com.google.android.libraries.navigation.internal.labels.LabelStyle labelStyle) {
   // Only labels with a nonzero rank that has a bucket are recorded.
   int rank = resolveRank(labelStyle.getRawKey());
   if (rank != 0 && this.placementsByKey.containsKey(rank)) {
   LocationEntry entry = this.getOrCreateEntry(labelStyle);
   if (entry != null) {
   entry.timestamp = DateTime.now();
   ((PlacementBucket)this.placementsByKey.get(rank)).addLabel(entry);
  }
  }

}

  @Override
  public final boolean canPlaceLabel(com.google.android.libraries.navigation.internal.labels.LabelStyle labelStyle) {
   // Unranked labels, and ranks without a bucket from the last pass, are always allowed.
   int rank = resolveRank(labelStyle.getRawKey());
   if (rank != 0 && this.placementsByKey.containsKey(rank)) {
   LocationEntry entry = this.getOrCreateEntry(labelStyle);
   // An entry that cannot be built blocks placement.
   return entry != null ? ((PlacementBucket)this.placementsByKey.get(rank)).canFit(entry) : false;
  } else {
    return true;
  }
}
}
