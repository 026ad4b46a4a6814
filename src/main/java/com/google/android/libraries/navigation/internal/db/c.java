/*
 * Maps a navigation maneuver to an icon by looking it up in one of two fixed tables of a_2 rows,
 * then builds a tinted Drawable for the matching row. Public entry points take a bb overlay, pass
 * its maneuver, side, turn type, attribute and lane position to the private six-argument a, and
 * that method scans the chosen table in order and returns the first row that accepts those values.
 * Table a or table b is chosen by a boolean; the two tables list the same keys in the same order
 * and differ in most of their icon ids. Row 0 of each table is the MANEUVER_UNKNOWN fallback,
 * which the b/d lookups substitute for a miss and which the e/f checks and b(a_2, int) treat as
 * "no icon". The a_2 row type is Parcelable, writing four ints and reading them back in the same
 * order.
 */
package com.google.android.libraries.navigation.internal.db;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.navigation.internal.guidance2.ax;
import com.google.android.libraries.navigation.internal.guidance2.bs;
import com.google.android.libraries.navigation.internal.directions.bb;
import com.google.android.libraries.navigation.internal.picturedrawable.p;
import com.google.android.libraries.navigation.internal.picturedrawable.x;

public final class c {
    /**
     * Second lookup table, used when the final boolean of the six-argument a is true; it is built
     * in the same row order as a, so the same arguments stop at the same row index in either
     * table.
     */
    private static final a_2[] b;
    /**
     * Default lookup table; its row 0 (MANEUVER_UNKNOWN, SIDE_UNSPECIFIED) is the fallback
     * returned by b(bb) and is what e(bb) and b(a_2, int) treat as no match.
     */
    private static final a_2[] a;

