package com.google.android.libraries.navigation.internal.theme;

/**
 * A package-level listener for theme changes.
 */
@Deprecated
public interface ThemeListener extends ThemeStatus {
    /**
     * Called when the theme changes.
     */
    void notifyChanged();
}
