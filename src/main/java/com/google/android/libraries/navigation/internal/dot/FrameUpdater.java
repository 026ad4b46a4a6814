/*
 * Per-frame task that copies the owning LocationManager's location state into a frame. update
 * cancels the frame when there is no location. Otherwise it sets the source's auto-pan mode from
 * the tracking state and, under the location-values lock, applies the source, sets the moving flag
 * and submits the values, then calls every refresh listener. isPending reads the state that update
 * leaves behind.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.frame.FrameContext;
import com.google.android.libraries.navigation.internal.location.Locations;
import com.google.android.libraries.navigation.internal.locationlayer.RefreshListener;

import java.util.Set;

final class FrameUpdater implements FrameTask {
   /**
    * Result of the last setAutoPanMode call; isPending returns it while the location values are
    * valid.
    */
   private boolean wasUpdated;
   private final LocationManager owner;

   FrameUpdater(LocationManager owner) {
      this.owner = owner;
      this.wasUpdated = false;
   }

   @Override
   public final void update(FrameContext context) {
      if (LocationManager.getLocation(this.owner) == null) {
         context.cancel();
      } else {
         this.wasUpdated = LocationManager.getSource(this.owner).setAutoPanMode(LocationManager.getTrackingState(this.owner).getMode());
         // The values object is its own lock, so apply, the moving flag and submit see one
         // consistent state; isPending takes the same lock.
         synchronized(LocationManager.getLocationValues(this.owner)) {
            LocationManager.getSource(this.owner).apply(LocationManager.getLocationValues(this.owner));
            float moving;
            // With heading following, moving is 1 while the heading is recent at the camera time;
            // otherwise it is 1 once the position is stale for the camera duration.
            if (LocationManager.getPolicy(this.owner).followHeading) {
               moving = Locations.isRecent(LocationManager.getLocationValues(this.owner).heading, LocationManager.getMapCamera(this.owner).getTime()) ? 1.0F : 0.0F;
            } else {
               moving = Locations.isStale(LocationManager.getLocationValues(this.owner).position, LocationManager.getMapCamera(this.owner).getDuration()) ? 1.0F : 0.0F;
            }

            if (LocationManager.getLocationValues(this.owner).moving != moving) {
               LocationManager.getLocationValues(this.owner).moving = moving;
            }

            context.submit(LocationManager.getLocationValues(this.owner));
         }

         for (RefreshListener refreshListener : (Set<RefreshListener>)LocationManager.getRefreshListeners(this.owner)) {
            refreshListener.refresh();
         }

      }
   }

   @Override
   public final boolean isPending() {
      synchronized(LocationManager.getLocationValues(this.owner)) {
         if (!LocationManager.getLocationValues(this.owner).isValid()) {
            return false;
         }
      }

      return this.wasUpdated;
   }
}
