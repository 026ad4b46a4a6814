/*
 * Holds one stored directions result: a route, its travel mode, stops, waypoints, protobuf
 * metadata, traffic data and summary, a timestamp, a length and some flags. Instances are made
 * through the Builder, and toBuilder copies every field back through the static accessors at the
 * end of the class. Java serialization writes the ordinary fields first and then appends the
 * route's proto, and readObject reads them back in the same order. getRoutes builds one
 * RouteSegment2 per leg on first use and caches the list, which findRoute then searches;
 * resolveTravelMode derives a mode from the route, the metadata and the per-leg modes.
 */
package com.google.android.libraries.navigation.internal.directions;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.collect.AnimationBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.navproto.DirectionsProtos;
import com.google.android.libraries.navigation.internal.navproto.TrafficProtos;
import com.google.android.libraries.navigation.internal.protobuf.Parser;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.serialization.SerializableProto;
import com.google.android.libraries.navigation.internal.routeproto.LegDetails;
import com.google.android.libraries.navigation.internal.routeproto.LegMetadata;
import com.google.android.libraries.navigation.internal.routeproto.ModeSettings;
import com.google.android.libraries.navigation.internal.guidance2.RouteResponse;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * An internal data holder that combines a route with some associated metadata.
 * 
 * Also manages serialization/deserialization of only the routeData proto, which is written and
 * read after the default serialization/deserialization of all other properties.
 */
public class DirectionsStorageItem implements Serializable {
  /**
   * Must stay fixed so that previously written streams still deserialize; changing it makes
   * reading older data fail with InvalidClassException.
   */
  public static final long serialVersionUID = 451564227077576556L;
  /**
   * Leg modes that resolveTravelMode may return for a uniform-mode route; any other leg mode falls
   * back to the stored travelMode. The trailing empty array adds no members.
   */
  private static final ImmutableSet<TravelMode> SUPPORTED_TRAVEL_MODES =
      ImmutableSet.of(
          TravelMode.DRIVE, TravelMode.BICYCLE, TravelMode.WALK, TravelMode.TRANSIT,
          TravelMode.TAXI, TravelMode.TWO_WHEELER, new TravelMode[0]);

  /**
   * Mutable holder with public fields; build() requires routeData, travelMode and legs to be
   * non-null and fills defaults for the rest.
   */
  public static final class Builder {
    public int routeCount;
    public ImmutableList<RouteStop> legs = ImmutableList.of();
    public ImmutableList<RouteProgress> waypoints = ImmutableList.of();
    public Route2 routeData;
    public TravelMode travelMode;
    public long timestampMillis;
    public long lengthMeters;
    public SerializableProto<DirectionsProtos.Metadata> metadata;
    public SerializableProto<TrafficProtos.TrafficData> trafficData;
    public SerializableProto<DirectionsProtos.Summary> summary;
    public boolean useTraffic = false;
    public boolean highlighted = false;

    public Builder() {}

    /**
     * Copies every field, including the transient routeData, but not the segment cache, so an item
     * built from it rebuilds its segments on first getRoutes.
     */
    public Builder(DirectionsStorageItem item) {
      this.routeData = getRouteData(item);
      this.travelMode = getTravelMode(item);
      this.legs = getLegs(item);
      this.waypoints = getWaypoints(item);
      this.metadata = getMetadataOf(item);
      this.trafficData = getTrafficDataOf(item);
      this.timestampMillis = getTimestampMillis(item);
      this.summary = getSummaryOf(item);
      this.lengthMeters = getLengthMeters(item);
      this.routeCount = getRouteCount(item);
      this.useTraffic = getUseTraffic(item);
      this.highlighted = getHighlighted(item);
    }

    public final Builder setTrafficData(TrafficProtos.TrafficData trafficData) {
      this.trafficData = SerializableProto.of(trafficData);
      return this;
    }

    public final Builder setSummary(DirectionsProtos.Summary summary) {
      // Unlike the traffic and metadata setters, this accepts null, which leaves summary null so
      // that getSummary returns null.
      this.summary = SerializableProto.ofNullable(summary);
      return this;
    }

