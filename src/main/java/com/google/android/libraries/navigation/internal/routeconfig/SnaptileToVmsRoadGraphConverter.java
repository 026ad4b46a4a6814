/*
 * Turns one snaptile into a map from encoded segment ids to RouteTimingProto records, with one
 * entry for each shared segment that has an index group and whose id encodes. init flattens the
 * multi-polylines into segmentLists and then runs convertSnaptile. convertSnaptile groups road
 * segments by shared segment index into forward and reverse slots while filling segmentStates,
 * gathers connections into forward and reverse collections, adds non-traversable opposite entries,
 * and then calls buildSegment per shared segment. buildSegment combines region and road metadata,
 * restriction-based sign lists, surfaces, directionality, headed tile segments and road
 * attributes. segmentLists and segmentStates are shared between these steps, so their order must
 * be kept.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dc;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.lz;
import com.google.android.libraries.navigation.internal.abd.mc;
import com.google.android.libraries.navigation.internal.ahb.ao;
import com.google.android.libraries.navigation.internal.ahb.at;
import com.google.android.libraries.navigation.internal.mapview.dv;
import com.google.android.libraries.navigation.internal.attributes.RoadAttributeFactory;
import com.google.android.libraries.navigation.internal.routing.HeadingCalculator;
import com.google.android.libraries.navigation.internal.conversion.SurfaceTypeConverter;
import com.google.android.libraries.navigation.internal.diagnostics.DiagnosticsLog;
import com.google.android.libraries.navigation.internal.errors.VmsErrorCode;
import com.google.android.libraries.navigation.internal.interpolation.InterpolatorFactory;
import com.google.android.libraries.navigation.internal.reporting.ErrorReporter;
import com.google.android.libraries.navigation.internal.segmentid.EncodingException;
import com.google.android.libraries.navigation.internal.segmentid.SegmentIdEncoder;
import com.google.android.libraries.navigation.internal.snaptile.RestrictionsProto;
import com.google.android.libraries.navigation.internal.snaptile.SnaptileProto;
import com.google.android.libraries.navigation.internal.tiles.TileCoordinates;
import com.google.android.libraries.navigation.internal.tracing.TraceSection;
import com.google.android.libraries.navigation.internal.tracing.Tracer;
import com.google.android.libraries.navigation.internal.roadrules.DirectionInfo;
import com.google.android.libraries.navigation.internal.vmsproto.Directionality;
import com.google.android.libraries.navigation.internal.vmsproto.InterpolatorSpec;
import com.google.android.libraries.navigation.internal.vmsproto.ObjectRef;
import com.google.android.libraries.navigation.internal.roadrules.ObjectType;
import com.google.android.libraries.navigation.internal.roadrules.Restriction;
import com.google.android.libraries.navigation.internal.roadrules.SegmentInfo;
import com.google.android.libraries.navigation.internal.vmsproto.SignOutput;
import com.google.android.libraries.navigation.internal.roadrules.SurfaceInfo;
import com.google.android.libraries.navigation.internal.vmsproto.TravelDirection;
import com.google.android.libraries.navigation.internal.vmsutil.VmsModuleUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

// Converts the road segments of a snaptile into VMS road graph segments.
public class SnaptileToVmsRoadGraphConverter {
  private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/ack/k");
  private final SpeedLimitRestrictions roadGraphSource;
  /**
   * Encodes zoomLevel, the tile x, y and z, and a shared segment index into segment ids through
   * getTileKey. Each converter creates its own.
   */
  public final SegmentIdEncoder objectRecordFactory;
  public final int zoomLevel;
  private final TileCoordinates tileKey;
  public final ErrorReporter errorReporter;
  public final DiagnosticsLog diagnosticsLog;
  /**
   * Holds one TravelOption per road segment position. getIndexArray writes it, and
   * extractVmsSegmentConnections and hasReverseTraversal read it. Its length comes from the
   * constructor's segmentCount, which must be at least request.roadSegments.size() or
   * getIndexArray throws ArrayIndexOutOfBoundsException.
   */
  private final TravelOption[] segmentStates;
  private final boolean monitorZones;
  private MonitoredZoneBuilder zoneHandler;
  public final Tracer tracer;
  private final boolean signEnabled;
  private RoadSignConverter signProcessor;
  /**
   * Handed to signProcessor for each segment with signs when signs are enabled. Nothing in this
   * class clears it, so outputs build up across calls to init on the same converter.
   */
  private final List<SignOutput> signOutputs;
  /**
   * Collects connections whose target lies in the external references. Like signOutputs, this
   * class only appends to it.
   */
  private final List<UntraversableConnection> untraversableConnections;
  /**
   * Null until init runs. It is read by shared segment index in getSegmentsForDirection and
   * getRoadAttributes, so it must be set before convertSnaptile builds any segment.
   */
  private List<List<PolylinePoint>> segmentLists;

  /**
   * segmentCount sizes segmentStates. The zone and sign converters receive the same zoom and tile
   * coordinates that getTileKey later encodes, taken from the header through
   * SnaptileUtils.toTileCoordinates.
   */
  public SnaptileToVmsRoadGraphConverter(SnaptileProto.SnaptileHeader request, int segmentCount, int zoomLevel, ErrorReporter errorReporter,
      DiagnosticsLog diagnosticsLog, SpeedLimitRestrictions roadGraphSource, Tracer tracer, boolean monitorZones,
      boolean signEnabled) {
    this.objectRecordFactory = SegmentIdEncoder.create();
    this.untraversableConnections = new ArrayList<>();
    this.roadGraphSource = roadGraphSource;
    this.errorReporter = errorReporter;
    this.diagnosticsLog = diagnosticsLog;
    this.tracer = tracer;
    this.zoomLevel = zoomLevel;
    int snaptileId = request.snaptileId;
    this.monitorZones = monitorZones;
    this.signEnabled = signEnabled;
    this.tileKey = SnaptileUtils.toTileCoordinates(request);
    this.segmentStates = new TravelOption[segmentCount];
    this.zoneHandler = new MonitoredZoneBuilder(zoomLevel, this.tileKey.x, this.tileKey.y, this.tileKey.z, errorReporter);
    this.signProcessor = new RoadSignConverter(zoomLevel, this.tileKey.x, this.tileKey.y, this.tileKey.z);
    this.signOutputs = new ArrayList<>();
  }

  /**
   * Both passes write only into pendingForward and pendingReverse, which are merged at the end.
   * The reverse pass therefore checks just the connections extracted from the snaptile, not the
   * ones the forward pass has just added. Neither input is changed while its entries are being
   * walked.
   */
  private static void addUntraversableConnections(lz<Integer, Integer, ConnectionInfo> forwardConnections,
      lz<Integer, Integer, ConnectionInfo> reverseConnections) {
    dc<Integer, Integer, ConnectionInfo> pendingForward = dc.e();
    dc<Integer, Integer, ConnectionInfo> pendingReverse = dc.e();
    fillMissingConnections(forwardConnections.b(), true, forwardConnections, reverseConnections, pendingForward, pendingReverse);
    fillMissingConnections(reverseConnections.b(), false, forwardConnections, reverseConnections, pendingForward, pendingReverse);
    forwardConnections.a(pendingForward);
    reverseConnections.a(pendingReverse);
  }

  // Records an opposite-direction entry for every connection that the other table lacks.
  private static void fillMissingConnections(Set<mc<Integer, Integer, ConnectionInfo>> connections, boolean isForward,
      lz<Integer, Integer, ConnectionInfo> forwardTarget, lz<Integer, Integer, ConnectionInfo> reverseTarget,
      lz<Integer, Integer, ConnectionInfo> pendingForward, lz<Integer, Integer, ConnectionInfo> pendingReverse) {
    // Example: an entry with b() 4 and a() 7 whose info reports FORWARD is looked up in
    // reverseTarget under 7. If 4 is absent there, pendingReverse gets the pair (7, 4). Its first
    // ConnectionInfo value is the opposite of this pass's isForward, and both flags in the
    // positions putConnection uses for edge permissions are false.
    for (mc<Integer, Integer, ConnectionInfo> entry : connections) {
      int from = entry.b();
      int to = entry.a();
      DirectionInfo.Direction direction = entry.c().direction();
      lz<Integer, Integer, ConnectionInfo> checkTarget = direction.equals(DirectionInfo.Direction.FORWARD) ? reverseTarget : forwardTarget;
      Map<Integer, ConnectionInfo> existing = checkTarget.b(to);
      if (!existing.containsKey(from)) {
        lz<Integer, Integer, ConnectionInfo> addTarget = direction.equals(DirectionInfo.Direction.FORWARD) ? pendingReverse : pendingForward;
        addTarget.a(to, from, ConnectionInfo.create(!isForward, false, false));
      }
    }
  }

  /**
   * A missing header falls back to SnaptileHeader.DEFAULT_INSTANCE, so externalIndexOffset still
   * has a value. Flattening must come before convertSnaptile because heading and road-attribute
   * building read segmentLists.
   */
  public synchronized void init(SnaptileProto.Snaptile request) {
    SnaptileProto.SnaptileHeader snaptile = request.header == null ? SnaptileProto.SnaptileHeader.DEFAULT_INSTANCE : request.header;
    try (TraceSection range = this.tracer.startSection("init/flattenSnaptileMultiPolylines -> SnaptileToVmsRoadGraphConverter")) {
      this.segmentLists = SnaptileUtils.flattenMultiPolylines(request.multiPolylines);
    }
    // externalIndexOffset becomes convertSnaptile's segmentCount. It is the boundary at and above
    // which connection targets index externalReferences.
    this.convertSnaptile(request, snaptile.externalIndexOffset);
  }

  /**
   * Runs only when signs are enabled and the detail has at least one sign. attributeList is handed
   * to convertSigns and later joins that direction's sign list in buildConnections.
   */
  private synchronized void processSignElements(as<SnaptileProto.RoadSegment> segmentDetail, ObjectRef segmentObject,
      List<Restriction> attributeList) {
    if (!this.signEnabled || !hasSignElements(segmentDetail)) {
      return;
    }
    try (TraceSection range = this.tracer.startSection("processSignElements -> SnaptileToVmsRoadGraphConverter")) {
      this.signProcessor.convertSigns(segmentDetail.a().signs, segmentObject, this.signOutputs, attributeList);
    }
  }

  /**
   * Skipped when zone monitoring is off or neither direction has monitored zones. Otherwise both
   * directions go to processZones together, so a zone on one side still causes a call that also
   * carries the other side's list.
   */
  private void processMonitoredZones(as<SnaptileProto.RoadSegment> forwardDetail, as<SnaptileProto.RoadSegment> reverseDetail, ObjectRef segmentObject, List<Restriction> forwardAttributes,
      List<Restriction> reverseAttributes) {
    if (!this.monitorZones || !hasMonitoredZones(forwardDetail) && !hasMonitoredZones(reverseDetail)) {
      return;
    }
    try (TraceSection range = this.tracer.startSection("processMonitoredZones -> SnaptileToVmsRoadGraphConverter")) {
      List forwardZones = (List) forwardDetail.a(RefDetailsExtractor.INSTANCE).a(dz.h());
      List reverseZones = (List) reverseDetail.a(RefDetailsExtractor.INSTANCE).a(dz.h());
      this.zoneHandler.processZones(forwardZones, reverseZones, segmentObject, forwardAttributes, reverseAttributes);
    }
  }

  /**
   * Order matters here. getIndexArray fills segmentStates, which extractVmsSegmentConnections
   * reads. Both connection collections, including the added opposite entries, must be complete
   * before any segment reads its rows. A shared segment whose id encoding fails is reported,
   * logged and left out of the returned map, and the loop goes on with the next one.
   */
  public final Map<com.google.android.libraries.navigation.internal.ahb.r, RouteTimingProto> convertSnaptile(SnaptileProto.Snaptile request, int segmentCount) {
    try (TraceSection range1 = this.tracer.startSection("processSnaptileSegments -> SnaptileToVmsRoadGraphConverter")) {
      // indexes has one slot per shared segment, so its positions match the loop counter below.
      SegmentIndexGroup[] indexes = this.getIndexArray(request.roadSegments, request.sharedSegments.size());
      lz<Integer, Integer, ConnectionInfo> connectionF = dc.e();
      lz<Integer, Integer, ConnectionInfo> connectionR = dc.e();
      try (TraceSection range2 = this.tracer.startSection("extractVmsSegmentConnections -> SnaptileToVmsRoadGraphConverter")) {
        this.extractVmsSegmentConnections(request, segmentCount, connectionF, connectionR);
      }
      try (TraceSection range3 = this.tracer.startSection("addUntraversableConnections -> SnaptileToVmsRoadGraphConverter")) {
        addUntraversableConnections(connectionF, connectionR);
      }
      try (TraceSection range4 = this.tracer.startSection("fillVmsBaseMapSegments -> SnaptileToVmsRoadGraphConverter")) {
        Map<com.google.android.libraries.navigation.internal.ahb.r, RouteTimingProto> vmsSegmentMap = new dv<>();
        for (int i = 0; i < request.sharedSegments.size(); ++i) {
          // A missing index is logged and skipped. indexes is built from one
          // builder per shared segment index, so any index that no road segment references ends up
          // null.
          if (indexes[i] == null) {
            this.diagnosticsLog.log(String.format(Locale.US, "Missing shared segment index %s in the current snaptile.", i));
            continue;
          }
          SegmentIndexGroup indexG = indexes[i];
          try {
            com.google.android.libraries.navigation.internal.ahb.r segId = this.getTileKey(i);
            // segmentObject is shared by sign and zone processing for both directions. detailF and
            // detailR wrap the road segment at the filled slot, or are set to a_2.a when that slot
            // is -1.
            ObjectRef segmentObject = VmsModuleUtil.createVehicleObject(segId, ObjectType.SEGMENT_OBJECT_TYPE);
            as detailF = indexG.forwardIndex() == -1 ? com.google.android.libraries.navigation.internal.abb.a_2.a : as.c(request.roadSegments.get(indexG.forwardIndex()));
            as detailR = indexG.reverseIndex() == -1 ? com.google.android.libraries.navigation.internal.abb.a_2.a : as.c(request.roadSegments.get(indexG.reverseIndex()));
            ArrayList<Restriction> attributesF = new ArrayList<>();
            ArrayList<Restriction> attributesR = new ArrayList<>();
            // Signs and zones run before buildSegment because they append to attributesF and
            // attributesR, which buildConnections then reads.
            this.processSignElements(detailF, segmentObject, attributesF);
            this.processSignElements(detailR, segmentObject, attributesR);
            this.processMonitoredZones(detailF, detailR, segmentObject, attributesF, attributesR);
            // Rows are looked up by shared segment index i. The fromIndex keys come from
            // TravelOption.segmentIndex(), and each TravelOption was created with the road
            // segment's sharedSegmentIndex.
            Map<Integer, ConnectionInfo> routesF = connectionF.b(i);
            Map<Integer, ConnectionInfo> routesR = connectionR.b(i);
            RouteTimingProto segment2 = this.buildSegment(request, indexG, i, segId, attributesF, attributesR, routesF, routesR);
            vmsSegmentMap.put(segId, segment2);
          } catch (EncodingException e) {
            this.errorReporter.report(VmsErrorCode.VMS_BASEMAP_ID_GENERATOR_ENCODING_ERROR);
            this.diagnosticsLog.logError(String.format(Locale.US, "Failed to build segment ID for tile [x=%d, y=%d, z=%d]", this.tileKey.x, this.tileKey.y, this.tileKey.z), e);
          }
        }
        return vmsSegmentMap;
      }
    }
  }

  /**
   * Builds each group at the same position, so position k still belongs to shared segment k.
   */
  private static SegmentIndexGroup[] buildIndexGroups(SegmentIndexGroupBuilder[] builders) {
    SegmentIndexGroup[] indexArray = new SegmentIndexGroup[builders.length];
    for (int index = 0; index < builders.length; ++index) {
      // A shared segment index in [0, builders.length) that getIndexArray assigned no builder
      // stays null here.
      indexArray[index] = builders[index] == null ? null : builders[index].build();
    }
    return indexArray;
  }

  /**
   * segmentCount here is the number of shared segments, so each road segment's sharedSegmentIndex
   * must be below it. Every road segment, excluded ones included, also gets its TravelOption in
   * segmentStates at its own position.
   */
  private final SegmentIndexGroup[] getIndexArray(List<SnaptileProto.RoadSegment> details, int segmentCount) {
    SegmentIndexGroupBuilder[] indexGroups = new SegmentIndexGroupBuilder[segmentCount];
    for (int index = 0; index < details.size(); ++index) {
      SnaptileProto.RoadSegment segment = details.get(index);
      boolean isForward = SnaptileToVmsRoadGraphConverter.isForwardDirection(segment.flags);
      boolean isRoad = !segment.reversed;
      int f = segment.sharedSegmentIndex;
      this.segmentStates[index] = TravelOption.create(isRoad, isForward, f);
      // The group is stored even when markLane adds nothing for an excluded road segment. A shared
      // segment referenced only by excluded road segments therefore comes back non-null, with
      // neither slot filled by this pass.
      SegmentIndexGroupBuilder group = indexGroups[f];
      if (group == null) {
        group = SegmentIndexGroup.newBuilder();
      }
      SnaptileToVmsRoadGraphConverter.markLane(isRoad, segment.excluded, index, group);
      indexGroups[f] = group;
    }
    return buildIndexGroups(indexGroups);
  }

  /**
   * The isCircleLane argument is RoadSegment.excluded, and such segments are ignored. Non-reversed
   * segments take the forward slot and reversed ones the reverse slot. Example: road segments 3
   * (reversed false) and 8 (reversed true) with the same shared index give a group with forward 3
   * and reverse 8.
   */
  private static void markLane(boolean isRoad, boolean isCircleLane, int indexAdded, SegmentIndexGroupBuilder group) {
    if (isCircleLane) {
      return;
    }
    if (isRoad) {
      group.addForward(indexAdded);
    } else {
      group.addReverse(indexAdded);
    }
  }

  /**
   * Excluded source segments contribute no connections. An excluded target is still linked,
   * because only the source's excluded flag is checked.
   */
  private void extractVmsSegmentConnections(SnaptileProto.Snaptile request, int segmentCount, lz<Integer, Integer, ConnectionInfo> connectionF, lz<Integer, Integer, ConnectionInfo> connectionR) {
    int totalSegments = request.roadSegments.size();
    List<SnaptileProto.ExternalReference> crossingRefs = request.externalReferences;
    for (int i = 0; i < totalSegments; ++i) {
      TravelOption fromState = this.segmentStates[i];
      SnaptileProto.RoadSegment detail = request.roadSegments.get(i);
      if (detail.excluded) continue;
      int fromIndex = fromState.segmentIndex();
      for (SnaptileProto.Connection connection : detail.connections) {
        int toIndex = connection.targetIndex;
        // Example with 10 road segments and segmentCount 12: target 14 records
        // externalReferences[2] as untraversable, target 11 is dropped, and target 6 is linked
        // locally.
        if (toIndex >= totalSegments) {
          // Targets outside this tile's segments point into the external references.
          if (toIndex >= segmentCount) {
            int refIndex = toIndex - segmentCount;
            this.untraversableConnections.add(UntraversableConnection.create(i, connection.flags, crossingRefs.get(refIndex)));
          }
          continue;
        }
        SnaptileProto.RoadSegment toDetail = request.roadSegments.get(toIndex);
        TravelOption toState = this.segmentStates[toIndex];
        int toIndex2 = toState.segmentIndex();
        // The edge is traversable only if both TravelOptions report traversable and the
        // connection's low flag bit is clear. sharesSegment supplies the third ConnectionInfo
        // value.
        boolean forwardEdgeAllowed = SnaptileToVmsRoadGraphConverter.canTraverse(fromState, toState, connection.flags);
        boolean forwardBuildRoute = SnaptileToVmsRoadGraphConverter.sharesSegment(detail, toDetail, request);
        // The source's isForward picks connectionF or connectionR, and the target's isForward
        // becomes the stored first value.
        SnaptileToVmsRoadGraphConverter.addConnection(fromIndex, toIndex2, fromState.isForward(), toState.isForward(), forwardEdgeAllowed, forwardBuildRoute, connectionF, connectionR);
      }
    }
  }

  /**
   * A repeated from and to pair stays traversable once any call marked it so, because the new flag
   * is ORed with the stored one. The other two values are overwritten by the latest call. Example:
   * false then true, or true then false, both end with a traversable entry.
   */
  private static void putConnection(lz<Integer, Integer, ConnectionInfo> connections, int firstFrom, int lastTo, boolean buildRoutes, boolean forwardEdgeAllowed, boolean reverseEdgeAllowed) {
    boolean edgeAllowed = forwardEdgeAllowed;
    if (connections.c(firstFrom, lastTo)) {
      edgeAllowed = edgeAllowed || av.a(connections.a(firstFrom, lastTo)).isTraversable();
    }
    connections.a(firstFrom, lastTo, ConnectionInfo.create(buildRoutes, edgeAllowed, reverseEdgeAllowed));
  }

  private static void addConnection(int firstFrom, int lastTo, boolean hasTravelF, boolean hasTravelR, boolean forwardEdgeAllowed, boolean reverseEdgeAllowed, lz<Integer, Integer, ConnectionInfo> connectionF, lz<Integer, Integer, ConnectionInfo> connectionR) {
    if (hasTravelF) {
      SnaptileToVmsRoadGraphConverter.putConnection(connectionF, firstFrom, lastTo, hasTravelR, forwardEdgeAllowed, reverseEdgeAllowed);
    } else {
      SnaptileToVmsRoadGraphConverter.putConnection(connectionR, firstFrom, lastTo, hasTravelR, forwardEdgeAllowed, reverseEdgeAllowed);
    }
  }

  /**
   * Returns an empty list when roadIndex is -1, or when neither the region-matched restrictions
   * nor attributes holds anything. Otherwise it returns one RoadSignList tagged with direction,
   * holding the matched restrictions first and then attributes.
   */
  private List<RoadSignList> buildConnections(SnaptileProto.Snaptile request, int roadIndex, String region, List<Restriction> attributes, TravelDirection direction) {
    ArrayList<RoadSignList> connections = new ArrayList<RoadSignList>();
    if (roadIndex != -1) {
      SnaptileProto.RoadSegment detail = request.roadSegments.get(roadIndex);
      List<Restriction> matchingAttributes = this.getMatchingAttributes(detail.restrictions, region);
      if (!matchingAttributes.isEmpty() || !attributes.isEmpty()) {
        RoadSignList.Builder connectionBuilder = (RoadSignList.Builder) RoadSignList.DEFAULT_INSTANCE.q();
        ViewGroupSpec.Builder viewGroup = (ViewGroupSpec.Builder) ViewGroupSpec.DEFAULT_INSTANCE.q();
        if (!viewGroup.b_4.B()) {
          viewGroup.r();
        }
        ((ViewGroupSpec) viewGroup.b_4).direction = direction.getNumber();
        if (!connectionBuilder.b_4.B()) {
          connectionBuilder.r();
        }
        RoadSignList signList = (RoadSignList) connectionBuilder.b_4;
        ViewGroupSpec viewGroupSpec = (ViewGroupSpec) viewGroup.p();
        // getClass() serves as the null check used throughout. It throws NullPointerException
        // before a null message could be assigned.
        viewGroupSpec.getClass();
        signList.direction = viewGroupSpec;
        connections.add((RoadSignList) connectionBuilder.addAllRestrictions(matchingAttributes).addAllRestrictions(attributes).p());
      }
    }
    return connections;
  }

  /**
   * Each entry is handed to roadGraphSource.buildRestriction with the region code. Results whose
   * c() is false are dropped, and the rest keep the input order.
   */
  private final List<Restriction> getMatchingAttributes(List<RestrictionsProto.RestrictionEntry> restrictions, String region) {
    ArrayList<Restriction> matchingAttributes = new ArrayList<Restriction>();
    Iterator<RestrictionsProto.RestrictionEntry> iterator = restrictions.iterator();
    while (iterator.hasNext()) {
      as<Restriction> restriction = this.roadGraphSource.buildRestriction(iterator.next(), region);
      if (!restriction.c()) continue;
      matchingAttributes.add(restriction.a());
    }
    return matchingAttributes;
  }

  /**
   * The source polyline is oriented by direction, and each target's polyline by that target's own
   * stored direction. The heading between them goes into the TileSegment, and the target's
   * traversable flag becomes the traffic interpolator switch in buildTileSegment. An
   * EncodingException drops only that one connection; the rest are still returned.
   */
  public synchronized List<TileSegment> buildTileSegments(int index, DirectionInfo.Direction direction, Map<Integer, ConnectionInfo> segmentConnections) {
    ArrayList<TileSegment> connections = new ArrayList<TileSegment>();
    dz<PolylinePoint> fromSegment = this.getSegmentsForDirection(index, direction);
    for (Map.Entry<Integer, ConnectionInfo> entry : segmentConnections.entrySet()) {
      try {
        int vmsEntity = entry.getKey();
        ConnectionInfo info = entry.getValue();
        dz<PolylinePoint> toSegment = this.getSegmentsForDirection(vmsEntity, info.direction());
        double degrees = HeadingCalculator.computeHeading(fromSegment, toSegment);
        connections.add(this.getTileSegment(vmsEntity, info.direction(), info.isTraversable(), degrees));
      } catch (EncodingException e) {
        this.errorReporter.report(VmsErrorCode.VMS_BASEMAP_ID_GENERATOR_ENCODING_ERROR);
        this.diagnosticsLog.logError(String.format(Locale.US, "Failed to build the vms segment connection for tile [x=%d, y=%d, z=%d]", this.tileKey.x, this.tileKey.y, this.tileKey.z), e);
      }
    }
    return connections;
  }

  /**
   * The target is referenced by a SEGMENT_OBJECT_TYPE object ref built from the encoded id.
   * addTrafficInterpolator is boxed and passed to InterpolatorFactory.forTraffic.
   */
  private static TileSegment buildTileSegment(com.google.android.libraries.navigation.internal.ahb.r segmentId, DirectionInfo.Direction direction, boolean addTrafficInterpolator, double heading) {
    TileSegment.Builder segment = (TileSegment.Builder) TileSegment.DEFAULT_INSTANCE.q();
    DirectionInfo.Builder direction2 = (DirectionInfo.Builder) DirectionInfo.DEFAULT_INSTANCE.q();
    ObjectRef objectRef = VmsModuleUtil.createVehicleObject(segmentId, ObjectType.SEGMENT_OBJECT_TYPE);
    if (!direction2.b_4.B()) {
      direction2.r();
    }
    DirectionInfo directionMessage = (DirectionInfo) direction2.b_4;
    objectRef.getClass();
    directionMessage.objectRef = objectRef;
    if (!direction2.b_4.B()) {
      direction2.r();
    }
    ((DirectionInfo) direction2.b_4).direction = direction.getNumber();
    DirectionInfo directionInfo = (DirectionInfo) direction2.p();
    if (!segment.b_4.B()) {
      segment.r();
    }
    TileSegment segmentMessage = (TileSegment) segment.b_4;
    directionInfo.getClass();
    segmentMessage.directionInfo = directionInfo;
    InterpolatorSpec interpolator = InterpolatorFactory.forTraffic(Boolean.valueOf(addTrafficInterpolator)).build();
    if (!segment.b_4.B()) {
      segment.r();
    }
    TileSegment interpolatedMessage = (TileSegment) segment.b_4;
    interpolator.getClass();
    interpolatedMessage.interpolator = interpolator;
    if (!segment.b_4.B()) {
      segment.r();
    }
    ((TileSegment) segment.b_4).heading = heading;
    return (TileSegment) segment.p();
  }

  private dz<PolylinePoint> getSegmentsForDirection(int index, DirectionInfo.Direction direction) {
    List<PolylinePoint> points = this.segmentLists.get(index);
    if (DirectionInfo.Direction.REVERSE.equals(direction)) {
      points = SnaptileUtils.reversed(points);
    }
    // The result of padSinglePoint is not kept, so any padding lands on points itself. For FORWARD
    // that is the same list object held in segmentLists.
    if (points.size() == 1) {
      SnaptileUtils.padSinglePoint(points);
    }
    dz<PolylinePoint> immutableList = dz.a(points);
    return immutableList;
  }

  /**
   * index is a shared segment index. The encoder may throw EncodingException, which callers catch
   * and report per segment or per connection.
   */
  public com.google.android.libraries.navigation.internal.ahb.r getTileKey(int index) throws EncodingException {
    return this.objectRecordFactory.encode(this.zoomLevel, this.tileKey.x, this.tileKey.y, this.tileKey.z, index);
  }

  public final TileSegment getTileSegment(int index, DirectionInfo.Direction direction, boolean hasTraffic, double heading) throws EncodingException {
    return SnaptileToVmsRoadGraphConverter.buildTileSegment(this.getTileKey(index), direction, hasTraffic, heading);
  }

  /**
   * Decides whether buildSegment stores the reverse surface separately. Lane counts are taken from
   * the shared segment, not from the two surfaces. Type numbers forNumber cannot map count as
   * UNRECOGNIZED on both sides. Example: lanes 2 and 2, the same type and no measurement on either
   * side give false, so reverseSurface stays unset.
   */
  private static boolean hasLaneDifference(SurfaceInfo previousSegment, SurfaceInfo currentSegment, SnaptileProto.SharedSegment segment) {
    if (segment.forwardLanes != segment.reverseLanes) {
      return true;
    }
    SurfaceInfo.SurfaceType previousType = SurfaceInfo.SurfaceType.forNumber(previousSegment.type);
    SurfaceInfo.SurfaceType previousTypeOrUnrecognized = previousType == null ? SurfaceInfo.SurfaceType.UNRECOGNIZED : previousType;
    SurfaceInfo.SurfaceType currentType = SurfaceInfo.SurfaceType.forNumber(currentSegment.type);
    if (!previousTypeOrUnrecognized.equals(currentType == null ? SurfaceInfo.SurfaceType.UNRECOGNIZED : currentType)) {
      return true;
    }
    // Parsed as (previous has a measurement) != (current has a measurement), so exactly one
    // present counts as a difference. The ao.a substitution below therefore matters only when both
    // are absent.
    if (previousSegment.measurement != null != (currentSegment.measurement != null)) {
      return true;
    }
    return !SnaptileToVmsRoadGraphConverter.isSameLocation(previousSegment.measurement == null ? ao.a : previousSegment.measurement, currentSegment.measurement == null ? ao.a : currentSegment.measurement);
  }

  private static boolean isSameLocation(ao rawLocation1, ao rawLocation2) {
    return com.google.android.libraries.navigation.internal.abz.a_2.a(rawLocation1.b, rawLocation2.b, 1.0E-5);
  }

  private static boolean hasMonitoredZones(as<SnaptileProto.RoadSegment> segmentDetail) {
    return segmentDetail.c() && segmentDetail.a().monitoredZones.size() > 0;
  }

  /**
   * Returns false if either roadGroupIndex is -1. Otherwise it returns true when the two groups
   * have a member id in common. Example: member ids {1, 2} and {2, 3} share through 2.
   */
  private static boolean sharesSegment(SnaptileProto.RoadSegment first, SnaptileProto.RoadSegment second, SnaptileProto.Snaptile request) {
    if (first.roadGroupIndex != -1 && second.roadGroupIndex != -1) {
      List<SnaptileProto.RoadGroupMember> firstMembers = request.roadGroups.get(first.roadGroupIndex).members;
      List<SnaptileProto.RoadGroupMember> secondMembers = request.roadGroups.get(second.roadGroupIndex).members;
      Set<Object> memberIds = new HashSet<>();
      for (SnaptileProto.RoadGroupMember member : firstMembers) {
        memberIds.add(member.id);
      }
      for (SnaptileProto.RoadGroupMember member : secondMembers) {
        if (memberIds.contains(member.id)) {
          return true;
        }
      }
    }
    return false;
  }

  private static boolean hasSignElements(as<SnaptileProto.RoadSegment> segmentDetail) {
    return segmentDetail.c() && segmentDetail.a().signs.size() > 0;
  }

  /**
   * Region fields come from the region the caller selects by regionIndex, not from the segment
   * itself. A null regionCode would throw NullPointerException at its getClass() check.
   */
  private static SegmentInfo buildSegmentInfo(SnaptileProto.SharedSegment segment, SnaptileProto.RegionInfo tile) {
    SegmentInfo.Builder segmentInfo = (SegmentInfo.Builder) SegmentInfo.DEFAULT_INSTANCE.q();
    int routingZone = segment.routingZone;
    if (!segmentInfo.b_4.B()) {
      segmentInfo.r();
    }
    ((SegmentInfo) segmentInfo.b_4).routingZone = routingZone;
    int roadClass = segment.roadClass;
    if (!segmentInfo.b_4.B()) {
      segmentInfo.r();
    }
    ((SegmentInfo) segmentInfo.b_4).roadClass = roadClass;
    int roadPriority = segment.roadPriority;
    if (!segmentInfo.b_4.B()) {
      segmentInfo.r();
    }
    ((SegmentInfo) segmentInfo.b_4).roadPriority = roadPriority;
    com.google.android.libraries.navigation.internal.ahb.n featureCategory = com.google.android.libraries.navigation.internal.ahb.n.a(segment.featureCategory);
    if (!segmentInfo.b_4.B()) {
      segmentInfo.r();
    }
    SegmentInfo categoryMessage = (SegmentInfo) segmentInfo.b_4;
    featureCategory.getClass();
    categoryMessage.featureCategory = featureCategory;
    com.google.android.libraries.navigation.internal.ahb.n regionId = com.google.android.libraries.navigation.internal.ahb.n.a(tile.regionId);
    if (!segmentInfo.b_4.B()) {
      segmentInfo.r();
    }
    SegmentInfo regionMessage = (SegmentInfo) segmentInfo.b_4;
    regionId.getClass();
    regionMessage.regionId = regionId;
    String regionCode = tile.regionCode;
    if (!segmentInfo.b_4.B()) {
      segmentInfo.r();
    }
    SegmentInfo regionCodeMessage = (SegmentInfo) segmentInfo.b_4;
    regionCode.getClass();
    regionCodeMessage.regionCode = regionCode;
    return (SegmentInfo) segmentInfo.p();
  }

  private static boolean canTraverse(TravelOption currentSegment, TravelOption previousSegment, int directionFlag) {
    return currentSegment.isTraversable() && previousSegment.isTraversable() && SnaptileToVmsRoadGraphConverter.isForwardDirection(directionFlag);
  }

  /**
   * Only bit 0 is read: flags 0 or 2 count as forward, and 1 or 3 do not. getIndexArray applies
   * this to road segment flags, and canTraverse applies it to connection flags.
   */
  private static boolean isForwardDirection(int directionFlag) {
    return (directionFlag & 1) == 0;
  }

  /**
   * The measurement is copied only when bit 0x100 of bitField0_ is set; otherwise the field stays
   * unassigned. The lane count follows the road segment's reversed flag, picking the shared
   * segment's reverseLanes or forwardLanes.
   */
  private static SurfaceInfo buildSurfaceInfo(SnaptileProto.RoadSegment detail, SnaptileProto.SharedSegment segment) {
    SurfaceInfo.Builder surfaceInfo = (SurfaceInfo.Builder) SurfaceInfo.DEFAULT_INSTANCE.q();
    SurfaceInfo.SurfaceType surfaceType = SurfaceTypeConverter.convert(detail.surfaceType);
    if (!surfaceInfo.b_4.B()) {
      surfaceInfo.r();
    }
    ((SurfaceInfo) surfaceInfo.b_4).type = surfaceType.getNumber();
    if ((detail.bitField0_ & 256) != 0) {
      ao measurement = ao.a(detail.surfaceMeasurement);
      if (!surfaceInfo.b_4.B()) {
        surfaceInfo.r();
      }
      SurfaceInfo measurementMessage = (SurfaceInfo) surfaceInfo.b_4;
      measurement.getClass();
      measurementMessage.measurement = measurement;
    }
    int lane = detail.reversed ? segment.reverseLanes : segment.forwardLanes;
    at laneCount = at.b(lane);
    if (!surfaceInfo.b_4.B()) {
      surfaceInfo.r();
    }
    SurfaceInfo laneMessage = (SurfaceInfo) surfaceInfo.b_4;
    laneCount.getClass();
    laneMessage.laneCount = laneCount;
    return (SurfaceInfo) surfaceInfo.p();
  }

  /**
   * Example: a traversable forward slot with a non-traversable reverse slot gives FORWARD_ONLY. A
   * shared segment with neither slot filled gets NONE, because buildSegment leaves both flags
   * false.
   */
  private static Directionality.Kind getDirectionality(boolean forwardEdge, boolean reverseEdge) {
    if (forwardEdge && reverseEdge) {
      return Directionality.Kind.BIDIRECTIONAL;
    }
    if (forwardEdge) {
      return Directionality.Kind.FORWARD_ONLY;
    }
    if (reverseEdge) {
      return Directionality.Kind.REVERSE_ONLY;
    }
    return Directionality.Kind.NONE;
  }

  /**
   * Surfaces follow the filled slots. With both slots filled, the reverse surface is stored only
   * when hasLaneDifference finds a difference. With only forward, reverse gets
   * SurfaceInfo.DEFAULT_INSTANCE; with only reverse, forward gets it; with neither, no surface is
   * set.
   */
  private RouteTimingProto buildSegment(SnaptileProto.Snaptile request, SegmentIndexGroup indexGroup, int selectedSegIndex, com.google.android.libraries.navigation.internal.ahb.r segmentId, List<Restriction> forwardAttributesList, List<Restriction> reverseAttributesList, Map<Integer, ConnectionInfo> routesF, Map<Integer, ConnectionInfo> routesR) {
    int forwardIndex = indexGroup.forwardIndex();
    int reverseIndex = indexGroup.reverseIndex();
    SnaptileProto.SharedSegment selectedSeg = request.sharedSegments.get(selectedSegIndex);
    RouteRequest.Builder routeRequest = (RouteRequest.Builder) RouteRequest.DEFAULT_INSTANCE.q();
    SegmentInfo segmentInfo = SnaptileToVmsRoadGraphConverter.buildSegmentInfo(selectedSeg, request.regions.get(selectedSeg.regionIndex));
    if (!routeRequest.b_4.B()) {
      routeRequest.r();
    }
    RouteRequest segmentInfoMessage = (RouteRequest) routeRequest.b_4;
    segmentInfo.getClass();
    segmentInfoMessage.segmentInfo = segmentInfo;
    // Forward sign lists are added before reverse ones. Each is built from its own slot's
    // restrictions plus the sign and zone attributes gathered for that direction.
    routeRequest = routeRequest.addAllSignLists(this.buildConnections(request, forwardIndex, request.regions.get(selectedSeg.regionIndex).regionCode, forwardAttributesList, TravelDirection.FORWARD));
    routeRequest = routeRequest.addAllSignLists(this.buildConnections(request, reverseIndex, request.regions.get(selectedSeg.regionIndex).regionCode, reverseAttributesList, TravelDirection.REVERSE));
    as forwardSpeed = com.google.android.libraries.navigation.internal.abb.a_2.a;
    as reverseSpeed = com.google.android.libraries.navigation.internal.abb.a_2.a;
    // Speed limits are wrapped only when their bits 0x4000 and 0x8000 in bitField0_ are set;
    // otherwise they stay a_2.a.
    if ((selectedSeg.bitField0_ & 0x4000) != 0) {
      forwardSpeed = as.c(selectedSeg.forwardSpeedLimit);
    }
    if ((selectedSeg.bitField0_ & 0x8000) != 0) {
      reverseSpeed = as.c(selectedSeg.reverseSpeedLimit);
    }
    boolean forwardA = false;
    boolean forwardB = false;
    if (forwardIndex != -1) {
      SnaptileProto.RoadSegment forwardDetail = request.roadSegments.get(forwardIndex);
      // forwardA and forwardB feed getDirectionality. hasReverseTraversal reads
      // segmentStates[index].isTraversable() for the slot's road segment.
      forwardA = this.hasReverseTraversal(forwardIndex);
      SurfaceInfo forwardSurface = SnaptileToVmsRoadGraphConverter.buildSurfaceInfo(forwardDetail, selectedSeg);
      if (!routeRequest.b_4.B()) {
        routeRequest.r();
      }
      RouteRequest forwardMessage = (RouteRequest) routeRequest.b_4;
      forwardSurface.getClass();
      forwardMessage.forwardSurface = forwardSurface;
      if (reverseIndex != -1) {
        SnaptileProto.RoadSegment reverseDetail = request.roadSegments.get(reverseIndex);
        forwardB = this.hasReverseTraversal(reverseIndex);
        SurfaceInfo reverseSurface = SnaptileToVmsRoadGraphConverter.buildSurfaceInfo(reverseDetail, selectedSeg);
        if (SnaptileToVmsRoadGraphConverter.hasLaneDifference(forwardSurface, reverseSurface, selectedSeg)) {
          if (!routeRequest.b_4.B()) {
            routeRequest.r();
          }
          RouteRequest reverseMessage = (RouteRequest) routeRequest.b_4;
          reverseSurface.getClass();
          reverseMessage.reverseSurface = reverseSurface;
        }
      } else {
        SurfaceInfo emptySurface = SurfaceInfo.DEFAULT_INSTANCE;
        if (!routeRequest.b_4.B()) {
          routeRequest.r();
        }
        RouteRequest reverseMessage = (RouteRequest) routeRequest.b_4;
        emptySurface.getClass();
        reverseMessage.reverseSurface = emptySurface;
      }
    } else if (reverseIndex != -1) {
      SurfaceInfo emptySurface = SurfaceInfo.DEFAULT_INSTANCE;
      if (!routeRequest.b_4.B()) {
        routeRequest.r();
      }
      RouteRequest forwardMessage = (RouteRequest) routeRequest.b_4;
      emptySurface.getClass();
      forwardMessage.forwardSurface = emptySurface;
      SnaptileProto.RoadSegment reverseDetail = request.roadSegments.get(reverseIndex);
      forwardB = this.hasReverseTraversal(reverseIndex);
      SurfaceInfo reverseSurface = SnaptileToVmsRoadGraphConverter.buildSurfaceInfo(reverseDetail, selectedSeg);
      if (!routeRequest.b_4.B()) {
        routeRequest.r();
      }
      RouteRequest reverseMessage = (RouteRequest) routeRequest.b_4;
      reverseSurface.getClass();
      reverseMessage.reverseSurface = reverseSurface;
    }
    RouteOptions.Builder routeOptions = (RouteOptions.Builder) RouteOptions.DEFAULT_INSTANCE.q();
    Directionality.Kind directionality = SnaptileToVmsRoadGraphConverter.getDirectionality(forwardA, forwardB);
    if (!routeOptions.b_4.B()) {
      routeOptions.r();
    }
    ((RouteOptions) routeOptions.b_4).directionality = directionality.getNumber();
    // Forward tile segments come from routesF and reverse ones from routesR. Both take their
    // headings from this shared segment's polyline.
    RouteOptions options = (RouteOptions) routeOptions.addAllForwardSegments(this.buildTileSegments(selectedSegIndex, DirectionInfo.Direction.FORWARD, routesF))
        .addAllReverseSegments(this.buildTileSegments(selectedSegIndex, DirectionInfo.Direction.REVERSE, routesR)).p();
    RouteTimingProto.Builder segment = (RouteTimingProto.Builder) RouteTimingProto.DEFAULT_INSTANCE.q();
    // The routing zone is always wrapped, whereas either speed limit may be left as a_2.a.
    RoadAttributes roadAttributes = this.getRoadAttributes(selectedSegIndex, forwardSpeed, reverseSpeed, as.c(selectedSeg.routingZone));
    if (!segment.b_4.B()) {
      segment.r();
    }
    RouteTimingProto attributesMessage = (RouteTimingProto) segment.b_4;
    roadAttributes.getClass();
    attributesMessage.roadAttributes = roadAttributes;
    if (!segment.b_4.B()) {
      segment.r();
    }
    RouteTimingProto idMessage = (RouteTimingProto) segment.b_4;
    segmentId.getClass();
    idMessage.segmentId = segmentId;
    if (!segment.b_4.B()) {
      segment.r();
    }
    RouteTimingProto optionsMessage = (RouteTimingProto) segment.b_4;
    options.getClass();
    optionsMessage.routeOptions = options;
    if (!segment.b_4.B()) {
      segment.r();
    }
    RouteTimingProto requestMessage = (RouteTimingProto) segment.b_4;
    RouteRequest builtRequest = (RouteRequest) routeRequest.p();
    builtRequest.getClass();
    requestMessage.routeRequest = builtRequest;
    return (RouteTimingProto) segment.p();
  }

  private final boolean hasReverseTraversal(int index) {
    return this.segmentStates[index].isTraversable();
  }

  /**
   * Reads the shared segment's flattened polyline in stored order, so init must have run first.
   * Speed limits and routing zone are passed on as given.
   */
  public RoadAttributes getRoadAttributes(int indexSegment, as<Integer> speedLimitFw, as<Integer> speedLimitRv, as<Integer> routingZone) {
    dz<PolylinePoint> segments = dz.a(this.segmentLists.get(indexSegment));
    return RoadAttributeFactory.create(segments, speedLimitFw, speedLimitRv, routingZone);
  }
}
