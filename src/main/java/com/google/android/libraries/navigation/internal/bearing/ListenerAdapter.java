/*
 * Turns UpdateListener callbacks into events posted on the owning ModeController's eventBus: a
 * bucket change becomes a CountEvent and an update becomes a LocationFix.
 */
package com.google.android.libraries.navigation.internal.bearing;

import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.locationfix.CountEvent;
import com.google.android.libraries.navigation.internal.locationfix.LocationFix;
import com.google.android.libraries.navigation.internal.routing.MarkerInfo;
import com.google.android.libraries.navigation.internal.updates.UpdateListener;

final class ListenerAdapter implements UpdateListener {
  private final ModeController owner;

  ListenerAdapter(ModeController owner) {
    this.owner = owner;
  }

  @Override
  public final void onBucketChanged(int speedBucket) {
    this.owner.eventBus.post(new CountEvent(speedBucket));
  }

  @Override
  public final void onUpdate(float speed, float heading, Float altitude, MarkerInfo.Counts counts,
      MarkerInfo.Accuracy accuracy, float horizontalAccuracy, float verticalAccuracy) {
    EventBus eventBus = this.owner.eventBus;
    // counts and accuracy are reduced to their number field as an Integer, or null when absent;
    // the other values pass through unchanged.
    LocationFix fix = new LocationFix(speed, heading, altitude,
        counts == null ? null : Integer.valueOf(counts.number),
        accuracy == null ? null : Integer.valueOf(accuracy.number),
        horizontalAccuracy, verticalAccuracy);
    eventBus.post(fix);
  }
}
