/*
 * Decides whether a pass takes part under a mode from fg. fg.a allows no pass and fg.b allows all
 * of them. fg.c allows a fixed set of ordinals, fg.d and fg.e allow everything except the indoor
 * pass, and any other mode allows all passes.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class cf {
    public static boolean a(ed pass, int mode) {
        if (mode == fg.a) {
            return false;
        }
        if (mode == fg.b) {
            return true;
        }
        if (mode == fg.c) {
            int ordinal = pass.ordinal();
            // Ordinals 0, 2, 3, 4, 6, 7, 8 and 13, so the result depends on ed's declaration
            // order.
            return ordinal == 0 || ordinal == 13 || ordinal == 2 || ordinal == 3 || ordinal == 4 || ordinal == 6
                    || ordinal == 7 || ordinal == 8;
        }
        if (mode == fg.d || mode == fg.e) {
            return pass != ed.INDOOR_PASS;
        }
        return true;
    }
}
