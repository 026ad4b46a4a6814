/*
 * Turns the registry's accumulated counter values for one bucket key into a RouteGroup proto.
 * toProto stamps the group with the registry's payload id and, when the payload bytes are
 * non-empty, attaches them as metadata. matchingCounters then picks the registered counters that
 * hold a bucket under bucketKey. buildCounterProto maps each of them into a RouteSegments message
 * with one TimeRange per recorded timestamp.
 */
package com.google.android.libraries.navigation.internal.counter;

import androidx.collection.LongSparseArray;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ox.bn;
import com.google.android.libraries.navigation.internal.offline.RouteSegmentsProto.RouteGroup;
import com.google.android.libraries.navigation.internal.offline.RouteSegmentsProto.RouteSegments;
import com.google.android.libraries.navigation.internal.offline.RouteSegmentsProto.TimeRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Counter snapshot
 *
 * <p>This class is like a view of a Snapshot, limited to the counters that have values for a
 * given key.
 */
final class CounterSnapshot {

  private final CounterRegistry registry;
  private final byte[] payload;
  /**
   * Id of the buckets to export; matchingCounters returns only counters whose bucket map contains
   * this id.
   */
  private final Integer bucketKey;

  /**
   * Create a counter snapshot
   *
   * @param bucketKey the key of the buckets included in this snapshot
   */
  CounterSnapshot(CounterRegistry registry, byte[] payload, Integer bucketKey) {
    this.registry = registry;
    this.payload = payload;
    this.bucketKey = bucketKey;
  }

  private final RouteSegments buildCounterProto(AbstractCounter counter) {
    // Only counters returned by matchingCounters reach this method, so this lookup finds the
    // bucket stored under bucketKey.
    LongSparseArray<long[]> timeIntervals = counter.buckets.get(bucketKey);
    bn.a(timeIntervals);
    RouteSegments.RouteSegmentsBuilder builder =
        (RouteSegments.RouteSegmentsBuilder) RouteSegments.DEFAULT_INSTANCE.q();
    // The segment identifies its counter by a hash of the counter name instead of the name itself.
    long payload_id = CounterRegistry.hashName(counter.name);
    if (!builder.b_4.B()) {
      builder.r();
    }
    RouteSegments route_segment = (RouteSegments) builder.b_4;
    route_segment.segmentType = 1;
    route_segment.payload = payload_id;

    // Each timestamp entry becomes one TimeRange. startMillis holds the timestamp and endMillis
    // holds the value summed at that timestamp, and each field sets its own flag bit (bit 0 and
    // bit 1).
    List<TimeRange> timeRanges = new ArrayList<>(timeIntervals.size());
    for (int i = 0; i < timeIntervals.size(); ++i) {
      TimeRange.TimeRangeBuilder time_range_builder =
          (TimeRange.TimeRangeBuilder) TimeRange.DEFAULT_INSTANCE.q();
      long start_millis = timeIntervals.keyAt(i);
      if (!time_range_builder.b_4.B()) {
        time_range_builder.r();
      }
      TimeRange time_range = (TimeRange) time_range_builder.b_4;
      time_range.flags |= 1;
      time_range.startMillis = start_millis;
      long value = timeIntervals.valueAt(i)[0];
      if (!time_range_builder.b_4.B()) {
        time_range_builder.r();
      }
      time_range = (TimeRange) time_range_builder.b_4;
      time_range.flags |= 1 << 1;
      time_range.endMillis = value;
      timeRanges.add((TimeRange) (ar) time_range_builder.p());
    }
    // Sort the TimeRange list by start timestamp.
    Collections.sort(timeRanges,
        (a, b) -> {
          // Compares explicitly instead of subtracting, so widely spaced timestamps cannot
          // overflow the int result. For example, entries at 20 (value 5) and 10 (value 3) come
          // out as (10, 3) then (20, 5).
          long l = a.startMillis;
          long r = b.startMillis;
          return l < r ? -1 : l == r ? 0 : 1;
        });

    builder.addAllTimeRanges(timeRanges);
    return (RouteSegments) (ar) builder.p();
  }

  /** Serializes the snapshot to an RouteGroup proto. */
  public final RouteGroup toProto() {
    List<AbstractCounter> matchingCounters = matchingCounters();
    RouteGroup.RouteGroupBuilder builder =
        (RouteGroup.RouteGroupBuilder) RouteGroup.DEFAULT_INSTANCE.q();
    long payloadId = CounterRegistry.getPayloadId(registry);
    if (!builder.b_4.B()) {
      builder.r();
    }
    RouteGroup group = (RouteGroup) builder.b_4;
    group.bitField0 |= 1;
    group.groupId = payloadId;
    // An empty payload leaves both the metadata field and its bit 2 unset.
    if (payload.length != 0) {
      com.google.android.libraries.navigation.internal.ahb.r metadata =
          com.google.android.libraries.navigation.internal.ahb.r.a(payload);
      if (!builder.b_4.B()) {
        builder.r();
      }
      RouteGroup route_group = (RouteGroup) builder.b_4;
      route_group.bitField0 |= 1 << 2;
      route_group.metadata = metadata;
    }

    // Segments are added in the order in which the registry's counter map yields its values.
    for (AbstractCounter counter : matchingCounters) {
      RouteSegments route_segments = buildCounterProto(counter);
      builder.addSegment(route_segments);
    }
    return (RouteGroup) (ar) builder.p();
  }

  /** Returns all matching counters within this payload. */
  private final ArrayList<AbstractCounter> matchingCounters() {
    ArrayList<AbstractCounter> results =
        new ArrayList<>(CounterRegistry.getCounters(registry).size());
    for (AbstractCounter c :
        (Collection<AbstractCounter>) CounterRegistry.getCounters(registry).values()) {
      if (c.buckets.indexOfKey(bucketKey) >= 0) {
        results.add(c);
      }
    }
    return results;
  }
}
