/*
 * Routes thirteen event types from an event bus to one TextSpec target. register builds a map from
 * each event class to a subscriber instance that carries a small integer index, then hands that
 * map and the target to eventBus.a. When an event arrives, a switches on the stored index, casts
 * the held target and the event to the matching types, and calls the target's onEvent overload.
 * The index passed to each constructor call in register must match the case that casts to that
 * same class, or delivery throws ClassCastException.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;

public final class LocationEventSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {

   /**
    * Picks which switch case in a handles this instance's events. It is set once in the
    * constructor and equals the position of its event class in register, 0 through 12.
    */
   private final int eventType;

   @Override
   public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
      // Each case casts this.a to TextSpec and picks the onEvent overload by the event's static
      // cast type. For example, an instance built with index 2 and class ey.k takes case 2 and
      // calls onEvent with an ey.k.
      switch (this.eventType) {
         case 0:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.bx.f)event);
            return;
         case 1:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.a_2)event);
            return;
         case 2:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.k)event);
            return;
         // Events of this class are subscribed and type-checked, so a wrongly typed event
         // throws here, and the listener receives them.
         case 3:
            // Both casts are checked before the event is forwarded.
            TextSpec listener = (TextSpec)this.a;
            com.google.android.libraries.navigation.internal.ey.t payload = (com.google.android.libraries.navigation.internal.ey.t)event;
            listener.onEvent(payload);
            return;
         case 4:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.aj)event);
            return;
         case 5:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.ai)event);
            return;
         case 6:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.ag)event);
            return;
         case 7:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.d)event);
            return;
         case 8:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.ey.r)event);
            return;
         case 9:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.vq.a_2)event);
            return;
         case 10:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.mo.a_2)event);
            return;
         case 11:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.bx.e)event);
            return;
         case 12:
            ((TextSpec)this.a).onEvent((com.google.android.libraries.navigation.internal.da.a_2)event);
            return;
         // Reached only for an index outside 0 to 12. register never passes one, and the private
         // constructor means register is the only caller.
         default:
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
   }

   /**
    * Private, so every instance comes from register. The event class, target and dispatch thread
    * go to the superclass constructor, and eventType ties the instance to its case in a.
    */
   private LocationEventSubscriber(int eventType,
         Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target,
         com.google.android.libraries.navigation.internal.lr.bh thread) {
      super(eventClass, target, thread);
      this.eventType = eventType;
   }

   public static void register(com.google.android.libraries.navigation.internal.jm.e eventBus, TextSpec target) {
      // The builder collects one entry per event class. Each key is the same class given to that
      // subscriber's constructor, so the map key and the cast in a name one type.
      eq.b builder = new ew.b<>();
      // All thirteen subscribers pass LOCATION_DISPATCHER as the thread argument. Only the index
      // and the class differ between them.
      builder.b(
         com.google.android.libraries.navigation.internal.bx.f.class,
         new LocationEventSubscriber<>(0, com.google.android.libraries.navigation.internal.bx.f.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.a_2.class, new LocationEventSubscriber<>(1, com.google.android.libraries.navigation.internal.ey.a_2.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.k.class, new LocationEventSubscriber<>(2, com.google.android.libraries.navigation.internal.ey.k.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.t.class, new LocationEventSubscriber<>(3, com.google.android.libraries.navigation.internal.ey.t.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.aj.class, new LocationEventSubscriber<>(4, com.google.android.libraries.navigation.internal.ey.aj.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.ai.class, new LocationEventSubscriber<>(5, com.google.android.libraries.navigation.internal.ey.ai.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.ag.class, new LocationEventSubscriber<>(6, com.google.android.libraries.navigation.internal.ey.ag.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.d.class, new LocationEventSubscriber<>(7, com.google.android.libraries.navigation.internal.ey.d.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.ey.r.class, new LocationEventSubscriber<>(8, com.google.android.libraries.navigation.internal.ey.r.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.vq.a_2.class, new LocationEventSubscriber<>(9, com.google.android.libraries.navigation.internal.vq.a_2.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.mo.a_2.class, new LocationEventSubscriber<>(10, com.google.android.libraries.navigation.internal.mo.a_2.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.bx.e.class, new LocationEventSubscriber<>(11, com.google.android.libraries.navigation.internal.bx.e.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      builder.b(
         com.google.android.libraries.navigation.internal.da.a_2.class, new LocationEventSubscriber<>(12, com.google.android.libraries.navigation.internal.da.a_2.class, target, com.google.android.libraries.navigation.internal.lr.bh.LOCATION_DISPATCHER)
      );
      // The bus receives the target and the full map in a single call, after all thirteen entries
      // are added.
      eventBus.a(target, (ew)builder.a());
   }
}
