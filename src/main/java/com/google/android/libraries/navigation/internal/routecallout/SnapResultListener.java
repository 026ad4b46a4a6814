package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.screen.ScreenBounds;

/**
 * Receives the callout's screen bounds after each placement attempt.
 */
public interface SnapResultListener {
    /** Called with the placed callout's bounds, or null if none was placed. */
    void onSnapped(ScreenBounds bounds);
}
