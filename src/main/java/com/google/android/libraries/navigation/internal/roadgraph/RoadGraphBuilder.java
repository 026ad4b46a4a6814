/*
 * Builds a road graph tile from a request by decoding every route into point lists and turning
 * each session's polyline into a chain of RoadLink edges, one per pair of consecutive points. A
 * second pass connects each session's last link to the first link of other sessions or to entries
 * in the locations list, then completes it. segmentHeads and sessionLinks get exactly one entry
 * per session, so a session index found in a reference can be looked up directly. The Tile methods
 * return fixed values, apart from getMetadata, which builds a key from the road graph layer id and
 * the coordinates in counts.
 */
package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.geo.mapcore.api.model.TileState;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.proto2.NavigationProtos;
import com.google.android.libraries.navigation.internal.style.Tile;
import com.google.android.libraries.navigation.internal.style.TileUnit;
import com.google.android.libraries.navigation.internal.tileid.TileCoords;
import com.google.android.libraries.navigation.internal.tilekey.TileKeyProtos.TileKey;
import com.google.android.libraries.navigation.internal.tilekey.TileMetadataProtos.TileMetadata;

import java.util.ArrayList;
import java.util.List;

/** Road graph tile built from a road graph response. */
public final class RoadGraphBuilder
    implements Tile {
  private final NavigationProtos.Leg graphHeader;
  private final int version;
  private final TileUnit counts;
  public final RoadGraphLayer layer;

  /**
   * Every link of every session, in creation order.
   */
  private final List<RoadLink> edges = new ArrayList<RoadLink>();
  /**
   * First link of each session, or null for sessions that are flagged or yield no link, indexed
   * like request.sessions.
   */
  private final List<RoadLink> segmentHeads = new ArrayList<RoadLink>();

  /**
   * Constructs a new instance.
   *
   * @param request the road graph response
   * @param layer the layer this tile belongs to
   */
  public RoadGraphBuilder(NavigationProtos.Request2 request, RoadGraphLayer layer) {
    // A missing header falls back to the default instance, so reading start and step below does
    // not dereference null.
    graphHeader = request.header == null ? NavigationProtos.Leg.DEFAULT_INSTANCE : request.header;
    this.layer = layer;
    version = graphHeader.start;
    counts = TileUtils.toTileKey(graphHeader);
    List<List<LatLng2>> pathPoints = new ArrayList<List<LatLng2>>();
    // Points of all routes are appended into one list; sessions and guidance entries both refer to
    // it by polylineIndex.
    for (NavigationProtos.Route segment : request.routes) {
      TileUtils.decodeTiles(segment, pathPoints);
    }
    List<RoadLink> sessionLinks = new ArrayList<RoadLink>();
    for (NavigationProtos.Session session : request.sessions) {
      // Flagged sessions still get placeholders in both lists so that later sessions keep their
      // positions.
      if ((session.flags & 1) != 0) {
        segmentHeads.add((RoadLink) null);
        sessionLinks.add((RoadLink) null);
        continue;
      }
      RoadLink last = null;
      List<LatLng2> points = pathPoints.get(session.polylineIndex);
      NavigationProtos.RoadInfo info = request.guidance.get(session.polylineIndex);
      // Reversing before the links are built makes each link point in the session's direction of
      // travel.
      if (session.reversed) {
        points = TileUtils.reverse(points);
      }
      // in case a path only contains a single point
      if (points.size() == 1) {
        TileUtils.appendNextTile(points);
      }
      // A direction of 3 marks every link of this session as one-way.
      boolean oneWay = info.direction == 3;
      // Only the first road name is used, or null when the session has none.
      String roadName = session.roadNames.size() > 0 ? session.roadNames.get(0).text : null;
      // n points give n - 1 links: with 4 points, i runs from 0 to 2.
      for (int i = 0; i < points.size() - 1; i++) {
        RoadLink link =
            new RoadLink(this, points.get(i), points.get(i + 1), oneWay, roadName, points.hashCode());
        edges.add(link);
        // The first link becomes the session's head; each later one is connected from its
        // predecessor, forming a chain.
        if (last == null) {
          segmentHeads.add(link);
        } else {
          last.connect(link);
        }
        // All links except the last are completed now; with 4 points links 0 and 1 are completed
        // while link 2 stays open for the second pass to add outgoing connections.
        if (i < points.size() - 2) {
          link.complete();
        }
        last = link;
      }
      // Fewer than two points produce no link, so a null head keeps segmentHeads aligned with the
      // sessions.
      if (last == null) {
        segmentHeads.add(null);
      }
      sessionLinks.add(last);
    }
    // connects the last link of each session to the sessions and locations it refers to
    for (int i = 0; i < request.sessions.size(); i++) {
      NavigationProtos.Session session = request.sessions.get(i);
      RoadLink last = sessionLinks.get(i);
      if (last == null) {
        continue;
      }
      // Targets below the session count name a session and connect to its head; from
      // graphHeader.step upward they index locations, so with step 10 target 12 picks locations
      // entry 2, and targets in between are ignored.
      for (NavigationProtos.Counter ref : session.links) {
        if ((ref.flags & 1) != 0) {
          continue;
        }
        if (ref.target < request.sessions.size()) {
          last.connect(av.a(segmentHeads.get(ref.target)));
          continue;
        }
        // references past the sessions point into the locations list
        if (ref.target < graphHeader.step) {
          continue;
        }
        int relative = ref.target - graphHeader.step;
        last.connectLocation(request.locations.get(relative));
      }
      // Completed only after all of its outgoing connections have been added.
      last.complete();
    }
  }

  @Override
  public TileType getTileType() {
    return RoadGraphConstants.roadGraphType;
  }

  /**
   * The state is fixed at UNKNOWN and the data size at 0; setState and setMetadata ignore their
   * arguments.
   */
  @Override
  public TileState getState() {
    return TileState.UNKNOWN;
  }

  @Override
  public int getDataSize() {
    return 0;
  }

  @Override
  public void setState(TileState mode) {
  }

  @Override
  public void setMetadata(TileMetadata metadata) {
  }

  @Override
  public TileMetadata getMetadata() {
    // A new metadata message is built on each call; every write to a builder's b_4 is preceded by
    // calling r() when b_4.B() returns false, and each field set also sets a bit in bitField0: 1
    // for the layer id, 2, 4 and 1 for x, y and zoom, 0x10 for the coordinates and 1 for the
    // metadata key.
    TileMetadata.Builder infoBuilder = (TileMetadata.Builder) TileMetadata.DEFAULT_INSTANCE.q();
    TileKey.Builder hit = (TileKey.Builder) TileKey.DEFAULT_INSTANCE.q();
    String layerId = RoadGraphConstants.roadGraphSpec.id;
    if (!hit.b_4.B()) {
      hit.r();
    }
    TileKey key = (TileKey) hit.b_4;
    // getClass() throws NullPointerException for a null value before it is stored.
    layerId.getClass();
    key.bitField0 |= 1;
    key.layerId = layerId;
    TileCoords.Builder idSpec = (TileCoords.Builder) TileCoords.DEFAULT_INSTANCE.q();
    int x = counts.x;
    if (!idSpec.b_4.B()) {
      idSpec.r();
    }
    TileCoords coords = (TileCoords) idSpec.b_4;
    coords.bitField0 |= 2;
    coords.x = x;
    int y = counts.y;
    if (!idSpec.b_4.B()) {
      idSpec.r();
    }
    TileCoords coords2 = (TileCoords) idSpec.b_4;
    coords2.bitField0 |= 4;
    coords2.y = y;
    int zoom = counts.zoom;
    if (!idSpec.b_4.B()) {
      idSpec.r();
    }
    TileCoords coords3 = (TileCoords) idSpec.b_4;
    coords3.bitField0 |= 1;
    coords3.zoom = zoom;
    if (!hit.b_4.B()) {
      hit.r();
    }
    TileKey key2 = (TileKey) hit.b_4;
    TileCoords builtCoords = (TileCoords) idSpec.p();
    builtCoords.getClass();
    key2.coords = builtCoords;
    key2.bitField0 |= 0x10;
    if (!infoBuilder.b_4.B()) {
      infoBuilder.r();
    }
    TileMetadata metadata = (TileMetadata) infoBuilder.b_4;
    TileKey builtKey = (TileKey) hit.p();
    builtKey.getClass();
    metadata.key = builtKey;
    metadata.bitField0 |= 1;
    return (TileMetadata) infoBuilder.p();
  }
}
