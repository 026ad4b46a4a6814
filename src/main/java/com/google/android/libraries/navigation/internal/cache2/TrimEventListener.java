/*
 * Bridges the event source to CacheManager: every event runs shouldTrim, which trims the caches
 * when heap use exceeds the reserve fraction.
 */
package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.events.Event;
import com.google.android.libraries.navigation.internal.events.EventListener;

/**
 * Listener that checks on each event whether the caches should be trimmed.
 */
final class TrimEventListener implements EventListener {

    private final com.google.android.libraries.navigation.internal.cache2.CacheManager manager;

    TrimEventListener(CacheManager manager) {
        this.manager = manager;
    }

    private void checkTrim() {
        manager.shouldTrim();
    }

    @Override
    public final void onEvent(Object event) {
        // A non-Event argument throws ClassCastException here, before the trim check runs.
        Event typedEvent = (Event) event;
        checkTrim();
    }

}
