/*
 * An injection factory that builds a ClientInfo each time get is called. It reads the current
 * Application and EntrySource from its two providers and hands them to
 * EngineFactories.createClient. The result goes through Providers2.checkNotNull before it is
 * returned. Instances come only from the static create method, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import android.app.Application;

import com.google.android.libraries.navigation.internal.metadata.EntrySource;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ClientFactory implements Factory {
  private final Provider2<Application> applicationProvider;
  private final Provider2<EntrySource> settingsProvider;

  public static ClientFactory create(
      Provider2<Application> applicationProvider, Provider2<EntrySource> settingsProvider) {
    return new ClientFactory(applicationProvider, settingsProvider);
  }

  private static ClientInfo provideInstance(
      Application application, EntrySource settings) {
    return Providers2.checkNotNull(EngineFactories.createClient(application, settings));
  }

  private final ClientInfo createInstance() {
    // Both providers are read again on every call, so each get builds a fresh ClientInfo rather
    // than reusing an earlier one.
    return provideInstance(applicationProvider.get(), settingsProvider.get());
  }

  @Override
  public final Object get() {
    return createInstance();
  }

  private ClientFactory(
      Provider2<Application> applicationProvider, Provider2<EntrySource> settingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
  }
}
