/*
 * Reports installer flags: playStoreFlags when the package manager names com.android.vending as
 * this app's installer, otherwise a fresh dz.h() result, including when no installer is known and
 * the name is null.
 */
package com.google.android.libraries.navigation.internal.installer;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abd.dz;

public final class PlayStoreInstaller {
    private static final dz<Integer> playStoreFlags;

    static {
        playStoreFlags = dz.h();
    }

    public static dz<Integer> getInstallerFlags(Context ctx) {
        String installerPackageName = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        dz<Integer> flags = dz.h();
        if (installerPackageName != null && "com.android.vending".equals(installerPackageName)) {
            flags = playStoreFlags;
        }
        return flags;
    }
}
