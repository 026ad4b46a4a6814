package com.google.android.libraries.navigation.internal.mapevents2;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/** Controller for tap listeners on the map. */
public final class TapListenerSet<T> {
    /**
     * Concurrent deque lets listeners be added, removed or counted from any thread without
     * external locking; duplicates are kept.
     */
    private final Deque<T> listeners = new ConcurrentLinkedDeque<>();

    /** Returns the size of the listener set. */
    public final int size() {
        return listeners.size();
    }

    /** Returns a string representation of the object. */
    @Override
    public final String toString() {
        return "MapTapListenerCollection{listeners=" + listeners + "}";
    }

    /** Adds a tap listener. */
    public final void addListener(T listener) {
        listeners.add(listener);
    }

    /** Removes a tap listener. */
    public final void removeListener(T listener) {
        // Removes only the first matching occurrence; an absent listener is ignored.
        listeners.remove(listener);
    }
}
