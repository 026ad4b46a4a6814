/*
 * Schedules a once-a-day WorkManager job that runs GmmWorkerWrapper, with
 * GlideDiskCacheExpirationServiceWorker as the worker name in its input data and no network or
 * charging requirement. schedule() returns a future that, once enqueuing completes, resolves
 * through ExpiryFunction to the request's id. Runtime failures are reported under
 * GLIDE_DISK_CACHE_EXPIRATION and turned into a worker failure result rather than being thrown.
 */
package com.google.android.libraries.navigation.internal.diskcache;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.apps.gmm.base.service.workmanager.GmmWorkerWrapper;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.errors.ErrorCategory;
import com.google.android.libraries.navigation.internal.az.ErrorReporter;
import com.google.android.libraries.navigation.internal.futures.TracingFutures;

import java.util.concurrent.TimeUnit;

public final class DiskCacheExpirationScheduler {
    private final ErrorReporter errorReporter;

    private final WorkManager workManager;

    public final ListenableFuture<?> schedule() {
        try {
            Data workerNameData = new Data.Builder().putString("worker_name_key", "GlideDiskCacheExpirationServiceWorker").build();
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(GmmWorkerWrapper.class, 1L, TimeUnit.DAYS).addTag("glide.cache.periodic").setInputData(workerNameData).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresCharging(false)
            .build()).build();
            // Unique work under the tag name with the KEEP policy leaves an already scheduled job
            // in place, so repeated calls do not replace or restart it. The id lookup runs on the
            // direct executor.
            return TracingFutures.transform(
                    this.workManager.enqueueUniquePeriodicWork(
                            "glide.cache.periodic", ExistingPeriodicWorkPolicy.KEEP,
                            request).getResult(),
                    new ExpiryFunction(this, request), DirectExecutor.INSTANCE);
        } catch (RuntimeException e) {
            // This catches runtime failures raised while building the request or starting the
            // enqueue call.
            this.errorReporter.reportError(ErrorCategory.GLIDE_DISK_CACHE_EXPIRATION, e);
            return Futures.immediateFuture(ListenableWorker.Result.failure());
        }
    }

    /**
     * Returns Object because the result is either the request's id or, if reading it throws, a
     * failure Result after the error is reported.
     */
    final Object getWorkRequestId(PeriodicWorkRequest request) {
        try {
            return request.getId();
        } catch (RuntimeException e) {
            this.errorReporter.reportError(ErrorCategory.GLIDE_DISK_CACHE_EXPIRATION, e);
            return ListenableWorker.Result.failure();
        }
    }

    public DiskCacheExpirationScheduler(WorkManager workManager, ErrorReporter errorReporter) {
        this.workManager = workManager;
        this.errorReporter = errorReporter;
    }
}
