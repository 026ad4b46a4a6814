/*
 * Builds a new GuidanceManager on each a() call. It fetches the event bus, presenter, scheduler,
 * clock and prompt selector from five stored providers at that moment. Nothing is cached here, so
 * each call returns a separate manager with its own task queue and current task. The private
 * constructor leaves create as the only way to obtain a provider.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.presenter.AlertPresenter;
import com.google.android.libraries.navigation.internal.prompts.PromptManager;
import com.google.android.libraries.navigation.internal.timing.Authenticator;

public final class GuidanceManagerProvider
    implements com.google.android.libraries.navigation.internal.ain.d {
  private GuidanceManagerProvider(
      com.google.android.libraries.navigation.internal.ajn.a_2<EventBus> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<AlertPresenter> display,
      com.google.android.libraries.navigation.internal.ajn.a_2<bf> scheduler,
      com.google.android.libraries.navigation.internal.ajn.a_2<Authenticator> clock,
      com.google.android.libraries.navigation.internal.ajn.a_2<PromptManager> selector) {
    this.eventBusProvider = eventBus;
    this.displayProvider = display;
    this.schedulerProvider = scheduler;
    this.clockProvider = clock;
    this.selectorProvider = selector;
  }

  /**
   * Each provider is called exactly once per manager, in the same order as the GuidanceManager
   * constructor's parameters.
   */
  private final GuidanceManager createManager() {
    return newManager(
        this.eventBusProvider.a(),
        this.displayProvider.a(),
        this.schedulerProvider.a(),
        this.clockProvider.a(),
        this.selectorProvider.a());
  }

  private static GuidanceManager newManager(
      EventBus eventBus,
      AlertPresenter display,
      bf scheduler,
      Authenticator clock,
      PromptManager selector) {
    // The GuidanceManager constructor is package-private, so only code in this package, such as
    // this provider, can call it.
    return new GuidanceManager(eventBus, display, scheduler, clock, selector);
  }

  public static GuidanceManagerProvider create(
      com.google.android.libraries.navigation.internal.ajn.a_2<EventBus> eventBus,
      com.google.android.libraries.navigation.internal.ajn.a_2<AlertPresenter> display,
      com.google.android.libraries.navigation.internal.ajn.a_2<bf> scheduler,
      com.google.android.libraries.navigation.internal.ajn.a_2<Authenticator> clock,
      com.google.android.libraries.navigation.internal.ajn.a_2<PromptManager> selector) {
    return new GuidanceManagerProvider(eventBus, display, scheduler, clock, selector);
  }

  /**
   * Declared to return Object to satisfy the interface's a(); the value is always a fresh
   * GuidanceManager.
   */
  @Override
  public final Object a() {
    return createManager();
  }

  /**
   * These fields hold providers rather than values, so dependencies are resolved anew each time
   * a() runs.
   */
  private final com.google.android.libraries.navigation.internal.ajn.a_2<EventBus>
      eventBusProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<AlertPresenter>
      displayProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<bf> schedulerProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<Authenticator>
      clockProvider;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<PromptManager>
      selectorProvider;
}
