/*
 * a() builds the path filesDir/users/rerouting/ followed by the c value of ij.a_2.a.b(), using the
 * Context given to the constructor.
 */
package com.google.android.libraries.navigation.internal.ih;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ace.bg;
import com.google.android.libraries.navigation.internal.lo.k;

import java.io.File;

public class a_2 {
    /**
     * The trailing separator lets "rerouting" be appended directly, giving users/rerouting.
     */
    private static final String a = "users" + File.separator;
    private final Context b;

    static {
        String separator = File.separator;
        String separator1 = File.separator;
        String separator2 = File.separator;
        String separator3 = File.separator;
    }

    public final File a() {
        // Only a path is built; nothing is created on disk.
        return new File(new File(b.getFilesDir(), a + "rerouting"),
                com.google.android.libraries.navigation.internal.ij.a_2.a.b().c);
    }

    public a_2(Context context, k storageEnvironment, bg navConfig) {
        this.b = context;
    }
}
