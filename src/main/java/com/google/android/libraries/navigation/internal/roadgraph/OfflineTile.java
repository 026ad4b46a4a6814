/*
 * Serves road-graph tiles for one zoom level and profile from the offline routing service. Tile
 * coordinates are scaled to OfflineRouter.MAX_ZOOM cells; hasTileData asks the router whether any
 * data falls in that cell range, and createRequest builds a TileRequest only when it does.
 * loadTile fetches the tile bytes through runTask, which also refreshes the shared volatile
 * routeIndex from the router's route plan. It then parses the bytes as a Request and wraps them in
 * a RoadGraphBuilder, or in a VmsTile when the VMS helpers exist. Mutating operations such as
 * putTile and removeTile throw UnsupportedOperationException, and subclasses supply isVms.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.apps.gmm.jni.util.NativeException;
import com.google.android.apps.gmm.offline.routing.OfflineRouter;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ahb.ExtensionRegistryLite;
import com.google.android.libraries.navigation.internal.ahb.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.ahb.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.ahb.dc;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.errorlog.ErrorLogger;
import com.google.android.libraries.navigation.internal.act.EventListener;
import com.google.android.libraries.navigation.internal.vmsmetrics.MapSetup;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos.Leg;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos.Request;
import com.google.android.libraries.navigation.internal.proto2.RoutePlans.RoutePlan;
import com.google.android.libraries.navigation.internal.proto2.ScheduleProtos;
import com.google.android.libraries.navigation.internal.reporting.ErrorReporter;
import com.google.android.libraries.navigation.internal.resource.ResourceOpener;
import com.google.android.libraries.navigation.internal.stats.TileMetrics;
import com.google.android.libraries.navigation.internal.status.StatusCode;
import com.google.android.libraries.navigation.internal.style.LoadedTile;
import com.google.android.libraries.navigation.internal.style.TileFormat;
import com.google.android.libraries.navigation.internal.style.TileKeys;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tilerequest.TileKeyProtos;
import com.google.android.libraries.navigation.internal.tilerequest.TileRequestProtos;
import com.google.android.libraries.navigation.internal.tilestore.TileCache;
import com.google.android.libraries.navigation.internal.tilestore.TileSource;
import com.google.android.libraries.navigation.internal.tracking.Logger2;
import com.google.android.libraries.navigation.internal.vmstile.VmsTile;

import java.util.Locale;

/**
 * Base tile source backed by the offline routing service.
 */
public abstract class OfflineTile implements TileSource {
  /** Shared logging instance. */
  private static final c logger = c.a("com/google/android/libraries/navigation/internal/ja/b");

  /** Profile passed to tile queries. */
  public final String profileId;

  /** Route plan last read for this zoom level, or null if none was found. */
  public volatile RoutePlan routeIndex;

  /** The offline routing facility back-end. */
  public final OfflineRouter routingService;

  /** Zoom level of the tiles served. */
  public final int zoomLevel;

  /**
   * This and the next two helpers are VMS-only: the constructor sets all three together or leaves
   * all three null.
   */
  private final EventListener statsSink;
  private final Logger2 tileTracker;
  private final TileMetrics metrics;
  /**
   * When non-null this must be a RoadGraphCache, because loadTile casts it to one for the
   * RoadGraphBuilder and the cast throws ClassCastException otherwise.
   */
  private final TileCache sourceCache;

  /**
   * Runs the task through the routing service.
   */
  protected final <T> T runTask(cg<T> supplier) {
    // The router calls in hasTileData and fetchTileBytes, and RoadGraphTile's store task, all go
    // through this single entry point.
    return routingService.execute(supplier);
  }

