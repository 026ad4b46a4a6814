/*
 * Returns an advertising id held in a settable future, without blocking. The id is returned only
 * when the future has already completed normally; while it is pending, cancelled or failed, an
 * absent value is returned instead. Each lookup runs inside a tracing section, which is closed on
 * both the normal path and the throwing path.
 */
package com.google.android.libraries.navigation.internal.advertising;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Absent;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.supplier.Provider2;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class AdvertisingIdProvider {
    private static final Logger2 logger = Logger2.forClassPath("com/google/android/libraries/navigation/internal/u/a");
    private final SettableFuture<String> advertisingIdFuture = new SettableFuture<>();
    private final Provider2<ConfigSource> settingsProvider;

    public Optional2<String> getAdvertisingId() {
        try {
            TraceSection section = Tracing.beginSection("AdvertisingIdProvider.get");
            Optional2<String> result;
            try {
                // Checking isDone first makes get() return at once instead of blocking. A
                // cancelled future is excluded because get() would throw CancellationException,
                // which the catch below does not handle.
                result = (this.advertisingIdFuture.isDone() && !this.advertisingIdFuture.isCancelled()) ? Optional2.of((String) this.advertisingIdFuture.get()) : (Optional2<String>) (Optional2) Absent.INSTANCE;
            } catch (Throwable th) {
                if (section != null) {
                    try {
                        section.close();
                    } catch (Throwable th2) {
                        // A failure while closing the section is attached to the original
                        // throwable, which is then rethrown unchanged.
                        ThrowableUtil.addSuppressed(th, th2);
                    }
                }
                throw th;
            }
            if (section != null) {
                section.close();
            }
            return result;
        } catch (ExecutionException | InterruptedException unused) {
            return (Optional2<String>) (Optional2) Absent.INSTANCE;
        }
    }

    AdvertisingIdProvider(Context context, Executor executor, Provider2<ConfigSource> provider2) {
        this.settingsProvider = provider2;
    }
}
