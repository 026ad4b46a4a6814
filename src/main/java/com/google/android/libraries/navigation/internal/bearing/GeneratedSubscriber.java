/*
 * Connects the event bus to a SpeedController.SpeedFixSubscriber. register builds a map from
 * LocationSnapshot.class to one of these subscribers, tagged ThreadType.UI_THREAD, and passes it
 * to EventBus.register. From then on, dispatch casts each event to LocationSnapshot and calls
 * deliver on the target.
 */
package com.google.android.libraries.navigation.internal.bearing;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.events.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.locationfix.LocationSnapshot;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class GeneratedSubscriber<T> extends Subscriber<T> {
  private final int switchIndex;

  private GeneratedSubscriber(int switchIndex, Class<? extends MarkerInterface> type, T instance, ThreadType threadType) {
    super(type, instance, threadType);
    // switchIndex is stored as 0 whatever is passed, so dispatch takes the deliver branch.
    this.switchIndex = 0;
  }

  @Override
  public final void dispatch(MarkerInterface eventMessage) {
    if (this.switchIndex != 0) {
      throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    } else {
      ((SpeedController.SpeedFixSubscriber) this.target).deliver((LocationSnapshot) eventMessage);
    }
  }

  public static void register(EventBus eventBus, SpeedController.SpeedFixSubscriber eventHandler) {
    eq.b builder = new ew.b<>();
    ew.b sameBuilder = (ew.b) builder.b(LocationSnapshot.class,
        new GeneratedSubscriber<>(0, LocationSnapshot.class, eventHandler, ThreadType.UI_THREAD));
    eventBus.register(eventHandler, (ew) builder.a());
  }
}