    public final Builder setMetadata(DirectionsProtos.Metadata metadata) {
      this.metadata = SerializableProto.of(metadata);
      return this;
    }

    public final Builder setLegs(ImmutableList<RouteStop> legs) {
      // The stop count is validated before storing; setLegsArray also passes through here.
      WaypointLabels.checkWaypointCount(legs.size());
      this.legs = legs;
      return this;
    }

    public final Builder setLegsArray(RouteStop... legs) {
      return this.setLegs(ImmutableList.copyOfArray(legs));
    }

    public final DirectionsStorageItem build() {
      return new DirectionsStorageItem(this);
    }
  }

  public final Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Builds the segment for one leg index, or returns null when the segment builder yields none;
   * getRoutes drops those nulls.
   */
  private final RouteSegment2 createRoute(int index, Context context) {
    ArrayUtils.checkArgument(index >= 0);
    ArrayUtils.checkArgument(index < routeData.getLegCount());

    if (routeData == null) {
      return null;
    }

    // Without traffic the traffic instant is zero; for example, useTraffic false with
    // timestampMillis 5000 passes 5000 as the timestamp and 0 as the traffic instant.
    long trafficInstant = useTraffic ? timestampMillis : 0L;
    try (TraceSection ts = Tracing.beginSection("DirectionsStorageItem.createRouteDescription()")) {
      RouteSegment2.Builder builder =
          RouteSegment2.newBuilder(
              routeData,
              timestampMillis,
              trafficInstant,
              index,
              context,
              null,
              legs,
              waypoints,
              false,
              getMetadata());
      if (builder == null) {
        return null;
      }
      // The highlight flag is set on the builder rather than passed to newBuilder.
      builder.highlighted = highlighted;
      return builder.build();
    }
  }

  /** Finds the given route in the list of routes by routeSource. Returns null if not found. */
  public final RouteSegment2 findRoute(int routeSource, Context context) {
    // Calling getRoutes builds the cache if needed; the scan is linear and the first segment with
    // a matching routeSource wins.
    for (RouteSegment2 description : getRoutes(context)) {
      if (description.routeSource == routeSource) {
        return description;
      }
    }

    return null;
  }

  /**
   * Requires at least two stops, or the list lookup fails.
   */
  public final RouteStop getSecondLeg() {
    return legs.get(1);
  }

  public final TravelMode resolveTravelMode() {
    // First choice is the current alert's bound: bit 0 of its bitField0 is tested before reading
    // upper, a null bound is read as the default instance, and an unknown mode number falls back
    // to DRIVE.
    RouteResponse.Segment firstLeg = routeData != null ? routeData.getCurrentAlert() : null;
    if (firstLeg != null
        && ((firstLeg.bound == null
                        ? RouteResponse.Segment.Bound.defaultInstance
                        : firstLeg.bound)
                    .bitField0
                & 1)
            != 0) {
      TravelMode propertyTravelMode =
          TravelMode.forNumber(
              (firstLeg.bound == null
                      ? RouteResponse.Segment.Bound.defaultInstance
                      : firstLeg.bound)
                  .upper);
      return propertyTravelMode != null ? propertyTravelMode : TravelMode.DRIVE;
    }

    // Second choice comes from the metadata's mode settings; an unset or unknown mode counts as
    // BLENDED, so only an explicit UNIFORM mode goes on to inspect the legs.
    DirectionsProtos.Metadata metadata = getMetadata();
    ModeSettings.Kind mode =
        ModeSettings.Kind.forNumber(
            (metadata.modeSettings == null ? ModeSettings.DEFAULT_INSTANCE : metadata.modeSettings)
                .mode);
    if ((mode == null ? ModeSettings.Kind.BLENDED : mode)
        == ModeSettings.Kind.UNIFORM) {
      // Check for a public transport mode.
      TravelMode firstLegMode = getTravelModeAt(0);
      // A walking first leg followed by any transit leg makes the route transit; for legs WALK,
      // WALK, TRANSIT the loop checks i=1, then returns TRANSIT at i=2. A non-null first-leg mode
      // implies routeData is set here.
      if (firstLegMode == TravelMode.WALK) {
        final int legCount = routeData.getLegCount();

        for (int i = 1; i < legCount; ++i) {
          if (getTravelModeAt(i) == TravelMode.TRANSIT) {
            return TravelMode.TRANSIT;
          }
        }
      }

      // Otherwise the first leg's mode is used if it is supported, else the stored travelMode.
      return firstLegMode != null && SUPPORTED_TRAVEL_MODES.contains(firstLegMode)
          ? firstLegMode
          : travelMode;
    }

    return travelMode;
  }

