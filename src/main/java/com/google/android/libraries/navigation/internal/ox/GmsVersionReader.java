/*
 * Reads an integer version from the app's manifest metadata once per process and keeps it in
 * static state guarded by a lock. getGmsVersion triggers the load on every call, but only the
 * first call does any work.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.google.android.libraries.navigation.internal.pd.PackageManagerWrapper;
import com.google.android.libraries.navigation.internal.pd.PackageManagerWrappers;

public final class GmsVersionReader {
    private static Object initLock = new Object();
    private static boolean initialized;
    private static int version;

    public static int getGmsVersion(Context context) {
        loadVersion(context);
        return version;
    }

    // Reads the version from the app's manifest metadata once.
    private static void loadVersion(Context context) {
        synchronized (initLock) {
            if (initialized) {
                return;
            }

            // The flag is set before reading, so a missing package or absent metadata is not
            // retried and version stays 0.
            initialized = true;
            String packageName = context.getPackageName();
            PackageManagerWrapper wrapper = PackageManagerWrappers.INSTANCE.get(context);

            try {
                // Flag 128 asks PackageManager to include the metadata bundle, which is null when
                // the manifest declares none.
                Bundle metaData = wrapper.getApplicationInfo(packageName, 128).metaData;
                if (metaData == null) {
                    return;
                }

                metaData.getString("com.google.app.id");
                version = metaData.getInt("com.google.android.gms.version");
            } catch (PackageManager.NameNotFoundException e) {
            }

        }
    }
}
