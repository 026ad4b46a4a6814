package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.base.ObjectDescriber;
import com.google.android.libraries.navigation.internal.collect.AbstractComparator;
import com.google.android.libraries.navigation.internal.collect.ArrayLists;
import com.google.android.libraries.navigation.internal.collect.Lists2;
import com.google.android.libraries.navigation.internal.collect.StringComparators;
import com.google.android.libraries.navigation.internal.guidance2.DelayStatus;
import com.google.android.libraries.navigation.internal.guidance2.SpeedInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A RouteInterpolator is a data structure that allows fast lookups between distance and time
 * information. A route consists of multiple samples that each have a distanceFromStartMeters and
 * etaSeconds. Since these relations almost always change monotonically, they can be tied by binary
 * search and interpolated values can be found between them. For example, if two data values are
 * loaded for index 0 and 1, then the data point corresponding to a distanceFromStartMeters of 10
 * will be in-between those two points and interpolated as such.
 */
public final class RouteInterpolator {
  /**
   * Samples must be sorted by the searched field: distance ascending and ETA in the direction
   * SampleField.ascending gives, or binary search results are undefined.
   */
  private volatile Sample[] segments;

  /**
   * Gets the time remaining at a given distance from the start of the route. Uses the
   * interpolator's segments to approximate when at a certain distance.
   *
   * <p>This function effectively performs an inverse of distanceAtTime.
   */
  public final double etaAtDistance(double distanceFromStartMeters) {
    return interpolateValue(
        SampleField.DISTANCE_FROM_START_METERS,
        distanceFromStartMeters,
        SampleField.ETA_SECONDS);
  }

  /**
   * Gets the value of a second other comparable given the value of the first.
   *
   * @param compare Function or field to use as the first value
   * @param value The value of the first to search for
   * @param compareResult Function or field to use as the second value
   * @return The interpolated results for the value field
   */
  private final double interpolateValue(
      SampleField compare, double value, SampleField compareResult) {
    // ETA remaining decreases along the route, so fields that are not ascending search with the
    // reversed comparator.
    AbstractComparator<Double> comparator = StringComparators.NATURAL;
    if (!compare.ascending) {
      comparator = comparator.reverse();
    }
    // The probe truncates value to int, so an exact hit on the truncated value still needs the
    // exact comparison below.
    int index =
        Arrays.binarySearch(
            segments,
            new Sample((int) value, (int) value, false),
            comparator.onResultOf((com.google.android.libraries.navigation.internal.base.Function<Sample, Double>) compare::getValue));

    // If the index is non-negative, the data point at the index matches the truncated value; if it
    // also matches the exact value, we know the exact answer.
    if (index >= 0) {
      Sample segmentWithExactValue = segments[index];
      if (compare.getValue(segmentWithExactValue) == value) {
        return compareResult.getValue(segmentWithExactValue);
      }

      // Otherwise move forward to the first element that is not less than the value we are looking
      // for, and convert the index to the (-(insertion point) - 1) form that binarySearch returns
      // when the value is not found.
      do {
        // Skips to the first sample not less than value; for example, searching 10.5 with samples
        // at 10 and 20 moves to the sample at 20.
        ++index;
      } while (index < segments.length
          && comparator.compare(compare.getValue(segments[index]), value) < 0);
      index = -index - 1;
    }

    // An index of -1 means value is below the first sample, so the result clamps to the first
    // sample.
    if (index == -1) {
      // The smallest value should be in segment[0] so return that as the result.
      return compareResult.getValue(segments[0]);
    } else if (-index - 2 >= segments.length - 1) {
      // A point greater than the largest point in this route was queried, so
      // just return the largest point on this route.
      return compareResult.getValue(segments[segments.length - 1]);
    } else {
      // Interpolates between the sample just before the insertion point and the one at it; for
      // example, distances 0 and 100 with ETAs 60 and 20 give an ETA of 40 at 50 m.
      double from = compare.getValue(segments[-index - 2]);
      double to = compare.getValue(segments[-index - 1]);
      double percent = interpolationFraction(from, to, value);
      return lerp(
          compareResult.getValue(segments[-index - 2]),
          compareResult.getValue(segments[-index - 1]),
          percent);
    }
  }

  /**
   * Gets the distance from the start at a given time remaining. Uses the interpolator's segments to
   * approximate when at a certain distance.
   */
  public final double distanceAtTime(int secondsRemaining) {
    return interpolateValue(
        SampleField.ETA_SECONDS,
        secondsRemaining,
        SampleField.DISTANCE_FROM_START_METERS);
  }

