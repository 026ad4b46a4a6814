/*
 * Splits a TileList's icon nodes, polyline nodes and overlays by indoor level. Each item is
 * grouped under the first level id it carries. Every level found gets its own TileList, built with
 * the indoor tile source and level-specific coordinates and put into the caller's map under the
 * level's point, while the items that matched no level are returned in a remainder TileList.
 * Grouping runs first so that content with no levels returns the input unchanged. Two sets start
 * with all nodes and overlays and lose each level's items, so a grouped item appears only in its
 * level's list.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.geo.mapcore.api.model.TileKey;
import com.google.android.libraries.navigation.internal.collect.ArrayLists;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.indoor2.LevelIdList;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.StyleSegments;
import com.google.android.libraries.navigation.internal.tiledata.TileProtos.TileMessage;
import com.google.android.libraries.navigation.internal.tilesource.TileSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Splits a TileList into one tile list per indoor level, returning a tile list with the nodes and
 * overlays that belong to no level.
 */
public final class LabelMerger {
  public static TileList assignLabels(TileList list, Map<TileKey, TileList> singleSidedOut) {
    // Group icon (type 3) and polyline (type 8) nodes by their first level
    Map<LevelId, List<SegmentNode>> nodeLevelMap = new HashMap<>();
    TileList.NodeIterator nodes = list.nodeIterator();
    while (nodes.hasNext()) {
      SegmentNode node = nodes.next();
      LevelIdList levels = null;
      // Only types 3 and 8 carry levels; other nodes keep null levels, addToGroup skips them and
      // they end up in the remainder.
      if (node.type() == 3) {
        levels = ((IconFeature) node).levels;
      } else if (node.type() == 8) {
        levels = ((PolylineSegment) node).levels;
      }
      addToGroup(node, levels, nodeLevelMap);
    }

    Map<LevelId, List<Overlay>> overlayLevelMap = new HashMap<>();
    for (Overlay overlay : list.segments.overlays) {
      addToGroup(overlay, LevelIdList.fromProto(FeatureFieldUtil.newLatLngBuilder(overlay)), overlayLevelMap);
    }

    // Returns the same object and leaves singleSidedOut untouched.
    if (nodeLevelMap.isEmpty() && overlayLevelMap.isEmpty()) {
      return list;
    }

    // Hash sets make the removals cheap but drop the original order, so the remainder's nodes and
    // overlays come out in set iteration order.
    Set<SegmentNode> remainingNodes = new HashSet<>(list.nodes);
    Set<Overlay> remainingOverlays = new HashSet<>(list.segments.overlays);

    // Levels from both maps are merged, so a level holding only overlays or only nodes still gets
    // its own tile list.
    ImmutableSet<LevelId> levels = new ImmutableSetBuilder<LevelId>()
            .addAll(nodeLevelMap.keySet())
            .addAll(overlayLevelMap.keySet())
            .build();
    for (LevelId level : levels) {
      // Copy the tile message with its level id set to this level
      TileMessage tileMessage = list.message().toBuilder()
              .setLevel(
                      list.message().getLevel()
                      .toBuilder()
                      .setId(level.point.toString())
                      .build()
              )
              .build();

      // A level present only in the overlay map gets an empty node list here, and the same holds
      // for overlays below.
      List<SegmentNode> filteredNodes = nodeLevelMap.containsKey(level) ? nodeLevelMap.get(level) : ImmutableList.of();
      remainingNodes.removeAll(filteredNodes);
      List<Overlay> filteredOverlays = overlayLevelMap.containsKey(level) ?  overlayLevelMap.get(level) : ImmutableList.of();
      remainingOverlays.removeAll(filteredOverlays);
      TileList.Builder tileListBuilder = new TileList.Builder(list, tileMessage, TileSource.GMM_INDOOR, list.source.coords.withLevel(level));
      tileListBuilder.nodes = filteredNodes;
      tileListBuilder.segments = StyleSegments.newBuilder().addAllOverlays(filteredOverlays).build();
      singleSidedOut.put(
              level.point,
              tileListBuilder.build()
      );
    }

    // The remainder keeps the input's message, source type and coordinates.
    TileList.Builder remainderBuilder = new TileList.Builder(list, list.message(), list.sourceType, list.source.coords);
    remainderBuilder.nodes = ArrayLists.newArrayList(remainingNodes);
    remainderBuilder.segments = StyleSegments.newBuilder().addAllOverlays(remainingOverlays).build();
    return remainderBuilder.build();
  }

  /**
   * Only the first level is used: an item with levels [A, B] goes into A's group alone, and a null
   * or empty list adds nothing.
   */
  private static <T> void addToGroup(T node, LevelIdList levels, Map<LevelId, List<T>> nodeLevelMap) {
    if (levels != null && !levels.levels.isEmpty()) {
      LevelId level = levels.levels.get(0);
      List<T> group = nodeLevelMap.get(level);
      if (group == null) {
        group = new ArrayList<>();
        nodeLevelMap.put(level, group);
      }
      group.add(node);
    }
  }
}
