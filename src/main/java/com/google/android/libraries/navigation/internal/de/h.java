/*
 * Attaches two extensions to a line-style builder and returns that same builder. The first is an e
 * message whose c is a GENERIC_INTERACTIVE pin kind; the second is a c.a_2 entry whose f holds
 * frame.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.navigation.internal.afr.c;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.afy.e;
import com.google.android.libraries.navigation.internal.ads.aj;
import com.google.android.libraries.navigation.internal.featuremetadata.m;

final class h {
    public static bg.a_2 a(bg.a_2 builder, int frame) {
        e.a_2 endpointBuilder = (e.a_2) e.a.q();
        aj pinKind = (aj) ((aj.c) aj.d_3.q()).a(aj.a_2.GENERIC_INTERACTIVE).p();
        // r() runs when B() is false, before b_4's fields are written directly; the second message
        // keeps the same order.
        if (!endpointBuilder.b_4.B()) {
            endpointBuilder.r();
        }
        e endpoint = (e) endpointBuilder.b_4;
        endpoint.c = pinKind;
        // Presence bit 1 marks c as set; bit 8 below does the same for f.
        endpoint.b |= 1;
        m.a(builder, (e) endpointBuilder.p());
        c.a_2.a_3 detailsEntryBuilder = (c.a_2.a_3) c.a_2.a.q();
        if (!detailsEntryBuilder.b_4.B()) {
            detailsEntryBuilder.r();
        }
        c.a_2 detailsEntry = (c.a_2) detailsEntryBuilder.b_4;
        detailsEntry.b |= 8;
        detailsEntry.f = frame;
        m.a(builder, (c.a_2) detailsEntryBuilder.p());
        return builder;
    }
}
