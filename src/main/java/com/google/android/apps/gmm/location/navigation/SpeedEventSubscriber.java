/*
 * Routes two event classes from an event bus to a SpeedStabilityTracker on the location dispatcher
 * thread. register builds a map from each event class to a subscriber that carries an integer tag.
 * a() switches on that tag: tag 0 sends connection.h sensor samples to onSensorSample and tag 1
 * sends vehicle-info events to onVehicleInfo.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.connection.h;
import com.google.android.libraries.navigation.internal.connection.m;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class SpeedEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
   private final int eventType;

   private SpeedEventSubscriber(int eventType, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target, bh thread) {
      super(eventClass, target, thread);
      this.eventType = eventType;
   }

   /**
    * Any tag other than 0 or 1 throws, so adding an event class needs both an entry in register
    * and a branch here.
    */
   @Override
   public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
      T target = this.a;
      int type = this.eventType;
      if (type != 0) {
         if (type == 1) {
            ((SpeedStabilityTracker)target).onVehicleInfo((m)event);
            return;
         }

         throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      } else {
         ((SpeedStabilityTracker)target).onSensorSample((h)event);
      }
   }

   /**
    * Both subscribers use the tracker as their target, and the finished map is registered under
    * the tracker as key in a single eventBus.a call.
    */
   public static void register(e eventBus, SpeedStabilityTracker tracker) {
      eq.b builder = new ew.b<>();
      builder.b(h.class, new SpeedEventSubscriber(0, h.class, tracker, bh.LOCATION_DISPATCHER));
      builder.b(m.class, new SpeedEventSubscriber(1, m.class, tracker, bh.LOCATION_DISPATCHER));
      eventBus.a(tracker, (ew)builder.a());
   }
}
