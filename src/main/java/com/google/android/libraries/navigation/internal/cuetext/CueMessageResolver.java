/*
 * Chooses the string resource id of the cue message for a route result h by checking d(), then
 * c(), then the default-message test, then field f, and returning on the first match. hasMessage
 * ORs the same four conditions, so messageId logs and returns -1 only when hasMessage would be
 * false.
 */
package com.google.android.libraries.navigation.internal.cuetext;

import com.google.android.libraries.navigation.internal.res.i;
import com.google.android.libraries.navigation.internal.lo.p;
import com.google.android.libraries.navigation.internal.alerts.h;

public final class CueMessageResolver {
    public static int messageId(h routeResult) {
        if (routeResult.d()) {
            if (routeResult.e()) {
                return i.r;
            }
            return i.g;
        }
        if (routeResult.c()) {
            return i.p;
        }
        if (CueMessageResolver.isDefaultMessage(routeResult)) {
            return com.google.android.libraries.navigation.internal.fl.c.b;
        }
        if (routeResult.f) {
            return i.r;
        }
        p.b("Calling getMessageId() when there is no message to display");
        return -1;
    }


    private static boolean isDefaultMessage(h routeResult) {
        // If field d is false, a set g_3 flag alone makes this the default message; otherwise g,
        // c().b and field e must all be unset.
        if (!routeResult.d) {
            if (routeResult.i.c().a.g_3) {
                return true;
            }
        }
        return !routeResult.g && routeResult.i.c().b == null && !routeResult.e;
    }

    public static boolean hasMessage(h routeResult) {
        return routeResult.f || routeResult.d() || routeResult.c() || CueMessageResolver.isDefaultMessage(routeResult);
    }
}
