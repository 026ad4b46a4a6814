package com.google.android.libraries.navigation.internal.primemetrics;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.enablement.Enablement;

/** Builds a new {@link Settings2} instance. */
public abstract class SettingsBuilder {
    /** Builds the settings. */
    public abstract Settings2 build();

    /** Sets if PRIME is enabled or not. */
    public final SettingsBuilder setEnabled(boolean enabled) {
        // The boolean is mapped to an Enablement mode; the separate enabled flag set by
        // Settings2.builder() is not touched here.
        return setMode(Enablement.fromBoolean(enabled));
    }

    /** Sets the enablement mode. */
    abstract SettingsBuilder setMode(Enablement enabledMode);

    /** Configures where the metrics will be handled. */
    public final SettingsBuilder setHandler(MetricsHandler handler) {
        // A single handler is wrapped as a present optional; setHandlers takes the optional form
        // directly.
        return setHandlers(as.c(handler));
    }

    /** Configures where the metrics will be handled. */
    abstract SettingsBuilder setHandlers(as<MetricsHandler> handlers);
}
