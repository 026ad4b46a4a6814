/*
 * Holds jank-monitoring settings. defaults() returns a builder preset to level 10 and mode
 * DEFAULT. isEnabled() is true only for EXPLICITLY_ENABLED, so a config left at the defaults
 * reports disabled.
 */
package com.google.android.libraries.navigation.internal.ys;

import com.google.android.libraries.navigation.internal.yl.Enablement;
import com.google.android.libraries.navigation.internal.yl.EnablementSource;

/**
 * Configuration of jank monitoring.
 */
public abstract class JankConfig implements EnablementSource {

    public static final JankConfigBuilder defaults() {
        return new JankConfigImpl().setLevel(10).setMode(Enablement.DEFAULT);
    }

    JankConfig() {
    }

    @Override
    public final boolean isEnabled() {
        return this.getMode() == Enablement.EXPLICITLY_ENABLED;
    }

    @Override
    public abstract int getLevel();

    public abstract Enablement getMode();
}
