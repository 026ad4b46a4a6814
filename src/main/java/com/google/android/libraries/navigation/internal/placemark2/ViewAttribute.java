/*
 * Keeps a serialized place-message wrapper and a style, and on deserialization decodes the message
 * into transient display fields: label, link, note, footer, route, an extra record, entry count
 * and an event. readObject runs defaultReadObject first, so the wrapper is restored before
 * parseMessage reads it. getAdType then prefers the decoded message and falls back to the style
 * when no message was decoded.
 */
package com.google.android.libraries.navigation.internal.placemark2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.camera3.ev;
import com.google.android.libraries.navigation.internal.camera3.ez;
import com.google.android.libraries.navigation.internal.power.ao;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class ViewAttribute implements Serializable {
    private com.google.android.libraries.navigation.internal.lw.b<ev.f> proto;
    private transient String label;
    private transient String url;
    private transient String note;
    private transient String footer;
    private transient ao event;
    private transient com.google.android.libraries.navigation.internal.ada.a_2 route;
    private transient com.google.android.libraries.navigation.internal.agg.a_2 empty;
    private com.google.android.libraries.navigation.internal.tg.f style;
    private transient ev.f place;
    private transient int count;

    /**
     * Sets label from field k only when bit 0x100 of b is set, and to null otherwise.
     */
    private final void applyMessage(ev.f place) {
        final String placeId = place.d_3;
        final String displayName = place.e;
        final String vicinity = place.g;
        final String takeout = place.j;
        final String otherText = place.o;
        final String label = (place.b & 0x100) != 0 ? place.k : null;
        this.label = label;
    }

    /**
     * An ad code that agb.d.a does not recognize counts as SEARCH_AD; the style's code has no such
     * fallback and can give null, as does having neither source.
     */
    public final com.google.android.libraries.navigation.internal.agb.d getAdType() {
        final ev.f place = this.place;
        if (place != null) {
            final com.google.android.libraries.navigation.internal.agb.d adType = com.google.android.libraries.navigation.internal.agb.d.a(place.n);
            if (adType == null) {
                return com.google.android.libraries.navigation.internal.agb.d.SEARCH_AD;
            }
            return adType;
        }
        final com.google.android.libraries.navigation.internal.tg.f style = this.style;
        if (style != null) {
            return com.google.android.libraries.navigation.internal.agb.d.a(style.a);
        }
        return null;
    }

    private static String toFullUrl(String s) {
        if (s.startsWith("/aclk")) {
            return "https://www.google.com" + s;
        }
        return s;
    }

    private final void parseMessage() {
        // When decoding yields null, the method returns early and every transient field keeps its
        // default, so getAdType then depends on the serialized style alone.
        final ev.f place = com.google.android.libraries.navigation.internal.lw.b.a(this.proto, (cq) ev.f.a.a(ar.g.g, null), ev.f.a);
        if (place == null) {
            return;
        }
        applyMessage(place);
        this.place = place;
        final String caption = place.f_3;
        final String subtitle = place.h;
        this.url = toFullUrl(place.i);
        final String phone = place.q;
        final String website = place.r;
        final String address = place.s;
        // Each optional field is taken only when its presence bit in b is set; otherwise it
        // becomes null rather than the message's default value.
        this.footer = (place.b & 0x400000) != 0 ? place.u : null;
        this.note = (place.b & 0x800000) != 0 ? place.v : null;
        final boolean creditCard = place.m;
        final boolean showRating = place.x;
        final String rating = place.w;
        this.count = place.l.size();
        // With the bit set but p null, the ada default instance is used, so route is null only
        // when the bit is clear; empty follows the same rule below.
        this.route = (place.b & 0x10000) != 0
                ? (place.p == null ? com.google.android.libraries.navigation.internal.ada.a_2.a : place.p) : null;
        this.empty = (place.b & 0x200000) != 0
                ? (place.t == null ? com.google.android.libraries.navigation.internal.agg.a_2.a : place.t) : null;
        // style is serialized rather than transient, so it is replaced only when the first entry
        // carries bit 0x80 and otherwise keeps its deserialized value.
        if (this.count > 0) {
            final ev.a_2 firstEntry = place.l.get(0);
            if ((firstEntry.b & 0x80) != 0) {
                this.style = com.google.android.libraries.navigation.internal.tg.f.a(firstEntry.e == null
                        ? com.google.android.libraries.navigation.internal.agb.b.a : firstEntry.e);
            }
            if ((firstEntry.b & 0x4) != 0) {
                final String entryId = firstEntry.d;
            }
        }
        final ao.b eventBuilder = ao.a();
        final ez.c details;
        if (place.c == null) {
            details = ez.c.a;
        }
        else {
            details = place.c;
        }
        // Bit 0x2 of the details' b field guards d, and bit 0x1 guards c_3; when details is
        // missing, the ez.c default is used and its bits decide.
        if ((details.b & 0x2) != 0x0) {
            eventBuilder.a(details.d);
        }
        if ((details.b & 0x1) != 0x0) {
            eventBuilder.b_4 = details.c_3;
        }
        final String url = this.url;
        // A non-null url is wrapped in an abu.e message with presence bit 0x1 set and attached to
        // the event.
        if (url != null) {
            final com.google.android.libraries.navigation.internal.abu.e.a_2 builder = (com.google.android.libraries.navigation.internal.abu.e.a_2) com.google.android.libraries.navigation.internal.abu.e.a.q();
            // Makes the builder's message mutable before its fields are written directly below.
            if (!builder.b_4.B()) {
                builder.r();
            }
            final com.google.android.libraries.navigation.internal.abu.e message = (com.google.android.libraries.navigation.internal.abu.e) builder.b_4;
            url.getClass();
            message.b |= 0x1;
            message.c = url;
            eventBuilder.a((com.google.android.libraries.navigation.internal.abu.e) (ar) builder.p());
        }
        this.event = eventBuilder.b();
    }

    /**
     * Restores the default fields before parsing, since parseMessage reads the restored proto
     * wrapper.
     */
    private final void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        parseMessage();
    }
}
