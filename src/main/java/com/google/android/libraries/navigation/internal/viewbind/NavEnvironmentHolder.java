package com.google.android.libraries.navigation.internal.viewbind;

import com.google.android.libraries.navigation.internal.util.ArrayUtils;

/**
 * Maintains a global instance of NavEnvironment and provides utils to create and obtain the instance.
 */
public final class NavEnvironmentHolder {
    private static final Object lock = new Object();

    private static volatile NavigationComponent instance;
    private static NavEnvironmentFactory configuration;

    /**
     * Returns the global instance, creating it with the configured factory on first use. The
     * environment must have been configured before this is called.
     */
    public static NavigationComponent getInstance() {
        // Fails when configure has not been called, before any creation is attempted.
        ArrayUtils.checkArgument(isConfigured(), "Environment has not been configured. You must call setNavEnvironment() before getOrCreate().");

        // Unsynchronized fast path; after creation the stored instance is returned without taking
        // the lock.
        if (instance != null) {
            return instance;
        }

        synchronized (lock) {
            // Checked again under the lock so that concurrent first callers create the instance
            // only once.
            if (instance == null && configuration != null) {
                instance = configuration.create();
            }
            return instance;
        }
    }

    /**
     * Sets the factory used to create the global instance. May only be called once.
     */
    public static void configure(NavEnvironmentFactory factory) {
        synchronized (lock) {
            // Rejects a second configuration, so the factory cannot change after it is set.
            ArrayUtils.checkArgument(configuration == null, "Environment has already been configured.");
            configuration = factory;
        }
    }

    /**
     * Read without the lock.
     */
    public static boolean isConfigured() {
        return configuration != null;
    }
}
