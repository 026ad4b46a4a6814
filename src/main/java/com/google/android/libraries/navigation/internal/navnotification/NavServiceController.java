/*
 * Coordinates the navigation notification service. It owns four listeners, each holding a
 * back-reference to this controller. start attaches them to the clock source's status updates, the
 * nav UI state provider, the event bus and the alert source, and stop detaches them. The listeners
 * funnel changes into the shared ServiceNotifier and NotificationState, and alertsHidden is the
 * one flag they share. The connection observer is added on the calling thread, while the other
 * registrations and all teardown run as tasks on the injected executor, which is also the executor
 * the observers are attached with.
 */
package com.google.android.libraries.navigation.internal.navnotification;

import android.content.Intent;
import android.os.Build;

import com.google.android.libraries.navigation.internal.alertfeed.AlertSource;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.connection.ConnectionMonitor;
import com.google.android.libraries.navigation.internal.connection.ConnectionStatus;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.wj.IntentHandler;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.GuidanceMode;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.NavUiStateBase;
import com.google.android.libraries.navigation.internal.xl.Observer2;

import java.util.concurrent.Executor;

public final class NavServiceController implements IntentHandler {
    private final Executor executor;
    public final ConnectionMonitor connectionMonitor;
    public final NotificationState notificationState;
    public final ServiceNotifier serviceNotifier;
    /**
     * Set by NavEventHandler from pause events and read by RouteListener; while it is true, new
     * alerts are not shown.
     */
    public boolean alertsHidden;
    private final ClockSource clockSource;
    private final EventBus eventBus;
    private final NavUiStateProvider navUiStateProvider;
    private final NavStateListener navStateListener;
    private final AlertSource alertSource;
    private final ConfigSource configSource;
    /**
     * These field initializers pass this before the constructor body has run, so the listener
     * constructors may only store the reference, not read controller fields.
     */
    private final Observer2<ConnectionStatus> connectionObserver = new LocationStateListener(this);
    private final NavEventHandler eventHandler = new NavEventHandler(this);
    private final Observer2<Alert> alertObserver = new RouteListener(this);
    /**
     * Records whether start registered connectionObserver, so that stop removes it only in that
     * case.
     */
    private boolean observingConnection;

    NavServiceController(ConnectionMonitor connectionMonitor, ClockSource clockSource, EventBus eventBus, NavUiStateProvider navUiStateProvider, AlertSource alertSource, Executor executor, ServiceNotifier serviceNotifier, NotificationState notificationState, ConfigSource settingsController) {
        this.connectionMonitor = connectionMonitor;
        this.clockSource = clockSource;
        this.eventBus = eventBus;
        this.navUiStateProvider = navUiStateProvider;
        this.navStateListener = new NavStateListener(this);
        this.alertSource = alertSource;
        this.executor = executor;
        this.serviceNotifier = serviceNotifier;
        this.notificationState = notificationState;
        this.configSource = settingsController;
    }

    /**
     * Called when guidance mode is OFF; -1 marks no guided route, the same value onNavStateChanged
     * stores for non-guiding modes.
     */
    final void clearNavigationState() {
        this.notificationState.routeIndex = -1;
        this.serviceNotifier.reset();
    }

    final void onNavStateChanged(NavUiStateBase navUiState) {
        // Any mode other than GUIDING, for example CRUISING, leaves the index at -1. GUIDING
        // requires a guided state and reads the index of its route.
        int routeIndex = -1;
        if (navUiState.getGuidanceMode() == GuidanceMode.GUIDING) {
            routeIndex = ArrayUtils.checkNotNull(navUiState.getGuidedState()).navState.getRouteState().getIndex();
        }
        this.notificationState.routeIndex = routeIndex;
        this.serviceNotifier.onNavUiStateChanged(navUiState);
    }

    public final void start() {
        // The connection check is taken once here; if it is false, the observer is not added for
        // this start.
        boolean isConnected = this.connectionMonitor.isConnected();
        this.observingConnection = isConnected;
        if (isConnected) {
            this.clockSource.statusUpdates().addObserverSilently(this.connectionObserver, this.executor);
        }
        // Registration runs as a task on the executor, so it need not be complete when start
        // returns.
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                NavServiceController navServiceController = NavServiceController.this;
                navServiceController.navUiStateProvider.addListenerOnExecutor(navServiceController.navStateListener, navServiceController.executor);
                EventSubscriber.register(navServiceController.eventBus, navServiceController.eventHandler);
                navServiceController.alertSource.addObserver(navServiceController.alertObserver, navServiceController.executor);
                // showNotification runs only when refreshSettings is true, and refreshSettings
                // returns false on every path.
                if (navServiceController.refreshSettings()) {
                    navServiceController.serviceNotifier.showNotification();
                }
            }
        });
    }

    public final void stop() {
        // Uses the flag recorded by start rather than a fresh connection check, so the removal
        // matches the earlier add.
        if (this.observingConnection) {
            this.clockSource.statusUpdates().removeObserver(this.connectionObserver);
        }
        this.executor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                NavServiceController navServiceController = NavServiceController.this;
                navServiceController.eventBus.unregister(navServiceController.eventHandler);
                navServiceController.navUiStateProvider.removeListener(navServiceController.navStateListener);
                navServiceController.alertSource.removeObserver(navServiceController.alertObserver);
                // The listeners are detached earlier in this same task, before the notification
                // state is cleared and the notifier is stopped.
                navServiceController.notificationState.clear();
                navServiceController.serviceNotifier.stop();
            }
        });
    }

    @Override
    public final void handleIntent(Intent intent) {
        // The intent goes to NotificationState and, as a PendingIntent, to ServiceNotifier, which
        // uses it in later notification calls.
        this.notificationState.setIntent(intent);
        this.serviceNotifier.setLaunchIntent(intent);
    }

    @Override
    public final boolean canHandleIntent(Intent intent) {
        return this.notificationState.canHandle(intent);
    }

    /**
     * On API 31 and above it queries useEarlyForegroundNotification but discards the answer; the
     * result is false in every case.
     */
    private final boolean refreshSettings() {
        if (Build.VERSION.SDK_INT >= 31) {
            this.configSource.getDomain().useEarlyForegroundNotification();
        }
        return false;
    }
}