  /**
   * Returns null when there is no route or the index is at or beyond the leg count; the mode
   * number comes from the leg details' revision field, with unknown numbers mapped to DRIVE.
   */
  private final TravelMode getTravelModeAt(int leg) {
    // Get the travel mode of this leg.
    if (routeData != null && leg < routeData.getLegCount()) {
      LegMetadata legMetadata = routeData.getLeg(leg).metadata;
      TravelMode legTravelMode =
          TravelMode.forNumber(
              (legMetadata.details == null ? LegDetails.DEFAULT_INSTANCE : legMetadata.details)
                  .revision);
      return legTravelMode != null ? legTravelMode : TravelMode.DRIVE;
    }

    return null;
  }

  public final TrafficProtos.TrafficData getTrafficData() {
    // The wrapper is handed the message parser, obtained through dynamicMethod with GET_PARSER,
    // together with the default instance.
    return this.trafficData.getOrParse(
        (Parser)
            TrafficProtos.TrafficData.DEFAULT_INSTANCE.dynamicMethod(
                ProtoMessage.MethodToInvoke.GET_PARSER, null),
        TrafficProtos.TrafficData.DEFAULT_INSTANCE);
  }

  public final DirectionsProtos.Metadata getMetadata() {
    return this.metadata.getOrParse(
        (Parser)
            DirectionsProtos.Metadata.DEFAULT_INSTANCE.dynamicMethod(
                ProtoMessage.MethodToInvoke.GET_PARSER, null),
        DirectionsProtos.Metadata.DEFAULT_INSTANCE);
  }

  public final DirectionsProtos.Summary getSummary() {
    // Only the summary may be absent; the constructor always supplies metadata and traffic data.
    return summary != null
        ? summary.getOrParse(
            (Parser)
                DirectionsProtos.Summary.DEFAULT_INSTANCE.dynamicMethod(
                    ProtoMessage.MethodToInvoke.GET_PARSER, null),
            DirectionsProtos.Summary.DEFAULT_INSTANCE)
        : null;
  }

  /**
   * Synchronized so the cache is filled at most once per instance; because cachedRoutes is
   * transient it is null after deserialization and is rebuilt on demand. The list can hold fewer
   * entries than the leg count, since null segments are skipped.
   */
  public final synchronized List<RouteSegment2> getRoutes(Context context) {
    if (cachedRoutes == null) {
      int legCount = routeData.getLegCount();
      AnimationBuilder result = ImmutableList.builder();
      for (int i = 0; i < legCount; i++) {
        RouteSegment2 route = createRoute(i, context);
        if (route != null) {
          result.add(route);
        }
      }
      cachedRoutes = (ImmutableList<RouteSegment2>) result.build();
    }

    return cachedRoutes;
  }

  /**
   * Transient because default serialization skips it; writeObject appends it as a proto after the
   * other fields.
   */
  public transient Route2 routeData;

  private final TravelMode travelMode;
  public final ImmutableList<RouteStop> legs;
  private final ImmutableList<RouteProgress> waypoints;
  private final SerializableProto<DirectionsProtos.Metadata> metadata;
  private final SerializableProto<TrafficProtos.TrafficData> trafficData;
  public final long timestampMillis;
  private final SerializableProto<DirectionsProtos.Summary> summary;
  private final long lengthMeters;
  public final int routeCount;
  public final boolean useTraffic;
  private final boolean highlighted;
  private transient ImmutableList<RouteSegment2> cachedRoutes;

