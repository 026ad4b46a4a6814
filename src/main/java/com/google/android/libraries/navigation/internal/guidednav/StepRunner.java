/*
 * Runnable that captures a header and a step at construction, so a later run calls onStepChanged
 * with that same step, whatever changes afterwards.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;

/** Runs {@link HeaderViewModelImpl#onStepChanged} for a fixed step. */
final class StepRunner implements Runnable {
    private final HeaderViewModelImpl owner;
    private final RouteOverlay step;

    StepRunner(HeaderViewModelImpl outer, RouteOverlay currentStep) {
      owner = outer;
      step = currentStep;
    }

    @Override
    public final void run() {
      owner.onStepChanged(step);
    }

}
