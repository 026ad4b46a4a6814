/*
 * Declares one boolean query, implemented by LegendaryFlagsImpl and forwarded by LegendaryModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface LegendaryFlags {
    boolean isCustomStyleTableEnabled();
}
