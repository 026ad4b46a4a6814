/*
 * Keeps the navigation notification in step with route progress, guidance mode, pause state and
 * connectivity. At most one AlarmSink is active at a time: the guided NavigationNotifier, the
 * cruising NavigationNotificationController or the ForegroundController. setSession stops the old
 * one when a different one takes over. A route step received while offline sets guidanceActive and
 * starts a 1-second TickTask loop that keeps pushing updates, plus a ResetStateTask that ends that
 * state after 10 seconds; both run on a main-looper Handler. A metric span begins in
 * showNotification and is ended once, on the first guided update after it.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.clearcut.SpanHandle;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.wk.NavigationNotificationController;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.foreground.ForegroundController;
import com.google.android.libraries.navigation.internal.guidance2.RouteStep;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.NavigationMetrics;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.GuidanceMode;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.NavUiStateBase;
import com.google.android.libraries.navigation.internal.notification2.NavigationNotifier;
import com.google.android.libraries.navigation.internal.notification3.AlarmSink;
import com.google.android.libraries.navigation.internal.notification3.NotificationSink;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.routeevents.RouteStepEvent;
import com.google.android.libraries.navigation.internal.routestate.RouteState;

public class ServiceNotifier {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/wi/b");
    /**
     * Flags for the PendingIntent built in setLaunchIntent, chosen by whether the device runs API
     * 26 or later.
     */
    private static final int pendingIntentFlags = (Build.VERSION.SDK_INT >= 26 ? 201326592 : 134217728);
    /**
     * Each notification collaborator is Lazy, so it is built only when a mode first needs it.
     */
    private final Lazy<NavigationNotifier> guidanceProvider;
    private final ClockSource navUiManager;
    private final Lazy<NavigationNotificationController> cruisingProvider;
    private final Service service;
    private final Authenticator clock;
    private final Lazy<ForegroundController> notificationProvider;
    private final Lazy<NotificationSink> stateProvider;
    private final MetricSession.MetricScope navUiObserver;
    /**
     * Bound to the main looper, so the tick and reset tasks run on the main thread.
     */
    private final Handler handler;
    private final MetricSession metricSession;
    private final ConfigSource configSource;
    private boolean notificationShown;
    /**
     * Time of the last handled route step, read from clock. 0 means unset, and hasStartTime also
     * hides the value while paused.
     */
    private long startTime;
    private boolean paused;
    /**
     * Set by an offline route step and cleared by the next show or schedule call that passes it
     * on.
     */
    private boolean newStepPending;
    /**
     * Ensures the startup-to-guided-notification span is ended at most once.
     */
    private boolean delayRecorded;
    private PendingIntent pendingIntent;
    private RouteState routeState;
    private RouteOverlay lastRoute;
    /**
     * True from an offline route step until ResetStateTask runs; it gates both shouldNotify and
     * the TickTask loop.
     */
    private boolean guidanceActive;
    private final Runnable clearGuidanceRunnable = new ResetStateTask(this);
    private final Runnable tickRunnable = new TickTask(this);
    /**
     * The session currently receiving updates; it is null until the first setSession.
     */
    private AlarmSink activeSession;

    ServiceNotifier(Service service, Authenticator authenticator, ClockSource clockSource, Lazy<NavigationNotifier> provider2, Lazy<NavigationNotificationController> provider22, Lazy<ForegroundController> provider23, Lazy<NotificationSink> provider24, MetricSession metricSession, ConfigSource configSource) {
        this.service = service;
        this.clock = authenticator;
        this.navUiManager = clockSource;
        this.guidanceProvider = provider2;
        this.cruisingProvider = provider22;
        this.notificationProvider = provider23;
        this.stateProvider = provider24;
        this.metricSession = metricSession;
        this.handler = new Handler(Looper.getMainLooper());
        this.navUiObserver = metricSession.getSession();
        this.configSource = configSource;
    }

    /**
     * Cancels the active session but keeps the reference, so later pushUpdate calls still reach
     * it.
     */
    private final void stopSession() {
        AlarmSink session = this.activeSession;
        if (session != null) {
            session.cancel();
        }
    }

    public void reset() {
        this.routeState = null;
        stopSession();
    }

    void onRouteStep(RouteStepEvent event) {
        // Only ACT or PREPARE steps received while not paused get past this check; all other steps
        // are ignored.
        if (shouldHandle(event)) {
            this.startTime = this.clock.getCurrentTime();
            this.lastRoute = event.step.getRoute();
            // When online, the update is pushed with guidanceActive unchanged and no timers are
            // started.
            if (this.navUiManager.getStatus().isConnected()) {
                pushUpdate();
                return;
            }
            // guidanceActive is set before pushUpdate so that shouldNotify is true for this update
            // when not paused. Each offline step restarts both timers. For example, steps at 0 s
            // and 4 s end guidance at 14 s, because the reset pending from the first step is
            // removed.
            this.newStepPending = true;
            this.guidanceActive = true;
            pushUpdate();
            this.handler.removeCallbacks(this.clearGuidanceRunnable);
            this.handler.postDelayed(this.clearGuidanceRunnable, 10000);
            this.handler.removeCallbacks(this.tickRunnable);
            this.handler.postDelayed(this.tickRunnable, 1000);
        }
    }

    public void onNavUiStateChanged(NavUiStateBase navUiState) {
        GuidanceMode mode = navUiState.getGuidanceMode();
        boolean guiding = mode == GuidanceMode.GUIDING;
        boolean cruising = mode == GuidanceMode.CRUISING;
        // Inside this branch guiding is false, so the log always reads free.
        if (mode == GuidanceMode.OFF) {
            ((Logger2.LoggerSink) logger.atInfo()).log("onNavUiStateChangedEvent: %s", guiding ? "guided" : "free");
        }
        if (!guiding) {
            // Leaving guidance for cruising while connected cancels the current session before the
            // cruising one is set. Because refreshSettings returns false, the last term of this
            // condition always passes.
            if (this.routeState != null && cruising && this.navUiManager.getStatus().isConnected() && !refreshSettings()) {
                stopSession();
            }
            this.routeState = null;
        }
        if (guiding) {
            RouteResult routeResult = ArrayUtils.checkNotNull(navUiState.getGuidedState());
            this.routeState = routeResult.navState.getRouteState();
            // This is a reference comparison. A route object different from the one seen at the
            // last step drops startTime, so no start time is shown for the new route until its
            // next step.
            if (this.lastRoute != this.routeState.route) {
                this.startTime = 0;
            }
            NavigationNotifier navigationNotifier = this.guidanceProvider.get();
            navigationNotifier.show(routeResult, shouldNotify(), hasStartTime() ? this.startTime : 0, this.newStepPending, this.pendingIntent);
            setSession(navigationNotifier);
            this.newStepPending = false;
            // Ends the metric span only after showNotification has begun it.
            if (!this.delayRecorded && this.notificationShown) {
                this.navUiObserver.end((SpanHandle) this.metricSession.createSpan(NavigationMetrics.startupInitialToGuidedNotificationDelay));
                this.delayRecorded = true;
            }
        } else if (cruising) {
            NavigationNotificationController navigationNotificationController = this.cruisingProvider.get();
            navigationNotificationController.start(ArrayUtils.checkNotNull(navUiState.getCruisingState()), this.pendingIntent);
            setSession(navigationNotificationController);
        } else {
            stopSession();
        }
    }

    /**
     * Removes both handler tasks first, so no tick or reset fires after teardown; it then cancels
     * the session and the NotificationSink.
     */
    public void stop() {
        this.handler.removeCallbacks(this.tickRunnable);
        this.handler.removeCallbacks(this.clearGuidanceRunnable);
        AlarmSink session = this.activeSession;
        if (session != null) {
            session.cancel();
        }
        this.stateProvider.get().cancel();
        this.startTime = 0;
        this.routeState = null;
    }

    /**
     * Passing the session that is already active keeps it running; only a different previous
     * session is stopped. For example, a switch from guided to cruising stops the
     * NavigationNotifier.
     */
    private final void setSession(AlarmSink session) {
        AlarmSink session2 = this.activeSession;
        if (session2 != null && session2 != session) {
            session2.stop();
        }
        this.activeSession = session;
    }

    /**
     * Pausing zeroes startTime, and resuming does not restore it; a later route step sets it
     * again.
     */
    void setPaused(boolean isPaused) {
        Boolean.valueOf(isPaused);
        this.paused = isPaused;
        if (isPaused) {
            this.startTime = 0;
        }
    }

    public final void setLaunchIntent(Intent intent) {
        // Uses request code 0. The new PendingIntent reaches a session only on its next show,
        // start or schedule call.
        this.pendingIntent = PendingIntent.getActivity(this.service, 0, intent, pendingIntentFlags);
    }

    /**
     * Does nothing until a session is set. Otherwise newStepPending is passed on once and then
     * cleared.
     */
    final void pushUpdate() {
        AlarmSink session = this.activeSession;
        if (session != null) {
            session.schedule(shouldNotify(), hasStartTime() ? this.startTime : 0, this.newStepPending, this.pendingIntent);
            this.newStepPending = false;
        }
    }

    /**
     * Marks the notification as shown and begins the metric span that the first guided update
     * ends.
     */
    public final void showNotification() {
        ForegroundController foregroundController = this.notificationProvider.get();
        foregroundController.showNotification(this.pendingIntent);
        setSession(foregroundController);
        this.notificationShown = true;
        this.navUiObserver.begin();
    }

    /**
     * For example, a startTime of 5000 is passed on while not paused; when paused or unset,
     * callers pass 0 instead.
     */
    private final boolean hasStartTime() {
        return this.startTime != 0 && !this.paused;
    }

    /**
     * True only while offline guidance is active and not paused. When online it is false, even if
     * guidanceActive is still set.
     */
    private final boolean shouldNotify() {
        return this.guidanceActive && !this.paused && !this.navUiManager.getStatus().isConnected();
    }

    private final boolean shouldHandle(RouteStepEvent event) {
        if (this.paused) {
            return false;
        }
        RouteStep.RouteStepState stage = event.step.stage;
        if (stage != RouteStep.RouteStepState.ACT && stage != RouteStep.RouteStepState.PREPARE) {
            return false;
        }
        return true;
    }

    /**
     * Same logic as NavServiceController.refreshSettings: the result is false on every path.
     */
    private final boolean refreshSettings() {
        if (Build.VERSION.SDK_INT >= 31) {
            this.configSource.getDomain().useEarlyForegroundNotification();
        }
        return false;
    }

    /**
     * Static accessors used by TickTask and ResetStateTask in the same package.
     */
    static Handler getHandler(ServiceNotifier serviceNotifier) {
        return serviceNotifier.handler;
    }

    /**
     * Writes false into guidanceActive; ResetStateTask is the caller, and it passes false.
     */
    static void setGuidanceActive(ServiceNotifier serviceNotifier, boolean active) {
        serviceNotifier.guidanceActive = false;
    }

    static Runnable getTickRunnable(ServiceNotifier serviceNotifier) {
        return serviceNotifier.tickRunnable;
    }

    static boolean isGuidanceActive(ServiceNotifier serviceNotifier) {
        return serviceNotifier.guidanceActive;
    }
}
