/*
 * Abstract settings for per-process memory monitoring. createDefault presets DEFAULT enablement
 * and a timeout of 320000 ms, which is 5 minutes (300000) plus 20 seconds (20000).
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.yl.b;

import java.util.concurrent.TimeUnit;

public abstract class ProcessMemoryConfig implements com.google.android.libraries.navigation.internal.yl.a_2 {
    abstract long getTimeoutMillis();

    public abstract b getEnablement();

    abstract ev<String> getProcessNames();

    public static ProcessMemoryConfigBuilder createDefault() {
        return new AutoValueProcessMemoryConfigBuilder().setEnablement(b.DEFAULT).setTimeoutMillis(TimeUnit.MINUTES.toMillis(5L) + TimeUnit.SECONDS.toMillis(20L));
    }

    ProcessMemoryConfig() {
    }

    /**
     * Reports true only for EXPLICITLY_ENABLED. DEFAULT counts as off.
     */
    @Override
    public final boolean b() {
        return getEnablement() == b.EXPLICITLY_ENABLED;
    }

    /**
     * a() places no bound here: it always returns Integer.MAX_VALUE.
     */
    @Override
    public final int a() {
        return Integer.MAX_VALUE;
    }
}
