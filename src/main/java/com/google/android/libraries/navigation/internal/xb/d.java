/*
 * Routes an alert by type. ab alerts go to field b when their d flag is true and to field a
 * otherwise, and i alerts go to c. Anything else, or an i alert when c is null, yields null.
 */
package com.google.android.libraries.navigation.internal.xb;

import com.google.android.libraries.navigation.internal.eta.display.aq;
import com.google.android.libraries.navigation.internal.eta.display.bi;
import com.google.android.libraries.navigation.internal.eta.display.r;
import com.google.android.libraries.navigation.internal.alerts.ab;
import com.google.android.libraries.navigation.internal.alerts.i;
import com.google.android.libraries.navigation.internal.alerts.u;

public final class d {
    private final aq a;
    private final bi b;
    private final r c;

    public final com.google.android.libraries.navigation.internal.hd.b a(u alert) {
        if (alert instanceof ab) {
            ab incidentAlert = (ab) alert;
            if (incidentAlert.d) {
                return b.a(incidentAlert);
            }
            return a.a(incidentAlert);
        }
        if (alert instanceof i) {
            r pathHandler = this.c;
            if (pathHandler != null) {
                return pathHandler.a((i) alert);
            }
        }
        return null;
    }

    /**
     * Only pathHandler may be null; a null field a or b makes the ab branch throw
     * NullPointerException.
     */
    public d(aq primaryHandler, bi moderatedHandler, r pathHandler) {
        this.a = primaryHandler;
        this.b = moderatedHandler;
        this.c = pathHandler;
    }
}
