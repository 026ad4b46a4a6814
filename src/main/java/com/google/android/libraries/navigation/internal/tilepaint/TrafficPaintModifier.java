/*
 * Adds traffic settings from a traffic provider to the first tile config in a map export request
 * whose style presence bit is set. When the provider gives options, that tile's existing style is
 * merged with those options, an optional nested fallback style holding the fallback options, an
 * optional client type number and the provider's parameters. The rebuilt tile then replaces the
 * original at the same index. With no options, or with no tile carrying a style, the request is
 * left as it is, and eligibility checks always pass.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.afy.ClientConfig;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapconfig.MapConfig;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.ads.PlaceDescriptor;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.style.TrafficProvider;

import java.util.List;

/**
 * Adjusts traffic tile request to add some parameters related to flavour of traffic tiles requested.
 */
public final class TrafficPaintModifier implements TileRequestModifier {
  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/tm/y");

  /**
   * Queried afresh on every modifyRequest call, so its options, fallback, client type and
   * parameters may differ between requests.
   */
  private final TrafficProvider trafficProvider;

  public TrafficPaintModifier(TrafficProvider trafficProvider) {
    this.trafficProvider = trafficProvider;
  }

  @Override
  public final boolean isEligible(List<TileRequest> tileRequests, TileRequest newRequest) {
    return true;
  }

  @Override
  public final void modifyRequest(LevelId levelId, MapExportRequest.Builder builder) {
    final PlaceDescriptor options = this.trafficProvider.getOptions();

    // No primary options means nothing is changed, even if fallback options or parameters exist.
    if (options == null) {
      return;
    }
    int childIndex = -1;
    for (int i = 0; i < ((MapExportRequest) builder.instance).tiles.size(); i++) {
      // 0x80 is the same bit that is set alongside the style below, so only a tile already
      // carrying a style is picked, and the first such index wins.
      if ((builder.getTiles(i).bitField0 & 0x80) != 0x0) {
        childIndex = i;
        break;
      }
    }
    if (childIndex == -1) {
      return;
    }
    final MapConfig tile = builder.getTiles(childIndex);
    final MapConfig.Builder builder2 = (MapConfig.Builder) ((ProtoMessage.Builder) tile.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(tile);
    final MapConfig config = (MapConfig) builder2.instance;
    // A missing style falls back to the default config; the merge keeps existing style fields and
    // overwrites only those set here.
    final ProtoMessage style = (config.style == null) ? ClientConfig.DEFAULT_INSTANCE : config.style;
    final ClientConfig.Builder builder3 = (ClientConfig.Builder) ((ProtoMessage.Builder) style.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(style);
    if (!builder3.instance.isMutable()) {
      builder3.copyOnWrite();
    }
    final ClientConfig clientConfig = (ClientConfig) builder3.instance;
    options.getClass();
    clientConfig.options = options;
    clientConfig.bitField0 |= 0x1;
    final PlaceDescriptor fallbackOptions = this.trafficProvider.getFallbackOptions();

    if (fallbackOptions != null) {
      // The fallback is a separate config holding only the fallback options, nested under the
      // primary config.
      final ClientConfig.Builder subBuilder = (ClientConfig.Builder) ClientConfig.DEFAULT_INSTANCE.createBuilder();
      if (!subBuilder.instance.isMutable()) {
        subBuilder.copyOnWrite();
      }
      final ClientConfig clientConfig2 = (ClientConfig) subBuilder.instance;
      fallbackOptions.getClass();
      clientConfig2.options = fallbackOptions;
      clientConfig2.bitField0 |= 0x1;
      if (!builder3.instance.isMutable()) {
        builder3.copyOnWrite();
      }
      final ClientConfig clientConfig3 = (ClientConfig) builder3.instance;
      final ClientConfig fallback = (ClientConfig) ((ProtoMessage.Builder) subBuilder).build();
      fallback.getClass();
      clientConfig3.fallback = fallback;
      clientConfig3.bitField0 |= 0x4000;
    }
    final ClientConfig.ClientType clientType = this.trafficProvider.getClientType();
    // Without a client type, the version field keeps whatever was merged from the existing style.
    if (clientType != null) {
      if (!builder3.instance.isMutable()) {
        builder3.copyOnWrite();
      }
      final ClientConfig clientConfig4 = (ClientConfig) builder3.instance;
      clientConfig4.version = clientType.number;
      clientConfig4.bitField0 |= 0x80;
    }
    // The provider's parameters are appended after any parameters already in the existing style.
    builder3.addAllParameters(this.trafficProvider.getParameters());
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWrite();
    }
    final MapConfig mapConfig = (MapConfig) builder2.instance;
    final ClientConfig style2 = (ClientConfig) ((ProtoMessage.Builder) builder3).build();
    style2.getClass();
    mapConfig.style = style2;
    mapConfig.bitField0 |= 0x80;
    // Passes the builder rather than a built config; the tile keeps its original position in the
    // request.
    builder.setTiles(childIndex, builder2);
  }
}
