/*
 * Declares the start, stop, pause and resume calls an overlay receives.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

public interface OverlayLifecycle {
    void pause();

    void resume();

    void start();

    void stop();
}
