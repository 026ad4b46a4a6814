/*
 * Pause and resume signals that ListenerHub fans out to its listeners.
 */
package com.google.android.libraries.navigation.internal.speed;

public interface StateListener {
    void onPause();

    void onResume();
}
