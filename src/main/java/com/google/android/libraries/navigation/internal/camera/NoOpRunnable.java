/*
 * Runnable whose run does nothing; INSTANCE is one shared instance, built through the int
 * constructor.
 */
package com.google.android.libraries.navigation.internal.camera;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable(0);

    private NoOpRunnable() {
    }

    @Override
    public final void run() {
    }

    public NoOpRunnable(int i) {
    }
}
