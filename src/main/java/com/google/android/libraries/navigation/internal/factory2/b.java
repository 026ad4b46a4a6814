/*
 * Turns a route response w and the fd.j request that produced it into a b with three final fields:
 * a status, an at built from the renderable trips, and the raw response. The public a(request,
 * ...) fills a nested a_2 builder through a private helper, then builds b from it. The helper
 * makes stop entities from the request, rewrites them from the response when the counts match, and
 * asks ap.b for each trip index. Trips that yield null are dropped, and the selected index is
 * shifted to match. The builder starts at SUCCESS with at.a, so each early return keeps whatever
 * the builder already holds.
 */
package com.google.android.libraries.navigation.internal.factory2;

import android.content.Context;

import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.ads.ae;
import com.google.android.libraries.navigation.internal.ads.cr;
import com.google.android.libraries.navigation.internal.guidance2.cw;
import com.google.android.libraries.navigation.internal.guidance2.db;
import com.google.android.libraries.navigation.internal.guidance2.u;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.camera3.fd;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.at;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.directions.bp;
import com.google.android.libraries.navigation.internal.directions.w;
import com.google.android.libraries.navigation.internal.lo.p;

import java.util.ArrayList;
import java.util.List;

public class b {
  private static final com.google.android.libraries.navigation.internal.abf.c d_3 =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/vx/b");
  public final u.h a;
  public final at b_4;
  public final w c_3;

  /**
   * Keeps the non-null routes for indexes 0 to d()-1 and recomputes the selected index against the
   * shorter list. Example: five trips, selected index 3, trip 1 null; routes hold trips 0, 2, 3
   * and 4, and the index drops to 2, still naming trip 3. If the selected trip itself is null, p.b
   * is called and the index is left unchanged.
   */
  private static at a(w response, ad<Integer, ap> routeFactory) {
    int selectedIndex = -1;
    if (response.u()) {
      selectedIndex = response.c();
    }
    int tripCount = response.d();
    List routes = new ArrayList();
    for (int i = 0; i < tripCount; i++) {
      ap route = routeFactory.a(i);
      if (route != null) {
        routes.add(route);
      } else if (i < selectedIndex) {
        // A dropped trip before the selected one shifts the selected index down.
        selectedIndex -= 1;
      } else if (i == selectedIndex) {
        p.b("Selected trip returned from the server is not renderable");
      }
    }
    // When u() is false the index stays -1, because the i < -1 branch never runs; here it becomes
    // 0, the first kept route.
    if (selectedIndex < 0) {
      selectedIndex = 0;
    }
    return at.a(selectedIndex, (ap[]) routes.toArray(new ap[0]));
  }

  /**
   * Always returns a b, even when the helper returns early, because the builder already holds
   * defaults or the status the helper set.
   */
  public static b a(
      fd.j request,
      long beginMillis,
      w response,
      Context context,
      boolean hasFromPoint,
      cr.b travelMode) {
    a_2 builder = new a_2();
    a(request, beginMillis, response, context, hasFromPoint, travelMode, builder);
    return builder.a();
  }

  /**
   * Status and routes each pass through av.a with a label. c_3 is taken as is and stays null when
   * the helper got a null response.
   */
  b(a_2 builder) {
    this.a = av.a(builder.a, "status");
    this.b_4 = av.a(builder.b, "routes");
    this.c_3 = builder.c;
  }

