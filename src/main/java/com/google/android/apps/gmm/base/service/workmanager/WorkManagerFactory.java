/*
 * Injection factory that supplies a WorkManager. Each get() reads a Context from the stored
 * provider, passes it to WorkManagerModule.providesWorkManager, and returns the result only after
 * Providers2.checkNotNull has checked it.
 */
package com.google.android.apps.gmm.base.service.workmanager;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers2;
import com.google.android.libraries.navigation.internal.provider.Provider;

public final class WorkManagerFactory implements Factory {

    private final Provider<Context> contextProvider;

    private final WorkManager getInstance() {
        return provideWorkManager(this.contextProvider.get());
    }

    @Override
    public final Object get() {
        return getInstance();
    }

    private static WorkManager provideWorkManager(Context context) {
        return Providers2.checkNotNull(WorkManagerModule.providesWorkManager(context));
    }

    /**
     * The only way to build an instance, because the constructor is private.
     */
    public static WorkManagerFactory create(Provider<Context> contextProvider) {
        return new WorkManagerFactory(contextProvider);
    }

    private WorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
