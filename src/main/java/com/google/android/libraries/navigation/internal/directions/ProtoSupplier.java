/*
 * Defers turning one step-metric proto into StepGuidance until get() is called. Each get() reruns
 * StepGuidance.fromProto on the stored proto and passes the result, which can be null, to
 * Optional.b.
 */
package com.google.android.libraries.navigation.internal.directions;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abb.Supplier;
import com.google.android.libraries.navigation.internal.guidance2.RouteStep;

public final class ProtoSupplier implements Supplier {
  private RouteStep.StepMetric proto;

  public ProtoSupplier(final RouteStep.StepMetric proto) {
    this.proto = proto;
  }

  @Override
  public final Object get() {
    return Optional.b(StepGuidance.fromProto(proto));
  }
}