  /**
   * routeData, travelMode and legs are checked for null; null waypoints become an empty list, null
   * metadata and traffic become their default instances, and summary may stay null.
   */
  DirectionsStorageItem(Builder builder) {
    this.routeData = ArrayUtils.checkNotNull(builder.routeData);
    this.travelMode = ArrayUtils.checkNotNull(builder.travelMode);
    this.legs = ImmutableList.copyOf(ArrayUtils.checkNotNull(builder.legs));
    this.waypoints =
        builder.waypoints != null ? ImmutableList.copyOf(builder.waypoints) : ImmutableList.of();
    this.metadata =
        builder.metadata != null
            ? builder.metadata
            : SerializableProto.of(DirectionsProtos.Metadata.DEFAULT_INSTANCE);
    this.trafficData =
        builder.trafficData != null
            ? builder.trafficData
            : SerializableProto.of(
                TrafficProtos.TrafficData.DEFAULT_INSTANCE);
    this.timestampMillis = builder.timestampMillis;
    this.summary = builder.summary;
    this.lengthMeters = builder.lengthMeters;
    this.routeCount = builder.routeCount;
    this.useTraffic = builder.useTraffic;
    this.highlighted = builder.highlighted;
  }

  /**
   * The order must match writeObject: default fields first, then the route proto read from the
   * rest of the stream.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
    this.routeData = parseRouteData(ois);
  }

  private static Route2 parseRouteData(InputStream is)
      throws IOException {
    // Parses a StoredRoute message from the stream and wraps it in a new Route2.
    DirectionsProtos.StoredRoute proto =
        DirectionsProtos.StoredRoute.parseFrom(DirectionsProtos.StoredRoute.DEFAULT_INSTANCE, is);
    return new Route2(proto);
  }

  private void writeObject(ObjectOutputStream oos) throws IOException {
    // Writing the default fields first keeps the layout that readObject expects.
    oos.defaultWriteObject();
    writeRouteData(oos, this.routeData);
  }

  private static void writeRouteData(OutputStream os, Route2 routeData)
      throws IOException {
    // Only the route's proto is written; other Route2 state is rebuilt from it on reading.
    routeData.routeProto.writeTo(os);
  }

  public final boolean hasViaLegs() {
    // More than two stops means at least one intermediate stop; three stops gives true, two gives
    // false.
    return this.legs.size() > 2;
  }

  /**
   * These static accessors supply the field values that the Builder copy constructor reads.
   */
  static int getRouteCount(DirectionsStorageItem _this) {
    return _this.routeCount;
  }

  static long getTimestampMillis(DirectionsStorageItem _this) {
    return _this.timestampMillis;
  }

  static long getLengthMeters(DirectionsStorageItem _this) {
    return _this.lengthMeters;
  }

  static Route2 getRouteData(DirectionsStorageItem _this) {
    return _this.routeData;
  }

  static SerializableProto getTrafficDataOf(DirectionsStorageItem _this) {
    return _this.trafficData;
  }

  static SerializableProto getSummaryOf(DirectionsStorageItem _this) {
    return _this.summary;
  }

  static SerializableProto getMetadataOf(DirectionsStorageItem _this) {
    return _this.metadata;
  }

  static ImmutableList getWaypoints(DirectionsStorageItem _this) {
    return _this.waypoints;
  }

  static ImmutableList getLegs(DirectionsStorageItem _this) {
    return _this.legs;
  }

  static TravelMode getTravelMode(DirectionsStorageItem _this) {
    return _this.travelMode;
  }

  static boolean getHighlighted(DirectionsStorageItem _this) {
    return _this.highlighted;
  }

  static boolean getUseTraffic(DirectionsStorageItem _this) {
    return _this.useTraffic;
  }
}
