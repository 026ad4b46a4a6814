package com.google.android.libraries.navigation.internal.ys;

/**
 * Base class for jank monitors.
 */
public abstract class JankMonitor {

    /**
     * Package-private constructor, so subclasses can only be defined in this package.
     */
    JankMonitor() {
    }
}
