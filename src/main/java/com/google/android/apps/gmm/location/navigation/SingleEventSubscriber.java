/*
 * Registers one subscriber on an event bus so that bx.m events reach a SingleEventListener's
 * onEvent. register maps bx.m to a subscriber for the target and passes the map to the bus. a then
 * casts the target and the event and forwards the call.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;

public final class SingleEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
   private final int eventType;

   @Override
   public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
      int type = this.eventType;
      // The constructor always stores 0 whatever index it is given, so instances made by register
      // never take this throw.
      if(type != 0) {
         throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      } else {
         ((SingleEventListener)this.a).onEvent((com.google.android.libraries.navigation.internal.bx.m)event);
      }
   }

   private SingleEventSubscriber(int eventType,
         Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target,
         com.google.android.libraries.navigation.internal.lr.bh thread) {
      super(eventClass, target, thread);
      // Only one event type is generated, so the given index is not stored.
      this.eventType = 0;
   }

   public static void register(com.google.android.libraries.navigation.internal.jm.e eventBus, SingleEventListener target) {
      eq.b builder = new ew.b<>();
      builder.b(
         com.google.android.libraries.navigation.internal.bx.m.class, new SingleEventSubscriber<>(0, com.google.android.libraries.navigation.internal.bx.m.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      eventBus.a(target, (ew)builder.a());
   }
}
