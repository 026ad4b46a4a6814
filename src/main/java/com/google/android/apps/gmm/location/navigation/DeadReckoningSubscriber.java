/*
 * Routes two event classes from an event bus to a DeadReckoningTracker on the location dispatcher
 * thread. register builds a map from each event class to a subscriber that carries an integer tag.
 * a() switches on that tag to call the matching tracker method: tag 0 carries bx.d heading samples
 * and tag 1 carries vehicle-info events.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.bx.d;
import com.google.android.libraries.navigation.internal.connection.m;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class DeadReckoningSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
   private final int eventType;

   private DeadReckoningSubscriber(int eventType, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target, bh thread) {
      super(eventClass, target, thread);
      this.eventType = eventType;
   }

   /**
    * Any tag other than 0 or 1 throws, so a new event class needs both an entry in register and a
    * branch here.
    */
   @Override
   public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
      T target = this.a;
      int type = this.eventType;
      if (type != 0) {
         if (type == 1) {
            ((DeadReckoningTracker)target).onVehicleInfo((m)event);
            return;
         }

         throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      } else {
         ((DeadReckoningTracker)target).onHeadingSample((d)event);
      }
   }

   /**
    * Both subscribers use the tracker as their target, and the finished map is registered under
    * the tracker as key in a single eventBus.a call.
    */
   public static void register(e eventBus, DeadReckoningTracker tracker) {
      eq.b builder = new ew.b<>();
      builder.b(d.class, new DeadReckoningSubscriber(0, d.class, tracker, bh.LOCATION_DISPATCHER));
      builder.b(m.class, new DeadReckoningSubscriber(1, m.class, tracker, bh.LOCATION_DISPATCHER));
      eventBus.a(tracker, (ew)builder.a());
   }
}
