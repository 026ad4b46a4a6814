/*
 * Factory binding that yields a new ControllerFactory each time get is called, wired to the seven
 * providers captured by the static create method. It stores the providers without checking them.
 * The ControllerFactory constructor does the null checks, so a null provider surfaces only when
 * get runs. get returns Object, so callers must cast the result to ControllerFactory.
 */
package com.google.android.libraries.navigation.internal.notification2;

import android.app.Service;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.notification3.ChannelAssigner;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.inject.Factory;

public final class ControllerFactoryProvider implements Factory {
  /**
   * The providers are kept unresolved, so each ControllerFactory, and each controller it makes,
   * draws values from them when it needs them.
   */
  private final Provider2<Intent> intentProvider;
  private final Provider2<ChannelAssigner> dataProvider;
  private final Provider2<Service> serviceProvider;
  private final Provider2<NotificationContent> contentProvider;
  private final Provider2<NotificationCallback> callbackProvider;
  private final Provider2<NotificationSink> notificationManagerProvider;
  private final Provider2<NavigationSummaryFactory> summaryFactoryProvider;

  /**
   * Nothing is cached, so two get calls return two distinct ControllerFactory objects that share
   * the same providers.
   */
  private final ControllerFactory provideFactory() {
    return newControllerFactory(
        this.intentProvider,
        this.dataProvider,
        this.serviceProvider,
        this.contentProvider,
        this.callbackProvider,
        this.notificationManagerProvider,
        this.summaryFactoryProvider);
  }

  /**
   * Passes its arguments to the ControllerFactory constructor unchanged and in the same order.
   */
  private static ControllerFactory newControllerFactory(
      Provider2<Intent> intentProvider,
      Provider2<ChannelAssigner> dataProvider,
      Provider2<Service> serviceProvider,
      Provider2<NotificationContent> contentProvider,
      Provider2<NotificationCallback> callbackProvider,
      Provider2<NotificationSink> notificationManagerProvider,
      Provider2<NavigationSummaryFactory> summaryFactoryProvider) {
    return new ControllerFactory(
        intentProvider,
        dataProvider,
        serviceProvider,
        contentProvider,
        callbackProvider,
        notificationManagerProvider,
        summaryFactoryProvider);
  }

  /**
   * This is the only way to obtain an instance, because the constructor is private. The arguments
   * are stored exactly as given, with no null checks at this point.
   */
  public static ControllerFactoryProvider create(
      Provider2<Intent> intentProvider,
      Provider2<ChannelAssigner> dataProvider,
      Provider2<Service> serviceProvider,
      Provider2<NotificationContent> contentProvider,
      Provider2<NotificationCallback> callbackProvider,
      Provider2<NotificationSink> notificationManagerProvider,
      Provider2<NavigationSummaryFactory> summaryFactoryProvider) {
    return new ControllerFactoryProvider(
        intentProvider,
        dataProvider,
        serviceProvider,
        contentProvider,
        callbackProvider,
        notificationManagerProvider,
        summaryFactoryProvider);
  }

  /**
   * Implements the Factory contract by returning a fresh ControllerFactory typed as Object.
   */
  @Override
  public final Object get() {
    return provideFactory();
  }

  private ControllerFactoryProvider(
      Provider2<Intent> intentProvider,
      Provider2<ChannelAssigner> dataProvider,
      Provider2<Service> serviceProvider,
      Provider2<NotificationContent> contentProvider,
      Provider2<NotificationCallback> callbackProvider,
      Provider2<NotificationSink> notificationManagerProvider,
      Provider2<NavigationSummaryFactory> summaryFactoryProvider) {
    this.intentProvider = intentProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.contentProvider = contentProvider;
    this.callbackProvider = callbackProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.summaryFactoryProvider = summaryFactoryProvider;
  }
}
