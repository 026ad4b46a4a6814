/*
 * Delivers LegacyBase events from the EventBus to a GuidedNavViewModel. register maps
 * LegacyBase.class to a single subscriber that runs on the UI thread. dispatch casts the target
 * and the event, then calls onLegacyEvent, which rebuilds the headers. Any switchIndex other than
 * 0 makes dispatch throw IllegalStateException.
 */
package com.google.android.libraries.navigation.internal.guidednav2;

import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.legacy.LegacyBase;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class EventSubscriber<T>
    extends Subscriber<T> {

  private final int switchIndex;

  private EventSubscriber(int index, Class<? extends MarkerInterface> eventType, T subscriber, ThreadType threadType) {
    super(eventType, subscriber, threadType);
    this.switchIndex = 0;
  }

  @Override
  public final void dispatch(MarkerInterface rawEvent) {
    switch (this.switchIndex) {
      case 0:
        ((GuidedNavViewModel) target).onLegacyEvent((LegacyBase) rawEvent);
        return;
      default:
        throw new IllegalStateException(
            "SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  /**
   * Registers the recipient for LegacyBase events only; onDetach undoes this with
   * eventBus.unregister on the same recipient.
   */
  public static void register(EventBus bus, GuidedNavViewModel recipient){
      bus.register(
              recipient,
              (MultimapBuilderHolder) new MultimapBuilderHolder.Builder<>()
                      .put(LegacyBase.class,new EventSubscriber<>(0, LegacyBase.class, recipient, ThreadType.UI_THREAD))
                      .build()
      );
  }

}
