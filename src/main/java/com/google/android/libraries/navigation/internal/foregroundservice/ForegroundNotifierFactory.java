/*
 * Creates ForegroundNotifier objects, the NotificationSink that moves a service into and out of
 * the foreground. Each get call resolves the service, poster and holder providers and passes them
 * to the package-private constructor, which takes the service first, matching the argument order
 * here. A new notifier starts with its foreground flag false, so its first show calls
 * startForeground.
 */
package com.google.android.libraries.navigation.internal.foregroundservice;

import android.app.Service;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.notificationstate.NotificationPoster;
import com.google.android.libraries.navigation.internal.notificationstate.ResumeComponentProvider;
import com.google.android.libraries.navigation.internal.provider.Provider2;

 public final class ForegroundNotifierFactory implements Factory
{

  private final Provider2<Service> serviceProvider;

  private final Provider2<NotificationPoster> posterProvider;

  private final Provider2<ResumeComponentProvider> holderProvider;

  private ForegroundNotifierFactory(
      Provider2<Service> serviceProvider,
      Provider2<NotificationPoster> posterProvider,
      Provider2<ResumeComponentProvider> holderProvider)
  {
    this.serviceProvider = serviceProvider;
    this.posterProvider = posterProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get()
  {
    return provideInstance();
  }

  private final ForegroundNotifier provideInstance()
  {
    // Each call yields a new notifier, so the foreground flag is not shared between instances
    // obtained through separate get calls.
    return newInstance(
        this.serviceProvider.get(), this.posterProvider.get(), this.holderProvider.get());
  }

  private static ForegroundNotifier newInstance(
      Service service,
      NotificationPoster notificationPoster,
      ResumeComponentProvider notificationHolder)
  {
    return new ForegroundNotifier(service, notificationPoster, notificationHolder);
  }

  public static ForegroundNotifierFactory create(
      Provider2<Service> serviceProvider,
      Provider2<NotificationPoster> posterProvider,
      Provider2<ResumeComponentProvider> holderProvider)
  {
    return new ForegroundNotifierFactory(serviceProvider, posterProvider, holderProvider);
  }
}
