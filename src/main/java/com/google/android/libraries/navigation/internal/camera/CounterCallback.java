/*
 * Callback interface with three calls: begin, record with an int, and end.
 */
package com.google.android.libraries.navigation.internal.camera;

public interface CounterCallback {
    void begin();

    void record(int value);

    void end();
}
