/*
 * Runs consent verification at most once per process. The first call to verify initializes flags,
 * checks gating and package rules, and, if both allow it, registers the app with a config client.
 * A ConsentCallback is then chained onto that registration so a fetch follows it. The static
 * initialized flag, guarded by initLock with double-checked locking, makes every later call return
 * without doing any work. runVerification builds its key from the app package name and registers
 * it with the VerifierSettings version and the verifier id list.
 */
package com.google.android.libraries.navigation.internal.consent;

import android.content.Context;

import com.google.android.libraries.navigation.internal.collectionbasis.GateContext;
import com.google.android.libraries.navigation.internal.collectionbasis.GateUtils;
import com.google.android.libraries.navigation.internal.config.ConfigClient;
import com.google.android.libraries.navigation.internal.config.ConfigClientFactory;
import com.google.android.libraries.navigation.internal.execution.ExecutorProvider;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.flags2.Flag;
import com.google.android.libraries.navigation.internal.flags2.FlagInitializer;
import com.google.android.libraries.navigation.internal.gating.PackageGate;
import com.google.android.libraries.navigation.internal.tasks.PendingTask;
import com.google.android.libraries.navigation.internal.verifier.VerifierSettings;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ConsentChecker {
    /**
     * Verifier ids sent with the registration; the array holds a single id.
     */
    private static final String[] verifierIds = {"COLLECTION_BASIS_VERIFIER"};
    /**
     * Set once by the first call to verify and never reset, so it ends verification attempts for
     * the life of the process.
     */
    private static boolean initialized = false;
    private static final Object initLock = new Object();

    private static void runVerification(GateContext gateContext, VerifierSettings verifierSettings) {
        ConfigClient fetch = ConfigClientFactory.create(gateContext.getContext());
        String packageName = gateContext.getContext().getPackageName();
        // The registration key joins a fixed prefix and the package name after a '#'. The same
        // string is handed to ConsentCallback, so the later fetch asks for exactly the key that
        // was registered.
        String forVerifier = "com.google.android.libraries.consentverifier#" + packageName;
        PendingTask registration = fetch.register(forVerifier, verifierSettings.getVersion(gateContext.getContext()), verifierIds, null);
        Executor executorFor = ExecutorProvider.executorFor(gateContext);
        // If the executor rejects a listener, the catch below drops the error. Because initialized
        // is already true, verification is then skipped for the rest of the process.
        try {
            ConsentCallback callback = new ConsentCallback(fetch, forVerifier, executorFor);
            registration.addResultListener(executorFor, callback).addSuccessListener(executorFor, exception -> {
                // Registration failures are ignored.
            });
        } catch (RejectedExecutionException e) {
        }
    }

    public static void verify(GateContext gateContext, VerifierSettings verifierSettings) {
        Context context = gateContext.getContext();
        if (!initialized) {
            synchronized (initLock) {
                if (!initialized) {
                    // The flag is set before flags load and gating runs, so if a later step throws
                    // or gating refuses, no future call tries again.
                    initialized = true;
                    FlagInitializer.initialize(context);
                    Flag.load(context);
                    // Flags are initialized and loaded first because both GateUtils and
                    // shouldVerify read flag-driven state.
                    if (!GateUtils.isGated(context) && shouldVerify(context)) {
                        runVerification(gateContext, verifierSettings);
                    }
                }
            }
        }
    }

    /**
     * When package checking is off, every package passes; otherwise PackageGate decides by the
     * app's package name.
     */
    private static boolean shouldVerify(Context context) {
        return !FeatureFlags.shouldCheckPackage() || PackageGate.getInstance(context).isAllowed(context.getPackageName());
    }
}
