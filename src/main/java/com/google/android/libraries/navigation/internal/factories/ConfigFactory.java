/*
 * Holds a_2 fields for an Authenticator, an EventBus and an Enablement, and answers a() with
 * whatever provideConfig returns. provideConfig calls a() on the three fields in that order each
 * time it runs, so every a() on this factory reaches all three. create builds instances through
 * the private constructor, which stores the fields without calling them.
 */
package com.google.android.libraries.navigation.internal.factories;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.guidance6.PromptEventScheduler;

public final class ConfigFactory implements d {
  private final a_2<Authenticator> authenticatorProvider;

  private final a_2<EventBus> eventBusProvider;

  private final a_2<Enablement> enablementProvider;

  public static ConfigFactory create(
      a_2<Authenticator> authenticatorProvider,
      a_2<EventBus> eventBusProvider,
      a_2<Enablement> enablementProvider) {
    return new ConfigFactory(authenticatorProvider, eventBusProvider, enablementProvider);
  }

  @Override
  public final Object a() {
    // Returns provideConfig's result directly, with no i.b call, unlike the other factories in
    // this package.
    return provideConfig();
  }

  // The dependencies are resolved, but no scheduler is built.
  private final PromptEventScheduler provideConfig() {
    // Fetched first, then the event bus, then the enablement; an exception from one of these calls
    // ends provideConfig before the later ones run.
    Authenticator authenticator = authenticatorProvider.a();
    EventBus eventBus = eventBusProvider.a();
    Enablement enablement = enablementProvider.a();
    return null;
  }

  private ConfigFactory(a_2<Authenticator> authenticatorProvider,
      a_2<EventBus> eventBusProvider,
      a_2<Enablement> enablementProvider) {
    this.authenticatorProvider = authenticatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.enablementProvider = enablementProvider;
  }
}
