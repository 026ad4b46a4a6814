/*
 * Turns a received tile into one list of points and one optional elevation list per edge index.
 * From these it serves the hooks of k: tile segments that link an edge to its connections with a
 * turn angle, altitude data built by AltitudeBuilder, edge keys, and a tile entry proto built from
 * the tile coordinates. a(l.a_2) replaces segments first and altitudes second, because
 * getAltitudes reads segments. The index-based hooks read these lists, and segments starts empty,
 * so those hooks depend on that call having run. Connection building and tile loading are
 * synchronized on the instance.
 */
package com.google.android.libraries.navigation.internal.vmstile;

import com.google.android.libraries.geo.mapcore.api.model.ab;
import com.google.android.libraries.geo.mapcore.api.model.ay;
import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.routeconfig.k;
import com.google.android.libraries.navigation.internal.routeconfig.w;
import com.google.android.libraries.navigation.internal.routeconfig.y;
import com.google.android.libraries.navigation.internal.encoding.i;
import com.google.android.libraries.navigation.internal.roadrules.d;
import com.google.android.libraries.navigation.internal.mapconfig.u;
import com.google.android.libraries.navigation.internal.proto2.l;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.altitude.AltitudeBuilder;
import com.google.android.libraries.navigation.internal.fe.e;
import com.google.android.libraries.navigation.internal.fe.f;
import com.google.android.libraries.navigation.internal.roadgraph.ac;
import com.google.android.libraries.navigation.internal.style.by;
import com.google.android.libraries.navigation.internal.style.bz;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VmsTile extends k implements bz {
  private static final c logger = c.a("com/google/android/libraries/navigation/internal/cd/a");

  public VmsTile(l.f tileRequest, int zoomLevel, int numberOfTileThreads,
      com.google.android.libraries.navigation.internal.act.a_2 metricsEventListener,
      com.google.android.libraries.navigation.internal.acr.a_2 diagnosticsLog,
      com.google.android.libraries.navigation.internal.adl.a_2 tracer, as<Long> startTimeUptimeMillis) {
    // Builds an ack.ab from diagnosticsLog and passes it to the superclass in the
    // speedLimitRestrictions position.
    this(tileRequest, zoomLevel, numberOfTileThreads, metricsEventListener, diagnosticsLog, tracer, startTimeUptimeMillis, new com.google.android.libraries.navigation.internal.ack.ab(diagnosticsLog));
  }

  private VmsTile(l.f tileRequest, int zoomLevel,
      int numberOfTileThreads,
      com.google.android.libraries.navigation.internal.act.a_2 metricsEventListener,
      com.google.android.libraries.navigation.internal.acr.a_2 diagnosticsLog, com.google.android.libraries.navigation.internal.adl.a_2 tracer,
      as<Long> startTimeUptimeMillis, com.google.android.libraries.navigation.internal.ack.ab speedLimitRestrictions) {
    // Every VmsTile passes false for both trailing flags.
    super(
        tileRequest,
        zoomLevel,
        numberOfTileThreads,
        metricsEventListener,
        diagnosticsLog,
        speedLimitRestrictions,
        tracer,
        false,
        false);
    // Derived once from the request; its a, b and c fields are reused by the error message, the
    // edge key and b().
    tileKey = ac.a(tileRequest);
  }

  private final by tileKey;
  /**
   * Indexed by edge index and replaced as a whole by a(l.a_2).
   */
  private List<List<z>> segments = new ArrayList<List<z>>();
  /**
   * Kept by edge index like segments, but it can be shorter and its entries can be absent, so
   * readers check both.
   */
  private List<as<List<Integer>>> altitudes = new ArrayList<>();

  /**
   * One output segment is built per connection, with the current edge oriented by direction and
   * each target edge oriented by its own connection direction. With no connections, the result is
   * an empty list.
   */
  @Override
  protected final synchronized List<w> a(int tileIndex, d.a_2 direction,
      Map<Integer, com.google.android.libraries.navigation.internal.ack.e> connections) {
    List<w> outputTileSegments = new ArrayList<w>();
    // If the current edge is the start of some other edges, create tile segments from the current
    // edge to all outgoing edges.
    dz<z> currentEdgeLatLngs = getSegmentsForDirection(tileIndex, direction);
    for (Map.Entry<Integer, com.google.android.libraries.navigation.internal.ack.e> connection : connections.entrySet()) {
      int toId = connection.getKey();
      com.google.android.libraries.navigation.internal.ack.e connectionInfo = connection.getValue();
      // Throws for a toId outside segments, and that exception is not caught below.
      dz<z> connectionLatLngs =
        getSegmentsForDirection(toId, connectionInfo.a());

      // Only i is caught, so a failing connection is skipped while the others are still built.
      try {
        w tileSegment =
            a(
                toId,
                connectionInfo.a(),
                connectionInfo.c(),
                computeTurnAngle(currentEdgeLatLngs, connectionLatLngs));
        outputTileSegments.add(tileSegment);
      } catch (i e) {
        // Reports the encoding error event to c_3, then logs the message with tileKey and the
        // exception to b_4.
        c_3.a(com.google.android.libraries.navigation.internal.acn.a_2.VMS_BASEMAP_ID_GENERATOR_ENCODING_ERROR);
        b_4.a(
            String.format("Failed to build the vms segment connection for tile %s", tileKey), e);
      }
    }
    return outputTileSegments;
  }

  /**
   * Returns a new dz list; segments itself is only read here.
   */
  private dz<z> getSegmentsForDirection(int tileIndex, d.a_2 direction) {
    List<z> previousEdgeLatLngs = segments.get(tileIndex);
    // For the reverse direction, reverse the latlngs of edge.
    if (d.a_2.REVERSE.equals(direction)) {
      previousEdgeLatLngs = ac.a(previousEdgeLatLngs);
    }
    // A one-point edge is handed to ac.b before copying, because computeTurnAngle reads two points
    // from each edge.
    if (previousEdgeLatLngs.size() == 1) {
      ac.b(previousEdgeLatLngs);
    }
    return dz.a(previousEdgeLatLngs);
  }

  /**
   * Computes and returns the turn angle between the 2 given segments of latlngs. It uses the aspect
   * angles of the given latlngs for computing the turn angle.
   *
   * @param segmentLatLngs1 the lat long points of the first tile segment.
   * @param segmentLatLngs2 the lat long points of the second tile segment.
   * @return the turn angle between the 2 given segments.
   */
  private static double computeTurnAngle(
      dz<z> segmentLatLngs1, dz<z> segmentLatLngs2) {
    // The segmentLatLngs1 and segmentLatLngs2 have at least two entries. The from angle is the from
    // segment's aspect angle and the to angle is the to segment's aspect angle.
    double fromAngle = ab.a(fm.a(segmentLatLngs1),
        segmentLatLngs1.get(segmentLatLngs1.size() - 2));
    // The to angle uses the first two points of the next edge, while the from angle uses its
    // edge's second-to-last point.
    double toAngle = ab.a(
        segmentLatLngs2.get(0), segmentLatLngs2.get(1));
    // The order matters: swapping the angles gives 360 minus the result whenever the two angles
    // differ.
    return angleDifference(fromAngle, toAngle);
  }

  /** Returns the angle of the second angle subtracted from the first angle. */
  private static double angleDifference(double angle1, double angle2) {
    // Negative differences are shifted up by 360
    double result = angle1 - angle2;
    // From 10 to 350: 10 - 350 = -340, which becomes 20. From 350 to 10 gives 340. When both
    // angles lie in [0, 360), the result lies in [0, 360).
    return result < 0.0 ? result + 360.0 : result;
  }

  /**
   * Elevations go to AltitudeBuilder only when altitudes has a present entry at tileIndex.
   * Otherwise the shape gets no elevation samples and no slope angles are added.
   */
  @Override
  protected final y a(int tileIndex,
      as<Integer> gofar, as<Integer> parentGofar, as<Integer> zoomLevel) {
    as segmentElevations = com.google.android.libraries.navigation.internal.abb.a_2.a;
    // The size check avoids an out-of-range read when altitudes is shorter than segments.
    if (altitudes.size() > tileIndex) {
      if (altitudes.get(tileIndex).c()) {
        segmentElevations = as.c(dz.a(altitudes.get(tileIndex).a()));
      }
    }
    // The points are always in stored order here; no direction is applied.
    dz<z> geometry = dz.a(segments.get(tileIndex));
    return AltitudeBuilder.buildAltitudeProto(geometry, segmentElevations, gofar,
        parentGofar, zoomLevel);
  }

  @Override
  public final u d() {
    return com.google.android.libraries.navigation.internal.ja.f.b_4;
  }

  /** Builds the key of the edge at the given index from the tile coordinates. */
  @Override
  protected final r a(int edgeIndex) throws i {
    // Passes tileKey's coordinates in b, c, a order, the same fields b() writes into tile fields
    // d, e and c.
    return a.a(e_3, tileKey.b, tileKey.c, tileKey.a, edgeIndex);
  }

  /**
   * Builds an entry whose info holds the spec string and a tile carrying tileKey's three
   * coordinates.
   */
  @Override
  public final f.b b() {
    f.b.a_2 entryBuilder = (f.b.a_2) f.b.a.q();
    e.a_2.a_3 infoBuilder = (e.a_2.a_3) e.a_2.a.q();
    String spec = com.google.android.libraries.navigation.internal.ja.f.c.a;
    // B() is checked before every write to a builder's message, and r() is called when it returns
    // false. The same guard precedes each write below, so keep it for any new field.
    if (!infoBuilder.b_4.B()) {
      infoBuilder.r();
    }
    e.a_2 info = (e.a_2) infoBuilder.b_4;
    // Throws NullPointerException before any field is written if spec is null.
    spec.getClass();
    // Each value write is paired with setting its bit in the bitfield, so the bit and the value
    // must change together.
    info.b |= 1;
    info.c = spec;

    com.google.android.libraries.navigation.internal.ags.b.a_2 tileBuilder = (com.google.android.libraries.navigation.internal.ags.b.a_2) com.google.android.libraries.navigation.internal.ags.b.a.q();
    int tileKeyB = tileKey.b;
    if (!tileBuilder.b_4.B()) {
      tileBuilder.r();
    }
    com.google.android.libraries.navigation.internal.ags.b tile = (com.google.android.libraries.navigation.internal.ags.b) tileBuilder.b_4;
    // Bits 2, 4 and 1 pair with fields d, e and c, in that order.
    tile.b_5 |= 2;
    tile.d = tileKeyB;
    int tileKeyC = tileKey.c;
    if (!tileBuilder.b_4.B()) {
      tileBuilder.r();
    }
    tile = (com.google.android.libraries.navigation.internal.ags.b) tileBuilder.b_4;
    tile.b_5 |= 4;
    tile.e = tileKeyC;
    int tileKeyA = tileKey.a;
    if (!tileBuilder.b_4.B()) {
      tileBuilder.r();
    }
    tile = (com.google.android.libraries.navigation.internal.ags.b) tileBuilder.b_4;
    tile.b_5 |= 1;
    tile.c = tileKeyA;

    if (!infoBuilder.b_4.B()) {
      infoBuilder.r();
    }
    info = (e.a_2) infoBuilder.b_4;
    // Built only after all three coordinates are set, so the tile attached to info carries every
    // coordinate.
    com.google.android.libraries.navigation.internal.ags.b builtTile = (com.google.android.libraries.navigation.internal.ags.b) (ar) tileBuilder.p();
    builtTile.getClass();
    info.f = builtTile;
    // Bit 0x10 pairs with field f.
    info.b |= 0x10;

    if (!entryBuilder.b_4.B()) {
      entryBuilder.r();
    }
    f.b entry = (f.b) entryBuilder.b_4;
    e.a_2 builtInfo = (e.a_2) (ar) infoBuilder.p();
    builtInfo.getClass();
    entry.c = builtInfo;
    // Bit 1 pairs with entry field c.
    entry.b_5 |= 1;

    return (f.b) (ar) entryBuilder.p();
  }

  @Override
  public final ay c() {
    return ay.UNKNOWN;
  }

  /**
   * ac.a gets the same list for every polyline, in polyline order, so edge indexes follow that
   * order.
   */
  private static List<List<z>> flattenPolylines(List<l.h> polylines) {
    ArrayList<List<z>> flattened = new ArrayList<>();
    for (l.h polyline : polylines) {
      ac.a(polyline, flattened);
    }
    return flattened;
  }

  /**
   * Reads segments through com.google.android.libraries.navigation.internal.ja.c.a, so segments
   * must already hold this tile's points.
   */
  private final synchronized List<as<List<Integer>>> getAltitudes(List<l.h> polylines) {
    ArrayList<as<List<Integer>>> result = new ArrayList<>();
    com.google.android.libraries.navigation.internal.ja.c.a(polylines, segments, result);
    return result;
  }

  @Override
  public synchronized void a(l.a_2 tile) {
    // A missing c falls back to the default l.f.a.
    l.f tileProto = tile.c == null ? l.f.a : tile.c;
    // Each step runs inside a trace that is closed afterwards; a failure on close is kept as
    // suppressed.
    com.google.android.libraries.navigation.internal.adl.b flattenTrace = d_3.a("init/flattenSnaptileMultiPolylines -> VmsTile");
    // If the step throws, the trace is still closed; a failure while closing is added as
    // suppressed, and the original throwable is rethrown. On success, the trace is closed after
    // the step.
    try {
      segments = flattenPolylines(tile.i);
    } catch (Throwable thrown) {
      if (flattenTrace != null) {
        try {
          flattenTrace.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(thrown, closeError);
        }
      }
      throw thrown;
    }
    if (flattenTrace != null) {
      flattenTrace.close();
    }
    com.google.android.libraries.navigation.internal.adl.b altitudesTrace = d_3.a("init/getAltitudes -> VmsTile");
    try {
      // Runs after segments is replaced, because getAltitudes reads it.
      altitudes = getAltitudes(tile.i);
    } catch (Throwable thrown) {
      if (altitudesTrace != null) {
        try {
          altitudesTrace.close();
        } catch (Throwable closeError) {
          ThrowableUtil.addSuppressed(thrown, closeError);
        }
      }
      throw thrown;
    }
    if (altitudesTrace != null) {
      altitudesTrace.close();
    }
    // Handed on only after segments and altitudes both hold this tile's data.
    a(tile, tileProto.f_3);
  }

  @Override
  public final int a() {
    return 0;
  }

  /**
   * Does nothing; c() always reports UNKNOWN.
   */
  @Override
  public final void a(ay tileType) {}

  /**
   * Does nothing with the given proto.
   */
  @Override
  public final void a(f.b tileProto) {}
}
