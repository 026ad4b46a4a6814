/*
 * A WorkManager ListenableWorker subclass that hands its context and worker parameters straight to
 * the base class. Its work and stop callbacks are declared final, so subclasses cannot override
 * them.
 */
package com.google.android.apps.gmm.base.service.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.log.Logger2;

public class GmmWorkerWrapper extends ListenableWorker {

    private static final Logger2 logger = Logger2.create("com/google/android/apps/gmm/base/service/workmanager/GmmWorkerWrapper");

    /**
     * WorkManager's default worker factory creates workers through this (Context,
     * WorkerParameters) constructor, so its signature must stay as is.
     */
    public GmmWorkerWrapper(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableFuture<ListenableWorker.Result> startWork() {
        throw new java.lang.NoSuchMethodError();
    }

    @Override
    public final void onStopped() {
        ((WorkerParameters) null).getTags();
        throw null;
    }
}
