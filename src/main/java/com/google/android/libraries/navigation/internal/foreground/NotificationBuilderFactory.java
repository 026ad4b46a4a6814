/*
 * Creates NotificationBuilder objects for the dependency graph. Each get call resolves all four
 * providers anew and passes the results to the package-private constructor, so each builder holds
 * whatever color source, channel assigner, sink and service those providers return at that moment.
 * ForegroundController draws a new builder from a provider every time the banner is shown, so this
 * runs once per show.
 */
package com.google.android.libraries.navigation.internal.foreground;

import android.app.Service;

import com.google.android.libraries.navigation.internal.di.Factory;
import com.google.android.libraries.navigation.internal.notification3.ChannelAssigner;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class NotificationBuilderFactory implements Factory
{

  private final Provider2<ColorSource> colorSourceProvider;

  private final Provider2<ChannelAssigner> notificationGateProvider;

  private final Provider2<NotificationSink> notifierProvider;

  private final Provider2<Service> serviceProvider;

  private NotificationBuilderFactory(
      Provider2<ColorSource> colorSourceProvider,
      Provider2<ChannelAssigner> notificationGateProvider,
      Provider2<NotificationSink> notifierProvider,
      Provider2<Service> serviceProvider)
  {
    this.colorSourceProvider = colorSourceProvider;
    this.notificationGateProvider = notificationGateProvider;
    this.notifierProvider = notifierProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get()
  {
    return provideInstance();
  }

  private final NotificationBuilder provideInstance()
  {
    // Arguments are resolved in the constructor's order: color source, channel assigner, sink,
    // then service; any provider side effects happen in that order.
    return newInstance(
        this.colorSourceProvider.get(),
        this.notificationGateProvider.get(),
        this.notifierProvider.get(),
        this.serviceProvider.get());
  }

  private static NotificationBuilder newInstance(
      ColorSource colorSource, ChannelAssigner notificationGate, NotificationSink notifier,
      Service service)
  {
    return new NotificationBuilder(colorSource, notificationGate, notifier, service);
  }

  /**
   * Static entry point, since the constructor is private; the providers are stored, not called,
   * until get.
   */
  public static NotificationBuilderFactory create(
      Provider2<ColorSource> colorSourceProvider,
      Provider2<ChannelAssigner> notificationGateProvider,
      Provider2<NotificationSink> notifierProvider,
      Provider2<Service> serviceProvider)
  {
    return new NotificationBuilderFactory(
        colorSourceProvider, notificationGateProvider, notifierProvider, serviceProvider);
  }
}
