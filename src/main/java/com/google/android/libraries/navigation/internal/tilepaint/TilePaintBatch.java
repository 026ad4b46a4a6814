/*
 * Turns a non-empty list of tile requests into one map export request and matches the returned
 * batch of responses back to those tiles. The tile type is taken from the first request. The
 * constructor fixes that type, the request template resolved for it, the default locale tag and
 * the session id. buildRequest copies the template, replaces its layers with one style request per
 * tile and sets the label set's locale and client fields. It then lets each modifier, in list
 * order, rewrite the builder, passing a level id only for indoor tiles. parseResponse needs
 * exactly one response per tile and pairs them by index.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.Pair2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.geometry.TileCoords;
import com.google.android.libraries.navigation.internal.indoor2.LevelId;
import com.google.android.libraries.navigation.internal.locale.LocaleUtils;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapconfig.LabelSet;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;
import com.google.android.libraries.navigation.internal.mapconfig.ResponseBatch;
import com.google.android.libraries.navigation.internal.mapconfig.ServiceResponse;
import com.google.android.libraries.navigation.internal.mapconfig.StyleRequest;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.session.TransportSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Represents a collection of painted regions that the client will request from the underlying map rendering
 * service.
 */
public class TilePaintBatch implements TileRequestBatch {

  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/tm/u");

  /**
   * Fixed at construction; its order sets both the layer order in the request and the index-based
   * pairing in parseResponse.
   */
  private final ImmutableList<TileRequest> tileRequests;

  private final TileType tileType;

  private final ImmutableList<TileRequestModifier> modifiers;

  /**
   * Null when no template was resolved for the tile type; buildRequest and getTemplateIds then
   * throw IllegalArgumentException.
   */
  private final MapExportRequest paintRequestTemplate;

  private final String localeTag;

  private final String clientId;

  public TilePaintBatch(
      List<TileRequest> tileRequests,
      ImmutableList<TileRequestModifier> modifiers,
      TileSourceResolver tileSourceResolver,
      TransportSession session) {
    // An empty list is rejected up front because the tile type is read from element zero.
    ArrayUtils.checkArgument(
        !tileRequests.isEmpty(), "No tile requests specified when creating a batch request");

    this.tileRequests = ImmutableList.copyOf(tileRequests);
    this.modifiers = modifiers;
    tileType = this.tileRequests.get(0).getTileType();
    paintRequestTemplate = tileSourceResolver.getRequestForType(tileType);
    // The locale tag and session id are captured once, so a later change to the default locale
    // does not reach this batch.
    localeTag = LocaleUtils.toLanguageTag(Locale.getDefault());

    clientId = session.getId();
  }

  @Override
  public final List<TileRequest> getTiles() {
    return tileRequests;
  }

  @Override
  public final MapExportRequest buildRequest() {
    ArrayUtils.checkArgument(!tileRequests.isEmpty(), "No tile requests present in the batch. Can't create a PaintRequest.");
    final MapExportRequest template = paintRequestTemplate;
    if (template == null) {
      throw new IllegalArgumentException("No paint request template found for given tile type: " + tileType.name());
    }
    // Builds on a copy of the template through a fresh builder, so the template message itself is
    // not written to.
    ProtoMessage.Builder builder =
        ((ProtoMessage.Builder) template.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null))
            .mergeFrom(template);
    MapExportRequest.Builder paintRequestBuilder = (MapExportRequest.Builder) builder;

    // Layers and labels are set before the modifiers run, so a modifier can overwrite any field
    // these two steps write.
    applyTileHeaders(paintRequestBuilder);
    applyLocaleAndClient(paintRequestBuilder);

    LevelId levelId = null;
    // Only indoor batches pass a level, taken from the first tile; every other type hands the
    // modifiers a null level id.
    if (tileType == TileType.GMM_INDOOR) {
      levelId = tileRequests.get(0).getCoords().level;
    }

    // Modifiers share one builder and run in list order, so a later modifier sees, and can
    // override, an earlier one's changes.
    for (final TileRequestModifier modifier : modifiers) {
      modifier.modifyRequest(levelId, paintRequestBuilder);
    }

