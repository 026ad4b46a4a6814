/*
 * Forwards every change notification to its controller's refreshSource, which re-applies that
 * controller's current source if one is set; the sender argument is ignored, so the same refresh
 * follows from any observable.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;

/** Observes changes to refresh the source of the owning controller. */
public final class AttachListener implements Observer2 {

  private final ViewAttachController owner;

  public AttachListener(ViewAttachController owner) {
    this.owner = owner;
  }

  @Override
  public final void onChanged(Observable sender) {
    owner.refreshSource();
  }
}
