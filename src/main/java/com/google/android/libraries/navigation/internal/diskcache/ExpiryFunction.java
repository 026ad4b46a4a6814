/*
 * Turns the enqueue result into the request id: apply ignores its input and asks the scheduler for
 * the id of the request this function was built with.
 */
package com.google.android.libraries.navigation.internal.diskcache;

import androidx.work.PeriodicWorkRequest;

import com.google.android.libraries.navigation.internal.base.Function2;

public final class ExpiryFunction implements Function2 {

    private PeriodicWorkRequest request;

    private DiskCacheExpirationScheduler scheduler;

    public ExpiryFunction(DiskCacheExpirationScheduler scheduler, PeriodicWorkRequest request) {
        this.scheduler = scheduler;
        this.request = request;
    }

    @Override
    public final Object apply(Object x) {
        return scheduler.getWorkRequestId(request);
    }
}
