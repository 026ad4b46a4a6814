package com.google.android.libraries.navigation.internal.theme;

import com.google.android.libraries.navigation.internal.jt.e;

/**
 * A component-level component to associate a theme with a component.
 */
public interface ThemeSource extends e {
    /**
     * Returns the theme status.
     */
    ThemeStatus getStatus();

    /**
     * Returns whether night mode is forced on.
     */
    @Deprecated
    boolean isNightModeForced();
}
