/*
 * Contains two static helpers for fd.g route messages. The first rebuilds the message only when
 * the j flag of its nested cm message is set. It copies the cm through one builder, writes the
 * result back through a second builder on fd.g, and returns the new message, leaving the input as
 * it was. The second works on a caller's builder in place and returns nothing.
 */
package com.google.android.libraries.navigation.internal.dm;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.guidance2.cm;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.fd;

import java.util.List;

public final class f {
    // Returns a copy with the nested flag j cleared, or the input itself when the flag is not set.
    public static fd.g a(fd.g settings) {
        // A missing f is read as the default cm.a, so a message without f is returned as it came
        // in.
        if ((settings.f == null ? cm.a : settings.f).j) {
            cm timing = settings.f == null ? cm.a : settings.f;
            cm.c builder = (cm.c) cm.a.a(timing);
            if (!builder.b_4.B()) {
                builder.r();
            }
            cm timing2 = (cm) builder.b_4;
            // Bit 0x800 is set together with the false value, so the flags in b_5 record that j
            // was written.
            timing2.b_5 |= 0x800;
            timing2.j = false;
            fd.g.b builder2 = (fd.g.b) fd.g.a.a(settings);
            if (!builder2.b_4.B()) {
                builder2.r();
            }
            fd.g routeTripSettings = (fd.g) builder2.b_4;
            cm timing3 = (cm) (ar) builder.p();
            // Fails with a NullPointerException if the built cm is null, before it is stored in f.
            timing3.getClass();
            routeTripSettings.f = timing3;
            // Bit 1 of b goes with storing f.
            routeTripSettings.b |= 1;
            settings = (fd.g) (ar) builder2.p();
        }
        return settings;
    }

    // Replaces the n list with the given values; null clears it.
    public static void a(fd.g.b requestTrip, List<Integer> orderBy) {
        if (orderBy == null) {
            // A null argument becomes the list dz.h() returns, so the code below never reads from
            // null.
            orderBy = dz.h();
        }
        if (!requestTrip.b_4.B()) {
            requestTrip.r();
        }
        ((fd.g) requestTrip.b_4).n = fd.g.t();
        requestTrip.a(orderBy);
    }
}
