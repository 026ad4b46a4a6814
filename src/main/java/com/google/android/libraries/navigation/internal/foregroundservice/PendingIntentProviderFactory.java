/*
 * Creates PendingIntentProvider objects, resolving the service and ColorHolder providers anew on
 * each get call and passing them to the package-private constructor in that order.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import android.app.Service;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.navnotification.ColorHolder;
import com.google.android.libraries.navigation.internal.provider.Provider2;

 public final class PendingIntentProviderFactory implements Factory
{

  private final Provider2<Service> serviceProvider;

  private final Provider2<ColorHolder> resourcesProvider;

  private PendingIntentProviderFactory(
      Provider2<Service> serviceProvider,
      Provider2<ColorHolder> resourcesProvider)
  {
    this.serviceProvider = serviceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final Object get()
  {
    return provideInstance();
  }

  private final PendingIntentProvider provideInstance()
  {
    // The service later serves as the context for PendingIntent.getActivity, so the provider must
    // yield a live service when get is called.
    return newInstance(this.serviceProvider.get(), this.resourcesProvider.get());
  }

  private static PendingIntentProvider newInstance(Service service, ColorHolder resources)
  {
    return new PendingIntentProvider(service, resources);
  }

  /**
   * Static entry point; the providers are stored and not called until get.
   */
  public static PendingIntentProviderFactory create(
      Provider2<Service> serviceProvider, Provider2<ColorHolder> resourcesProvider)
  {
    return new PendingIntentProviderFactory(serviceProvider, resourcesProvider);
  }
}
