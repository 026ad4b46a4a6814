package com.google.android.libraries.navigation.internal.overlay4;

/**
 * Declares a single start method. Animation2 extends it and TaskRunner.schedule accepts it.
 */
public interface Startable {         void start();       }
