/*
 * Chooses what jank monitoring the rest of the code receives. isJankEnabled is a constant true, so
 * the real monitor or listener set depends only on config.c(). When that is false, callers get
 * NoOpJankMonitor or the la.a set. createHandler either uses the supplied looper or starts a
 * background thread for the handler.
 */
package com.google.android.libraries.navigation.internal.ys;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.yn.Extension;

import java.util.Set;

/**
 * Provides implementations of {@link JankMonitor}.
 */
public class JankProviders {

    /**
     * When looper.c() is false, each call starts a new HandlerThread at background priority. The
     * thread must be started before getLooper() is called.
     */
    static Handler createHandler(as<Looper> looper) {
        Looper result;
        if (looper.c()) {
            result = looper.a();
        } else {
            HandlerThread handlerThread = new HandlerThread("Primes-Jank", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            result = handlerThread.getLooper();
        }
        return new Handler(result);
    }

    /**
     * jankMonitor.a() is called only on the enabled path, so a disabled config never reaches the
     * JankMonitorImpl provider.
     */
    static JankMonitor createJankMonitor(as<a_2<JankConfig>> config, a_2<JankMonitorImpl> jankMonitor) {
        if (isJankEnabled() && config.c()) {
            return jankMonitor.a();
        }
        return new NoOpJankMonitor();
    }

    /**
     * The empty-path value is cast through a raw Set to fit the Set<Extension> return type.
     */
    static Set<Extension> createListeners(as<a_2<JankConfig>> config, a_2<JankMonitorImpl> jankMonitor) {
        if (isJankEnabled() && config.c()) {
            return ev.a(jankMonitor.a());
        }
        return (Set<Extension>) (Set) la.a;
    }

    /**
     * Enabled when the override is set, or when the flag is set and the provider agrees.
     */
    static boolean isOverrideEnabled(as<Boolean> enabledFlag, a_2<Boolean> debugFlag, as<Boolean> debugOverride) {
        // && binds tighter than ||, so a true debugOverride alone decides the result.
        // debugFlag.a() is reached only when the override is false and enabledFlag is true.
        return debugOverride.a(false) || enabledFlag.a(false) && debugFlag.a();
    }

    private static boolean isJankEnabled() {
        return true;
    }


}
