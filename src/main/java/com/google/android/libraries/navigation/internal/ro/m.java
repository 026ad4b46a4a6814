/*
 * Reads typed extension values stored on a bg overlay, writes new ones into a bg.a_2 builder, and
 * joins label text from a bk into one string. Every read follows the same sequence: convert the
 * descriptor with ar.a, pass it to overlay.a, test presence with overlay.v.c(d), then fetch with
 * overlay.v.a(d), using extension.b when the stored value is null. Writers copy the current
 * extension value into a fresh builder, change a few fields, build it and store it back with
 * builder.b, so fields they do not touch survive. Several readers try the ad.S extension first and
 * then the ad.D extension's place descriptor, and the afx.d.a metadata is shared by the case
 * checks, the flag readers and the flag writers.
 */
package com.google.android.libraries.navigation.internal.ro;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.linestyle.ad;
import com.google.android.libraries.navigation.internal.linestyle.at;
import com.google.android.libraries.navigation.internal.linestyle.bb;
import com.google.android.libraries.navigation.internal.linestyle.bc;
import com.google.android.libraries.navigation.internal.linestyle.bd;
import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.linestyle.bk;
import com.google.android.libraries.navigation.internal.linestyle.y;
import com.google.android.libraries.navigation.internal.linestyle.z;
import com.google.android.libraries.navigation.internal.placemark.i;
import com.google.android.libraries.navigation.internal.ads.x;
import com.google.android.libraries.navigation.internal.ahb.ar;

import java.util.List;

/** Helpers for reading and writing the extensions attached to a feature. */
public final class m {
    /**
     * Four-entry placement list built once in the static block; b(bg.a_2) stores this same
     * instance under afx.d.c, so every builder passed there gets identical entries.
     */
    private static final i a;

