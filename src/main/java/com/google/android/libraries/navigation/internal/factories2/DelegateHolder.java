/*
 * Keeps one process-wide DelegateHolder that forwards each dispatched Event to its Delegate. The
 * static instance starts as NO_OP, whose delegate discards events, and initialize replaces it
 * once, under the class lock, with a provider's holder; later initialize calls just return
 * whatever is installed. getInstance reads instance without locking and clears enabled while
 * instance is still NO_OP.
 */
package com.google.android.libraries.navigation.internal.factories2;

import com.google.android.libraries.navigation.internal.threads.ThreadChecks;

public class DelegateHolder {
    public final Delegate delegate;
    private static final com.google.android.libraries.navigation.internal.abf.c logger
            = com.google.android.libraries.navigation.internal.abf.c.a(
                    "com/google/android/libraries/navigation/internal/yf/at");
    private static final DelegateHolder NO_OP = new DelegateHolder(new NoOpDelegate());
    private static volatile boolean enabled = true;
    private static volatile DelegateHolder instance = NO_OP;

    public static DelegateHolder getInstance() {
        if (instance == NO_OP && enabled) {
            enabled = false;
        }
        return instance;
    }

    public static synchronized DelegateHolder initialize(InstanceProvider provider) {
        // Initialized means instance is no longer NO_OP, so a provider that returns NO_OP itself
        // leaves the class uninitialized and a later call tries again.
        if (!isInitialized()) {
            ThreadChecks.check(Thread.currentThread());
            instance = provider.get();
        }
        return instance;
    }

    DelegateHolder(Delegate delegate) {
        this.delegate = com.google.android.libraries.navigation.internal.abb.av.a(delegate);
    }

    public final void dispatch(com.google.android.libraries.navigation.internal.networkconfig.Event event) {
        delegate.dispatch(event);
    }

    private static boolean isInitialized() {
        return instance != NO_OP;
    }

    /**
     * Returns true whatever enabled holds, so DelegateSelector.selectDelegate always takes its
     * manager branch.
     */
    public static boolean isEnabled() {
        return true;
    }

    interface InstanceProvider {
        DelegateHolder get();
    }
}
