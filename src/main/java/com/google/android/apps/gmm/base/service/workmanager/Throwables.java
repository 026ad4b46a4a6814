/*
 * Marks one throwable as suppressed by another through reflection, and quietly does nothing if the
 * lookup or the call fails.
 */
package com.google.android.apps.gmm.base.service.workmanager;

public final class Throwables {
    public static void addSuppressed(Throwable source, Throwable to) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                    .invoke(source, to);
        } catch (Exception ignored) {
        }
    }
}
