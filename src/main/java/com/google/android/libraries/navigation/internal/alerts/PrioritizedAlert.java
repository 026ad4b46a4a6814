/*
 * Alert base that adds a presentation and a priority: true in the constructor gives KIND_ONE,
 * false gives KIND_THREE, and isHighPriority tests for KIND_ONE.
 */
package com.google.android.libraries.navigation.internal.alerts;

public abstract class PrioritizedAlert extends AbstractAlert {
    public abstract AlertPresentation getPresentation();
    /**
     * Public and mutable, so isHighPriority reflects any later write.
     */
    public int priority;

    public PrioritizedAlert(boolean highPriority) {
        this.priority = highPriority ? IncidentKinds.KIND_ONE : IncidentKinds.KIND_THREE;
    }

    public final boolean isHighPriority() {
        return this.priority == IncidentKinds.KIND_ONE;
    }
}
