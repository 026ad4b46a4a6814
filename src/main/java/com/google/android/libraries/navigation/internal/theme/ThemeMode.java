package com.google.android.libraries.navigation.internal.theme;

/**
 * Modes to control theme state.
 */
public enum ThemeMode {
    AUTO,
    /* Force day mode */
    FORCE_DAY,
    /* Force night mode */
    FORCE_NIGHT,
}
