/*
 * Supplies the state that the camera controller polls once a tracking request arrives, computed
 * through the owner's camera property arbiter. Each update records the arbiter's estimated delay
 * for that time and returns the sampler's own sample; getState returns the last recorded value,
 * which is 0 before any update.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.mapview.StateProvider;
import com.google.android.libraries.navigation.internal.sampling.ActionResult;
import com.google.android.libraries.navigation.internal.sampling.ActionSampler;

/**
 * State provider backed by the owner's camera property arbiter.
 */
final class LocationStateSource implements StateProvider {
  private final NavigationModeController owner;
  private int lastResult;

  LocationStateSource(NavigationModeController owner) {
    this.owner = owner;
  }

  @Override
  public int getState() {
    return lastResult;
  }

  @Override
  public ActionResult update(long timeMs, ActionSampler sampler) {
    lastResult = owner.renderer.estimateDelay(timeMs, sampler);
    return sampler.sample();
  }
}
