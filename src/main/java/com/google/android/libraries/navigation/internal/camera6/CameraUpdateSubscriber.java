/*
 * Delivers RouteEvent bus events on the UI thread to a CameraUpdateRunnable, which reapplies the
 * current alert. subscribe registers a single subscriber keyed by the runnable, the same key
 * CameraModeController.stop later unregisters.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.event.RouteEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class CameraUpdateSubscriber<T> extends Subscriber<T> {
    private final int kind;

    private CameraUpdateSubscriber(int i, Class<? extends MarkerInterface> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.kind = 0;
    }

    @Override
    public final void dispatch(MarkerInterface event) {
        // Only kind 0 is dispatched; any other kind throws IllegalStateException.
        if (this.kind != 0) {
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        CameraUpdateRunnable cameraUpdateRunnable = (CameraUpdateRunnable) this.target;
        RouteEvent routeEvent = (RouteEvent) event;
        // Any RouteEvent triggers a replay of the current alert, so route intervals are rebuilt
        // from the alert's current route data.
        cameraUpdateRunnable.applyState();
    }

    public static void subscribe(EventBus eventBus, CameraUpdateRunnable cameraUpdateRunnable) {
        MultimapBuilderHolder.Builder builder = new Multimap.Builder<>();
        builder.put(RouteEvent.class, new CameraUpdateSubscriber<>(0, RouteEvent.class, cameraUpdateRunnable, ThreadType.UI_THREAD));
        eventBus.register(cameraUpdateRunnable, (Multimap) builder.build());
    }
}