  public OfflineTile(OfflineRouter routingService, TileCache sourceCache, int zoomLevel, String profileId, MetricRecorder mr, Authenticator vr) {
    this.routingService = routingService;
    // The sourceCache argument is kept; loadTile returns null without fetching only when it is null.
    this.sourceCache = sourceCache;
    this.zoomLevel = zoomLevel;
    this.profileId = profileId;
    if (isVmsEnabled()) {
      this.statsSink = new MapSetup(mr, vr);
      this.tileTracker = new ErrorLogger();
      this.metrics = new ResourceOpener();
    } else {
      this.statsSink = null;
      this.tileTracker = null;
      this.metrics = null;
    }

  }

  @Override
  public final void putTile(TileUnit tile, LoadedTile template) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void removeTile(TileUnit tile) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void updateTile(TileUnit tile, String transitDate, String transitVersion,
      int projectionVersion, int greenRoads, int crossingConfig) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void removeRequest(TileRequestProtos.TileRequest request) {
    throw new UnsupportedOperationException();
  }

  @Override
  public TileRequestProtos.TileRequest createRequest(TileUnit tile) {
    // No request is built for a tile the router reports as empty, so callers get null and must
    // skip that tile.
    if (!hasTileData(tile)) {
      return null;
    } else {
      TileRequestProtos.TileRequest.Builder builder =
          (TileRequestProtos.TileRequest.Builder) TileRequestProtos.TileRequest.DEFAULT_INSTANCE.createBuilder();
      TileKeyProtos.TileKey key = TileKeys.buildKey(RoadGraphConstants.roadGraphSpec, TileFormat.DEFAULT, tile, "", "");
      if (!builder.instance.isMutable()) {
        builder.r();
      }

      TileRequestProtos.TileRequest query = (TileRequestProtos.TileRequest) builder.instance;
      // getClass() throws NullPointerException if buildKey returned null, so a null key is never
      // stored into the message.
      key.getClass();
      query.key = key;
      query.bitField0 |= 1;
      return (TileRequestProtos.TileRequest) ((GeneratedMessageLite) builder.build());
    }
  }

