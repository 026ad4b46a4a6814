/*
 * Routes three event bus event types to the matching CameraGestureHandler methods on the UI
 * thread. subscribe registers one subscriber per class and tags each with a kind number, and
 * dispatch uses that number to choose the cast and the handler call. The numbers in subscribe and
 * the branches in dispatch must stay in step: 0 for EventWrapper touches, 1 for ProviderHolder
 * camera moves and 2 for Waypoint2 pans.
 */
package com.google.android.libraries.navigation.internal.camera6;

import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.collect.MultimapBuilderHolder;
import com.google.android.libraries.navigation.internal.event.EventWrapper;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.routesegments.ProviderHolder;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.vb.Waypoint2;

public final class CameraGestureSubscriber<T> extends Subscriber<T> {
    private final int kind;

    private CameraGestureSubscriber(int kind, Class<? extends MarkerInterface> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.kind = kind;
    }

    @Override
    public final void dispatch(MarkerInterface event) {
        int kind = this.kind;
        // Any kind outside 0 to 2 throws IllegalStateException instead of dispatching.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
                }
                ((CameraGestureHandler) this.target).onPanEvent((Waypoint2) event);
                return;
            }
            ((CameraGestureHandler) this.target).onCameraMoveEvent((ProviderHolder) event);
            return;
        }
        ((CameraGestureHandler) this.target).onTouchEvent((EventWrapper) event);
    }

    public static void subscribe(EventBus eventBus, CameraGestureHandler cameraGestureHandler) {
        MultimapBuilderHolder.Builder builder = new Multimap.Builder<>();
        builder.put(EventWrapper.class, new CameraGestureSubscriber<>(0, EventWrapper.class, cameraGestureHandler, ThreadType.UI_THREAD));
        builder.put(ProviderHolder.class, new CameraGestureSubscriber<>(1, ProviderHolder.class, cameraGestureHandler, ThreadType.UI_THREAD));
        builder.put(Waypoint2.class, new CameraGestureSubscriber<>(2, Waypoint2.class, cameraGestureHandler, ThreadType.UI_THREAD));
        // Registered under the handler itself, which CameraGestureHandler.unregister passes back
        // to eventBus.unregister.
        eventBus.register(cameraGestureHandler, (Multimap) builder.build());
    }
}
