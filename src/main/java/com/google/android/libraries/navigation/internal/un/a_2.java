/*
 * Gates access to a road-snapped location provider behind a static flag that starts false. b()
 * sets the flag. a() passes the flag and a message naming permissionsAllowedAndTermsAccepted() to
 * av.b, then builds a uz.b from two values of the current viewbind environment.
 */
package com.google.android.libraries.navigation.internal.un;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.navigation.q;
import com.google.android.libraries.navigation.internal.futures2.c;
import com.google.android.libraries.navigation.internal.viewbind.b;
import com.google.android.libraries.navigation.internal.viewbind.d;

import java.util.concurrent.Executors;

public final class a_2 {

    /**
     * Static, so one value is shared by every caller in the process. Only the static initializer
     * and b() assign it.
     */
    private static boolean a;

    static {
        // Constructs a vc.a_2 from c.a and a new single-thread executor but keeps no reference to
        // it.
        new com.google.android.libraries.navigation.internal.vc.a_2(c.a, Executors.newSingleThreadExecutor());
        a = false;
    }

    public static q a() {
        av.b(a_2.a,
                "You must call permissionsAllowedAndTermsAccepted() before you can access the RoadSnappedLocationProvider.");
        b environment = d.a();
        return new com.google.android.libraries.navigation.internal.uz.b(environment.m(),
                environment.aC());
    }

    public static void b() {
        a_2.a = true;
    }
}
