package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.yl.b;

/**
 * Builder for ProcessMemoryConfig; enablement is package-private so callers outside go through
 * setEnabled.
 */
public abstract class ProcessMemoryConfigBuilder {
    public abstract ProcessMemoryConfig build();

    // The argument is ignored; the enablement is always derived from false.
    public final ProcessMemoryConfigBuilder setEnabled(boolean enabled) {
        return setEnablement(b.a(false));
    }

    abstract ProcessMemoryConfigBuilder setEnablement(b enablement);

    public abstract ProcessMemoryConfigBuilder setTimeoutMillis(long timeoutMillis);
}
