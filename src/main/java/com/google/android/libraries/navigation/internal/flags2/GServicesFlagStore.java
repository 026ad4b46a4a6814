/*
 * A process-wide, read-only flag store backed by the GServices content resolver. forContext lazily
 * creates a single instance under the class lock. If the READ_GSERVICES permission is missing,
 * that instance holds no context and every lookup returns null. Otherwise it registers a
 * GServicesObserver, which bumps Flag.changeCount on any change. reset() unregisters that observer
 * and drops the instance so the next forContext starts over.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;

import androidx.core.content.PermissionChecker;

import com.google.android.libraries.navigation.internal.qe.d;

final class GServicesFlagStore implements FlagStore {
    /**
     * Shared singleton, guarded by the GServicesFlagStore class monitor in both forContext and the
     * static synchronized reset.
     */
    private static GServicesFlagStore instance;
    private final ContentObserver observer;
    private final Context context;

    static GServicesFlagStore forContext(Context context) {
        synchronized (GServicesFlagStore.class) {
            // Only the first call creates the instance. Later calls get it back regardless of
            // which context they pass, and the permission is not rechecked until reset().
            if (instance == null) {
                boolean hasPermission = true;

                if (PermissionChecker.checkSelfPermission(
                    context,
                    "com.google.android.providers.gsf.permission.READ_GSERVICES") != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                }
                instance = hasPermission
                        ? new GServicesFlagStore(context)
                        : new GServicesFlagStore();
            }
            return instance;
        }
    }

    @Override
    public final Object lookup(String name) {
        return queryGServices(name);
    }

    private final String queryGServices(String name) {
        if (this.context != null) {
            // The query is skipped, and null returned, when this check reports true for the stored
            // context.
            if (!com.google.android.libraries.navigation.internal.rb.a_2.b(this.context)) {
                try {
                    // The supplier is wrapped so that CallerIdentity can rerun it with a cleared
                    // Binder identity if the first attempt throws SecurityException.
                    ValueSupplier<String> supplier =
                            () -> d.a(
                                this.context.getContentResolver(),
                                name,
                                null
                            );
                    // Any IllegalStateException, SecurityException or NullPointerException
                    // escaping the query is swallowed and turns into a null lookup result.
                    return CallerIdentity.runWithClearedIdentity(supplier);
                } catch (IllegalStateException | SecurityException | NullPointerException ignored) {
                }
            }
        }
        return null;
    }

    private GServicesFlagStore() {
        // The no-permission instance keeps both fields null. That is what makes queryGServices
        // return null and lets reset() skip unregistering.
        this.context = null;
        this.observer = null;
    }

    private GServicesFlagStore(Context context) {
        this.context = context;
        this.observer = new GServicesObserver(null);
        // Registered with descendants included, so changes below d.a also reach the observer.
        context.getContentResolver().registerContentObserver(
                d.a,
                true,
                this.observer
        );
    }

    static synchronized void reset() {
        if (instance != null) {
            Context context = instance.context;
            ContentObserver observer = instance.observer;
            // Only instances created with the permission have an observer to unregister.
            if (context != null && observer != null) {
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            }
        }
        instance = null;
    }
}
