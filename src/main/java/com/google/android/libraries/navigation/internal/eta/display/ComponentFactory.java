/*
 * Builds PrerollSoundAlert instances for a TrafficIncidentItem from twelve injected providers. The
 * constructor stores the providers after rejecting any null one. Each create call then asks every
 * provider for a fresh value, null-checks that value, and passes the results with the alert to the
 * PrerollSoundAlert constructor in a fixed order. requireNonNull is the shared guard for both
 * steps and reports the 1-based position of the offending argument.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.alerts.TrafficIncidentItem;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.services.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.services.LayoutInfo;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;

import java.util.concurrent.Executor;

public final class ComponentFactory {
    private final Provider2<Context> contextProvider;
    /**
     * Field names do not follow the supplied types: clockProvider supplies the EventBus,
     * viewportProvider the ConfigSource, and so on. The argument order in create, not the names,
     * decides which PrerollSoundAlert parameter each one feeds.
     */
    private final Provider2<EventBus> clockProvider;
    private final Provider2<ConfigSource> viewportProvider;
    private final Provider2<SpeechPlayer> routeProvider;
    private final Provider2<Authenticator> stopProvider;
    private final Provider2<LayoutInfo> settingsProvider;
    private final Provider2<AnalyticsLogger> routeStateProvider;
    private final Provider2<SessionStore> themeProvider;
    private final Provider2<Executor> executorProvider;
    private final Provider2<BaseAlert.Callback2> listenerProvider;
    /**
     * Boxed Boolean; create calls booleanValue only after the null check, so a null value fails
     * with the indexed message rather than a bare unboxing exception.
     */
    private final Provider2<Boolean> enabledProvider;
    private final Provider2<Metrics> trackerProvider;

    /**
     * Java evaluates arguments left to right, so the providers are queried in this order and the
     * first null stops the call before later providers run. Numbering starts with the alert at 1,
     * so provider values are 2 to 13, one higher than in the constructor. For example, a null from
     * contextProvider.get() reports index 2 here, while a null contextProvider itself reports
     * index 1 at construction.
     */
    public final PrerollSoundAlert create(TrafficIncidentItem alert) {
      return new PrerollSoundAlert(
          requireNonNull(alert, 1),
          requireNonNull(contextProvider.get(), 2),
          requireNonNull(clockProvider.get(), 3),
          requireNonNull(viewportProvider.get(), 4),
          requireNonNull(routeProvider.get(), 5),
          requireNonNull(stopProvider.get(), 6),
          requireNonNull(settingsProvider.get(), 7),
          requireNonNull(routeStateProvider.get(), 8),
          requireNonNull(themeProvider.get(), 9),
          requireNonNull(executorProvider.get(), 10),
          requireNonNull(listenerProvider.get(), 11),
          requireNonNull(enabledProvider.get(), 12).booleanValue(),
          requireNonNull(trackerProvider.get(), 13));
    }

    /**
     * Returns its argument unchanged so it can wrap expressions inline; on null it throws a
     * NullPointerException whose message ends with the given index, e.g. "Argument index: 12" for
     * a null enabled value in create.
     */
    private static <T> T requireNonNull(T t, int index) {
      if (t == null) {
        throw new NullPointerException(
            "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                + index);
      }
      return t;
    }

    public ComponentFactory(
        Provider2<Context> contextProvider,
        Provider2<EventBus> clockProvider,
        Provider2<ConfigSource> viewportProvider,
        Provider2<SpeechPlayer> routeProvider,
        Provider2<Authenticator> stopProvider,
        Provider2<LayoutInfo> settingsProvider,
        Provider2<AnalyticsLogger> routeStateProvider,
        Provider2<SessionStore> themeProvider,
        Provider2<Executor> executorProvider,
        Provider2<BaseAlert.Callback2> listenerProvider,
        Provider2<Boolean> enabledProvider,
        Provider2<Metrics> trackerProvider) {
      // Failing at construction means create only has to guard the values the providers return,
      // not the providers themselves.
      this.contextProvider = requireNonNull(contextProvider, 1);
      this.clockProvider = requireNonNull(clockProvider, 2);
      this.viewportProvider = requireNonNull(viewportProvider, 3);
      this.routeProvider = requireNonNull(routeProvider, 4);
      this.stopProvider = requireNonNull(stopProvider, 5);
      this.settingsProvider = requireNonNull(settingsProvider, 6);
      this.routeStateProvider = requireNonNull(routeStateProvider, 7);
      this.themeProvider = requireNonNull(themeProvider, 8);
      this.executorProvider = requireNonNull(executorProvider, 9);
      this.listenerProvider = requireNonNull(listenerProvider, 10);
      this.enabledProvider = requireNonNull(enabledProvider, 11);
      this.trackerProvider = requireNonNull(trackerProvider, 12);
    }
}
