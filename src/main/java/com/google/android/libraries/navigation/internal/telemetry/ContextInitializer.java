package com.google.android.libraries.navigation.internal.telemetry;

import android.content.Context;

import com.google.android.libraries.navigation.internal.logging.Logger2;

/**
 * Holds a Context and a one-way started flag; start is synchronized, so concurrent callers see a
 * single transition from false to true.
 */
public class ContextInitializer {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/jw/ao");
    private final Context context;
    private boolean started = false;

    /**
     * Constructor.
     * @param context The Android context instance.
     */
    ContextInitializer(Context context) {
        this.context = context;
    }

    /**
     * Marks this instance as started; later calls do nothing.
     */
    public synchronized void start() {
        // Repeated calls return here, so start is idempotent.
        if (started) {
            return;
        }

        started = true;
    }
}
