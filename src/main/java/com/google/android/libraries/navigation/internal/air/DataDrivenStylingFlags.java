/*
 * Declares one boolean query, implemented by DataDrivenStylingFlagsImpl and forwarded by
 * DataDrivenStylingModule.
 */
package com.google.android.libraries.navigation.internal.air;

public interface DataDrivenStylingFlags {
    boolean isDataDrivenStylingEnabled();
}
