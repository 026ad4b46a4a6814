/*
 * Creates ResourceColorSource objects for the dependency graph, resolving the ColorHolder provider
 * on each get call and wrapping the result.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.navnotification.ColorHolder;
import com.google.android.libraries.navigation.internal.provider.Provider2;

/** Provides a color value for use with notification banner creation. */

public final class ResourceColorSourceFactory implements Factory
{

  private final Provider2<ColorHolder> resourcesProvider;

  private ResourceColorSourceFactory(Provider2<ColorHolder> resourcesProvider)
  {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get()
  {
    return provideInstance();
  }

  private final ResourceColorSource provideInstance()
  {
    // A new source is made per call; whether they share a holder depends on the provider.
    return newInstance(this.resourcesProvider.get());
  }

  private static ResourceColorSource newInstance(ColorHolder resources)
  {
    return new ResourceColorSource(resources);
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static ResourceColorSourceFactory create(Provider2<ColorHolder> resourcesProvider)
  {
    return new ResourceColorSourceFactory(resourcesProvider);
  }
}
