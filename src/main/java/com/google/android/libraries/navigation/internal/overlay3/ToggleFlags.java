package com.google.android.libraries.navigation.internal.overlay3;

/**
 * Visibility flags exposed through {@link OverlayViewModel#getFlags()}.
 */
public interface ToggleFlags{
    /**
     * These return a boxed Boolean, so a caller must handle null before unboxing.
     */
    Boolean isTimeVisible();
    Boolean isDistanceVisible();
    Boolean isNameVisible();
    Boolean isIconVisible();
}
