/*
 * Delivers gnss.f fix events from an event bus to a FixListener on the location dispatcher thread.
 * register creates a single subscriber for this, keyed by the listener.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.gnss.f;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public final class LocationFixSubscriber2<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
   private final int eventType;

   private LocationFixSubscriber2(int type, Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> eventClass, T target, bh thread) {
      super(eventClass, target, thread);
      this.eventType = 0;
   }

   /**
    * The constructor always sets eventType to 0, so every event reaching here is cast to f and
    * passed to onFix.
    */
   @Override
   public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
      int type = this.eventType;
      if (type != 0) {
         throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      } else {
         ((FixListener)this.a).onFix((f)event);
      }
   }

   /**
    * The listener serves as both the subscriber's target and the registration key, and f is its
    * only event class.
    */
   public static void register(e eventBus, FixListener listener) {
      eq.b builder = new ew.b<>();
      builder.b(f.class, new LocationFixSubscriber2(0, f.class, listener, bh.LOCATION_DISPATCHER));
      eventBus.a(listener, (ew)builder.a());
   }
}
