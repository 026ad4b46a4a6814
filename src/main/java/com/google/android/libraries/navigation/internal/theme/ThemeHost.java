package com.google.android.libraries.navigation.internal.theme;

import com.google.android.libraries.navigation.internal.jt.h;

/**
 * Theme-aware components.
 */
@Deprecated
public interface ThemeHost extends h {
    /**
     * @return a {@link ThemeListener} for this interface
     */
    @Deprecated
    public ThemeListener getThemeListener();
}