  /** Asks the routing service whether any data covers the tile's area at the maximum zoom. */
  @Override
  public boolean hasTileData(TileUnit tile) {
    // Tile coordinates are scaled to the maximum zoom; at zoom MAX_ZOOM-3, x=5 becomes 40, and the
    // query covers x 40 to 48.
    int zoom = OfflineRouter.MAX_ZOOM - tile.zoom;
    // A tile deeper than MAX_ZOOM gives a negative count, which Java would mask to its low five
    // bits rather than shift right by, so the non-negative condition goes to av.a before any
    // shift.
    av.a(zoom >= 0, Integer.valueOf(zoom));
    int xIdx = tile.x << zoom;
    int yIdx = tile.y << zoom;
    ScheduleProtos.Schedule.ScheduleBuilder scheduleBuilder =
        (ScheduleProtos.Schedule.ScheduleBuilder) ScheduleProtos.Schedule.DEFAULT_INSTANCE.createBuilder();
    int level = this.zoomLevel;
    if (!scheduleBuilder.instance.isMutable()) {
      scheduleBuilder.r();
    }

    ScheduleProtos.Schedule schedule = (ScheduleProtos.Schedule) scheduleBuilder.instance;
    schedule.priority |= 1;
    // The source's own zoomLevel, not the tile's zoom, is written into schedule.enabled.
    schedule.enabled = level;
    ScheduleProtos.DateRange.DateRangeBuilder dateRangeBuilder =
        (ScheduleProtos.DateRange.DateRangeBuilder) ScheduleProtos.DateRange.DEFAULT_INSTANCE.createBuilder();
    ScheduleProtos.Date2.DateBuilder sDate =
        (ScheduleProtos.Date2.DateBuilder) ScheduleProtos.Date2.DEFAULT_INSTANCE.createBuilder();
    if (!sDate.instance.isMutable()) {
      sDate.r();
    }

    ScheduleProtos.Date2 date = (ScheduleProtos.Date2) sDate.instance;
    date.year |= 1;
    // The scaled start corner goes into the date's month and day fields, x then y; with the
    // example above and y=2 the start is (40, 16).
    date.month = xIdx;
    if (!sDate.instance.isMutable()) {
      sDate.r();
    }

    date = (ScheduleProtos.Date2) sDate.instance;
    date.year |= 2;
    date.day = yIdx;
    if (!dateRangeBuilder.instance.isMutable()) {
      dateRangeBuilder.r();
    }

    ScheduleProtos.DateRange dateRange = (ScheduleProtos.DateRange) dateRangeBuilder.instance;
    date = (ScheduleProtos.Date2) ((GeneratedMessageLite) sDate.build());
    date.getClass();
    dateRange.start = date;
    dateRange.type |= 1;
    // A fresh builder is taken for the end corner so its fields start from defaults instead of the
    // start corner's values.
    sDate = (ScheduleProtos.Date2.DateBuilder) ScheduleProtos.Date2.DEFAULT_INSTANCE.createBuilder();
    // The end corner is exclusive and is the next tile's start, so the range covers every
    // max-zoom cell of the tile.
    int endX = (tile.x + 1) << zoom;
    if (!sDate.instance.isMutable()) {
      sDate.r();
    }

    date = (ScheduleProtos.Date2) sDate.instance;
    date.year |= 1;
    date.month = endX;
    // Example: y=2 at zoom MAX_ZOOM-3 ends at 24, so the y span is 16 to 24, matching the x span
    // 40 to 48.
    int endY = (tile.y + 1) << zoom;
    if (!sDate.instance.isMutable()) {
      sDate.r();
    }

    date = (ScheduleProtos.Date2) sDate.instance;
    date.year |= 2;
    date.day = endY;
    if (!dateRangeBuilder.instance.isMutable()) {
      dateRangeBuilder.r();
    }

    dateRange = (ScheduleProtos.DateRange) dateRangeBuilder.instance;
    date = (ScheduleProtos.Date2) ((GeneratedMessageLite) sDate.build());
    date.getClass();
    dateRange.end = date;
    dateRange.type |= 2;
    ScheduleProtos.Schedule query =
        (ScheduleProtos.Schedule) ((GeneratedMessageLite) scheduleBuilder.addRanges(dateRangeBuilder).build());
    // The query travels to the router as serialized bytes inside runTask; a null reply is treated
    // as no data.
    byte[] bytes =
        this.runTask(
            () -> this.routingService.queryTiles(query.toByteArray()));
    if (bytes != null) {
      int size;
      try {
        ExtensionRegistryLite registry = ExtensionRegistryLite.a;
        size = GeneratedMessageLite.parseFrom(ScheduleProtos.ScheduleResponse.DEFAULT_INSTANCE, bytes, registry).entries.size();
      } catch (InvalidProtocolBufferException e) {
        // A malformed reply is reported and answered as no data rather than thrown to the caller.
        ErrorReporter.report(e);
        return false;
      }
      return size > 0;
    } else {
      return false;
    }
  }

  /**
   * True once a fetch has stored a parsed route plan, and false again after a NOT_FOUND status or
   * a malformed plan.
   */
  public final boolean hasRouteIndex() {
    return routeIndex != null;
  }

  public abstract boolean isVms();

  /**
   * There is nothing to clear, and containsTile, isPrefetching and isClosed below report false for
   * every input.
   */
  @Override
  public final void clear() {
  }

  @Override
  public final boolean containsTile(LoadedTile template) {
    return false;
  }

  @Override
  public final boolean isPrefetching() {
    return false;
  }

  @Override
  public final boolean isClosed() {
    return false;
  }

  @Override
  public byte[] getTileBytes(TileUnit tileUnit) {
    throw new UnsupportedOperationException();
  }

  private static boolean isVmsEnabled() {
    return false;
  }

