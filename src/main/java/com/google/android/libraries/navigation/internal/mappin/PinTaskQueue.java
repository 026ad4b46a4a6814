/*
 * Accepts Runnables through three posting methods, and also offers cancel and flush.
 */
package com.google.android.libraries.navigation.internal.mappin;

public interface PinTaskQueue {
    void cancel(Runnable runnable);

    void flush();

    void post(Runnable runnable);

    void postAtFront(Runnable runnable);

    void postOnIdle(Runnable runnable);
}
