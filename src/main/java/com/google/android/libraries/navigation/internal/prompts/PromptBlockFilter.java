/*
 * Predicate that PromptManager.nextPrompt uses on candidate prompts. It takes an Alert, looks up
 * the set of blocking reasons that the manager stores for the alert's type, and answers from av.a
 * applied to that set.
 */
package com.google.android.libraries.navigation.internal.prompts;

import com.google.android.libraries.navigation.internal.abb.Predicate;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.alerts.Alert;

final class PromptBlockFilter implements Predicate {
    private final PromptManager manager;

    PromptBlockFilter(PromptManager manager) {
        this.manager = manager;
    }

    @Override
    public final boolean apply(Object obj) {
        // An argument that is not an Alert throws ClassCastException.
        return isUnblocked((Alert) obj);
    }

    // A prompt passes only when no blocking reason is recorded for its type.
    private final boolean isUnblocked(Alert prompt) {
        boolean isEmpty;
        // The manager's lock is held during the map read. nextPrompt already holds it, and Java
        // monitors are reentrant, so this does not deadlock.
        synchronized (this.manager.lock) {
            Alert.AlertType type = prompt.getType();
            isEmpty = av.a(this.manager.blockedPrompts.get(type)).isEmpty();
        }
        return isEmpty;
    }
}
