/*
 * Rewrites an outgoing map export request for road graph tiles. When switched on, it turns on the
 * enabled flag in the request's style setting. In every case it writes the configured style id
 * into the order field of the first road-graph tile config. The switch can be flipped at run time
 * through a synchronized setter, while the style id is fixed at construction, and eligibility
 * checks always pass.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapconfig.FlagSetting;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;

import java.util.List;

/**
 * Adjusts road graph tile request.
 */
public final class RoadGraphPaintModifier implements TileRequestModifier {
  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/tm/w");

  /**
   * Read by modifyRequest on each call, so a change made through setEnabled affects requests built
   * after it.
   */
  private boolean enabled;

  /**
   * Written into the order field of the road-graph tile config; for example a value of 7 makes
   * that tile's order 7.
   */
  private final int roadGraphStyleId;

  public RoadGraphPaintModifier(boolean enabled, int roadGraphStyleId) {
    this.enabled = enabled;
    this.roadGraphStyleId = roadGraphStyleId;
  }

  public final synchronized void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final boolean isEligible(List<TileRequest> tileRequests, TileRequest newRequest) {
    // Road graph request is eligible for all requests
    return true;
  }

  @Override
  public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
    if (enabled) {
      // Add the flag.
      final MapExportRequest request = (MapExportRequest) builder.instance;
      // A request without a style falls back to the default instance, so the merge below starts
      // from empty fields rather than from null.
      final ProtoMessage currentSetting = (request.style == null) ? FlagSetting.DEFAULT_INSTANCE : request.style;
      // Copies the current setting into a fresh builder so the request's existing message is not
      // written to; only the enabled field and its presence bit change.
      final FlagSetting.Builder builder2 = (FlagSetting.Builder) ((ProtoMessage.Builder) currentSetting.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(currentSetting);
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      final FlagSetting flagSetting = (FlagSetting) builder2.instance;
      // Sets the presence bit for the enabled field together with its value.
      flagSetting.bitField0 |= 0x1;
      flagSetting.enabled = true;
      // The outer builder is copied before direct field writes if its message is not mutable.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      final MapExportRequest mapExportRequest = (MapExportRequest) builder.instance;
      final FlagSetting flagSetting3 = (FlagSetting) ((ProtoMessage.Builder) builder2).build();
      // A null built setting throws a NullPointerException here, before anything is stored on the
      // request.
      flagSetting3.getClass();
      mapExportRequest.style = flagSetting3;
      // Records that the style field is set on the request.
      mapExportRequest.bitField0 |= 0x1000;
    }
    // Only the first tile whose type maps to the road graph type is changed; unknown types
    // count as the plain map type and are skipped.
    int childIndex = -1;
    for (int i = 0; i < ((MapExportRequest) builder.instance).tiles.size(); i++) {
      MapConfig.MapType mapType =
              MapConfig.MapType.forNumber(builder.getTiles(i).type);
      mapType = ((mapType == null) ? MapConfig.MapType.TYPE_MAP : mapType);
      if (mapType == MapConfig.MapType.TYPE_ROAD_GRAPH) {
        childIndex = i;
        break;
      }
    }
    // With no road-graph tile there is nothing more to change; the flag written above still
    // stands.
    if (childIndex == -1) {
      return;
    }
    final MapConfig tile = builder.getTiles(childIndex);
    final MapConfig.Builder builder3 = (MapConfig.Builder) ((ProtoMessage.Builder) tile.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(tile);
    final int roadGraphStyleId = this.roadGraphStyleId;
    if (!builder3.instance.isMutable()) {
      builder3.copyOnWrite();
    }
    final MapConfig mapConfig = (MapConfig) builder3.instance;
    // Presence bit for order; the rebuilt config then replaces the original tile at the same
    // index, so the tile order in the request is kept.
    mapConfig.bitField0 |= 0x4;
    mapConfig.order = roadGraphStyleId;
    final MapConfig roadGraphConfig = (MapConfig) ((ProtoMessage.Builder) builder3).build();
    builder.setTiles(childIndex, roadGraphConfig);
  }
}
