/*
 * Manages a subscription lifecycle. subscribe waits for the FeatureFlags updates future. On
 * success, register adds the bus subscribers and both map visitors and sets the subscribed flag.
 * unsubscribe undoes this once. The static buildRequest builds the ClearcutEvent sent with every
 * camera update from the visitors.
 */
package com.google.android.libraries.navigation.internal.subscriptions;

import com.google.android.libraries.geo.mapcore.api.model.CommandHash;
import com.google.android.libraries.geo.mapcore.api.model.EventTemplate;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.features.FeatureFlags;
import com.google.android.libraries.navigation.internal.keys.HashKey;
import com.google.android.libraries.navigation.internal.linestyle.CodeName;
import com.google.android.libraries.navigation.internal.mapevents2.MapEventDispatcher;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.abu.routing.LabeledCount;
import com.google.android.libraries.navigation.internal.threading.FutureCallbacks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SubscriptionManager {

  @Deprecated
  public static ClearcutEvent buildRequest(
      CommandHash commandHash, boolean success, EventTemplate model, CodeName status) {
    ClearcutEvent args =
        success
            ? model.primaryEvent(commandHash != null ? HashKey.of(commandHash.value) : null)
            : model.secondaryEvent(commandHash != null ? HashKey.of(commandHash.value) : null);
    // Only when bit 0x10 of the code is set is a labeled count added. For example, code 0x13 adds
    // one and code 0x0F returns the template event unchanged.
    if ((status.code & 0x10) != 0) {
      ClearcutEvent.Builder eventBuilder = ClearcutEvent.toBuilder(args);
      LabeledCount.Builder countBuilder =
          (LabeledCount.Builder) LabeledCount.DEFAULT_INSTANCE.createBuilder();
      String label = status.name;
      // The builder's instance must be made mutable before its fields are written directly below.
      if (!countBuilder.instance.isMutable()) {
        countBuilder.copyOnWrite();
      }
      LabeledCount count = (LabeledCount) countBuilder.instance;
      // Null check on the label.
      label.getClass();
      // Sets bit 0 of bitField together with the label, leaving any other bits as they were.
      count.bitField = 1 | count.bitField;
      count.label = label;
      args =
          eventBuilder
              .setLabeledCount((LabeledCount) (ProtoMessage) countBuilder.buildMessage())
              .build();
    }
    return args;
  }

  private final MapEventDispatcher eventBus;

  private final EventBus eventRegistry;

  private final ListenerRegistry listeners;

  private final FeatureFlags mapModel;

  private final AtomicBoolean subscribed;

  public SubscriptionManager(
      MapEventDispatcher eventBus, EventBus eventRegistry, FeatureFlags mapModel) {
    this.eventBus = eventBus;
    this.eventRegistry = eventRegistry;
    this.mapModel = mapModel;
    this.listeners = new ListenerRegistry(mapModel);
    this.subscribed = new AtomicBoolean(false);
  }

  /**
   * Registers the bus subscribers before setting the flag and attaching the visitors. If
   * unsubscribe runs in between, it can undo the bus registration and the flag, but not visitors
   * attached afterwards.
   */
  final void register() {
    TypedSubscriber.registerSubscribers(this.eventRegistry, this.listeners);
    this.subscribed.set(true);
    this.listeners.attachLocationListener(this.eventBus);
    this.listeners.attachStateListener(this.eventBus);
  }

  public final void subscribe() {
    // register runs through DirectExecutor, so it executes on the thread that completes the
    // updates future, or inside this call if that future is already done.
    FutureCallbacks.addSuccessCallback(
            this.mapModel.updates,
            new SubscriptionCallback(this),
            DirectExecutor.INSTANCE);
  }

  public final void unsubscribe() {
    // compareAndSet makes teardown run once per registration. Calling this before register has
    // run, or calling it twice, does nothing.
    if (this.subscribed.compareAndSet(true, false)) {
      this.listeners.detach();
      this.eventRegistry.unregister(this.listeners);
    }
  }
}
