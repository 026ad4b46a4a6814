/*
 * Immutable per-step guidance values (distance, time, arrival and turn flags) plus geometry that
 * is produced on demand. fromProto checks the proto's sequence bits, copies its fields into a
 * StepGuidanceBuilder and builds the result. All of this runs inside a tracing section that is
 * closed on both the normal path and the exception path.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.abb.Suppliers;
import com.google.android.libraries.navigation.internal.guidance2.RouteStep;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public final class StepGuidance {
  public final int distanceMeters;
  private final Supplier<Optional<StepGeometry>> geometrySupplier;
  public final boolean hasArrived;
  public final int timeSeconds;
  public final boolean hasTurn;

  public final boolean isUnknownDistance() {
    // Integer.MAX_VALUE is the marker for an unknown distance, so a real distance has to stay
    // below it.
    return distanceMeters == Integer.MAX_VALUE;
  }

  public final StepGeometry getGeometry() {
    // Null when no geometry supplier was set on the builder; otherwise the supplier is consulted
    // on each call.
    return this.geometrySupplier == null ? null : this.geometrySupplier.get().b();
  }

  StepGuidance(final StepGuidanceBuilder builder) {
    distanceMeters = builder.distanceMeters;
    timeSeconds = builder.timeSeconds;
    hasArrived = builder.hasArrived;
    geometrySupplier = builder.geometrySupplier;
    hasTurn = builder.hasTurn;
  }

  static StepGuidance fromProto(final RouteStep.StepMetric stepMetrics) {
    TraceSection traceSection =
        Tracing.beginSection("StepGuidanceWithDistance.fromProtoLite()");
    StepGuidance stepGuidance;
    try {
      // Guidance is built only when bits 1, 2 and 4 of sequence are all set: sequence 7 builds,
      // while sequence 3 or 5 returns null.
      if ((stepMetrics.sequence & 2) == 0
          || (stepMetrics.sequence & 1) == 0
          || (stepMetrics.sequence & 4) == 0) {
        stepGuidance = null;
      } else {
        StepGuidanceBuilder builder = new StepGuidanceBuilder();
        // Geometry is built from detail, or from the default payload when detail is null, only
        // when this lambda runs.
        final Supplier<Optional<StepGeometry>> memoizedSupplier =
            Suppliers.a(
                () -> {
                  return Optional.b(
                      StepGeometry.fromProto(
                          stepMetrics.detail == null
                              ? RouteStep.StepPayload.defaultInstance
                              : stepMetrics.detail));
                });
        builder.geometrySupplier = memoizedSupplier;
        builder.distanceMeters = stepMetrics.limit;
        builder.timeSeconds = stepMetrics.value;
        builder.hasArrived = stepMetrics.enabled;
        builder.hasTurn = stepMetrics.flagged;
        stepGuidance = builder.build();
      }
    } catch (Throwable primary) {
      // On failure the trace is still closed; a close error is attached to the primary as
      // suppressed, and the primary is rethrown.
      try {
        if (traceSection != null) {
          traceSection.close();
        }
      } catch (Throwable secondary) {
        SuppressedExceptions.addSuppressed(primary, secondary);
      }

      throw primary;
    }

    if (traceSection != null) {
      traceSection.close();
    }

    return stepGuidance;
  }
}
