/*
 * Injection factory for TextToSpeechLoader. It keeps providers for the application, executor,
 * navigation options supplier and TextToSpeechFactory, and is obtained only through the static
 * create(). Each get() resolves all four providers at that moment and builds a separate loader, so
 * callers needing one shared loader must cache the result themselves.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.camera3.NavigationOptions;
import com.google.android.libraries.navigation.internal.data.DataSupplier;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

/** Factory for a TextToSpeechLoader. */
public final class TextToSpeechInitializerFactory implements Factory {
  private final Provider2<Application> application;
  private final Provider2<Executor> executor;
  private final Provider2<DataSupplier<NavigationOptions>> gmmDataProvider;
  private final Provider2<TextToSpeechFactory> factory;

  /**
   * Providers are resolved here, not at construction, so values bound after create() are still
   * seen.
   */
  private final TextToSpeechLoader createInitializer() {
    return createLoader(
        this.application.get(),
        this.executor.get(),
        this.gmmDataProvider.get(),
        this.factory.get());
  }

  private static TextToSpeechLoader createLoader(
      Application application,
      Executor executor,
      DataSupplier<NavigationOptions> gmmDataProvider,
      TextToSpeechFactory factory) {
    return new TextToSpeechLoader(application, executor, gmmDataProvider, factory);
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static TextToSpeechInitializerFactory create(
      Provider2<Application> application,
      Provider2<Executor> executor,
      Provider2<DataSupplier<NavigationOptions>> gmmDataProvider,
      Provider2<TextToSpeechFactory> factory) {
    return new TextToSpeechInitializerFactory(application, executor, gmmDataProvider, factory);
  }

  /**
   * Returns Object to satisfy Factory; the value is always a TextToSpeechLoader.
   */
  @Override
  public final Object get() {
    return this.createInitializer();
  }

  private TextToSpeechInitializerFactory(
      Provider2<Application> application,
      Provider2<Executor> executor,
      Provider2<DataSupplier<NavigationOptions>> gmmDataProvider,
      Provider2<TextToSpeechFactory> factory) {
    this.application = application;
    this.executor = executor;
    this.gmmDataProvider = gmmDataProvider;
    this.factory = factory;
  }
}