  /**
   * @param legs The legs of a route.
   * @return An interpolator for these legs or null if the list is empty thus has no legs so none
   *     can be constructed.
   */
  public static RouteInterpolator fromLegs(RouteOverlay[] legs) {
    if (legs.length == 0) {
      return null;
    }
    // Distance is cumulative including each leg, while ETA counts only the legs after it. For
    // example, lengths 100 and 200 with durations 30 and 60 give samples (100, 60) and (300, 0).
    int[] legsForwardTotals = new int[legs.length];
    int[] legsBackwardTotals = new int[legs.length];

    // Generate the running totals of leg lengths up to and including each leg.
    int forwardLegsTotal = 0;
    for (int i = 0; i < legs.length; ++i) {
      forwardLegsTotal += legs[i].lengthMeters;
      legsForwardTotals[i] = forwardLegsTotal;
    }

    // Loop in reverse and generate the totals of leg durations after each leg.
    int backwardLegsTotal = 0;
    for (int i = legs.length - 1; i >= 0; --i) {
      legsBackwardTotals[i] = backwardLegsTotal;
      backwardLegsTotal += legs[i].durationSeconds;
    }

    Sample[] segments = new Sample[legs.length];
    for (int i = 0; i < legs.length; ++i) {
      segments[i] = new Sample(legsForwardTotals[i], legsBackwardTotals[i], false);
    }

    return new RouteInterpolator(segments);
  }

  /**
   * Traffic samples cover the near part of the route; the legs extend it beyond the traffic range
   * and are rescaled before it so the ETAs join smoothly.
   */
  public static RouteInterpolator fromTrafficAndLegs(
      DelayStatus status, int currentLegDistanceMeters, RouteOverlay[] legs) {
    // Base case: if there are not legs then just return using traffic.
    RouteInterpolator legsInterpolator = fromLegs(legs);
    if (legsInterpolator == null) {
      return fromTrafficData(status, currentLegDistanceMeters);
    }

    // This algorithm:
    // - uses the ETA calculated from the end of the traffic data rather than the user's location.
    // - applies this ETA as an offset to the legs data.

    // Generate samples out of traffic data as an unprocessed list.
    Sample[] trafficDataSamples = buildSegments(status, currentLegDistanceMeters);

    // Find the ETA given the total distance and use those samples to fill out the rest of the
    // traffic samples. Go in reverse order for all these operations since distanceFromStart remains
    // constant, but ETA increments when going in reverse.
    Sample[] legSamples =
        Lists2.toArray(Arrays.asList(legsInterpolator.segments), Sample.class);
    Sample farthestLegSample = legSamples[legSamples.length - 1];
    List<Sample> newSegmentList = new ArrayList<>();
    double legsEtaOffset = 0;

    int farthestTrafficDistance =
        trafficDataSamples[trafficDataSamples.length - 1].distanceFromStartMeters;
    // Leg samples beyond the traffic range keep their own ETAs, and the traffic ETAs are shifted
    // up by the legs' remaining ETA at the traffic's far end.
    if (farthestLegSample.distanceFromStartMeters > farthestTrafficDistance) {
      // Traffic data did not cover entire route, add the additional legs data using it as an offset
      // for the traffic data.
      int currentLegIndex = legSamples.length - 1;

      while (currentLegIndex >= 0
          && legSamples[currentLegIndex].distanceFromStartMeters > farthestTrafficDistance) {
        newSegmentList.add(legSamples[currentLegIndex]);
        --currentLegIndex;
      }

      legsEtaOffset =
          legsInterpolator.etaAtDistance(
              /* distanceFromStartMeters= */ farthestTrafficDistance);
    }

    // The list is built farthest-first so that reversing it at the end gives ascending distance.
    for (int i = trafficDataSamples.length - 1; i >= 0; --i) {
      Sample trafficSample = trafficDataSamples[i];
      newSegmentList.add(
          new Sample(
              trafficSample.distanceFromStartMeters,
              (int) Math.round(trafficSample.etaSeconds + legsEtaOffset),
              /* generatedFromTrafficData= */ true));
    }

    // Get the last set of samples, they will be in order from farthest to closest to the user, and
    // try to match up the last point with the corresponding legs ETA.
    Sample lastGeneratedSegment = Lists2.getLast(newSegmentList);
    double actualEtaToLastPoint = lastGeneratedSegment.etaSeconds;
    double trafficDataEtaAtLastPoint =
        legsInterpolator.etaAtDistance(
            lastGeneratedSegment.distanceFromStartMeters);

    // Legs closer than the nearest traffic sample are shifted so their ETA matches the traffic ETA
    // there. For example, a leg ETA of 500 and a legs ETA of 400 at that point, against a traffic
    // ETA of 450, give 550.
    for (int i = legSamples.length - 1; i >= 0; --i) {
      Sample leg = legSamples[i];
      if (leg.distanceFromStartMeters < lastGeneratedSegment.distanceFromStartMeters) {
        double legEtaOffset = leg.etaSeconds - trafficDataEtaAtLastPoint;
        Sample newSample =
            new Sample(
                leg.distanceFromStartMeters,
                (int) Math.round(legEtaOffset + actualEtaToLastPoint),
                /* generatedFromTrafficData= */ false);
        newSegmentList.add(newSample);
      }
    }

    Sample[] newSegments = ArrayLists.reverse(newSegmentList).toArray(new Sample[0]);
    return new RouteInterpolator(newSegments);
  }

