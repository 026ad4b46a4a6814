/*
 * Delivers LocationFix events from the event bus to a LocationManager.LocationFixListener.
 * register pairs LocationFix.class with one subscriber through builder.b and registers the result
 * of builder.a with the bus for that listener. deliver then casts each event to LocationFix and
 * calls onFix.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.locationfix.LocationFix;

public final class SingleEventSubscriber<T> extends Subscriber<T> {
   private final int index;

   /**
    * Unlike EventSubscriber, passes no thread type to Subscriber.
    */
   private SingleEventSubscriber(int index, Class<? extends MarkerInterface> type, T target) {
      super(type, target);
      this.index = 0;
   }

   /**
    * Case 0 is the only handled index; any other value throws IllegalStateException.
    */
   @Override
   public final void deliver(MarkerInterface event) {
      switch (this.index) {
         case 0:
            LocationManager.LocationFixListener target0 = (LocationManager.LocationFixListener)this.target;
            LocationFix arg0 = (LocationFix)event;
            target0.onFix(arg0);
            return;
         default:
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
   }

   public static void register(EventBus eventBus, LocationManager.LocationFixListener target) {
      eq.b builder = new ew.b<>();
      builder.b(LocationFix.class, new SingleEventSubscriber<>(0, LocationFix.class, target));
      eventBus.register(target, (ew)builder.a());
   }
}
