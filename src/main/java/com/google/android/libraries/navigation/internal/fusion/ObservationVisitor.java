/*
 * One callback per observation kind. Each observation class shown here calls exactly one of these
 * methods from accept, passing its timeMs first and then its fields.
 */
package com.google.android.libraries.navigation.internal.fusion;

import com.google.android.libraries.geo.mapcore.api.model.z;

/**
 * Receives each kind of observation from {@link Observation#accept}.
 */
public interface ObservationVisitor {

  void visitScalar(long timeMs, double value);

  void visitHeading(long timeMs, double heading, double standardDeviation);

  void visitLocation(
      long timeMs, double latMicrodeg, double lngMicrodeg, double altMm, double standardDeviationMm);

  void visitSatelliteFix(long timeMs, int satsInFix, float snr);

  /**
   * SensorSampleObservation passes its sample's point value as timestampNs and its weight as
   * value.
   */
  void visitTimedFloat(long timeMs, long timestampNs, float value);

  void visitTimedDoublePair(long timeMs, long latTimestampNs, long lngTimestampNs, double x,
      double y);

  void visitPlacement(long timeMs, z latLng, double accuracyMm, double altitudeMm,
      boolean isIndoor);

  void visitRawBytes(long timeMs, byte[] bytes);

  void visitRateOfTurn(long timeMs, double rateOfTurnMillidegPerSecond, double standardDeviation);

  void visitSpeed(long timeMs, double speedMillimetersPerSecond, double standardDeviation);
}
