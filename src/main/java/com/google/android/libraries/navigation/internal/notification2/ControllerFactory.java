/*
 * Builds a new NotificationController on each create call. It uses values from seven injected
 * providers plus the route result, maneuver icon entry and large icon supplied by the caller. Each
 * call asks every provider again, so whether instances are shared depends on the providers. A null
 * from any provider, or a null route result, throws a NullPointerException carrying a one-based
 * argument index. The icon entry and bitmap are not checked and may be null.
 */
package com.google.android.libraries.navigation.internal.notification2;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.libraries.navigation.internal.db.ManeuverIcons;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.notification3.ChannelAssigner;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.provider.Provider2;

public final class ControllerFactory {
  /**
   * The factory holds providers rather than their values, so each value is obtained at create
   * time, not when the factory is built.
   */
  private final Provider2<Intent> intentProvider;

  private final Provider2<ChannelAssigner> dataProvider;

  private final Provider2<Service> serviceProvider;

  private final Provider2<NotificationContent> contentProvider;

  private final Provider2<NotificationCallback> callbackProvider;

  private final Provider2<NotificationSink> notificationManagerProvider;

  private final Provider2<NavigationSummaryFactory> summaryFactoryProvider;

  /**
   * Providers are read in a fixed order, 1 through 7, and the route result is index 8. For
   * example, if the service provider returns null, the message ends "Argument index: 3", and the
   * intent and channel assigner have already been fetched by then.
   */
  public final NotificationController create(
      RouteResult routeResult,
      ManeuverIcons.ManeuverEntry iconSource,
      Bitmap largeIcon) {
    Intent intent = requireNonNull(this.intentProvider.get(), 1);
    ChannelAssigner renderer = requireNonNull(this.dataProvider.get(), 2);
    Service service = requireNonNull(this.serviceProvider.get(), 3);
    NotificationContent content = requireNonNull(this.contentProvider.get(), 4);
    NotificationCallback callback = requireNonNull(this.callbackProvider.get(), 5);
    NotificationSink notifier = requireNonNull(this.notificationManagerProvider.get(), 6);
    NavigationSummaryFactory summaryFactory =
        requireNonNull(this.summaryFactoryProvider.get(), 7);

    return new NotificationController(
        intent,
        renderer,
        service,
        content,
        callback,
        notifier,
        summaryFactory,
        requireNonNull(routeResult, 8),
        iconSource,
        largeIcon);
  }

  /**
   * Returns its argument unchanged so the checks can be written inline. The index only labels the
   * error message.
   */
  private static <T> T requireNonNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: "
              + index);
    }
    return argument;
  }

  /**
   * Indices 1 to 7 here label the providers themselves, using the same numbering that create uses
   * for their values.
   */
  public ControllerFactory(
      Provider2<Intent> intentProvider,
      Provider2<ChannelAssigner> dataProvider,
      Provider2<Service> serviceProvider,
      Provider2<NotificationContent> contentProvider,
      Provider2<NotificationCallback> callbackProvider,
      Provider2<NotificationSink> notificationManagerProvider,
      Provider2<NavigationSummaryFactory> summaryFactoryProvider) {
    this.intentProvider = requireNonNull(intentProvider, 1);
    this.dataProvider = requireNonNull(dataProvider, 2);
    this.serviceProvider = requireNonNull(serviceProvider, 3);
    this.contentProvider = requireNonNull(contentProvider, 4);
    this.callbackProvider = requireNonNull(callbackProvider, 5);
    this.notificationManagerProvider =
        requireNonNull(notificationManagerProvider, 6);
    this.summaryFactoryProvider =
        requireNonNull(summaryFactoryProvider, 7);
  }
}