    static {
        // Each entry pairs an anchor with a text justification; entries are added in order.
        i.a_2 placements1 = (i.a_2) i.a.q();
        // Per entry: get a builder from h.a.q(), and before each field write call r() when b_4.B()
        // is false, as every setter in this file does; then set the field and OR its bit into b_5
        // (1 for the anchor c, 2 for the justification d_3).
        com.google.android.libraries.navigation.internal.afx.h.a_2 centerRight1 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d centerRight1Anchor = bg.d.CENTER_RIGHT_TO_CENTER_LEFT;
        if (!centerRight1.b_4.B()) {
            centerRight1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerRight1Value = (com.google.android.libraries.navigation.internal.afx.h) centerRight1.b_4;
        // The anchor is stored as its number q, not as the enum itself.
        centerRight1Value.c = centerRight1Anchor.q;
        centerRight1Value.b_5 |= 1;
        bd.b centerRight1Justification = bd.b.RIGHT_JUSTIFY;
        if (!centerRight1.b_4.B()) {
            centerRight1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerRight1Updated = (com.google.android.libraries.navigation.internal.afx.h) centerRight1.b_4;
        // The justification is likewise stored as its number d.
        centerRight1Updated.d_3 = centerRight1Justification.d;
        centerRight1Updated.b_5 |= 2;
        // a(...) appends the entry and returns a builder for the next call, so list order follows
        // call order; this is entry one.
        i.a_2 placements1b = placements1.a(centerRight1);
        com.google.android.libraries.navigation.internal.afx.h.a_2 centerLeft1 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d centerLeft1Anchor = bg.d.CENTER_LEFT_TO_CENTER_RIGHT;
        if (!centerLeft1.b_4.B()) {
            centerLeft1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerLeft1Value = (com.google.android.libraries.navigation.internal.afx.h) centerLeft1.b_4;
        centerLeft1Value.c = centerLeft1Anchor.q;
        centerLeft1Value.b_5 |= 1;
        bd.b centerLeft1Justification = bd.b.LEFT_JUSTIFY;
        if (!centerLeft1.b_4.B()) {
            centerLeft1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerLeft1Updated = (com.google.android.libraries.navigation.internal.afx.h) centerLeft1.b_4;
        centerLeft1Updated.d_3 = centerLeft1Justification.d;
        centerLeft1Updated.b_5 |= 2;
        i.a_2 placements1c = placements1b.a(centerLeft1);
        com.google.android.libraries.navigation.internal.afx.h.a_2 bottomRight1 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d bottomRight1Anchor = bg.d.BOTTOM_RIGHT_TO_TOP_RIGHT;
        if (!bottomRight1.b_4.B()) {
            bottomRight1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomRight1Value = (com.google.android.libraries.navigation.internal.afx.h) bottomRight1.b_4;
        bottomRight1Value.c = bottomRight1Anchor.q;
        bottomRight1Value.b_5 |= 1;
        bd.b bottomRight1Justification = bd.b.RIGHT_JUSTIFY;
        if (!bottomRight1.b_4.B()) {
            bottomRight1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomRight1Updated = (com.google.android.libraries.navigation.internal.afx.h) bottomRight1.b_4;
        bottomRight1Updated.d_3 = bottomRight1Justification.d;
        bottomRight1Updated.b_5 |= 2;
        i.a_2 placements1d = placements1c.a(bottomRight1);
        com.google.android.libraries.navigation.internal.afx.h.a_2 bottomLeft1 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d bottomLeft1Anchor = bg.d.BOTTOM_LEFT_TO_TOP_LEFT;
        if (!bottomLeft1.b_4.B()) {
            bottomLeft1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomLeft1Value = (com.google.android.libraries.navigation.internal.afx.h) bottomLeft1.b_4;
        bottomLeft1Value.c = bottomLeft1Anchor.q;
        bottomLeft1Value.b_5 |= 1;
        bd.b bottomLeft1Justification = bd.b.LEFT_JUSTIFY;
        if (!bottomLeft1.b_4.B()) {
            bottomLeft1.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomLeft1Updated = (com.google.android.libraries.navigation.internal.afx.h) bottomLeft1.b_4;
        bottomLeft1Updated.d_3 = bottomLeft1Justification.d;
        bottomLeft1Updated.b_5 |= 2;
        // p() builds the list, and the cast through ar yields the built type i for the static
        // field.
        a = (i) (ar) placements1d.a(bottomLeft1).p();
        // Second list: the same four entries as a, followed by top-right/right and top-left/left,
        // six in all.
        i.a_2 placements2 = (i.a_2) i.a.q();
        com.google.android.libraries.navigation.internal.afx.h.a_2 centerRight2 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d centerRight2Anchor = bg.d.CENTER_RIGHT_TO_CENTER_LEFT;
        if (!centerRight2.b_4.B()) {
            centerRight2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerRight2Value = (com.google.android.libraries.navigation.internal.afx.h) centerRight2.b_4;
        centerRight2Value.c = centerRight2Anchor.q;
        centerRight2Value.b_5 |= 1;
        bd.b centerRight2Justification = bd.b.RIGHT_JUSTIFY;
        if (!centerRight2.b_4.B()) {
            centerRight2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerRight2Updated = (com.google.android.libraries.navigation.internal.afx.h) centerRight2.b_4;
        centerRight2Updated.d_3 = centerRight2Justification.d;
        centerRight2Updated.b_5 |= 2;
        i.a_2 placements2b = placements2.a(centerRight2);
        com.google.android.libraries.navigation.internal.afx.h.a_2 centerLeft2 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d centerLeft2Anchor = bg.d.CENTER_LEFT_TO_CENTER_RIGHT;
        if (!centerLeft2.b_4.B()) {
            centerLeft2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerLeft2Value = (com.google.android.libraries.navigation.internal.afx.h) centerLeft2.b_4;
        centerLeft2Value.c = centerLeft2Anchor.q;
        centerLeft2Value.b_5 |= 1;
        bd.b centerLeft2Justification = bd.b.LEFT_JUSTIFY;
        if (!centerLeft2.b_4.B()) {
            centerLeft2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerLeft2Updated = (com.google.android.libraries.navigation.internal.afx.h) centerLeft2.b_4;
        centerLeft2Updated.d_3 = centerLeft2Justification.d;
        centerLeft2Updated.b_5 |= 2;
        i.a_2 placements2c = placements2b.a(centerLeft2);
        com.google.android.libraries.navigation.internal.afx.h.a_2 bottomRight2 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d bottomRight2Anchor = bg.d.BOTTOM_RIGHT_TO_TOP_RIGHT;
        if (!bottomRight2.b_4.B()) {
            bottomRight2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomRight2Value = (com.google.android.libraries.navigation.internal.afx.h) bottomRight2.b_4;
        bottomRight2Value.c = bottomRight2Anchor.q;
        bottomRight2Value.b_5 |= 1;
        bd.b bottomRight2Justification = bd.b.RIGHT_JUSTIFY;
        if (!bottomRight2.b_4.B()) {
            bottomRight2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomRight2Updated = (com.google.android.libraries.navigation.internal.afx.h) bottomRight2.b_4;
        bottomRight2Updated.d_3 = bottomRight2Justification.d;
        bottomRight2Updated.b_5 |= 2;
        i.a_2 placements2d = placements2c.a(bottomRight2);
        com.google.android.libraries.navigation.internal.afx.h.a_2 bottomLeft2 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d bottomLeft2Anchor = bg.d.BOTTOM_LEFT_TO_TOP_LEFT;
        if (!bottomLeft2.b_4.B()) {
            bottomLeft2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomLeft2Value = (com.google.android.libraries.navigation.internal.afx.h) bottomLeft2.b_4;
        bottomLeft2Value.c = bottomLeft2Anchor.q;
        bottomLeft2Value.b_5 |= 1;
        bd.b bottomLeft2Justification = bd.b.LEFT_JUSTIFY;
        if (!bottomLeft2.b_4.B()) {
            bottomLeft2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomLeft2Updated = (com.google.android.libraries.navigation.internal.afx.h) bottomLeft2.b_4;
        bottomLeft2Updated.d_3 = bottomLeft2Justification.d;
        bottomLeft2Updated.b_5 |= 2;
        i.a_2 placements2e = placements2d.a(bottomLeft2);
        com.google.android.libraries.navigation.internal.afx.h.a_2 topRight2 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d topRight2Anchor = bg.d.TOP_RIGHT_TO_BOTTOM_RIGHT;
        if (!topRight2.b_4.B()) {
            topRight2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h topRight2Value = (com.google.android.libraries.navigation.internal.afx.h) topRight2.b_4;
        topRight2Value.c = topRight2Anchor.q;
        topRight2Value.b_5 |= 1;
        bd.b topRight2Justification = bd.b.RIGHT_JUSTIFY;
        if (!topRight2.b_4.B()) {
            topRight2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h topRight2Updated = (com.google.android.libraries.navigation.internal.afx.h) topRight2.b_4;
        topRight2Updated.d_3 = topRight2Justification.d;
        topRight2Updated.b_5 |= 2;
        i.a_2 placements2f = placements2e.a(topRight2);
        com.google.android.libraries.navigation.internal.afx.h.a_2 topLeft2 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d topLeft2Anchor = bg.d.TOP_LEFT_TO_BOTTOM_LEFT;
        if (!topLeft2.b_4.B()) {
            topLeft2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h topLeft2Value = (com.google.android.libraries.navigation.internal.afx.h) topLeft2.b_4;
        topLeft2Value.c = topLeft2Anchor.q;
        topLeft2Value.b_5 |= 1;
        bd.b topLeft2Justification = bd.b.LEFT_JUSTIFY;
        if (!topLeft2.b_4.B()) {
            topLeft2.r();
        }
        com.google.android.libraries.navigation.internal.afx.h topLeft2Updated = (com.google.android.libraries.navigation.internal.afx.h) topLeft2.b_4;
        topLeft2Updated.d_3 = topLeft2Justification.d;
        topLeft2Updated.b_5 |= 2;
        // The six-entry list is built into a local.
        i builtPlacements2 = (i) (ar) placements2f.a(topLeft2).p();
        // Third list has four entries in a different order: center-left/left, center-right/right,
        // then bottom-center and top-center.
        i.a_2 placements3 = (i.a_2) i.a.q();
        com.google.android.libraries.navigation.internal.afx.h.a_2 centerLeft3 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d centerLeft3Anchor = bg.d.CENTER_LEFT_TO_CENTER_RIGHT;
        if (!centerLeft3.b_4.B()) {
            centerLeft3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerLeft3Value = (com.google.android.libraries.navigation.internal.afx.h) centerLeft3.b_4;
        centerLeft3Value.c = centerLeft3Anchor.q;
        centerLeft3Value.b_5 |= 1;
        bd.b centerLeft3Justification = bd.b.LEFT_JUSTIFY;
        if (!centerLeft3.b_4.B()) {
            centerLeft3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerLeft3Updated = (com.google.android.libraries.navigation.internal.afx.h) centerLeft3.b_4;
        centerLeft3Updated.d_3 = centerLeft3Justification.d;
        centerLeft3Updated.b_5 |= 2;
        i.a_2 placements3b = placements3.a(centerLeft3);
        com.google.android.libraries.navigation.internal.afx.h.a_2 centerRight3 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d centerRight3Anchor = bg.d.CENTER_RIGHT_TO_CENTER_LEFT;
        if (!centerRight3.b_4.B()) {
            centerRight3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerRight3Value = (com.google.android.libraries.navigation.internal.afx.h) centerRight3.b_4;
        centerRight3Value.c = centerRight3Anchor.q;
        centerRight3Value.b_5 |= 1;
        bd.b centerRight3Justification = bd.b.RIGHT_JUSTIFY;
        if (!centerRight3.b_4.B()) {
            centerRight3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h centerRight3Updated = (com.google.android.libraries.navigation.internal.afx.h) centerRight3.b_4;
        centerRight3Updated.d_3 = centerRight3Justification.d;
        centerRight3Updated.b_5 |= 2;
        i.a_2 placements3c = placements3b.a(centerRight3);
        com.google.android.libraries.navigation.internal.afx.h.a_2 bottomCenter3 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        // Center anchors pair with CENTER_JUSTIFY, unlike the side anchors above.
        bg.d bottomCenter3Anchor = bg.d.BOTTOM_CENTER_TO_TOP_CENTER;
        if (!bottomCenter3.b_4.B()) {
            bottomCenter3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomCenter3Value = (com.google.android.libraries.navigation.internal.afx.h) bottomCenter3.b_4;
        bottomCenter3Value.c = bottomCenter3Anchor.q;
        bottomCenter3Value.b_5 |= 1;
        bd.b bottomCenter3Justification = bd.b.CENTER_JUSTIFY;
        if (!bottomCenter3.b_4.B()) {
            bottomCenter3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h bottomCenter3Updated = (com.google.android.libraries.navigation.internal.afx.h) bottomCenter3.b_4;
        bottomCenter3Updated.d_3 = bottomCenter3Justification.d;
        bottomCenter3Updated.b_5 |= 2;
        i.a_2 placements3d = placements3c.a(bottomCenter3);
        com.google.android.libraries.navigation.internal.afx.h.a_2 topCenter3 = (com.google.android.libraries.navigation.internal.afx.h.a_2) com.google.android.libraries.navigation.internal.afx.h.a.q();
        bg.d topCenter3Anchor = bg.d.TOP_CENTER_TO_BOTTOM_CENTER;
        if (!topCenter3.b_4.B()) {
            topCenter3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h topCenter3Value = (com.google.android.libraries.navigation.internal.afx.h) topCenter3.b_4;
        topCenter3Value.c = topCenter3Anchor.q;
        topCenter3Value.b_5 |= 1;
        bd.b topCenter3Justification = bd.b.CENTER_JUSTIFY;
        if (!topCenter3.b_4.B()) {
            topCenter3.r();
        }
        com.google.android.libraries.navigation.internal.afx.h topCenter3Updated = (com.google.android.libraries.navigation.internal.afx.h) topCenter3.b_4;
        topCenter3Updated.d_3 = topCenter3Justification.d;
        topCenter3Updated.b_5 |= 2;
        i builtPlacements3 = (i) (ar) placements3d.a(topCenter3).p();
    }

    /**
     * Returns the c component of a location: from ad.S its h field when that extension is present,
     * else from the ad.D descriptor's d when bit 2 of its b_5 is set, else 0. A null overlay also
     * yields 0. Because the location writer stores latLng.c in h, both branches return the same
     * component; after writing a point whose c is 42, this returns 42.
     */
    public static long a(bg overlay) {
        if (overlay != null) {
            ar.h extensionCheck = ar.a(ad.S);
            overlay.a(extensionCheck);
            // Presence, not content, decides the branch: a set ad.S whose h was never written
            // returns its default h rather than falling through to ad.D.
            if (overlay.v.c(extensionCheck.d)) {
                ar.h extension = ar.a(ad.S);
                overlay.a(extension);
                Object value = overlay.v.a(extension.d);
                return ((at) (value == null ? extension.b : extension.a(value))).h;
            }
            ar.h extension = ar.a(ad.D);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            com.google.android.libraries.navigation.internal.afy.c vehicleInfo = (com.google.android.libraries.navigation.internal.afy.c) (value
                    == null ? extension.b : extension.a(value));
            x placeDescriptor;
            // A null c_3 is replaced by the shared default x.a, so the bit test below reads its
            // b_5 instead of failing.
            if (vehicleInfo.c_3 == null) {
                placeDescriptor = x.a;
            } else {
                placeDescriptor = vehicleInfo.c_3;
            }
            // Bit 2 gates the use of d; when it is clear, d is not converted and the method falls
            // through to 0.
            if ((placeDescriptor.b_5 & 2) != 0) {
                return com.google.android.libraries.geo.mapcore.api.model.h.a(placeDescriptor.d).c;
            }
        }
        return 0L;
    }

    /**
     * Same lookup order as a(bg), but returns a whole h: from ad.S it pairs g and h in that
     * constructor order, from ad.D it converts d, and otherwise it returns the constant h.a.
     * overlay is dereferenced at once, so callers must not pass null here.
     */
    public static com.google.android.libraries.geo.mapcore.api.model.h b(bg overlay) {
        ar.h extensionCheck = ar.a(ad.S);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.S);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            at latLngMessage = (at) (value == null ? extension.b : extension.a(value));
            // The writer stores latLng.b_4 in g and latLng.c in h, so writing a point and reading
            // it back gives new h(b_4, c).
            return new com.google.android.libraries.geo.mapcore.api.model.h(latLngMessage.g, latLngMessage.h);
        }
        ar.h extension = ar.a(ad.D);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        com.google.android.libraries.navigation.internal.afy.c vehicleInfo = (com.google.android.libraries.navigation.internal.afy.c) (value
                == null ? extension.b : extension.a(value));
        x placeDescriptor;
        if (vehicleInfo.c_3 == null) {
            placeDescriptor = x.a;
        } else {
            placeDescriptor = vehicleInfo.c_3;
        }
        if ((placeDescriptor.b_5 & 2) != 0) {
            return com.google.android.libraries.geo.mapcore.api.model.h.a(placeDescriptor.d);
        }
        return com.google.android.libraries.geo.mapcore.api.model.h.a;
    }

    /**
     * Finds a display name: first the f string of ad.S's text i, then that of the ad.D
     * descriptor's text c, skipping any empty string. When overlay is null or both names are empty
     * it returns abb.a_2.a. For example, ad.S set with an empty name and an ad.D descriptor
     * carrying a name gives that second name.
     */
    public static as<String> c(bg overlay) {
        if (overlay == null) {
            return (as<String>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
        }
        ar.h extensionCheck = ar.a(ad.S);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.S);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            at latLngMessage = (at) (value == null ? extension.b : extension.a(value));
            com.google.android.libraries.navigation.internal.agn.b text;
            // Null sub-messages at each level are swapped for their shared defaults (agn.b.a,
            // adh.a_2.a), so the chain always reaches a String f.
            if (latLngMessage.i == null) {
                text = com.google.android.libraries.navigation.internal.agn.b.a;
            } else {
                text = latLngMessage.i;
            }
            String name = (text.c == null ? com.google.android.libraries.navigation.internal.adh.a_2.a : text.c).f;
            // An empty name from ad.S falls through to ad.D rather than being returned.
            if (!name.isEmpty()) {
                return as.c(name);
            }
        }
        // Reached when ad.S is absent or its name is empty; ad.D is read without a presence check,
        // so its default value is used when it is unset.
        ar.h extension = ar.a(ad.D);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        com.google.android.libraries.navigation.internal.afy.c vehicleInfo = (com.google.android.libraries.navigation.internal.afy.c) (value
                == null ? extension.b : extension.a(value));
        x placeDescriptor;
        if (vehicleInfo.c_3 == null) {
            placeDescriptor = x.a;
        } else {
            placeDescriptor = vehicleInfo.c_3;
        }
        com.google.android.libraries.navigation.internal.agn.b text;
        if (placeDescriptor.c == null) {
            text = com.google.android.libraries.navigation.internal.agn.b.a;
        } else {
            text = placeDescriptor.c;
        }
        String name = (text.c == null ? com.google.android.libraries.navigation.internal.adh.a_2.a : text.c).f;
        if (!name.isEmpty()) {
            return as.c(name);
        }
        return (as<String>) (as) com.google.android.libraries.navigation.internal.abb.a_2.a;
    }

    /**
     * Returns the ad.T value, or null when absent; p(bg) reads the same extension without the
     * check and returns its list b.
     */
    public static com.google.android.libraries.navigation.internal.afj.e d(bg overlay) {
        ar.h extensionCheck = ar.a(ad.T);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.T);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (com.google.android.libraries.navigation.internal.afj.e) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    /**
     * Returns the ad.K details entry or null; the ad.K writers further down replace this same
     * extension.
     */
    public static com.google.android.libraries.navigation.internal.afr.c.a_2 e(bg overlay) {
        ar.h extensionCheck = ar.a(ad.K);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.K);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (com.google.android.libraries.navigation.internal.afr.c.a_2) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    /**
     * Returns the ad.ab value, or null when it is not present.
     */
    public static y f(bg overlay) {
        ar.h extensionCheck = ar.a(ad.ab);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.ab);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (y) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    /**
     * Returns the ad.O value or null; x(bg) treats the mere presence of ad.O as true.
     */
    public static z g(bg overlay) {
        ar.h extensionCheck = ar.a(ad.O);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.O);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (z) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    private static at.a_2 d(bg.a_2 builder) {
        // builder.b(ad.S) reads the value the builder holds now; a(bg.a_2, h) edits this copy and
        // stores it back, so fields of at other than g and h are kept.
        ar current = (at) builder.b(ad.S);
        // New builder of the same type, pre-filled with the current value.
        ar.b copy = ((ar.b) current.a(ar.g.e, null)).a(current);
        return (at.a_2) copy;
    }

    /**
     * Reads ad.S from any bk; b(bk), w and x compare the result with the default ad.S.b to tell
     * whether real data was stored.
     */
    public static at a(bk styleSegmentOrBuilder) {
        return styleSegmentOrBuilder.b(ad.S);
    }

    /**
     * Stores a location into ad.S: latLng.c goes to h with bit 0x20 and latLng.b_4 to g with bit
     * 0x10, then the built copy replaces the extension on builder.
     */
    public static bg.a_2 a(bg.a_2 builder, com.google.android.libraries.geo.mapcore.api.model.h latLng) {
        at.a_2 newLatLngBuilder = d(builder);
        ar.h extension = ad.S;
        long fieldC = latLng.c;
        if (!newLatLngBuilder.b_4.B()) {
            newLatLngBuilder.r();
        }
        at latLngMessage = (at) newLatLngBuilder.b_4;
        // Here the presence bit is set before the value and in the setters above after it; both
        // writes reach the same instance before p() is called.
        latLngMessage.b |= 0x20;
        latLngMessage.h = fieldC;
        long fieldB = latLng.b_4;
        if (!newLatLngBuilder.b_4.B()) {
            newLatLngBuilder.r();
        }
        at latLngMessage2 = (at) newLatLngBuilder.b_4;
        latLngMessage2.b |= 0x10;
        latLngMessage2.g = fieldB;
        // p() builds the edited message; without this put the edit would remain only in the local
        // builder.
        return (bg.a_2) builder.b(extension, (at) (ar) newLatLngBuilder.p());
    }

    /**
     * Sets flag e with bit 0x800 in the afx.d.a metadata, keeping its other fields; x(bg) then
     * returns true through A(overlay).e.
     */
    public static bg.a_2 a(bg.a_2 builder) {
        com.google.android.libraries.navigation.internal.afx.g.b newMetadataBuilder = e(builder);
        if (!newMetadataBuilder.b_4.B()) {
            newMetadataBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afx.g feature = (com.google.android.libraries.navigation.internal.afx.g) newMetadataBuilder.b_4;
        feature.b |= 0x800;
        feature.e = true;
        return (bg.a_2) builder.b(com.google.android.libraries.navigation.internal.afx.d.a,
                (com.google.android.libraries.navigation.internal.afx.g) (ar) newMetadataBuilder.p());
    }

    /**
     * Attaches the four-entry placement list a under afx.d.c; repeated calls store the same
     * instance.
     */
    public static bg.a_2 b(bg.a_2 builder) {
        return (bg.a_2) builder.b(com.google.android.libraries.navigation.internal.afx.d.c, a);
    }

    /**
     * Stores endpoint under ad.J, replacing any earlier value; l(bg) reads it back.
     */
    public static bg.a_2 a(bg.a_2 builder, com.google.android.libraries.navigation.internal.afy.e endpoint) {
        return (bg.a_2) builder.b(ad.J, endpoint);
    }

    /**
     * Same copy, edit and store as a(bg.a_2), but sets k with bit 0x80000.
     */
    public static bg.a_2 c(bg.a_2 builder) {
        com.google.android.libraries.navigation.internal.afx.g.b newMetadataBuilder = e(builder);
        if (!newMetadataBuilder.b_4.B()) {
            newMetadataBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afx.g feature = (com.google.android.libraries.navigation.internal.afx.g) newMetadataBuilder.b_4;
        feature.b |= 0x80000;
        feature.k = true;
        return (bg.a_2) builder.b(com.google.android.libraries.navigation.internal.afx.d.a,
                (com.google.android.libraries.navigation.internal.afx.g) (ar) newMetadataBuilder.p());
    }

    /**
     * Returns the friend-label payload when the metadata case number c maps to
     * FRIEND_LABEL_METADATA, the default afx.c.a in that case when c is not 4, and null for every
     * other case.
     */
    public static com.google.android.libraries.navigation.internal.afx.c h(bg overlay) {
        com.google.android.libraries.navigation.internal.afx.g metadata = A(overlay);
        if (com.google.android.libraries.navigation.internal.afx.g.a_2.a(metadata.c)
                == com.google.android.libraries.navigation.internal.afx.g.a_2.FRIEND_LABEL_METADATA) {
            // The payload d is cast only when c equals 4, relying on c naming which payload d
            // holds, as i(bg) does with 5.
            if (metadata.c == 4) {
                return (com.google.android.libraries.navigation.internal.afx.c) metadata.d;
            }
            return com.google.android.libraries.navigation.internal.afx.c.a;
        }
        return null;
    }

    /**
     * Copies the builder's current afx.d.a metadata, so the edits made by a(bg.a_2) and c(bg.a_2)
     * keep its existing fields.
     */
    private static com.google.android.libraries.navigation.internal.afx.g.b e(bg.a_2 builder) {
        ar current = (com.google.android.libraries.navigation.internal.afx.g) builder.b(com.google.android.libraries.navigation.internal.afx.d.a);
        // New builder of the same type, pre-filled with the current value.
        ar.b copy = ((ar.b) current.a(ar.g.e, null)).a(current);
        return (com.google.android.libraries.navigation.internal.afx.g.b) copy;
    }

    /**
     * Reads the afx.d.a metadata with no presence check and returns the default extension.b when
     * unset, so callers (h, i, r, s, u, x) read fields without null tests.
     */
    private static com.google.android.libraries.navigation.internal.afx.g A(bg overlay) {
        ar.h extension = ar.a(com.google.android.libraries.navigation.internal.afx.d.a);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        return (com.google.android.libraries.navigation.internal.afx.g) (value == null ? extension.b : extension.a(value));
    }

    /**
     * Returns payload d when the case number c is 5, otherwise the default afx.k.a.
     */
    public static com.google.android.libraries.navigation.internal.afx.k i(bg overlay) {
        com.google.android.libraries.navigation.internal.afx.g metadata = A(overlay);
        if (metadata.c == 5) {
            return (com.google.android.libraries.navigation.internal.afx.k) metadata.d;
        }
        return com.google.android.libraries.navigation.internal.afx.k.a;
    }

    /**
     * Returns the ad.D value or null; a, b and c instead read ad.D unconditionally and use its
     * default.
     */
    public static com.google.android.libraries.navigation.internal.afy.c j(bg overlay) {
        ar.h extensionCheck = ar.a(ad.D);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.D);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (com.google.android.libraries.navigation.internal.afy.c) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    /**
     * Returns the ad.E value, or null when it is not present.
     */
    public static com.google.android.libraries.navigation.internal.afy.d k(bg overlay) {
        ar.h extensionCheck = ar.a(ad.E);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.E);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (com.google.android.libraries.navigation.internal.afy.d) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    /**
     * Returns the ad.J endpoint stored by a(bg.a_2, afy.e), or null when it is not present.
     */
    public static com.google.android.libraries.navigation.internal.afy.e l(bg overlay) {
        ar.h extensionCheck = ar.a(ad.J);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.J);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return (com.google.android.libraries.navigation.internal.afy.e) (value == null ? extension.b : extension.a(value));
        }
        return null;
    }

    /**
     * Reads ad.C with no presence check, so an unset extension gives the default extension.b.
     */
    public static com.google.android.libraries.navigation.internal.afz.a_2 m(bg overlay) {
        ar.h extension = ar.a(ad.C);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        return (com.google.android.libraries.navigation.internal.afz.a_2) (value == null ? extension.b : extension.a(value));
    }

    /**
     * Returns c of the ad.H value when present, otherwise 0, boxed as Long; z(bg) treats any
     * nonzero result as true.
     */
    public static Long n(bg overlay) {
        ar.h extensionCheck = ar.a(ad.H);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.H);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            return ((com.google.android.libraries.navigation.internal.aib.a_2.a_3) (value == null ? extension.b : extension.a(value))).c;
        }
        return 0L;
    }

    /**
     * Joins label text: a label with h true adds a newline before itself, and its c text is
     * appended only when bit 1 of b is set. Labels (A, h false) and (B, h true) give A, newline,
     * B; a label with h true and no text adds only the newline.
     */
    private static String a(bd labels) {
        StringBuilder stringBuilder = new StringBuilder();
        for (bc label : labels.c) {
            if (label.h) {
                stringBuilder.append('\n');
            }
            if ((label.b & 1) != 0) {
                stringBuilder.append(label.c);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Chooses a label string: a non-default ad.S with bit 0x200 set returns j directly; otherwise
     * the c() labels are joined, and when f() is true the d() labels are appended. A newline
     * separates the two parts only when both are non-empty: Main plus Sub gives Main, newline,
     * Sub; an empty part plus Sub gives Sub.
     */
    public static String b(bk styleSegmentOrBuilder) {
        at latLngMessage = a(styleSegmentOrBuilder);
        // Comparing with ad.S.b keeps an unset extension from supplying j.
        if (!latLngMessage.equals(ad.S.b) && (latLngMessage.b & 0x200) != 0) {
            return latLngMessage.j;
        }
        bd offsetsList = styleSegmentOrBuilder.c();
        String prefix;
        // An empty list yields an empty prefix without calling the joiner.
        if (offsetsList.c.size() > 0) {
            prefix = a(offsetsList);
        } else {
            prefix = "";
        }
        if (styleSegmentOrBuilder.f()) {
            bd colorsList = styleSegmentOrBuilder.d();
            if (colorsList.c.size() > 0) {
                String joinLines = a(colorsList);
                if (prefix.length() > 0 && joinLines.length() > 0) {
                    prefix = prefix + "\n";
                }
                prefix = prefix + joinLines;
            }
        }
        return prefix;
    }

    /**
     * Returns list b of ad.Y; when unset, the default value's list is returned.
     */
    public static List<bb.a_2.a_3> o(bg overlay) {
        ar.h extension = ar.a(ad.Y);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        return ((bb.a_2) (value == null ? extension.b : extension.a(value))).b;
    }

    /**
     * Returns list b of ad.T, read without the presence check that d(bg) uses.
     */
    public static List<com.google.android.libraries.navigation.internal.afj.d> p(bg overlay) {
        ar.h extension = ar.a(ad.T);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        return ((com.google.android.libraries.navigation.internal.afj.e) (value == null ? extension.b : extension.a(value))).b;
    }

    /**
     * Edits ad.K with str through the generic helper, using l.a as the edit step.
     */
    public static void a(bg.a_2 overlay, String str) {
        a(overlay, str, l.a);
    }

    /**
     * Edits ad.K by writing params.a() into f and setting bit 8 of b on the details builder.
     */
    public static void a(bg.a_2 overlay, ai.a_2 eventParams) {
        a(overlay, eventParams, (detailsEntryBuilder, params) -> {
            int number = params.a();
            if (!detailsEntryBuilder.b_4.B()) {
                detailsEntryBuilder.r();
            }
            com.google.android.libraries.navigation.internal.afr.c.a_2 detailsEntry = (com.google.android.libraries.navigation.internal.afr.c.a_2) detailsEntryBuilder.b_4;
            detailsEntry.b |= 8;
            detailsEntry.f = number;
        });
    }

    /**
     * Copy, edit and store for ad.K: copies its current value into a builder, lets pairConsumer
     * change it using t, then builds and stores the result, so fields the consumer leaves alone
     * are kept.
     */
    private static <T> void a(bg.a_2 overlay, T t,
            com.google.android.libraries.navigation.internal.lu.a_2<com.google.android.libraries.navigation.internal.afr.c.a_2.a_3, T> pairConsumer) {
        ar current = (com.google.android.libraries.navigation.internal.afr.c.a_2) overlay.b(ad.K);
        // New builder of the same type, pre-filled with the current value.
        com.google.android.libraries.navigation.internal.afr.c.a_2.a_3 builder = (com.google.android.libraries.navigation.internal.afr.c.a_2.a_3) ((ar.b) current.a(ar.g.e, null)).a(current);
        // The consumer runs before p(); a write made after the build would not reach the stored
        // value.
        pairConsumer.a(builder, t);
        overlay.b(ad.K, (com.google.android.libraries.navigation.internal.afr.c.a_2) (ar) builder.p());
    }

    /**
     * Replaces ad.K with detailsEntry as given, discarding whatever was there, unlike the editing
     * overloads above.
     */
    public static void a(bg.a_2 overlay, com.google.android.libraries.navigation.internal.afr.c.a_2 detailsEntry) {
        overlay.b(ad.K, detailsEntry);
    }

    /**
     * True when bit 4 of overlay.h is set; for h = 5, 5 & 4 = 4, so true.
     */
    public static boolean q(bg overlay) {
        return a(4, overlay.h);
    }

    /**
     * Compares the metadata case number, mapped to its enum, with IS_DESTINATION_REFINEMENT; unset
     * metadata uses the default from A.
     */
    public static boolean r(bg overlay) {
        return com.google.android.libraries.navigation.internal.afx.g.a_2.a(A(overlay).c)
                == com.google.android.libraries.navigation.internal.afx.g.a_2.IS_DESTINATION_REFINEMENT;
    }

    /**
     * Returns field n of the metadata, taken from the default when the metadata is unset.
     */
    public static boolean s(bg overlay) {
        return A(overlay).n;
    }

    /**
     * True only when bits 1 and 2 of ad.S's b are both set: b = 3 gives true, b = 1 gives false.
     */
    public static boolean t(bg overlay) {
        ar.h extension = ar.a(ad.S);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        at latLngMessage = (at) (value == null ? extension.b : extension.a(value));
        return (latLngMessage.b & 1) != 0 && (latLngMessage.b & 2) != 0;
    }

    /**
     * Case check of the metadata against PLACEMARK_METADATA, with the same default handling as
     * r(bg).
     */
    public static boolean u(bg overlay) {
        return com.google.android.libraries.navigation.internal.afx.g.a_2.a(A(overlay).c)
                == com.google.android.libraries.navigation.internal.afx.g.a_2.PLACEMARK_METADATA;
    }

    /**
     * Bit 1 of overlay.h: h = 5 gives true, h = 4 gives false.
     */
    public static boolean v(bg overlay) {
        return a(1, overlay.h);
    }

    /**
     * Returns m of ad.S as read by a(bk); an unset extension gives the default's m.
     */
    public static boolean w(bg overlay) {
        return a((bk) overlay).m;
    }

    /**
     * True from any of three sources, checked in order: a non-default ad.S with l set, the
     * presence of ad.O regardless of its content, or metadata flag e, which a(bg.a_2) sets.
     */
    public static boolean x(bg overlay) {
        at latLngMessage = a((bk) overlay);
        if (!latLngMessage.equals(ad.S.b) && latLngMessage.l) {
            return true;
        }
        ar.h extensionCheck = ar.a(ad.O);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            return true;
        }
        return A(overlay).e;
    }

    /**
     * True only when ad.F is present, bit 1 of its b_5 is set, and its type number c maps to
     * SPOTLIGHT_POI.
     */
    public static boolean y(bg overlay) {
        ar.h extensionCheck = ar.a(ad.F);
        overlay.a(extensionCheck);
        if (overlay.v.c(extensionCheck.d)) {
            ar.h extension = ar.a(ad.F);
            overlay.a(extension);
            Object value = overlay.v.a(extension.d);
            com.google.android.libraries.navigation.internal.afy.i spotlightConfig = (com.google.android.libraries.navigation.internal.afy.i) (value
                    == null ? extension.b : extension.a(value));
            // Without bit 1 the type is not consulted and the result is false.
            if ((spotlightConfig.b_5 & 1) != 0) {
                com.google.android.libraries.navigation.internal.afy.i.b spotlightType = com.google.android.libraries.navigation.internal.afy.i.b.a(spotlightConfig.c);
                // An unrecognized type number counts as SPOTLIGHT_POI.
                if ((spotlightType == null ? com.google.android.libraries.navigation.internal.afy.i.b.SPOTLIGHT_POI : spotlightType)
                        == com.google.android.libraries.navigation.internal.afy.i.b.SPOTLIGHT_POI) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A nonzero ad.H value means true; an absent ad.H gives 0 and so false.
     */
    public static boolean z(bg overlay) {
        return n(overlay).longValue() != 0L;
    }

    /**
     * True when the afx.d.a metadata is present and its h sub-message, or the default afx.e.a when
     * h is null, has bit 2 set in b and a nonzero c. Absent metadata returns false without the
     * default lookup that A(bg) would do.
     */
    public static boolean a(bg overlay, com.google.android.libraries.navigation.internal.rn.m styleFlag) {
        ar.h extensionCheck = ar.a(com.google.android.libraries.navigation.internal.afx.d.a);
        overlay.a(extensionCheck);
        if (!overlay.v.c(extensionCheck.d)) {
            return false;
        }
        ar.h extension = ar.a(com.google.android.libraries.navigation.internal.afx.d.a);
        overlay.a(extension);
        Object value = overlay.v.a(extension.d);
        com.google.android.libraries.navigation.internal.afx.g metadata = (com.google.android.libraries.navigation.internal.afx.g) (value
                == null ? extension.b : extension.a(value));
        return ((metadata.h == null ? com.google.android.libraries.navigation.internal.afx.e.a : metadata.h).b & 2) != 0
                && (metadata.h == null ? com.google.android.libraries.navigation.internal.afx.e.a : metadata.h).c != 0;
    }

    /**
     * Bit test for any overlap between flag and bits: a(4, 6) is true, a(1, 6) is false.
     */
    public static boolean a(int flag, int bits) {
        return (flag & bits) != 0;
    }
}
