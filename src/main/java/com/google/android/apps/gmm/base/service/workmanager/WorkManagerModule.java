/*
 * Gets the WorkManager for a context inside a tracing section, and closes that section on both the
 * success and the failure path.
 */
package com.google.android.apps.gmm.base.service.workmanager;

import android.content.Context;

import androidx.work.WorkManager;

import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public class WorkManagerModule {

    static WorkManager providesWorkManager(Context context) {
        TraceSection traceSection = Tracing.beginSection("WorkManagerModule.providesWorkManager");
        WorkManager res;
        try {
            res = WorkManager.getInstance(context);
        } catch (Throwable th) {
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    Throwables.addSuppressed(th, th2);
                }
            }
            // Rethrows the original failure. Any error from closing the section is attached to it
            // as suppressed and does not replace it.
            throw th;
        }
        // On success the section is closed only after getInstance returns, so the traced span
        // covers that whole call.
        if (traceSection != null) {
            traceSection.close();
        }
        return res;
    }
}
