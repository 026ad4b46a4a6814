/*
 * Bus subscriber that routes events to a PromptEventHandler by a kind code fixed at construction:
 * 0 for GuidanceEvent, 1 for GuidanceUpdateEvent, 2 for NavigationEvent. The static a() builds one
 * subscriber per event class, all delivering on the UI thread, and registers the resulting map for
 * the handler on the bus. Dispatch relies on each subscriber receiving only the event class it was
 * keyed under.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.collect.KeyedMultimap;
import com.google.android.libraries.navigation.internal.collect.Multimap;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;
import com.google.android.libraries.navigation.internal.guidance.GuidanceEvent;
import com.google.android.libraries.navigation.internal.guidance.GuidanceUpdateEvent;
import com.google.android.libraries.navigation.internal.nav.NavigationEvent;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/**
 * Delivers bus events to a {@link PromptEventHandler}.
 */
public final class TtsEventSubscriber<T> extends Subscriber<T> {

    private TtsEventSubscriber(
            int callbackKey, Class<? extends MarkerInterface> clazz, T subscriber, ThreadType thread) {
        super(clazz, subscriber, thread);
        this.kind = callbackKey;
    }

    @Override
    public final void dispatch(MarkerInterface event) {
        // The cast matches the kind, so an event of another class reaching this subscriber would
        // throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((PromptEventHandler) target)
                        .onGuidanceEvent((GuidanceEvent) event);
                break;
            case 1:
                ((PromptEventHandler) target)
                        .onGuidanceUpdateEvent((GuidanceUpdateEvent) event);
                break;
            case 2:
                ((PromptEventHandler) target)
                        .onNavigationEvent((NavigationEvent) event);
                break;
            default:
                // Only codes 0 to 2 are ever built by a(), so this branch is reached only through
                // a mismatched kind.
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }

    /**
     * Selects the handler method in dispatch; it must agree with the event class passed to the
     * constructor.
     */
    private final int kind;

    /**
     * Registers the handlers of {@code target} on {@code bus}, each on the UI thread.
     */
    public static void a(EventBus bus, PromptEventHandler target) {
        // Keys map each event class to the subscriber that casts to that same class.
        Multimap.Builder<Class<? extends MarkerInterface>, Subscriber<?>> sigToSubscriber =
                new KeyedMultimap.Builder<>();
        sigToSubscriber.put(GuidanceEvent.class,
                new TtsEventSubscriber<>(0, GuidanceEvent.class, target, ThreadType.UI_THREAD));

        sigToSubscriber.put(GuidanceUpdateEvent.class,
                new TtsEventSubscriber<>(1, GuidanceUpdateEvent.class, target, ThreadType.UI_THREAD));

        sigToSubscriber.put(NavigationEvent.class,
                new TtsEventSubscriber<>(2, NavigationEvent.class, target, ThreadType.UI_THREAD));

        // The target is the registration owner, so the bus associates all three subscribers with
        // it.
        bus.register(target, (KeyedMultimap) sigToSubscriber.build());
    }
}