    static {
        // The three side constants are read once into locals only to shorten the long table
        // literals below.
        bs.h sideSideRight = bs.h.SIDE_RIGHT;
        bs.h sideSideLeft = bs.h.SIDE_LEFT;
        bs.h sideSideUnspecified = bs.h.SIDE_UNSPECIFIED;
        // Row order is the matching priority because lookup returns the first hit: rows with a
        // specific side precede the SIDE_UNSPECIFIED row for the same maneuver, so the unspecified
        // row only catches the rest. For example DESTINATION with SIDE_LEFT skips the RIGHT row,
        // stops at the LEFT row (flag true, icon f.b), while DESTINATION with SIDE_UNSPECIFIED
        // falls through both to the icon f.a row. In each false/true pair of h rows, the true rows
        // swap LEFT and RIGHT against the false rows that carry the same icon.
        a_2[] maneuverEntryArr = {new a_2(com.google.android.libraries.navigation.internal.adb.e.MANEUVER_UNKNOWN, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.v), new a_2(com.google.android.libraries.navigation.internal.adb.e.DEPART, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.c), new a_2(com.google.android.libraries.navigation.internal.adb.e.DESTINATION, sideSideRight, false, com.google.android.libraries.navigation.internal.do_.f.b), new a_2(com.google.android.libraries.navigation.internal.adb.e.DESTINATION, sideSideLeft, true, com.google.android.libraries.navigation.internal.do_.f.b), new a_2(com.google.android.libraries.navigation.internal.adb.e.DESTINATION, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.a), new a_2(com.google.android.libraries.navigation.internal.adb.e.NAME_CHANGE, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.u), new g(sideSideLeft, bs.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.do_.f.i), new g(sideSideRight, bs.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.do_.f.i), new g(sideSideLeft, bs.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.do_.f.t), new g(sideSideRight, bs.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.do_.f.t), new g(sideSideLeft, bs.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.do_.f.e), new g(sideSideRight, bs.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.do_.f.e), new g(sideSideLeft, bs.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.do_.f.s), new g(sideSideRight, bs.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.do_.f.s), new g(sideSideRight, bs.i.TURN_UTURN, true, com.google.android.libraries.navigation.internal.do_.f.w), new g(sideSideUnspecified, bs.i.TURN_UTURN, false, com.google.android.libraries.navigation.internal.do_.f.w), new g(sideSideUnspecified, bs.i.TURN_STRAIGHT, false, com.google.android.libraries.navigation.internal.do_.f.u), new a_2(com.google.android.libraries.navigation.internal.adb.e.TURN, sideSideLeft, true, com.google.android.libraries.navigation.internal.do_.f.i), new a_2(com.google.android.libraries.navigation.internal.adb.e.TURN, sideSideRight, false, com.google.android.libraries.navigation.internal.do_.f.i), new e(sideSideLeft, bs.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.do_.f.i), new e(sideSideRight, bs.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.do_.f.i), new e(sideSideLeft, bs.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.do_.f.t), new e(sideSideRight, bs.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.do_.f.t), new e(sideSideLeft, bs.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.do_.f.e), new e(sideSideRight, bs.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.do_.f.e), new e(sideSideLeft, bs.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.do_.f.s), new e(sideSideRight, bs.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.do_.f.s), new a_2(com.google.android.libraries.navigation.internal.adb.e.ON_RAMP, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.u), new f(sideSideLeft, bs.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.do_.f.h), new f(sideSideRight, bs.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.do_.f.h), new f(sideSideLeft, bs.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.do_.f.t), new f(sideSideRight, bs.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.do_.f.t), new f(sideSideLeft, bs.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.do_.f.e), new f(sideSideRight, bs.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.do_.f.e), new f(sideSideLeft, bs.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.do_.f.s), new f(sideSideRight, bs.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.do_.f.s), new a_2(com.google.android.libraries.navigation.internal.adb.e.OFF_RAMP, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.u), new a_2(com.google.android.libraries.navigation.internal.adb.e.UTURN, sideSideRight, true, com.google.android.libraries.navigation.internal.do_.f.w), new a_2(com.google.android.libraries.navigation.internal.adb.e.UTURN, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.w), new a_2(com.google.android.libraries.navigation.internal.adb.e.FORK, sideSideLeft, true, com.google.android.libraries.navigation.internal.do_.f.e), new a_2(com.google.android.libraries.navigation.internal.adb.e.FORK, sideSideRight, false, com.google.android.libraries.navigation.internal.do_.f.e), new a_2(com.google.android.libraries.navigation.internal.adb.e.MERGE, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.f), new a_2(com.google.android.libraries.navigation.internal.adb.e.STRAIGHT, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.u), new a_2(com.google.android.libraries.navigation.internal.adb.e.FERRY, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.d), new h(sideSideRight, bs.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.do_.f.j), new h(sideSideRight, bs.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.do_.f.k), new h(sideSideRight, bs.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.do_.f.l), new h(sideSideUnspecified, bs.i.TURN_STRAIGHT, 0, false, com.google.android.libraries.navigation.internal.do_.f.m), new h(sideSideLeft, bs.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.do_.f.n), new h(sideSideLeft, bs.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.do_.f.o), new h(sideSideLeft, bs.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.do_.f.p), new h(sideSideUnspecified, bs.i.TURN_UTURN, 0, false, com.google.android.libraries.navigation.internal.do_.f.q), new h(sideSideLeft, bs.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.do_.f.j), new h(sideSideLeft, bs.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.do_.f.k), new h(sideSideLeft, bs.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.do_.f.l), new h(sideSideUnspecified, bs.i.TURN_STRAIGHT, 0, true, com.google.android.libraries.navigation.internal.do_.f.m), new h(sideSideRight, bs.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.do_.f.n), new h(sideSideRight, bs.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.do_.f.o), new h(sideSideRight, bs.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.do_.f.p), new h(sideSideUnspecified, bs.i.TURN_UTURN, 0, true, com.google.android.libraries.navigation.internal.do_.f.q), new h(sideSideUnspecified, bs.i.TURN_UNKNOWN, 0, true, com.google.android.libraries.navigation.internal.do_.f.g), new h(sideSideUnspecified, bs.i.TURN_UNKNOWN, 0, false, com.google.android.libraries.navigation.internal.do_.f.g), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_ENTER, sideSideUnspecified, bs.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.do_.f.g), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_ENTER, sideSideUnspecified, bs.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.do_.f.g), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_EXIT, sideSideUnspecified, bs.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.do_.f.r), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_EXIT, sideSideUnspecified, bs.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.do_.f.r)};
        a = maneuverEntryArr;
        // Same keys and order as table a; most icons come from ar.d, while the unknown,
        // unspecified-destination and ferry rows still use do_.f ids.
        b = new a_2[]{new a_2(com.google.android.libraries.navigation.internal.adb.e.MANEUVER_UNKNOWN, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.v), new a_2(com.google.android.libraries.navigation.internal.adb.e.DEPART, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.b), new a_2(com.google.android.libraries.navigation.internal.adb.e.DESTINATION, sideSideRight, false, com.google.android.libraries.navigation.internal.ar.d.a), new a_2(com.google.android.libraries.navigation.internal.adb.e.DESTINATION, sideSideLeft, true, com.google.android.libraries.navigation.internal.ar.d.a), new a_2(com.google.android.libraries.navigation.internal.adb.e.DESTINATION, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.x), new a_2(com.google.android.libraries.navigation.internal.adb.e.NAME_CHANGE, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.p), new g(sideSideLeft, bs.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ar.d.q), new g(sideSideRight, bs.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ar.d.q), new g(sideSideLeft, bs.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ar.d.s), new g(sideSideRight, bs.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ar.d.s), new g(sideSideLeft, bs.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ar.d.e), new g(sideSideRight, bs.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ar.d.e), new g(sideSideLeft, bs.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ar.d.r), new g(sideSideRight, bs.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ar.d.r), new g(sideSideRight, bs.i.TURN_UTURN, true, com.google.android.libraries.navigation.internal.ar.d.t), new g(sideSideUnspecified, bs.i.TURN_UTURN, false, com.google.android.libraries.navigation.internal.ar.d.t), new g(sideSideUnspecified, bs.i.TURN_STRAIGHT, false, com.google.android.libraries.navigation.internal.ar.d.p), new a_2(com.google.android.libraries.navigation.internal.adb.e.TURN, sideSideLeft, true, com.google.android.libraries.navigation.internal.ar.d.q), new a_2(com.google.android.libraries.navigation.internal.adb.e.TURN, sideSideRight, false, com.google.android.libraries.navigation.internal.ar.d.q), new e(sideSideLeft, bs.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ar.d.q), new e(sideSideRight, bs.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ar.d.q), new e(sideSideLeft, bs.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ar.d.s), new e(sideSideRight, bs.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ar.d.s), new e(sideSideLeft, bs.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ar.d.e), new e(sideSideRight, bs.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ar.d.e), new e(sideSideLeft, bs.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ar.d.r), new e(sideSideRight, bs.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ar.d.r), new a_2(com.google.android.libraries.navigation.internal.adb.e.ON_RAMP, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.p), new f(sideSideLeft, bs.i.TURN_NORMAL, true, com.google.android.libraries.navigation.internal.ar.d.d), new f(sideSideRight, bs.i.TURN_NORMAL, false, com.google.android.libraries.navigation.internal.ar.d.d), new f(sideSideLeft, bs.i.TURN_SLIGHT, true, com.google.android.libraries.navigation.internal.ar.d.s), new f(sideSideRight, bs.i.TURN_SLIGHT, false, com.google.android.libraries.navigation.internal.ar.d.s), new f(sideSideLeft, bs.i.TURN_KEEP, true, com.google.android.libraries.navigation.internal.ar.d.e), new f(sideSideRight, bs.i.TURN_KEEP, false, com.google.android.libraries.navigation.internal.ar.d.e), new f(sideSideLeft, bs.i.TURN_SHARP, true, com.google.android.libraries.navigation.internal.ar.d.r), new f(sideSideRight, bs.i.TURN_SHARP, false, com.google.android.libraries.navigation.internal.ar.d.r), new a_2(com.google.android.libraries.navigation.internal.adb.e.OFF_RAMP, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.p), new a_2(com.google.android.libraries.navigation.internal.adb.e.UTURN, sideSideRight, true, com.google.android.libraries.navigation.internal.ar.d.t), new a_2(com.google.android.libraries.navigation.internal.adb.e.UTURN, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.t), new a_2(com.google.android.libraries.navigation.internal.adb.e.FORK, sideSideLeft, true, com.google.android.libraries.navigation.internal.ar.d.e), new a_2(com.google.android.libraries.navigation.internal.adb.e.FORK, sideSideRight, false, com.google.android.libraries.navigation.internal.ar.d.e), new a_2(com.google.android.libraries.navigation.internal.adb.e.MERGE, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.c), new a_2(com.google.android.libraries.navigation.internal.adb.e.STRAIGHT, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.ar.d.p), new a_2(com.google.android.libraries.navigation.internal.adb.e.FERRY, sideSideUnspecified, false, com.google.android.libraries.navigation.internal.do_.f.d), new h(sideSideRight, bs.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ar.d.k), new h(sideSideRight, bs.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ar.d.i), new h(sideSideRight, bs.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ar.d.m), new h(sideSideUnspecified, bs.i.TURN_STRAIGHT, 0, false, com.google.android.libraries.navigation.internal.ar.d.n), new h(sideSideLeft, bs.i.TURN_SLIGHT, 0, false, com.google.android.libraries.navigation.internal.ar.d.l), new h(sideSideLeft, bs.i.TURN_NORMAL, 0, false, com.google.android.libraries.navigation.internal.ar.d.h), new h(sideSideLeft, bs.i.TURN_SHARP, 0, false, com.google.android.libraries.navigation.internal.ar.d.j), new h(sideSideUnspecified, bs.i.TURN_UTURN, 0, false, com.google.android.libraries.navigation.internal.ar.d.o), new h(sideSideLeft, bs.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ar.d.k), new h(sideSideLeft, bs.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ar.d.i), new h(sideSideLeft, bs.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ar.d.m), new h(sideSideUnspecified, bs.i.TURN_STRAIGHT, 0, true, com.google.android.libraries.navigation.internal.ar.d.n), new h(sideSideRight, bs.i.TURN_SLIGHT, 0, true, com.google.android.libraries.navigation.internal.ar.d.l), new h(sideSideRight, bs.i.TURN_NORMAL, 0, true, com.google.android.libraries.navigation.internal.ar.d.h), new h(sideSideRight, bs.i.TURN_SHARP, 0, true, com.google.android.libraries.navigation.internal.ar.d.j), new h(sideSideUnspecified, bs.i.TURN_UTURN, 0, true, com.google.android.libraries.navigation.internal.ar.d.o), new h(sideSideUnspecified, bs.i.TURN_UNKNOWN, 0, true, com.google.android.libraries.navigation.internal.ar.d.f), new h(sideSideUnspecified, bs.i.TURN_UNKNOWN, 0, false, com.google.android.libraries.navigation.internal.ar.d.f), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_ENTER, sideSideUnspecified, bs.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.ar.d.f), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_ENTER, sideSideUnspecified, bs.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.ar.d.f), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_EXIT, sideSideUnspecified, bs.i.TURN_UNKNOWN, true, com.google.android.libraries.navigation.internal.ar.d.g), new h(com.google.android.libraries.navigation.internal.adb.e.ROUNDABOUT_EXIT, sideSideUnspecified, bs.i.TURN_UNKNOWN, false, com.google.android.libraries.navigation.internal.ar.d.g)};
    }

    /**
     * Builds the untinted drawable for a row; entry must not be null because its icon id is read
     * directly.
     */
    public static Drawable a(a_2 entry) {
        // Loads the drawable for the row's icon id d through the object p.a() returns, always
        // passing x.b as the second argument.
        Drawable drawable = p.a().a(entry.d, x.b);
        // When the row's flag c is set, the drawable is wrapped in a qt.f; otherwise it is
        // returned as loaded.
        return a_2.a(entry) ? new com.google.android.libraries.navigation.internal.qt.f(drawable) : drawable;
    }

    /**
     * Builds the row's drawable through a(a_2) and then hands it with the tint value to ah.d.a,
     * returning that result.
     */
    public static Drawable a(a_2 entry, int tint) {
        return com.google.android.libraries.navigation.internal.ah.d.a(a(entry), tint);
    }

    /**
     * Looks up in table a with the row 0 fallback, so a non-null row is always drawn and an
     * unmatched overlay yields the unknown-maneuver icon rather than null.
     */
    public static Drawable a(bb overlay, int tint) {
        return a(b(overlay), tint);
    }

    /**
     * Null-returning variant: gives no drawable for a null row or for the default table's row 0.
     */
    public static Drawable b(a_2 entry, int tint) {
        // a_2 does not override equals, so for a plain a_2 row this is reference identity with
        // a[0]; a row rebuilt from a Parcel, or table b's row 0, is a different object and is not
        // caught here.
        if (entry == null || entry.equals(a[0])) {
            return null;
        }
        return a(entry, tint);
    }

    /**
     * Same as a(bb, int) but looks up in table b, falling back to b[0].
     */
    public static Drawable b(bb overlay, int tint) {
        return a(d(overlay), tint);
    }

    /**
     * Looks up the overlay in table a without a fallback: null for a null overlay or when no row
     * matches.
     */
    public static a_2 a(bb overlay) {
        if (overlay == null) {
            return null;
        }
        // Passes the overlay's fields d, e_3, f, G and g as maneuver, side, turn type, attribute
        // and lane position, in that order.
        return a(overlay.d, overlay.e_3, overlay.f, overlay.G, overlay.g);
    }

    /**
     * Selects table a by passing false as the final flag of the shared lookup.
     */
    private static a_2 a(com.google.android.libraries.navigation.internal.adb.e maneuver, bs.h side, bs.i turnType, ax.e attribute, int lanePosition) {
        return a(maneuver, side, turnType, attribute, lanePosition, false);
    }

    /**
     * Never returns null: a null overlay or a miss becomes a[0], the MANEUVER_UNKNOWN row.
     */
    public static a_2 b(bb overlay) {
        a_2 entry = a(overlay);
        return entry == null ? a[0] : entry;
    }

    /**
     * Table b counterpart of a(bb): null for a null overlay or when no row in b matches.
     */
    public static a_2 c(bb overlay) {
        if (overlay == null) {
            return null;
        }
        return b(overlay.d, overlay.e_3, overlay.f, overlay.G, overlay.g);
    }

    /**
     * Selects table b by passing true as the final flag of the shared lookup.
     */
    private static a_2 b(com.google.android.libraries.navigation.internal.adb.e maneuver, bs.h side, bs.i turnType, ax.e attribute, int lanePosition) {
        return a(maneuver, side, turnType, attribute, lanePosition, true);
    }

    /**
     * Never returns null: a null overlay or a miss becomes b[0].
     */
    public static a_2 d(bb overlay) {
        a_2 entry = c(overlay);
        return entry == null ? b[0] : entry;
    }

    /**
     * Linear first-match scan; with the current tables that is at most the full table length per
     * call, and the earliest accepting row wins, so reordering rows changes results.
     */
    private static a_2 a(com.google.android.libraries.navigation.internal.adb.e maneuver, bs.h side, bs.i turnType, ax.e attribute, int lanePosition, boolean mirrored) {
        a_2[] maneuverEntryArr;
        // The flag only picks the table; the matching rules are the same for both.
        if (mirrored) {
            maneuverEntryArr = b;
        } else {
            maneuverEntryArr = a;
        }
        for (int i = 0; i < maneuverEntryArr.length; i++) {
            a_2 maneuverEntry = maneuverEntryArr[i];
            // h rows are tested through their own four-argument a, which takes a boolean instead
            // of a lane position.
            if (maneuverEntry instanceof h) {
                // The h test receives true only when the attribute is ax.e.LEFT; any other
                // attribute, including null, gives false, and lanePosition is not passed to h
                // rows.
                if (((h) maneuverEntry).a(maneuver, side, turnType, attribute == ax.e.LEFT)) {
                    return maneuverEntryArr[i];
                }
            } else if (maneuverEntry.a(maneuver, side, turnType, lanePosition)) {
                return maneuverEntryArr[i];
            }
        }
        // No row accepted the arguments; b(bb) and d(bb) replace this null with row 0 of their
        // table.
        return null;
    }

    /**
     * True only when table a yields a real row: false for a null overlay, a miss, or a match on
     * row 0, which a MANEUVER_UNKNOWN maneuver always hits because row 0 accepts any side.
     */
    public static boolean e(bb overlay) {
        a_2 entry = a(overlay);
        return (entry == null || entry.equals(a[0])) ? false : true;
    }

    /**
     * Table b counterpart of e(bb), comparing against b[0] instead of a[0].
     */
    public static boolean f(bb overlay) {
        a_2 entry = c(overlay);
        return (entry == null || entry.equals(b[0])) ? false : true;
    }

    /**
     * One table row: the maneuver and side it matches, a flag deciding whether its drawable is
     * wrapped in qt.f, and the icon id to load.
     */
    public static class a_2 implements Parcelable {
        /**
         * Parcel factory for this type; its reading side must consume the four ints in the order
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<a_2> CREATOR = new d();
        /**
         * Icon id handed to p.a().a(...) when the drawable is built.
         */
        public final int d;
        /**
         * Maneuver this row accepts; compared by identity in a(...), so null here only accepts a
         * null maneuver.
         */
        public final com.google.android.libraries.navigation.internal.adb.e a;
        /**
         * When true, a(a_2) wraps the loaded drawable in qt.f; written to a Parcel as 1 or 0.
         */
        public final boolean c;
        /**
         * Side this row accepts; SIDE_UNSPECIFIED makes the row accept any side.
         */
        public final bs.h b;

        /**
         * Package-visible path to the private constructor; the byte argument is ignored.
         */
        a_2(com.google.android.libraries.navigation.internal.adb.e maneuverType, bs.h side, boolean z, int i, byte unused) {
            this(maneuverType, side, z, i);
        }

        private a_2(com.google.android.libraries.navigation.internal.adb.e maneuver, bs.h side, boolean mirrored, int iconId) {
            this.a = maneuver;
            this.b = side;
            this.c = mirrored;
            this.d = iconId;
        }

        /**
         * Empty row with null maneuver and side, a false flag and icon id 0; writeToParcel writes
         * it as -1, -1, 0, 0.
         */
        public a_2() {
            this.a = null;
            this.b = null;
            this.c = false;
            this.d = 0;
        }

        /**
         * Reads the four ints in the order writeToParcel writes them: maneuver code, side code,
         * flag, icon id; changing either order corrupts every parceled row.
         */
        public a_2(Parcel source) {
            // adb.e.a turns the stored code back into a maneuver; writeToParcel writes -1 for a
            // null maneuver.
            this.a = com.google.android.libraries.navigation.internal.adb.e.a(source.readInt());
            this.b = bs.h.a(source.readInt());
            // Any non-zero value reads as true, matching the 1/0 that writeToParcel writes.
            this.c = source.readInt() != 0;
            this.d = source.readInt();
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Only the four base fields are written, so any extra state a subclass row carries is not
         * part of the parceled form.
         */
        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int flags) {
            com.google.android.libraries.navigation.internal.adb.e maneuverType = this.a;
            // A null maneuver is written as -1; otherwise the maneuver's F field is written as its
            // code.
            out.writeInt(maneuverType == null ? -1 : maneuverType.F);
            bs.h side = this.b;
            // A null side is written as -1; otherwise the side's d field is written as its code.
            out.writeInt(side == null ? -1 : side.d);
            out.writeInt(this.c ? 1 : 0);
            out.writeInt(this.d);
        }

        /**
         * Base row test: the maneuver must be the same constant and the side must match, unless
         * this row's side is SIDE_UNSPECIFIED; turnType and lanePosition are not consulted here.
         */
        public boolean a(com.google.android.libraries.navigation.internal.adb.e maneuver, bs.h side, bs.i turnType, int lanePosition) {
            // Reference comparison is enough because maneuvers are constants of adb.e.
            if (this.a != maneuver) {
                return false;
            }
            bs.h side2 = this.b;
            // Example: a row (UTURN, SIDE_RIGHT) accepts only UTURN with SIDE_RIGHT, while (UTURN,
            // SIDE_UNSPECIFIED) accepts UTURN with any side, including SIDE_LEFT or null.
            return side2 == bs.h.SIDE_UNSPECIFIED || side2 == side;
        }

        /**
         * Static accessor for the flag c, read by a(a_2) to decide whether to wrap the drawable in
         * qt.f.
         */
        static boolean a(a_2 entry) {
            return entry.c;
        }
    }
}
