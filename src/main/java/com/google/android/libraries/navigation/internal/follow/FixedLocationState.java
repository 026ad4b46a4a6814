/*
 * Describes an action request whose enabled flag and priority are fixed at construction and whose
 * other behavior does nothing. NavigationModeController.pushFixedState builds one with
 * ActionResult.DEFAULT priority and adds it to the camera property arbiter.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.actions.ActionRequest;
import com.google.android.libraries.navigation.internal.sampling.ActionContext;

/**
 * Action request carrying a fixed enabled flag and priority.
 */
final class FixedLocationState implements ActionRequest {
  private final boolean enabled;
  private final int priority;

  FixedLocationState(boolean enabled, int priority) {
    this.enabled = enabled;
    this.priority = priority;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public long getTimestamp() {
    // A zero timestamp is returned no matter when the request was made.
    return 0;
  }

  @Override
  public boolean canReplace(ActionRequest other, ActionContext context) {
    // Accepts replacement by any other request in any context.
    return true;
  }

  @Override
  public void merge(ActionRequest other, ActionContext context) {}

  @Override
  public void setPriority(int priority) {}

  @Override
  public boolean isPending() {
    return false;
  }

  @Override
  public int estimateDelay(long timeMs) {
    return 0;
  }

  @Override
  public Object peek(ActionContext context) {
    // Both peek and resolve yield null, so the request carries nothing beyond its flag and
    // priority.
    return null;
  }

  @Override
  public Object resolve(ActionContext context) {
    return null;
  }

  @Override
  public void reset() {}
}
