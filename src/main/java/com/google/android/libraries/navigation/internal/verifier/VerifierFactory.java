/*
 * Hands out a process-wide VerificationListener that matches the current enablement, rebuilding it
 * whenever enablement flips. get re-checks enablement on every call. The cached listener and the
 * flag it was built for are replaced together under lock, after a cheap unlocked check.
 */
package com.google.android.libraries.navigation.internal.verifier;

import android.content.Context;

import com.google.android.libraries.navigation.internal.common.Absent;
import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.flags.FlagSync;

import java.util.Objects;

public final class VerifierFactory {
    private static VerificationListener verifier;
    /**
     * Records the enablement the cached listener was built for; both fields are written only
     * inside the lock.
     */
    private static boolean enabled;
    private static final Object lock = new Object();

    public static VerificationListener get(Context context, VerifierSettings verifierSettings) {
        update(context, verifierSettings);
        return verifier;
    }

    private static void update(Context context, VerifierSettings verifierSettings) {
        // Fast path: reuse the cached listener when one exists and enablement is unchanged. The
        // check repeats inside the lock because flags or the version may change between the two
        // reads.
        if (verifier != null && enabled == isEnabled(context, verifierSettings)) {
            return;
        }
        synchronized (lock) {
            boolean isEnabled = isEnabled(context, verifierSettings);
            if (verifier == null || enabled != isEnabled) {
                if (isEnabled) {
                    Optional2 optional = Absent.INSTANCE;
                    // The error logger is attached only when error logging is on and it either
                    // covers all packages or the package is com.google.android.gms.
                    if (FeatureFlags.isErrorLoggingEnabled() && (FeatureFlags.isErrorLoggingForAllPackages() || Objects.equals(context.getPackageName(), "com.google.android.gms"))) {
                        optional = Optional2.of(ClearcutLogger.newBuilder(context, "COLLECTION_BASIS_VERIFIER_CLIENT_ERROR_LOGGING").build());
                    }
                    verifier = new VerificationFailureLogger(ClearcutLogger.newBuilder(context, "COLLECTION_BASIS_VERIFIER").build(), optional, context);
                } else {
                    verifier = new NoOpVerifier();
                }
                enabled = isEnabled;
            }
        }
    }

    private static boolean isEnabled(Context context, VerifierSettings verifierSettings) {
        FlagSync.sync();
        if (FeatureFlags.isVerificationEnabled()) {
            long version = verifierSettings.getVersion(context);
            FlagSync.sync();
            // Example: settings version 5 with threshold 3 enables verification, while version 2
            // does not. When the feature flag is off, the version is never read.
            if (version >= FeatureFlags.getVerificationThreshold()) {
                return true;
            }
        }
        return false;
    }
}
