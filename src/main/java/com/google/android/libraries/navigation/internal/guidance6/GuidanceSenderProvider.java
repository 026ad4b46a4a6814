/*
 * Factory for GuidanceEventSender. Each get call asks the provider for a ViewGroupSpec at that
 * moment and wraps it in a new sender; instances come only from of.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/**
 * Factory for {@link GuidanceEventSender}.
 */
public final class GuidanceSenderProvider implements Factory {

  private final Provider2<ViewGroupSpec> provider;

  private final GuidanceEventSender create() {
    // The provider is queried on every call, so each sender wraps whatever dispatcher the provider
    // returns at that time.
    return wrap(provider.get());
  }

  private static GuidanceEventSender wrap(ViewGroupSpec dispatcher) {
    return new GuidanceEventSender(dispatcher);
  }

  public static GuidanceSenderProvider of(Provider2<ViewGroupSpec> provider) {
    return new GuidanceSenderProvider(provider);
  }

  @Override
  public final Object get() {
    return create();
  }

  private GuidanceSenderProvider(
      Provider2<ViewGroupSpec> provider) {
    this.provider = provider;
  }
}
