/*
 * Turns waypoint matching results into stop values. The public batch method loops over a
 * response's entries and passes each one, with the name from n(), to the private converter. That
 * converter returns null for entries it rejects. Otherwise it seeds a stop builder from the
 * entry's db and copies further fields across, most of them guarded by flag bits. The list
 * overload skips all checks and maps each db directly through bo.a. The package-level helper
 * writes a refined display name when bt.a yields one.
 */
package com.google.android.libraries.navigation.internal.dj;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ads.bb;
import com.google.android.libraries.navigation.internal.ads.z;
import com.google.android.libraries.navigation.internal.guidance2.bi;
import com.google.android.libraries.navigation.internal.guidance2.bj;
import com.google.android.libraries.navigation.internal.guidance2.cy;
import com.google.android.libraries.navigation.internal.guidance2.db;
import com.google.android.libraries.navigation.internal.guidance2.df;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.directions.bt;
import com.google.android.libraries.navigation.internal.directions.w;

import java.util.List;

/** Converts waypoint results and waypoint data into {@link bo} stops. */
public final class f {

  /** Builds a stop from a waypoint result, or returns null if the waypoint was not found. */
  private static bo a(String name, df stationMatch, Context context) {
    // A missing status counts as WAYPOINT_FOUND.
    if (!((df.c.a(stationMatch.d_3) == null ? df.c.WAYPOINT_FOUND : df.c.a(stationMatch.d_3))
            == df.c.WAYPOINT_FOUND
        || (df.c.a(stationMatch.d_3) == null ? df.c.WAYPOINT_FOUND : df.c.a(stationMatch.d_3))
            == df.c.WAYPOINT_FOUND_WITH_REFINEMENTS)) {
      // Any status other than the two found values ends conversion with null, so callers must
      // handle a null stop.
      return null;
    }
    // The holder c_3 falls back to cy.a when absent; a clear low bit in its flags b also yields
    // null, before any builder exists.
    if (((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 1) == 0) {
      return null;
    }

    // rtp is the same db that seeds the builder below (db.a when c is null); it is kept so its own
    // bits 0x100 and 0x10000 can be tested later.
    db rtp =
        (stationMatch.c_3 == null ? cy.a : stationMatch.c_3).c == null
            ? db.a
            : (stationMatch.c_3 == null ? cy.a : stationMatch.c_3).c;

    bo.a_2 stop =
        bo.a(
                (stationMatch.c_3 == null
                        ? cy.a
                        : stationMatch.c_3).c == null
                    ? db.a
                    : (stationMatch.c_3 == null
                            ? cy.a
                            : stationMatch.c_3).c,
                context)
            .c();

    // The refined name is applied only while bit 0x100 of rtp's b_5 is clear; it runs before the
    // other setters, so their later writes land on top.
    if ((rtp.b_5 & 0x100) == 0) {
      a(context, stop, stationMatch);
    }
    if (((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 0x100) != 0) {
      stop.a(
          (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                  .e
                  == null
              ? cy.a_2.a
              : (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                  .e);
    }
    // f is copied without any flag check, unlike most neighbouring fields.
    stop.a((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).f);
    if (((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 2) != 0) {
      stop.a(
          (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                  .d
                  == null
              ? com.google.android.libraries.navigation.internal.agc.a_2.a
              : (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                  .d);
    }
    if (((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 0x400) != 0) {
      stop.a(
          bb.a((stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                      .g)
                  == null
              ? bb.UNKNOWN_PARKING_DIFFICULTY
              : bb.a(
                  (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                      .g));
    }
    // When at.d(name) is true the setter is skipped and the builder keeps the value seeded by
    // bo.a.
    if (!at.d(name)) {
      stop.b(name);
    }
    if (((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 0x2000) != 0) {
      stop.f((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).i);
    }
    // This check and the charging-status check below test the match's own flags b_5, not the
    // holder's b.
    if ((stationMatch.b_5 & 0x40) != 0) {
      stop.a(
          stationMatch.f == null
              ? df.d.a
              : stationMatch.f);
    }
    if ((rtp.b_5 & 0x10000) != 0) {
      stop.a(rtp.o == null ? bi.a : rtp.o);
    }
    // This setter always runs: it passes h (bj.a if h is null) when bit 0x800 is set, and an
    // explicit null otherwise.
    stop.a(
        ((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 0x800) != 0
            ? ((stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                        .h
                    == null
                ? bj.a
                : (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                    .h)
            : null);
    // j is copied with no flag check.
    stop.b((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).j);
    if (((stationMatch.c_3 == null ? cy.a : stationMatch.c_3).b & 0x8000) != 0) {
      stop.a(
          (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                  .k
                  == null
              ? z.a
              : (stationMatch.c_3 == null ? cy.a : stationMatch.c_3)
                  .k);
    }
    // The code g is mapped through df.b.a; an unmapped code becomes
    // UNKNOWN_CHARGING_STATION_MATCHING_STATUS, written straight into the builder's public field
    // a.
    if ((stationMatch.b_5 & 0x80) != 0) {
      stop.a =
          df.b.a(stationMatch.g) == null
              ? df.b.UNKNOWN_CHARGING_STATION_MATCHING_STATUS
              : df.b.a(stationMatch.g);
    }
    return stop.b();
  }

  /** Builds one stop per waypoint result of the given response; every stop must be present. */
  public static dz<bo> a(
      w requestBatch, Context context) {
    du stops = new dz.a_2<>();
    for (int i = 0; i < requestBatch.e(); i++) {
      // n() takes no index, so every entry is converted with the same name; d(i) supplies entry i
      // for i from 0 to e() minus 1.
      bo stop =
          a(
              requestBatch.n(),
              requestBatch.d(i),
              context);
      // The i-th added stop comes from d(i), so output order follows the response.
      stops.b((bo) av.a(stop));
    }
    // When e() returns 0 the loop is skipped and an empty list is built.
    return (dz) stops.a();
  }

  /** Converts a list of {@link db}s into a list of stops. */
  public static dz<bo> a(
      List<db> waypointInfos, Context context) {
    // No status or flag check happens here; each db goes straight to bo.a and order follows the
    // input list.
    du stops = new dz.a_2<>();
    for (int i = 0; i < waypointInfos.size(); i++) {
      stops.b(
          bo.a(waypointInfos.get(i), context));
    }
    return (dz) stops.a();
  }

  static void a(
      Context context, bo.a_2 stop, df response) {
    // bt.a derives the name from the whole match; only a non-empty result is set, together with
    // f(true) on the same builder.
    String refinedDisplayName = bt.a(context, response);
    if (!at.d(refinedDisplayName)) {
      stop.e(refinedDisplayName).f(true);
    }
  }
}