  /**
   * Fills the builder in stages and stops at the first stage that cannot go on: a null response, a
   * response whose own status applies without y(), or fewer than two stops. Each of these leaves
   * the builder's routes at at.a.
   */
  private static void a(
      fd.j request,
      long beginMillis,
      w response,
      Context context,
      boolean hasFromPoint,
      cr.b travelMode,
      a_2 builder) {
    if (response == null) {
      // c is left null here, so the resulting b has no raw response.
      builder.a = u.h.NO_ROUTES_FOUND;
      return;
    }
    // Set before any status check, so c_3 carries the raw response even when no routes are built
    // from it.
    builder.c = response;
    if (response.w()) {
      // With w() true, the response's own status g() replaces SUCCESS, and routes are built only
      // if y() also holds.
      builder.a = response.g();
      if (!response.y()) {
        response.g().name();
        return;
      }
    }
    bo[] stops = a(request, context);
    // With fewer than two stops the builder keeps at.a and whatever status was set above.
    if (stops.length < 2) {
      return;
    }
    bp[] waypoints = a(request);
    fd.c summary = request.c == null ? fd.c.a : request.c;
    // Stops are replaced with dj.e.a results only when the response's e() equals the request's
    // stop count, so d(i) is read at the same positions as the stops.
    if (response.e() == summary.e.size()) {
      for (int i = 0; i < stops.length; i++) {
        stops[i] =
            com.google.android.libraries.navigation.internal.dj.e.a(
                response.n(), context, stops[i], response.d(i));
      }
    }
    // The helper calls this lambda once per trip index. Every call gets the same begin time, 0L,
    // the shared stops and waypoints through dz.b, and the summary's i, or fd.g.a when i is null.
    builder.b =
        a(
            response,
            index ->
                ap.b(
                    response,
                    beginMillis,
                    0L,
                    index.intValue(),
                    context,
                    travelMode,
                    dz.b(stops),
                    dz.b(waypoints),
                    hasFromPoint,
                    summary.i == null ? fd.g.a : summary.i));
  }

  /**
   * Any status other than SUCCESS gives false, including one copied from the response through g().
   */
  public final boolean a() {
    return this.a == u.h.SUCCESS;
  }

  /**
   * Makes one bp for each entry of the summary's k list, in order. Each pairs the point from the
   * entry's d (ae.a when unset) with its c field. An unset summary falls back to fd.c.a's list.
   */
  private static bp[] a(fd.j request) {
    List stops = (request.c == null ? fd.c.a : request.c).k;
    bp[] waypoints = new bp[stops.size()];
    for (int i = 0; i < stops.size(); i++) {
      cw stop = (cw) stops.get(i);
      waypoints[i] = bp.a(s.a(stop.d == null ? ae.a : stop.d), ((cw) stops.get(i)).c);
    }
    return waypoints;
  }

  /**
   * Makes one bo for each summary entity, in order. The origin point comes from request.f's f
   * field, with a default at either level when null. A type that db.b.a cannot map (returns null)
   * is handled as ENTITY_TYPE_DEFAULT.
   */
  public static bo[] a(fd.j request, Context context) {
    fd.c summary;
    com.google.android.libraries.navigation.internal.ahi.b.d origin;
    if (request.f == null) {
      origin = com.google.android.libraries.navigation.internal.ahi.b.d.a;
    } else {
      origin = request.f;
    }
    s originPoint =
        s.a(
            origin.f == null
                ? com.google.android.libraries.navigation.internal.ahi.b.b_2.a
                : origin.f);
    if (request.c == null) {
      summary = fd.c.a;
    } else {
      summary = request.c;
    }
    int stopsNum = summary.e.size();
    bo[] entities = new bo[stopsNum];
    for (int i = 0; i < stopsNum; i++) {
      db entity = summary.e.get(i);
      db.b entityType = db.b.a(entity.j);
      if (entityType == null) {
        entityType = db.b.ENTITY_TYPE_DEFAULT;
      }
      // A "my location" entity without its own location takes the origin's point.
      if (entityType == db.b.ENTITY_TYPE_MY_LOCATION
          && (entity.b_5 & 8) == 0
          && originPoint != null) {
        ae latLng = originPoint.a();
        // The entity is rebuilt through its builder: e_3 gets the origin point and bit 8 of b_5 is
        // set, the same bit tested above, so the rebuilt entity no longer meets the condition.
        db.a_2 builder = (db.a_2) db.a.a(entity);
        if (!builder.b_4.B()) {
          builder.r();
        }
        db instance = (db) builder.b_4;
        // getClass() throws NullPointerException when originPoint.a() returned null, before any
        // field of the builder's instance is written.
        latLng.getClass();
        instance.e_3 = latLng;
        instance.b_5 |= 8;
        entity = (db) (ar) builder.p();
      }
      entities[i] = bo.a(entity, context);
    }
    return entities;
  }

  /**
   * Mutable holder that the private helper fills. A field the helper never sets keeps its start
   * value: SUCCESS, at.a, or a null response.
   */
  public static final class a_2 {
    public w c;
    public u.h a;
    public at b;

    public a_2() {
      this.a = u.h.SUCCESS;
      this.b = at.a;
    }

    /**
     * Each call makes a new b from the current field values, so later changes to the builder don't
     * reach earlier results.
     */
    public final b a() {
      return new b(this);
    }
  }
}
