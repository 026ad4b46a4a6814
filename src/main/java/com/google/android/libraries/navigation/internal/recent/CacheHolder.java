/*
 * Holds a single CachedValue slot that is null until assigned; volatile so a value written on one
 * thread is seen by readers on others.
 */
package com.google.android.libraries.navigation.internal.recent;

import com.google.android.libraries.navigation.internal.cache.CachedValue;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;

public final class CacheHolder {

    public volatile CachedValue value;

    public CacheHolder(MetricSession metricSession) {
    }
}
