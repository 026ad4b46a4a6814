/*
 * Fans pause and resume signals out to StateListener instances, and keeps its two upstream sources
 * attached only while at least one listener is registered. An alert observer (HubSubscriber)
 * produces pauses, and waypoint events from the event bus produce resumes. Adding the first
 * listener subscribes to both sources, and removing the last one unsubscribes from both. Add and
 * remove are synchronized, so the size check and the subscribe or unsubscribe happen as one step.
 */
package com.google.android.libraries.navigation.internal.speed;

import com.google.android.libraries.navigation.internal.alerts.AlertProvider;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.event.WaypointEvent;
import com.google.android.libraries.navigation.internal.xk.ListenerRegistry;
import com.google.android.libraries.navigation.internal.alerts.SpeedLimitAlert;

import java.util.concurrent.Executor;

public final class ListenerHub {
    private final AlertProvider alertProvider;
    private final Executor executor;
    private final EventBus eventBus;
    private final HubSubscriber subscriber;
    public final ListenerRegistry<StateListener> stateListeners = new ListenerRegistry<>();

    public final synchronized void addListener(StateListener stateListener) {
        int size = this.stateListeners.size();
        this.stateListeners.register(stateListener, DirectExecutor.INSTANCE);
        // A size of 0 before registering means this is the first listener, so the sources are
        // attached once rather than on every add.
        if (size == 0) {
            this.alertProvider.addObserver(this.subscriber, this.executor);
            EventBusRegistrar.register(this.eventBus, ListenerHub.this);
        }
    }

    /**
     * A speed-limit waypoint ends the pause that a speed-limit alert started.
     */
    final void onWaypointEvent(WaypointEvent waypointEvent) {
        if (waypointEvent.waypoint instanceof SpeedLimitAlert) {
            this.stateListeners.dispatch(StateListener::onResume);
        }
    }

    public final synchronized void removeListener(StateListener stateListener) {
        int size = this.stateListeners.size();
        this.stateListeners.unregister(stateListener);
        // The size > 0 guard stops a removal from an already empty registry from detaching sources
        // that were never attached.
        if (size > 0 && this.stateListeners.size() == 0) {
            this.alertProvider.removeObserver(this.subscriber);
            this.eventBus.unregister(this);
        }
    }

    ListenerHub(AlertProvider alertProvider, Executor executor, EventBus eventBus) {
        this.alertProvider = alertProvider;
        this.executor = executor;
        this.eventBus = eventBus;
        this.subscriber = new HubSubscriber(ListenerHub.this);
    }
}
