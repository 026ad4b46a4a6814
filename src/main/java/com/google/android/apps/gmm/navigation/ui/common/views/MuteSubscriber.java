/*
 * Subscribes a TriStateMuteView to go.a_2 events on an event bus, with delivery on the UI thread.
 * register builds a one-entry map from the event class to a new subscriber and hands it, with the
 * view, to eventBus.a. Each delivered event calls update() on the view.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.abd.ew;
import com.google.android.libraries.navigation.internal.threading.bh;

/**
 * Subscribes a {@link TriStateMuteView} to its update event on the UI thread.
 */
public final class MuteSubscriber<T> extends com.google.android.libraries.navigation.internal.jm.a_2<T> {
  /**
   * Selects the handling branch. Only 0 is handled, and register always passes 0.
   */
  private final int switchState;

  private MuteSubscriber(int state,
      Class<? extends com.google.android.libraries.navigation.internal.jn.a_2> event_type, T obj,
      bh threadType) {
    super(event_type, obj, threadType);
    switchState = state;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.jn.a_2 event) {
    // Any other state throws IllegalStateException instead of silently dropping the event.
    if (switchState != 0) {
      throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
    }
    // The field a holds the target object passed to super, and register always supplies a
    // TriStateMuteView.
    TriStateMuteView obj = (TriStateMuteView) this.a;
    com.google.android.libraries.navigation.internal.go.a_2 translated =
        (com.google.android.libraries.navigation.internal.go.a_2) event;
    obj.update();
  }

  public static void register(com.google.android.libraries.navigation.internal.jm.e eventBus,
      TriStateMuteView tgtview) {
    // Maps the event type to its subscriber, and a.a() then builds the immutable map given to the
    // bus.
    eq.b subs = new ew.b<>();
    subs.b(com.google.android.libraries.navigation.internal.go.a_2.class,
        new MuteSubscriber<>(0, com.google.android.libraries.navigation.internal.go.a_2.class,
            tgtview, bh.UI_THREAD));
    eventBus.a(tgtview, (ew) subs.a());
  }
}
