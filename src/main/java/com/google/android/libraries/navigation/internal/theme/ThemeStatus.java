package com.google.android.libraries.navigation.internal.theme;

import com.google.android.libraries.navigation.internal.xl.h;

/**
 * A component-level listener for theme changes.
 */
public interface ThemeStatus {
    /**
     * Returns whether the theme is in night mode.
     * @return true if in night mode, false otherwise.
     */
    boolean isNightMode();

    /**
     * Returns an observable for night mode.
     */
    h<Boolean> observeNightMode();
}
