/*
 * A callback interface with a single run method that takes no arguments and returns nothing.
 */
package com.google.android.libraries.navigation.internal.telemetry;

public interface Callback2 {
    void run();
}
