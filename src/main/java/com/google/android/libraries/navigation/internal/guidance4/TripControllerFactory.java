/*
 * Creates a TripController for each guided nav state. Each one gets a new StepTrackerFactoryImpl
 * that combines the stored cue generator and context with the distance calculator passed to that
 * call.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import android.content.Context;

import com.google.android.libraries.navigation.internal.cuetext.CueTextGenerator;
import com.google.android.libraries.navigation.internal.guidanceapi.DistanceCalculator;
import com.google.android.libraries.navigation.internal.guidanceapi.TripStateProvider;
import com.google.android.libraries.navigation.internal.guidanceapi.TripStateProviderFactory;
import com.google.android.libraries.navigation.internal.navstate.GuidedNavState;

public final class TripControllerFactory implements TripStateProviderFactory {
  private final CueTextGenerator stepCueSource;
  private final Context context;

  @Override
  public TripStateProvider createStepState(GuidedNavState guidedNavState,
                                           DistanceCalculator distanceCalc) {
    // A new tracker factory is made on every call, so each trip uses the distance calculator
    // supplied alongside its own nav state.
    return new TripController(guidedNavState,
      new StepTrackerFactoryImpl(stepCueSource, context, distanceCalc));
  }

  /**
   * The cue generator and context are kept for the factory's lifetime and shared by every trip it
   * creates.
   */
  public TripControllerFactory(CueTextGenerator stepCueSource,
                               Context context) {
    this.stepCueSource = stepCueSource;
    this.context = context;
  }
}
