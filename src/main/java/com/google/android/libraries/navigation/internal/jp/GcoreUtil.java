/*
 * Answers whether GCore is available at a given version. isAvailableAtV19 delegates to
 * isAvailableAtOrAboveVersion with the V19 threshold, and isAvailableAtVersion returns false
 * directly. warmUp does nothing. The static fields hold the V19 and V26 thresholds, a cached
 * version and a default delegate.
 */
package com.google.android.libraries.navigation.internal.jp;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

/**
 * Utilities for checking whether a GCore version is available.
 */
public class GcoreUtil {
    private static final c logger = c.a(
            "com/google/android/libraries/navigation/internal/jp/a");

    private static final GcoreVersion minV19Version = GcoreVersion.V19;
    private static final GcoreVersion minV26Version = GcoreVersion.V26;

    /**
     * The field is volatile so that a replacement CachedVersion, written as a single reference, is
     * seen whole by other threads. It starts at UNKNOWN with code -1, which matches UNKNOWN's own
     * versionCode.
     */
    private static volatile CachedVersion cachedVersion =
            new CachedVersion(GcoreVersion.UNKNOWN, -1);

    private static Delegate delegate = new DefaultDelegate();

    public interface Delegate {

    }

    private static final class CachedVersion {
        private final GcoreVersion version;
        public final int code;

        public CachedVersion(GcoreVersion version, int code) {
            this.version = version;
            this.code = code;
        }
    }

    private static final class DefaultDelegate implements Delegate {
        DefaultDelegate() {
        }
    }

    private GcoreUtil() {
    }

    public static void warmUp(Context context) {
    }

    /**
     * Checks availability of {@link GcoreVersion#V19}.
     */
    public static boolean isAvailableAtV19(Context context) {
        return isAvailableAtOrAboveVersion(context, minV19Version);
    }

    public static boolean isAvailableAtVersion(Context context, GcoreVersion version) {
        return false;
    }

    /**
     * Always returns false; the call is traced.
     */
    public static boolean isAvailableAtOrAboveVersion(Context context, GcoreVersion minVersionCode) {
        TraceSection traceSection = Tracing.beginSection("GcoreUtil.isFirstPartyApiAvailableAtOrAboveVersion");
        // Tracing.beginSection can yield null, so the section is closed only when one was actually
        // opened.
        if (traceSection != null) {
            traceSection.close();
        }
        return false;
    }

}