  private static RouteInterpolator fromTrafficData(
      DelayStatus status, int currentLegDistanceMeters) {
    Sample[] segments = buildSegments(status, currentLegDistanceMeters);
    return new RouteInterpolator(segments);
  }

  private RouteInterpolator(Sample[] samples) {
    segments = samples;
  }

  /**
   * Requires at least two SpeedInfo entries. ETAs are the time from each entry's timestamp to the
   * last entry's, so the last sample gets 0.
   */
  private static Sample[] buildSegments(
      DelayStatus status, int currentLegDistanceMeters) {
    final Sample[] result;
    ArrayUtils.checkNotNull(status);
    int speedInfosSize = status.speedInfos.size();
    ArrayUtils.checkArgument(speedInfosSize >= 2);

    // Determine if the current location should be added at the beginning of the traffic data.
    List<SpeedInfo> speedInfoList = status.speedInfos;
    speedInfosSize = speedInfoList.size();
    SpeedInfo lastSpeedInfoPacket = speedInfoList.get(0);
    // A positive first timestamp adds an extra leading sample at currentLegDistanceMeters, so the
    // array is one longer.
    boolean userIsOffRoad = lastSpeedInfoPacket.timestampMillis > 0;
    int newSize = speedInfosSize + (userIsOffRoad ? 1 : 0);
    result = new Sample[newSize];

    long lastTimestampMillis = Lists2.getLast(speedInfoList).timestampMillis;
    if (userIsOffRoad) {
      result[0] =
          new Sample(
              currentLegDistanceMeters,
              (int) (lastTimestampMillis / 1000),
              /* generatedFromTrafficData= */ true);
    }

    for (int i = 0; i < speedInfoList.size(); i++) {
      SpeedInfo speedInfoPacket = speedInfoList.get(i);
      // category is used as the distance coordinate of each sample.
      result[i + (userIsOffRoad ? 1 : 0)] =
          new Sample(
              speedInfoPacket.category,
              (int) ((lastTimestampMillis - speedInfoPacket.timestampMillis) / 1000),
              /* generatedFromTrafficData= */ true);
    }

    return result;
  }

  /** A single sample of distance and ETA along the route. */
  public static class Sample {
    public final int distanceFromStartMeters;
    public final int etaSeconds;

    /**
     * A value that is true if the data for this point was generated from creating segments of the
     * traffic data given information from the user's current point.
     */
    private final boolean generatedFromTraffic;

    public Sample(int distanceFromStart, int etaSeconds, boolean generatedFromTraffic) {
      this.distanceFromStartMeters = distanceFromStart;
      this.etaSeconds = etaSeconds;
      this.generatedFromTraffic = generatedFromTraffic;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj instanceof Sample) {
        Sample other = (Sample) obj;
        return this.distanceFromStartMeters == other.distanceFromStartMeters
            && this.etaSeconds == other.etaSeconds
            && this.generatedFromTraffic == other.generatedFromTraffic;
      }

      return false;
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(
          new Object[] {distanceFromStartMeters, etaSeconds, generatedFromTraffic});
    }

    @Override
    public String toString() {
      return ObjectDescriber.describe(this)
          .add("distanceFromStartMeters", distanceFromStartMeters)
          .add("etaSeconds", etaSeconds)
          .addFlag("generatedFromTrafficData", generatedFromTraffic)
          .toString();
    }
  }

  /**
   * Given a start, end and the input value within that range, calculate the percentage along the
   * start to end range that value is at.
   *
   * <p>If end and start are the same, a 0 value is returned since the interpolation can be any
   * value from the start to end.
   */
  private static double interpolationFraction(double start, double end, double value) {
    // Equal endpoints would divide by zero; returning 0 selects the first sample's result.
    if (start == end) {
      return 0;
    }
    return (value - start) / (end - start);
  }

  /** Linear interpolate from one value to another given the percentage between them. */
  private static double lerp(double first, double second, double fraction) {
    return first + (fraction * (second - first));
  }
}
