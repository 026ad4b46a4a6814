/*
 * Decides whether a log entry may be sent by checking its basis bytes with a BasisChecker inside a
 * GateContext built from the application context. create is the only public way to build one, and
 * it never supplies an executor. shouldLog always runs the check and syncs flags. It then returns
 * the check result, or returns true whatever the check said when the feature flag turns
 * enforcement off.
 */
package com.google.android.libraries.navigation.internal.verifier;

import android.content.Context;

import com.google.android.libraries.navigation.internal.collectionbasis.BasisChecker;
import com.google.android.libraries.navigation.internal.collectionbasis.BasisSource;
import com.google.android.libraries.navigation.internal.collectionbasis.GateContext;
import com.google.android.libraries.navigation.internal.collectionbasis.GateContextBuilder;
import com.google.android.libraries.navigation.internal.common.Absent;
import com.google.android.libraries.navigation.internal.common.ArrayUtils;
import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.counter.ClearcutLoggerSource;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.flags.FlagSync;
import com.google.android.libraries.navigation.internal.protocore.ByteString;

import java.util.concurrent.Executor;

public final class BasisLogVerifier implements ClearcutLoggerSource {
    private final BasisChecker basis;
    private final GateContext logContext;

    public static ClearcutLoggerSource create(Context context, BasisSource basisSource) {
        // The constructor ignores the boolean argument, and the absent Optional2 leaves the
        // GateContext without an explicit executor.
        return new BasisLogVerifier(context, new BasisChecker(basisSource), false, (Optional2) Absent.INSTANCE);
    }

    public final String toString() {
        // Produces text such as CollectionBasisLogVerifier{collectionBasisContext=..., basis=...};
        // the StringBuilder capacity only sizes the buffer and does not change the output.
        String str = "CollectionBasisLogVerifier" + String.valueOf(new StringBuilder(String.valueOf(this.logContext).length() + 32 + String.valueOf(this.basis).length()).append("{").append("collectionBasisContext=").append(String.valueOf(this.logContext)).append(", basis=").append(String.valueOf(this.basis)).append("}"));
        return str;
    }

    private BasisLogVerifier(Context outerContext, BasisChecker collectionBasis, boolean z, Optional2<Executor> optional) {
        ArrayUtils.checkNotNull(outerContext);
        ArrayUtils.checkNotNull(collectionBasis);
        // Taking the application context means the GateContext keeps the process-wide context
        // rather than the caller's.
        Context applicationContext = outerContext.getApplicationContext();
        VerifierException verifierException = new VerifierException();
        // A fresh VerifierException is the context's exception handler, and debug mode is always
        // off.
        GateContextBuilder debugMode = GateContext.builder().setContext(applicationContext).setExceptionHandler(verifierException).setDebugMode(false);
        if (optional.isPresent()) {
            debugMode.setExecutor(optional.get());
        }
        this.logContext = debugMode.build();
        this.basis = collectionBasis;
    }

    @Override
    public final boolean shouldLog(ByteString logBasis) {
        // The check runs before the flag is read, so it happens whether or not its result is used.
        boolean check = this.basis.check(this.logContext, logBasis.asBytes());
        FlagSync.sync();
        // Example: a failed check returns false while the flag is on, and returns true once the
        // flag is off.
        return FeatureFlags.shouldReturnVerifierResult() ? check : true;
    }
}
