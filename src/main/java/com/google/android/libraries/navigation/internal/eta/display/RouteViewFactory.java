/*
 * Creates RouteView cards for a ForbiddenAlert from twelve injected providers. The constructor
 * rejects null providers. Each create call reads a fresh value from every provider, null-checks it
 * and hands the values with the alert to RouteView's constructor in its parameter order.
 * requireNonNull reports the 1-based argument position when it throws.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.alerts.ForbiddenAlert;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.services.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.services.LayoutInfo;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;

import java.util.concurrent.Executor;

public final class RouteViewFactory {
    private final Provider2<EventBus> clockProvider;
    private final Provider2<ConfigSource> viewportProvider;
    private final Provider2<SpeechPlayer> routeProvider;
    private final Provider2<Authenticator> stopProvider;
    private final Provider2<LayoutInfo> settingsProvider;
    private final Provider2<AnalyticsLogger> routeStateProvider;
    /**
     * The provider order differs from ComponentFactory: contextProvider comes seventh, matching
     * RouteView, where context is the eighth argument after the alert.
     */
    private final Provider2<Context> contextProvider;
    private final Provider2<SessionStore> themeProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<BaseAlert.Callback2> listenerProvider;
    /**
     * Boxed Boolean; create unboxes it only after the null check, so a null value gets the indexed
     * message.
     */
    private final Provider2<Boolean> enabledProvider;
    private final Provider2<Metrics> trackerProvider;

    /**
     * Arguments are evaluated left to right, so the first null provider value stops the call
     * before later providers are queried. The alert is index 1 and the values are 2 to 13. For
     * example, a null settingsProvider.get() reports 6 here, while a null settingsProvider itself
     * reports 5 in the constructor.
     */
    public final RouteView create(ForbiddenAlert alert) {
      return new RouteView(
          requireNonNull(alert, 1),
          requireNonNull(clockProvider.get(), 2),
          requireNonNull(viewportProvider.get(), 3),
          requireNonNull(routeProvider.get(), 4),
          requireNonNull(stopProvider.get(), 5),
          requireNonNull(settingsProvider.get(), 6),
          requireNonNull(routeStateProvider.get(), 7),
          requireNonNull(contextProvider.get(), 8),
          requireNonNull(themeProvider.get(), 9),
          requireNonNull(executorProvider.get(), 10),
          requireNonNull(listenerProvider.get(), 11),
          requireNonNull(enabledProvider.get(), 12).booleanValue(),
          requireNonNull(trackerProvider.get(), 13));
    }

    /**
     * Returns its argument unchanged for inline use; on null it throws a NullPointerException
     * whose message ends with the index, e.g. 11 for a null callback value in create.
     */
    private static <T> T requireNonNull(T t, int index) {
      if (t == null) {
        throw new NullPointerException(
            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                + index);
      }
      return t;
    }

    public RouteViewFactory(
        Provider2<EventBus> clockProvider,
        Provider2<ConfigSource> viewportProvider,
        Provider2<SpeechPlayer> routeProvider,
        Provider2<Authenticator> stopProvider,
        Provider2<LayoutInfo> settingsProvider,
        Provider2<AnalyticsLogger> routeStateProvider,
        Provider2<Context> contextProvider,
        Provider2<SessionStore> themeProvider,
        Provider2<Executor> executorProvider,
        Provider2<BaseAlert.Callback2> listenerProvider,
        Provider2<Boolean> enabledProvider,
        Provider2<Metrics> trackerProvider) {
      // Checking every provider here means a bad wiring fails when the factory is built, not on
      // the first create.
      this.clockProvider = requireNonNull(clockProvider, 1);
      this.viewportProvider = requireNonNull(viewportProvider, 2);
      this.routeProvider = requireNonNull(routeProvider, 3);
      this.stopProvider = requireNonNull(stopProvider, 4);
      this.settingsProvider = requireNonNull(settingsProvider, 5);
      this.routeStateProvider = requireNonNull(routeStateProvider, 6);
      this.contextProvider = requireNonNull(contextProvider, 7);
      this.themeProvider = requireNonNull(themeProvider, 8);
      this.executorProvider = requireNonNull(executorProvider, 9);
      this.listenerProvider = requireNonNull(listenerProvider, 10);
      this.enabledProvider = requireNonNull(enabledProvider, 11);
      this.trackerProvider = requireNonNull(trackerProvider, 12);
    }
}