    return (MapExportRequest) ((ProtoMessage.Builder) paintRequestBuilder).build();
  }

  /**
   * Returns the template's output formats, which parseResponse attaches to each response as its
   * feature id list; a missing template throws instead.
   */
  private final List<Integer> getTemplateIds() {
    final MapExportRequest template = paintRequestTemplate;
    if (template == null) {
      throw new IllegalArgumentException("A paint request template not found for given tile type: " + tileType.name());
    }
    return template.outputFormats;
  }

  /**
   * Parses this batch response and returns tiles together with their responses.
   *
   * @param responseBatch response batch
   * @return a list of TileRequest - TileImageResponse pair. There will be as many entries in this list
   *     as there were tiles in this batch.
   */
  @Override
  public List<Pair2<TileRequest, TileImageResponse>> parseResponse(
      ResponseBatch responseBatch) {
    // A count mismatch fails the whole parse because responses are matched to tiles only by
    // position; for example 3 tiles with 2 responses is rejected.
    ArrayUtils.checkArgument(responseBatch.responses.size() == tileRequests.size(),
            "The received painted region list does not contain same number of painted regions as expected. " + "Expected: (%s) Received: (%s)", tileRequests.size(), responseBatch.responses.size());
    List<Pair2<TileRequest, TileImageResponse>> responses = new ArrayList<>();

    for (int i = 0; i < responseBatch.responses.size(); i++) {
      ServiceResponse response = responseBatch.responses.get(i);
      // Unknown status codes are treated as OK.
      ServiceResponse.ServiceStatus status = ServiceResponse.ServiceStatus.forNumber(response.code);
      if (status == null) {
        status = ServiceResponse.ServiceStatus.STATUS_OK;
      }
      if (status == ServiceResponse.ServiceStatus.STATUS_BAD_REQUEST || status ==
              ServiceResponse.ServiceStatus.STATUS_SERVER_ERROR) {
        ServiceResponse.ServiceStatus errorStatus = ServiceResponse.ServiceStatus.forNumber(response.code);
        if (errorStatus == null) {
          errorStatus = ServiceResponse.ServiceStatus.STATUS_OK;
        }
        errorStatus.name();
        tileRequests.get(i);
      }
      // The same template output formats are attached to every response in the batch.
      ImmutableList<Integer> templateIds = ImmutableList.copyOf(getTemplateIds());

      TileImageResponse result = new TileImageResponse(
              response, status, clientId, localeTag, templateIds);
      // Pairs each response with the tile at the same index, so the output list has one entry per
      // tile in batch order.
      responses.add(Pair2.of(tileRequests.get(i), result));
    }
    return responses;
  }

  /**
   * Replaces any template layers with one style request per tile, in tile order. Each carries the
   * tile's x, y and zoom, its label, and an enabled-false marker only for disabled tiles.
   */
  private final void applyTileHeaders(MapExportRequest.Builder builder) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    ((MapExportRequest) builder.instance).layers = MapExportRequest.emptyLayerList();

    for (final TileRequest tile : tileRequests) {
      // Fresh builders for each tile, so no field carries over from the previous tile.
      final StyleRequest.Builder styleRequestBuilder = (StyleRequest.Builder) StyleRequest.DEFAULT_INSTANCE.createBuilder();
      final TileCoords.Builder builder2 = (TileCoords.Builder) TileCoords.DEFAULT_INSTANCE.createBuilder();
      final int x = tile.getCoords().x;
      // Every direct field write below is preceded by a mutability check, so the builder copies
      // its message before it is changed.
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      final TileCoords coords = (TileCoords) builder2.instance;
      // The presence bits for x, y and zoom are 0x1, 0x2 and 0x4 respectively.
      coords.bitField0 |= 0x1;
      coords.x = x;
      final int y = tile.getCoords().y;
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      final TileCoords coords2 = (TileCoords) builder2.instance;
      coords2.bitField0 |= 0x2;
      coords2.y = y;
      final int zoom = tile.getCoords().zoom;
      if (!builder2.instance.isMutable()) {
        builder2.copyOnWrite();
      }
      final TileCoords coords3 = (TileCoords) builder2.instance;
      coords3.bitField0 |= 0x4;
      coords3.zoom = zoom;
      final TileCoords tileCoords = (TileCoords) ((ProtoMessage.Builder) builder2).build();
      if (!styleRequestBuilder.instance.isMutable()) {
        styleRequestBuilder.copyOnWrite();
      }
      final StyleRequest styleRequest = (StyleRequest) styleRequestBuilder.instance;
      tileCoords.getClass();
      styleRequest.source = tileCoords;
      styleRequest.requestType |= 0x1;
      final String label = tile.getLabel();
      if (!styleRequestBuilder.instance.isMutable()) {
        styleRequestBuilder.copyOnWrite();
      }
      final StyleRequest styleRequest2 = (StyleRequest) styleRequestBuilder.instance;
      // A null label throws a NullPointerException here, before anything is stored.
      label.getClass();
      styleRequest2.requestType |= 0x40;
      styleRequest2.label = label;
      // Enabled tiles leave the field unset rather than writing true.
      if (!tile.isEnabled()) {
        if (!styleRequestBuilder.instance.isMutable()) {
          styleRequestBuilder.copyOnWrite();
        }
        final StyleRequest styleRequest3 = (StyleRequest) styleRequestBuilder.instance;
        styleRequest3.requestType |= 0x80;
        styleRequest3.enabled = false;
      }
      final StyleRequest styleRequest4 = (StyleRequest) ((ProtoMessage.Builder) styleRequestBuilder).build();
      builder.addLayers(styleRequest4);
    }
  }

  /**
   * Merges into the template's existing label set, or an empty one, setting its name to the locale
   * tag and its title to the session id. It then stores the result back on the request together
   * with its presence bit.
   */
  private final void applyLocaleAndClient(MapExportRequest.Builder builder) {
    final MapExportRequest instance = (MapExportRequest) builder.instance;
    final ProtoMessage labels = (instance.labels == null) ? LabelSet.DEFAULT_INSTANCE : instance.labels;
    final LabelSet.Builder builder2 = (LabelSet.Builder) ((ProtoMessage.Builder) labels.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(labels);
    final String localeTag = this.localeTag;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWrite();
    }
    final LabelSet instance2 = (LabelSet) builder2.instance;
    // A null locale tag or client id throws here, before the field is written.
    localeTag.getClass();
    instance2.bitField0 |= 0x1;
    instance2.name = localeTag;
    final String clientId = this.clientId;
    if (!builder2.instance.isMutable()) {
      builder2.copyOnWrite();
    }
    final LabelSet instance3 = (LabelSet) builder2.instance;
    clientId.getClass();
    instance3.bitField0 |= 0x2;
    instance3.title = clientId;
    final LabelSet labelSet = (LabelSet) ((ProtoMessage.Builder) builder2).build();
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    final MapExportRequest instance4 = (MapExportRequest) builder.instance;
    labelSet.getClass();
    instance4.labels = labelSet;
    instance4.bitField0 |= 0x2;
  }
}
