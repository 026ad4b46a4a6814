/*
 * Routes event-bus events to a LocationManager.EventListener. register creates one subscriber per
 * event class, tags each with an index from 0 to 9 and the UI thread type, and passes each
 * class-subscriber pair to builder.b. It then registers the result of builder.a with the bus under
 * the listener. When an event arrives, deliver switches on the stored index, casts the event to
 * the class that register paired with that index and calls the matching listener method. The index
 * numbers in register and the cases in deliver must stay paired one to one.
 */
package com.google.android.libraries.navigation.internal.dot;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.event.NavigationEvent;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.gnss.GnssEvent;
import com.google.android.libraries.navigation.internal.gnss.LocationSnapshot;
import com.google.android.libraries.navigation.internal.location.LocationEvent;
import com.google.android.libraries.navigation.internal.locationfix.CountEvent;
import com.google.android.libraries.navigation.internal.locationfix.EmptyEvent;
import com.google.android.libraries.navigation.internal.locationfix.StatusEvent;
import com.google.android.libraries.navigation.internal.mylocation.FixEvent;
import com.google.android.libraries.navigation.internal.routes.RouteEvent;
import com.google.android.libraries.navigation.internal.sessions.SessionEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class EventSubscriber<T> extends Subscriber<T> {
   /**
    * Selects the switch case in deliver; it is fixed at construction, so each instance handles
    * exactly one event class.
    */
   private final int type;

   /**
    * Private, so instances come only from register; the thread type goes to Subscriber along with
    * the event class and target.
    */
   private EventSubscriber(int type, Class<? extends MarkerInterface> eventClass, T target, ThreadType threadType) {
      super(eventClass, target, threadType);
      this.type = type;
   }

   /**
    * Each case casts to the class that register pairs with that index, so an event of another
    * class would throw ClassCastException.
    */
   @Override
   public final void deliver(MarkerInterface event) {
      switch (this.type) {
         case 0:
            LocationManager.EventListener target0 = (LocationManager.EventListener)this.target;
            NavigationEvent arg0 = (NavigationEvent)event;
            // Navigation start carries no payload to the listener; it is only told that the event
            // happened.
            target0.onNavigationStart();
            return;
         case 1:
            LocationManager.EventListener target1 = (LocationManager.EventListener)this.target;
            LocationEvent arg1 = (LocationEvent)event;
            target1.onLocation(arg1);
            return;
         case 2:
            LocationManager.EventListener target2 = (LocationManager.EventListener)this.target;
            CountEvent arg2 = (CountEvent)event;
            target2.onCount(arg2);
            return;
         case 3:
            LocationManager.EventListener target3 = (LocationManager.EventListener)this.target;
            EmptyEvent arg3 = (EmptyEvent)event;
            // As with case 0, the empty event itself is not passed on.
            target3.onEmpty();
            return;
         case 4:
            LocationManager.EventListener target4 = (LocationManager.EventListener)this.target;
            FixEvent arg4 = (FixEvent)event;
            target4.onFixEvent(arg4);
            return;
         case 5:
            LocationManager.EventListener target5 = (LocationManager.EventListener)this.target;
            StatusEvent arg5 = (StatusEvent)event;
            target5.onStatus(arg5);
            return;
         case 6:
            LocationManager.EventListener target6 = (LocationManager.EventListener)this.target;
            GnssEvent arg6 = (GnssEvent)event;
            target6.onGnssEvent(arg6);
            return;
         case 7:
            LocationManager.EventListener target7 = (LocationManager.EventListener)this.target;
            LocationSnapshot arg7 = (LocationSnapshot)event;
            target7.onSnapshot(arg7);
            return;
         case 8:
            LocationManager.EventListener target8 = (LocationManager.EventListener)this.target;
            RouteEvent arg8 = (RouteEvent)event;
            target8.onRouteEvent(arg8);
            return;
         case 9:
            LocationManager.EventListener target9 = (LocationManager.EventListener)this.target;
            SessionEvent arg9 = (SessionEvent)event;
            target9.onSessionEvent(arg9);
            return;
         // Reached only if an index outside 0 to 9 is stored; register never creates one.
         default:
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
      }
   }

   /**
    * Registers all ten event classes for the same target with UI_THREAD delivery. Adding an event
    * class needs both a new line here with an unused index and a matching case in deliver.
    */
   public static void register(EventBus eventBus, LocationManager.EventListener target) {
      eq.b builder = new ew.b<>();
      builder.b(NavigationEvent.class, new EventSubscriber<>(0, NavigationEvent.class, target, ThreadType.UI_THREAD));
      builder.b(LocationEvent.class, new EventSubscriber<>(1, LocationEvent.class, target, ThreadType.UI_THREAD));
      builder.b(CountEvent.class, new EventSubscriber<>(2, CountEvent.class, target, ThreadType.UI_THREAD));
      builder.b(EmptyEvent.class, new EventSubscriber<>(3, EmptyEvent.class, target, ThreadType.UI_THREAD));
      builder.b(FixEvent.class, new EventSubscriber<>(4, FixEvent.class, target, ThreadType.UI_THREAD));
      builder.b(StatusEvent.class, new EventSubscriber<>(5, StatusEvent.class, target, ThreadType.UI_THREAD));
      builder.b(GnssEvent.class, new EventSubscriber<>(6, GnssEvent.class, target, ThreadType.UI_THREAD));
      builder.b(LocationSnapshot.class, new EventSubscriber<>(7, LocationSnapshot.class, target, ThreadType.UI_THREAD));
      builder.b(RouteEvent.class, new EventSubscriber<>(8, RouteEvent.class, target, ThreadType.UI_THREAD));
      builder.b(SessionEvent.class, new EventSubscriber<>(9, SessionEvent.class, target, ThreadType.UI_THREAD));
      eventBus.register(target, (ew)builder.a());
   }
}
