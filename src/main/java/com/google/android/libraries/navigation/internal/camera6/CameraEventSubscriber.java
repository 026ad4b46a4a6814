/*
 * Registers a CameraEventForwarder on an event bus so that NavigationStateEvent deliveries reach
 * its onEvent on the UI thread. subscribe builds a one-entry multimap from the event class to a
 * subscriber and registers it keyed by the forwarder. That same forwarder is the key
 * CameraModeController.onPause passes to unregister.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.navstate.NavigationStateEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

public final class CameraEventSubscriber<T> extends Subscriber<T> {
    private final int kind;

    private CameraEventSubscriber(int i, Class<? extends MarkerInterface> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.kind = 0;
    }

    @Override
    public final void dispatch(MarkerInterface event) {
        // Any kind other than 0 throws IllegalStateException; kind 0 casts the event to
        // NavigationStateEvent, the single class registered in subscribe.
        if (this.kind != 0) {
            throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
        ((CameraEventForwarder) this.target).onEvent((NavigationStateEvent) event);
    }

    public static void subscribe(EventBus eventBus, CameraEventForwarder cameraEventForwarder) {
        MultimapBuilderHolder.Builder builder = new Multimap.Builder<>();
        builder.put(NavigationStateEvent.class, new CameraEventSubscriber<>(0, NavigationStateEvent.class, cameraEventForwarder, ThreadType.UI_THREAD));
        eventBus.register(cameraEventForwarder, (Multimap) builder.build());
    }
}
