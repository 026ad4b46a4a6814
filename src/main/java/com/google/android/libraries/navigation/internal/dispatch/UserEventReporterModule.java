/*
 * Static helpers behind this package's factories. One picks a LayoutInfo provider from a feature
 * flag, one reads accessibility settings inside a trace section, and one wraps an executor in a
 * ContextPropagatingExecutor.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import android.content.Context;

import com.google.android.libraries.navigation.internal.accessibility.AccessibilityStateReader;
import com.google.android.libraries.navigation.internal.analytics.LayoutInfo;
import com.google.android.libraries.navigation.internal.threading.ContextPropagatingExecutor;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.abs.ConfigProtos;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.concurrent.Executor;

public class UserEventReporterModule {
    static LayoutInfo chooseProvider(Enablement enablement, Provider2<LayoutInfo> defaultLayoutInfoProvider, Provider2<LayoutInfo> alternateLayoutInfoProvider) {
        // getBoolean falls back to false, so the default provider is used unless ALTERNATE_LAYOUT
        // reads true; only the chosen provider's get runs.
        if (enablement.getBoolean(FeatureFlagKeys.ALTERNATE_LAYOUT, false)) {
            return alternateLayoutInfoProvider.get();
        }
        return defaultLayoutInfoProvider.get();
    }

    static ConfigProtos.Settings2 getAccessibilityState(Context context) {
        TraceSection traceSectionA = Tracing.beginSection("UserEventReporterModule.getAccessibilityState");
        ConfigProtos.Settings2 state;
        try {
            state = AccessibilityStateReader.read(context);
        } catch (Throwable e) {
            // The section is closed before rethrowing; a failure in close is attached as
            // suppressed so the read error is still the one that propagates.
            if (traceSectionA != null) {
                try {
                    traceSectionA.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        // A null section is skipped here as on the failure path; closing after the read keeps just
        // AccessibilityStateReader.read inside the trace.
        if (traceSectionA != null) {
            traceSectionA.close();
        }
        return state;
    }

    static Executor wrapExecutor(Executor executor) {
        return new ContextPropagatingExecutor(executor);
    }
}
