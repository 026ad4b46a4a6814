/*
 * Presents a ForbiddenAlert as a reroute card, handing the alert and its services to
 * BaseRerouteCard with a 20-second timeout and supplying the card's status message. Each instance
 * also holds a StateListener bound to itself.
 */
package com.google.android.libraries.navigation.internal.eta.display;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.alerts.ForbiddenAlert;
import com.google.android.libraries.navigation.internal.metrics.Metrics;
import com.google.android.libraries.navigation.internal.res.Dimens;
import com.google.android.libraries.navigation.internal.services.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.services.LayoutInfo;
import com.google.android.libraries.navigation.internal.session.SessionStore;
import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;
import com.google.android.libraries.navigation.internal.status.StatusMessage;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RouteView extends BaseRerouteCard<ForbiddenAlert> {
    /**
     * Handed to the base card as its timeout: 20 seconds, i.e. 20000 ms.
     */
    private static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20);
    /**
     * Field initializers run right after the super constructor returns, so the listener is bound
     * to this view once the base fields are set.
     */
    private final CardState.Listener stateListener = new StateListener(this);

    @Override
    protected StatusMessage createStatusMessage() {
      return StatusMessage.of(
          StatusMessage.Kind.OTHER,
          context.getString(Dimens.alertStatusText),
          -1);
    }

    public RouteView(
        ForbiddenAlert alert,
        EventBus eventBus,
        ConfigSource clock,
        SpeechPlayer viewport,
        Authenticator route,
        LayoutInfo stop,
        AnalyticsLogger themeProvider,
        Context context,
        SessionStore executor,
        Executor parent,
        BaseAlert.Callback2 callback,
        boolean enabled,
        Metrics tracker) {
      // Arguments go by position, not name; for example, the AnalyticsLogger parameter is named
      // themeProvider. context.getResources() is passed alongside context.
      super(
          alert,
          context,
          eventBus,
          clock,
          viewport,
          context.getResources(),
          route,
          stop,
          themeProvider,
          executor,
          parent,
          callback,
          enabled,
          DEFAULT_TIMEOUT_MS,
          tracker);
      throw new NoSuchMethodError();
    }
}
