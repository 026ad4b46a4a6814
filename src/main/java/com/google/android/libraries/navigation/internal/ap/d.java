/*
 * Helpers for the h and e factories.
 */
package com.google.android.libraries.navigation.internal.ap;

import com.google.android.libraries.geo.mapcore.renderer.al;
import com.google.android.libraries.geo.mapcore.renderer.dy;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.clientparams.ai;

public class d {
    static al a(as<al> rendererOptional) {
        // An empty optional yields a new dy on each call.
        return rendererOptional.c() ? rendererOptional.a() : new dy();
    }

    static Runnable a(ai refreshTask) {
        // ai.b runs only when the Runnable does.
        return refreshTask::b;
    }
}
