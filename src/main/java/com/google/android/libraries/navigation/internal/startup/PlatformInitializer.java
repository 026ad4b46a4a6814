/*
 * Warms up startup dependencies by asking injected providers for their objects ahead of first use,
 * timing every step in its own Tracing section. initialize runs the client-parameter step on the
 * calling thread and then hands the other steps to the SessionStore executor or to the Clock2
 * scheduler's background thread pool. Each step uses the same pattern: open a section, do the
 * work, and close the section on success and on failure. If closing fails during a failure, that
 * error is attached to the original through ThrowableSuppressor before the original is rethrown.
 */
package com.google.android.libraries.navigation.internal.startup;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.renderer.DeviceCapabilities;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.clientparams.ClientParams;
import com.google.android.libraries.navigation.internal.accounts.Account2;
import com.google.android.libraries.navigation.internal.bc.Scheduler;
import com.google.android.libraries.navigation.internal.iconurl.IconUrlManager;
import com.google.android.libraries.navigation.internal.jp.GcoreUtil;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.lo.StorageDirs;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession;
import com.google.android.libraries.navigation.internal.userevents.LayoutInfo;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

/**
 * Warms up platform services at startup, partly on the executor and partly on background
 * threads, each step wrapped in a trace section.
 */
public final class PlatformInitializer {

    /**
     * Used by the storage-directory task and the Play services warm-up.
     */
    private final Context context;
    /**
     * Runs the storage, GL, login and Play services tasks; the executor decides which thread they
     * run on.
     */
    private final SessionStore executor;
    private final Provider2<MetricSession> clearcutProvider;
    private final Provider2<ClientParams> clientParamsProvider;
    /**
     * Supplies the Clock2 whose schedule method places four preload tasks on
     * ThreadType.BACKGROUND_THREADPOOL; initializeAll calls get five times.
     */
    private final Provider2<Clock2> intentTypeProvider;
    private final Provider2<CalloutService> globalStyleTablesProvider;
    private final Provider2<Account2> loginControllerProvider;
    private final Provider2<IconUrlManager> resourceManagerProvider;
    private final Provider2<LayoutInfo> userEvent3ReporterProvider;
    public final Provider2<Scheduler> featureFlagsProvider;

    /**
     * Package-private and only stores the providers, so no dependency is created until initialize
     * or a task asks for it; PlatformInitializerFactory.create is the public way in.
     */
    PlatformInitializer(
        Context context,
        SessionStore executor,
        Provider2<MetricSession> clearcutProvider,
        Provider2<ClientParams> clientParamsProvider,
        Provider2<Clock2> intentTypeProvider,
        Provider2<CalloutService> globalStyleTablesProvider,
        Provider2<Account2> loginControllerProvider,
        Provider2<IconUrlManager> resourceManagerProvider,
        Provider2<LayoutInfo> userEvent3ReporterProvider,
        Provider2<Scheduler> featureFlagsProvider) {
        this.context = context;
        this.executor = executor;
        this.clearcutProvider = clearcutProvider;
        this.clientParamsProvider = clientParamsProvider;
        this.intentTypeProvider = intentTypeProvider;
        this.globalStyleTablesProvider = globalStyleTablesProvider;
        this.loginControllerProvider = loginControllerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.userEvent3ReporterProvider = userEvent3ReporterProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    /**
     * The catch branch acts like try-with-resources: the section is closed on failure too, a close
     * error is attached to the original throwable as suppressed, and the original is rethrown so
     * callers see the real cause. The null checks let the work still run when beginSection returns
     * no section.
     */
    public void initialize() {
        final TraceSection traceSection = Tracing.beginSection("PlatformInitializer.initialize");
        try {
            initializeAll();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        // Reached only after initializeAll returns normally; a close error here propagates
        // directly, with no earlier throwable to attach it to.
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Creates the client parameters object on the caller's thread, before any other step is
     * submitted.
     */
    private void initializeClientParametersManager() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer." + "initializeClientParametersManager");
        try {
            clientParamsProvider.get();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Only the first step is ordered before the rest; the code puts no ordering between the
     * submitted tasks, so none of them may count on another having finished.
     */
    private void initializeAll() {
        initializeClientParametersManager();
        // The result is dropped; this call has the Clock2 obtained once before the scheduling
        // calls below.
        intentTypeProvider.get();
        intentTypeProvider
                .get()
                .schedule(this::preloadClearcutController, ThreadType.BACKGROUND_THREADPOOL);
        intentTypeProvider
                .get()
                .schedule(this::preloadUserEvent3Reporter, ThreadType.BACKGROUND_THREADPOOL);
        // StorageDirs builds the directory-creation task from the context, and it goes to the
        // executor, not the background pool.
        executor.execute(StorageDirs.getCreateDirsTask(context));
        // A static method reference works here because the GL step reads no instance state.
        executor.execute(PlatformInitializer::preloadGlConstants);
        executor.execute(this::preloadLoginController);
        executor.execute(this::populateGcorePlayServicesAvailabilityCache);
        intentTypeProvider
                .get()
                .schedule(this::preloadGlobalStyleTables, ThreadType.BACKGROUND_THREADPOOL);
        intentTypeProvider
                .get()
                .schedule(this::preloadResourceManager, ThreadType.BACKGROUND_THREADPOOL);
    }

    /**
     * Calls GcoreUtil.warmUp with the stored context; as with every task here, an exception still
     * closes the section and surfaces on whatever thread runs the task.
     */
    final void populateGcorePlayServicesAvailabilityCache() {
        final TraceSection traceSection =
                Tracing.beginSection(
                        "PlatformInitializer." + "populateGcorePlayServicesAvailabilityCache");
        try {
            GcoreUtil.warmUp(context);
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Gets the metric session only so that it is built; the returned object is dropped.
     */
    final void preloadClearcutController() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer.preloadClearcutController");
        try {
            clearcutProvider.get();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Calls DeviceCapabilities.init and touches no fields, which is why it can be submitted as
     * PlatformInitializer::preloadGlConstants.
     */
    static void preloadGlConstants() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer.preloadGlConstants");
        try {
            DeviceCapabilities.init();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Builds the callout service from its provider on the background pool and drops the result.
     */
    final void preloadGlobalStyleTables() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer.preloadGlobalStyleTables");
        try {
            globalStyleTablesProvider.get();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Obtains the account object on the executor; only the work of creating it is wanted.
     */
    final void preloadLoginController() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer.preloadLoginController");
        try {
            loginControllerProvider.get();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Unlike the other preload steps, this one also calls preload on the IconUrlManager it gets,
     * so both the creation and that call run in the scheduled task.
     */
    final void preloadResourceManager() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer.preloadResourceManager");
        try {
            resourceManagerProvider.get().preload();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }

    /**
     * Gets the LayoutInfo object on the background pool and discards it.
     */
    final void preloadUserEvent3Reporter() {
        final TraceSection traceSection =
                Tracing.beginSection("PlatformInitializer.preloadUserEvent3Reporter");
        try {
            userEvent3ReporterProvider.get();
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    ThrowableSuppressor.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (traceSection != null) {
            traceSection.close();
        }
    }
}
