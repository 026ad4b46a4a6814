/*
 * Declares one on-demand yes/no availability query.
 */
package com.google.android.libraries.navigation.internal.throttle;

public interface AvailabilityCheck {
    boolean isAvailable();
}