  /** Fetches the tile bytes and, as a side effect, refreshes the route plan for this zoom level. */
  private final byte[] fetchTileBytes(TileUnit tile) {
    // Same scaling and zoom check as hasTileData; xIdx and yIdx are effectively final so the
    // anonymous task can capture them.
    int zoom = OfflineRouter.MAX_ZOOM - tile.zoom;
    av.a(zoom >= 0, Integer.valueOf(zoom));
    int xIdx = tile.x << zoom;
    int yIdx = tile.y << zoom;
    return this.runTask(new cg<byte[]>() {
      @Override
      public byte[] a() {
        return fetch();
      }

      public byte[] fetch() {
        Locale locale = Locale.getDefault();
        byte[] bytes =
            routingService.getTile(locale.toString(), profileId, xIdx, yIdx, zoomLevel);
        byte[] indexBytes;
        try {
          // The route plan is fetched after the tile, and its outcome never changes the returned
          // bytes unless an exception escapes.
          indexBytes = routingService.getRoutePlan(zoomLevel);
          // A null plan leaves routeIndex as it was; only a successfully parsed plan replaces it.
          if (indexBytes != null) {
            ExtensionRegistryLite registry = ExtensionRegistryLite.a();
            routeIndex = GeneratedMessageLite.parseFrom(RoutePlan.DEFAULT_INSTANCE,
                indexBytes, registry);
          }
        } catch (NativeException ec) {
          // NOT_FOUND means there is no plan for this zoom and clears routeIndex; any other native
          // status is rethrown, and the tile bytes already fetched are not returned.
          if (ec.status.equals(StatusCode.NOT_FOUND)) {
            routeIndex = null;
          } else {
            throw ec;
          }
        } catch (InvalidProtocolBufferException ie) {
          // A plan that fails to parse also clears routeIndex but still lets the tile bytes
          // through.
          routeIndex = null;
        }

        return bytes;
      }
    });
  }

  @Override
  public LoadedTile loadTile(TileUnit tile) {
    if (this.sourceCache == null) {
      return null;
    } else {
      // Fetching also refreshes routeIndex, even when the tile bytes turn out null or unparsable.
      byte[] bytes = this.fetchTileBytes(tile);
      if (bytes == null) {
        return null;
      } else {
        Request request;
        try {
          ExtensionRegistryLite registry = ExtensionRegistryLite.a();
          // A parse error is reported before returning null, while an OutOfMemoryError during
          // parsing returns null without a report.
          request = GeneratedMessageLite.parseFrom(Request.DEFAULT_INSTANCE, bytes, registry);
        } catch (InvalidProtocolBufferException e) {
          ErrorReporter.report(e);
          return null;
        } catch (OutOfMemoryError e) {
          return null;
        }

        Leg origin = (request.header == null ? Leg.DEFAULT_INSTANCE : request.header);
        // A header whose start is zero or below yields no tile; a missing header is checked
        // through Leg.DEFAULT_INSTANCE the same way.
        if (origin.start <= 0) {
          origin.a((dc) null);
          return null;
        } else {
          try {
            // VmsTile is built only when the flag is set and all three helpers exist; otherwise
            // the parsed request goes into a RoadGraphBuilder backed by the cache.
            if (isVmsEnabled() && this.statsSink != null && this.tileTracker != null && this.metrics != null) {
              VmsTile vmsTile =
                  new VmsTile(
                      request.header == null ? Leg.DEFAULT_INSTANCE : request.header,
                      request.sessions.size(),
                      zoomLevel,
                      this.statsSink,
                      tileTracker,
                      metrics,
                      (as) com.google.android.libraries.navigation.internal.abb.a_2.a);
              vmsTile.init(request);
              return vmsTile;
            } else {
              return new RoadGraphBuilder(request, (RoadGraphCache) this.sourceCache);
            }
          } catch (OutOfMemoryError e) {
            ((c.b) c.b)
                .a("OutOfMemoryError from new %s, ignoring", isVmsEnabled() ? "VmsTile" : "LoadedSnaptile");
            // Running out of memory while building the tile is logged, naming the tile type by the
            // same flag, and turned into a null result.
            return null;
          }
        }
      }
    }
  }
}
