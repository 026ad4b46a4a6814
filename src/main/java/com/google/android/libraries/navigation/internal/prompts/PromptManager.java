/*
 * Keeps, for each alert type, a set of string reasons that block that type, and picks the next
 * prompt from candidates through a PromptBlockFilter bound to this manager. The constructor
 * creates an entry for every AlertType and seeds one reason for types in the globally blocked set.
 * Listeners are kept in a copy-on-write list.
 */
package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.abb.Predicate;
import com.google.android.libraries.navigation.internal.abd.Iterables;
import com.google.android.libraries.navigation.internal.alerts.Alert;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PromptManager {
    /**
     * This map is public and shared with PromptBlockFilter, which reads it while holding lock.
     */
    public final HashMap<Alert.AlertType, Set<String>> blockedPrompts = new HashMap<>();
    private final Predicate<Alert> filter;
    public final Object lock;
    private final List<PromptListener> listeners;

    public final Alert nextPrompt(Iterable<Alert> prompts) {
        synchronized (this.lock) {
            return (Alert) Iterables.a(Iterables.b(prompts, this.filter), (Object) null);
        }
    }

    public PromptManager(Set<Alert.AlertType> globallyBlocked) {
        Object obj = new Object();
        this.lock = obj;
        this.listeners = new CopyOnWriteArrayList<>();
        this.filter = new PromptBlockFilter(this);
        // Each type gets its own set, empty unless globally blocked, so after construction a
        // lookup for any type finds a set.
        for (Alert.AlertType alertType : Alert.AlertType.values()) {
            HashSet<String> hashSet = new HashSet<>();
            if (globallyBlocked.contains(alertType)) {
                hashSet.add("Globally Blocked Prompts");
            }
            this.blockedPrompts.put(alertType, hashSet);
        }
    }

    public final void addListener(PromptListener listener) {
        this.listeners.add(listener);
    }

    public final void removeListener(PromptListener listener) {
        this.listeners.remove(listener);
    }
}
