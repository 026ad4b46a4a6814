/*
 * Turns a route into an ordered list of polyline segments (ap objects), which ar then exposes for
 * iteration. a() picks the path: transit and bikesharing routes are split wherever travel mode or
 * interpolation changes. Other routes get one segment per leg, with walking legs further split by
 * point flags, plus curved connector arcs to the points of route.c(i) wherever legs.a(i) is false.
 * Segments are appended to the shared list g_3 in drawing order, and most take as their start
 * value the running extent that b() reads from the last segment already added. The public fields
 * are read by a() and should be set before calling it.
 */
package com.google.android.libraries.navigation.internal.dy;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.fm;
import com.google.android.libraries.navigation.internal.guidance2.by;
import com.google.android.libraries.navigation.internal.guidance2.ca;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.guidance2.cj;
import com.google.android.libraries.navigation.internal.guidance2.cl;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.camera3.he;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class aq {
  /**
   * Supplies the settings behind the per-style avoid check used when grouping transit points.
   */
  private final com.google.android.libraries.navigation.internal.ka.h e_3;
  private final com.google.android.libraries.navigation.internal.df.ap f;
  /**
   * Source of the b_4 entries attached to non-walking leg segments; only entries whose c equals 4
   * are kept.
   */
  public List<com.google.android.libraries.navigation.internal.agc.ax> b_4 = dz.h();
  /**
   * Passed to bs.a for each transit stop to decide whether a point's detail is marked included.
   */
  public int a = -1;
  /**
   * Output list, which the returned ar wraps directly rather than copying.
   */
  private final List<an> g_3 = new ArrayList<>();
  /**
   * When true, every leg segment of a non-transit route is visible, not only the first.
   */
  public boolean c_3 = false;
  /**
   * Gates whether route.o supplies extras for leg segments.
   */
  public boolean d = false;

  aq(com.google.android.libraries.navigation.internal.df.ap route, com.google.android.libraries.navigation.internal.ka.h config) {
    this.f = route;
    this.e_3 = config;
  }

  public final ar a() {
    if (this.f.f_3 == v.TRANSIT || this.f.f_3 == v.BIKESHARING) {
      b(this.f);
    } else {
      a(this.f, this.c_3);
      a(this.f);
    }
    return new ar(this.g_3);
  }

  /**
   * Next segment's start: the last segment's a() plus b(), or 0 when none exist; for example
   * a()=10 and b()=5 give 15.
   */
  private final float b() {
    List<an> list = this.g_3;
    float extent = 0.0f;
    if (!list.isEmpty()) {
      an last = fm.a(list);
      extent = last.a() + last.b();
    }
    return extent;
  }

  /**
   * Splits one walking leg's polyline into segments where the points' F presence changes, mapping
   * run boundaries to polyline indices through their k values. Subtracting startIndex-1 (or 0 for
   * the first leg) makes k leg-local; for example, startIndex 5 and k 7 give index 3. Nothing is
   * added unless route.H() holds and points is non-empty.
   */
  private final void a(com.google.android.libraries.navigation.internal.df.ap route, com.google.android.libraries.navigation.internal.df.bb[] points, List<z> polyline, int startIndex, boolean visible) {
    if (route.H() && points.length > 0) {
      dz.a_2 flagsBuilder = dz.g();
      dz.a_2 rangesBuilder = dz.g();
      a(points, flagsBuilder, rangesBuilder);
      dz flags = (dz) flagsBuilder.a();
      dz ranges = (dz) rangesBuilder.a();
      List<an> segments = new ArrayList<>();
      for (int i = 0; i < ranges.size(); i++) {
        com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer> range =
            (com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer>) ranges.get(i);
        int offset = startIndex == 0 ? 0 : startIndex - 1;
        int from = points[range.a.intValue()].k - offset;
        int to;
        if (i != ranges.size() - 1) {
          to = points[range.b.intValue()].k - offset;
        } else {
          to = polyline.size() - 1;
        }
        // Any out-of-range or reversed range abandons the split: the runs built so far are dropped
        // and one unflagged segment covering the whole leg is added instead.
        if (from < 0 || to >= polyline.size() || from > to) {
          this.g_3.add(new ap(polyline, new ArrayList(), visible, v.WALK, false, false, dz.h(), dz.h(), dz.h(), Integer.MAX_VALUE - route.d(), b()));
          return;
        }
        an prev = segments.isEmpty() ? null : fm.a(segments);
        float start = prev == null ? b() : prev.a() + prev.b();
        // Ending the subList at to+1 makes adjacent runs share their boundary vertex.
        segments.add(new ap(polyline.subList(from, to + 1), new ArrayList(), visible, v.WALK, false, ((Boolean) flags.get(i)).booleanValue(), dz.h(), dz.h(), dz.h(), Integer.MAX_VALUE - route.d(), start));
      }
      this.g_3.addAll(segments);
    }
  }

  // Splits the points into runs by whether F is set, recording each run's flag and index range.
  private static void a(com.google.android.libraries.navigation.internal.df.bb[] points, dz.a_2<Boolean> flags,
      dz.a_2<com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer>> ranges) {
    if (points.length <= 0) {
      return;
    }
    boolean current = points[0].F != null;
    int runStart = 0;
    for (int i = 1; i < points.length; i++) {
      boolean next = points[i].F != null;
      if (current != next) {
        flags.b(Boolean.valueOf(current));
        // Consecutive runs share their boundary index; with F set only on points 0 and 1 out of 4,
        // this gives (0,2) true, then (2,3) false.
        ranges.b(com.google.android.libraries.navigation.internal.abb.ar.a(Integer.valueOf(runStart), Integer.valueOf(i)));
        runStart = i;
        current = next;
      }
    }
    // A trailing run is kept only if it spans at least two points, so a lone final point after a
    // change, or a one-point array, adds no range.
    if (runStart < points.length - 1) {
      flags.b(Boolean.valueOf(current));
      ranges.b(com.google.android.libraries.navigation.internal.abb.ar.a(Integer.valueOf(runStart), Integer.valueOf(points.length - 1)));
    }
  }

  /**
   * Adds one segment per leg for non-transit routes, attaching the filtered b_4 entries, the step
   * list and optional extras to non-walking ones. When route.h() is null, the whole route polyline
   * becomes one visible segment. Walking legs on routes where route.A() holds go through the run
   * splitter, and nextStart carries the first k of the following leg.
   */
  private final void a(com.google.android.libraries.navigation.internal.df.ap route, boolean showAll) {
    List steps;
    cb routeInfo = route.n;
    if (routeInfo == null) {
      steps = dz.h();
    } else {
      steps = (routeInfo.i == null ? cb.c.a : routeInfo.i).b_5;
    }
    com.google.android.libraries.navigation.internal.df.a_2 assisted = route.o;
    dz extras = assisted != null && this.d ? assisted.a() : dz.h();
    if (route.h() == null) {
      this.g_3.add(new ap(route.i_2.f(), new ArrayList(), true, route.f_3, false, false, a(this.b_4), steps, extras, Integer.MAX_VALUE - route.d()));
      return;
    }
    List<com.google.android.libraries.geo.mapcore.api.model.as> shapes = route.x();
    com.google.android.libraries.navigation.internal.df.bn legs = route.c_3;
    if (legs == null) {
      return;
    }
    com.google.android.libraries.navigation.internal.df.aj[] legParts = legs.b;
    int nextStart = 0;
    for (int i = 0; i < legParts.length; i++) {
      v mode = a(legParts[i], route.f_3);
      // shapes is indexed by leg, so it must hold at least as many entries as legParts.
      com.google.android.libraries.geo.mapcore.api.model.ae shape = shapes.get(i).b();
      boolean visible = a(i, route, showAll);
      if (mode == v.WALK && route.A()) {
        com.google.android.libraries.navigation.internal.df.bb[] points = i == 0 ? route.J() : route.a(i - 1, i);
        a(route, points, shape.f(), nextStart, visible);
        // Reading the last element requires points to be non-empty.
        nextStart = points[points.length - 1].k + 1;
      } else {
        this.g_3.add(new ap(shape.f(), new ArrayList(), visible, mode, false, false, a(this.b_4), steps, extras, Integer.MAX_VALUE - route.d(), b()));
      }
    }
  }

  /**
   * Adds a visible, interpolated WALK arc for each index i where legs.a(i) is false. Each arc runs
   * from the route position at the summed e.c of legs before i to the point of route.c(i), so
   * index 0 starts at route.f(0).
   */
  private final void a(com.google.android.libraries.navigation.internal.df.ap route) {
    com.google.android.libraries.navigation.internal.df.bn legs = route.c_3;
    if (legs == null) {
      return;
    }
    com.google.android.libraries.navigation.internal.df.aj[] legParts = legs.b;
    double distance = 0.0d;
    for (int i = 0; i < route.k_2.size(); i++) {
      z from = route.f(distance);
      z to = z.a(route.c(i).p());
      boolean needsArc = !legs.a(i);
      if (from != null && to != null && needsArc) {
        dz<z> arc = a(from, to);
        if (!arc.isEmpty()) {
          this.g_3.add(new ap(arc, new ArrayList(), true, v.WALK, true, false, dz.h(), dz.h(), dz.h(), Integer.MAX_VALUE - route.d(), b()));
        }
      }
      // Stops before legParts[i] is read once i reaches the leg count.
      if (i == legParts.length) {
        break;
      }
      ca legInfo = legParts[i].b();
      distance += (double) (legInfo.e == null ? com.google.android.libraries.navigation.internal.agc.ab.a : legInfo.e).c;
    }
  }

  /**
   * Groups the points, merges adjacent groups with equal mode and interpolation into ranges, and
   * emits one segment per range with re-based details and transit steps. A range spans from its
   * first group's a().a to the next range's first a().a inclusive, so neighbours share a vertex;
   * the last range runs to the polyline end. Interpolated ranges are redrawn as arcs.
   */
  private final void b(com.google.android.libraries.navigation.internal.df.ap route) {
    List<z> polyline = route.i_2.f();
    dz<at> groups = a(route, this.a, this.e_3);
    List<com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer>> ranges = b(groups);
    int lastIndex = ranges.size() - 1;
    for (int i = 0; i < ranges.size(); i++) {
      com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer> range = ranges.get(i);
      at group = groups.get(range.a.intValue());
      List<am> stepDetails = a(range, groups);
      List<cb.c.b> transitSteps = a(range, i == lastIndex, route, groups);
      boolean interpolate = group.d();
      List<z> subList = polyline.subList(group.a().a, i != lastIndex ? groups.get(range.b.intValue()).a().a + 1 : polyline.size());
      if (interpolate) {
        subList = c(subList);
      }
      this.g_3.add(new ap(subList, stepDetails, true, group.c(), interpolate, false, dz.h(), transitSteps, dz.h(), Integer.MAX_VALUE - route.d(), b()));
    }
  }

  // Collapses consecutive points that map to equal groups.
  private static dz<at> a(com.google.android.libraries.navigation.internal.df.ap route, int index, com.google.android.libraries.navigation.internal.ka.h config) {
    du builder = dz.g();
    com.google.android.libraries.navigation.internal.df.bb[] points = route.h;
    at previous = a(points[0], index, config);
    builder.b(previous);
    for (int i = 1; i < points.length; i++) {
      at current = a(points[i], index, config);
      // previous advances only when a group is kept, so each point is compared with the last kept
      // group.
      if (!current.a(previous)) {
        builder.b(current);
        previous = current;
      }
    }
    return (dz) builder.a();
  }

  /**
   * Copies the details of a range's groups, with a() made relative to the first group's a().a; an
   * end of -1 means through the last group. For example, a base of 40 turns a() 45 into 5.
   */
  private static List<am> a(com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer> range, List<at> groups) {
    List<am> details = new ArrayList<>();
    int base = groups.get(range.a.intValue()).a().a;
    int end = range.b.intValue() < 0 ? groups.size() : range.b.intValue();
    for (int i = range.a.intValue(); i < end; i++) {
      am detail = groups.get(i).a();
      details.add(new ao(detail.a() - base, detail.b(), detail.c()));
    }
    return details;
  }

  /**
   * Looks up the style key from c(point) in settings.z, falling back to settings.y when there is
   * no style, the key is empty, or the key has no entry.
   */
  private static boolean a(com.google.android.libraries.navigation.internal.df.bb point, com.google.android.libraries.navigation.internal.ka.h config) {
    he settings = config.R();
    boolean fallback = settings.y;
    cj style = c(point);
    if (style == null) {
      return fallback;
    }
    String key = style.e;
    if (key.isEmpty()) {
      return fallback;
    }
    Map overrides = Collections.unmodifiableMap(settings.z);
    return overrides.containsKey(key) ? ((Boolean) overrides.get(key)).booleanValue() : fallback;
  }

  /**
   * The first leg is visible, and with showAll every leg is; otherwise only DRIVE legs whose index
   * is within route.k_2 and whose route.c(index).D() holds.
   */
  private static boolean a(int index, com.google.android.libraries.navigation.internal.df.ap route, boolean showAll) {
    return index == 0 || showAll || (route.f_3 == v.DRIVE && index < route.k_2.size() && route.c(index).D());
  }

  private static boolean a(at first, at second) {
    return first.c() != second.c() || first.d() != second.d();
  }

  // Index ranges of runs that share mode and interpolation; the last range ends at -1.
  private static List<com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer>> b(List<at> groups) {
    List<com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer>> ranges = new ArrayList<>();
    int start = 0;
    at previous = groups.get(0);
    int i = 1;
    while (i < groups.size()) {
      at current = groups.get(i);
      if (a(previous, current)) {
        ranges.add(com.google.android.libraries.navigation.internal.abb.ar.a(Integer.valueOf(start), Integer.valueOf(i)));
        start = i;
      }
      i++;
      previous = current;
    }
    // For example, modes W,W,T,T,W give (0,2), (2,4), (4,-1).
    ranges.add(com.google.android.libraries.navigation.internal.abb.ar.a(Integer.valueOf(start), Integer.valueOf(-1)));
    return ranges;
  }

  /**
   * Reads d_3 as an ax.i only when c_3 equals 22, using default instances otherwise, and keeps
   * input order.
   */
  private static dz<com.google.android.libraries.navigation.internal.agc.ax.i.e> a(List<com.google.android.libraries.navigation.internal.agc.ax> items) {
    du builder = dz.g();
    for (com.google.android.libraries.navigation.internal.agc.ax item : items) {
      com.google.android.libraries.navigation.internal.agc.ax.i details;
      if (item.c_3 == 22) {
        details = (com.google.android.libraries.navigation.internal.agc.ax.i) item.d_3;
      } else {
        details = com.google.android.libraries.navigation.internal.agc.ax.i.a;
      }
      com.google.android.libraries.navigation.internal.agc.ax.i.e entry = details.l;
      if (entry == null) {
        entry = com.google.android.libraries.navigation.internal.agc.ax.i.e.a;
      }
      if (entry.c == 4) {
        com.google.android.libraries.navigation.internal.agc.ax.i details2;
        if (item.c_3 == 22) {
          details2 = (com.google.android.libraries.navigation.internal.agc.ax.i) item.d_3;
        } else {
          details2 = com.google.android.libraries.navigation.internal.agc.ax.i.a;
        }
        com.google.android.libraries.navigation.internal.agc.ax.i.e entry2 = details2.l;
        if (entry2 == null) {
          entry2 = com.google.android.libraries.navigation.internal.agc.ax.i.e.a;
        }
        builder.b(entry2);
      }
    }
    return (dz) builder.a();
  }

  // Samples 11 points along an arc between the two points, ordered from first to second.
  private static dz<z> a(z first, z second) {
    // Ordering by x puts the control point on the same side of the chord in either direction; the
    // reversal below restores the caller's order.
    boolean reversed = false;
    z start;
    z end;
    if (first.a > second.a) {
      reversed = true;
      start = second;
      end = first;
    } else {
      start = first;
      end = second;
    }
    double startX = start.a;
    double endX = end.a;
    double startY = start.b;
    double endY = end.b;
    if (startX == endX && startY == endY) {
      return dz.h();
    }
    double hypot = Math.hypot(startX - endX, startY - endY);
    // The control point sits on the perpendicular through the chord midpoint, sqrt(3)/4 of the
    // chord length away; for (0,0) to (4,0), the offset is about 1.732 and the rounded control
    // point is (2,2).
    double offset = (hypot * 1.7320508075688772d) / 4.0d;
    double normalX = -((endY - startY) / hypot);
    int centerX = (int) Math.round(((startX + endX) / 2.0d) + (offset * normalX));
    int centerY = (int) Math.round(((startY + endY) / 2.0d) + (((endX - startX) / hypot) * offset));
    z control = new z(centerX, centerY);
    List<z> points = new ArrayList<>(11);
    points.add(start);
    for (int i = 1; i < 10; i++) {
      z point = new z(0, 0);
      // Each interior point is a fresh z handed to am.a along with the three points and i/10 of
      // the chord length.
      com.google.android.libraries.geo.mapcore.api.model.am.a(start, control, end, 1, i / 10.0d * hypot, point);
      points.add(point);
    }
    points.add(end);
    if (reversed) {
      Collections.reverse(points);
    }
    return dz.a(points);
  }

  /**
   * Joins arcs between consecutive vertices; fewer than two points give an empty list, and each
   * joint vertex appears twice.
   */
  private static List<z> c(List<z> points) {
    List<z> result = new ArrayList<>();
    int i = 0;
    while (i < points.size() - 1) {
      z from = points.get(i);
      i++;
      result.addAll(a(from, points.get(i)));
    }
    return result;
  }

  /**
   * Builds a point's group from point.k, a delay, bs.a's inclusion result for its stop, the stop's
   * step list and the mode from d(point); a point without a stop is included with delay 0. at.b
   * replaces at.a when the avoid check and point.L both hold.
   */
  private static at a(com.google.android.libraries.navigation.internal.df.bb point, int index, com.google.android.libraries.navigation.internal.ka.h config) {
    du builder = dz.g();
    com.google.android.libraries.navigation.internal.df.be stop = point.b_4;
    boolean avoid = a(point, config);
    int delay = 0;
    boolean included;
    if (stop != null) {
      included = bs.a(index, stop.b);
      if (stop.i()) {
        delay = com.google.android.libraries.navigation.internal.lo.g.a(stop.e().e, 0);
      }
      by stopInfo = stop.a;
      by.b stopDetails = stopInfo.g == null ? by.b.a : stopInfo.g;
      cb routeInfo = stopDetails.c == null ? cb.a : stopDetails.c;
      cb.c stepList = routeInfo.i == null ? cb.c.a : routeInfo.i;
      if (stepList.b_5.size() > 0) {
        builder.a(stepList.b_5);
      }
    } else {
      included = true;
    }
    if (avoid && point.L) {
      return at.b(new ao(point.k, delay, included), d(point), (dz) builder.a());
    }
    return at.a(new ao(point.k, delay, included), d(point), (dz) builder.a());
  }

  /**
   * Maps c to a mode only when legPart.d() holds and bit 1 of b is set, turning unknown codes into
   * DRIVE; otherwise keeps the route's mode.
   */
  private static v a(com.google.android.libraries.navigation.internal.df.aj legPart, v fallback) {
    if (legPart.d() && (legPart.b().b & 1) != 0) {
      v mode = v.a(legPart.b().c);
      return mode == null ? v.DRIVE : mode;
    }
    return fallback;
  }

  /**
   * Prefers the point's own a config, then its stop's d() config, then WALK; unknown codes become
   * DRIVE, and a stop config without bit 1 gives WALK.
   */
  private static v d(com.google.android.libraries.navigation.internal.df.bb point) {
    ca config = point.a;
    if (config != null) {
      v mode = v.a(config.c);
      return mode == null ? v.DRIVE : mode;
    }
    com.google.android.libraries.navigation.internal.df.be stop = point.b_4;
    if (stop != null) {
      ca stopConfig = stop.d();
      if (stopConfig != null) {
        return (stopConfig.b & 1) != 0 ? v.a(stopConfig.c) == null ? v.DRIVE : v.a(stopConfig.c) : v.WALK;
      }
    }
    return v.WALK;
  }

  /**
   * Tries the own stop's c (bit 2), then the nearest earlier different stop's d (bit 4), then the
   * nearest later different stop's c (bit 2). When the point has no stop or no earlier different
   * stop exists, it returns null without checking further.
   */
  private static cj c(com.google.android.libraries.navigation.internal.df.bb point) {
    com.google.android.libraries.navigation.internal.df.be stop = point.b_4;
    if (stop == null) {
      return null;
    }
    if ((stop.e().b & 2) != 0) {
      cl info = stop.e();
      if (info.c == null) {
        return cj.a;
      }
      return info.c;
    }
    com.google.android.libraries.navigation.internal.df.be previousStop = b(point);
    if (previousStop == null) {
      return null;
    }
    if ((previousStop.e().b & 4) != 0) {
      cl info = previousStop.e();
      if (info.d == null) {
        return cj.a;
      }
      return info.d;
    }
    com.google.android.libraries.navigation.internal.df.be nextStop = a(point);
    if (nextStop == null) {
      return null;
    }
    if ((nextStop.e().b & 2) != 0) {
      cl info = nextStop.e();
      if (info.c == null) {
        return cj.a;
      }
      return info.c;
    }
    return null;
  }

  /**
   * Walks P links to the first stop that is a different reference from the point's own, or null if
   * none is found.
   */
  private static com.google.android.libraries.navigation.internal.df.be b(com.google.android.libraries.navigation.internal.df.bb point) {
    com.google.android.libraries.navigation.internal.df.be stop = point.b_4;
    com.google.android.libraries.navigation.internal.df.bb other = point.P;
    while (other != null) {
      if (other.b_4 != stop) {
        return other.b_4;
      }
      other = other.P;
    }
    return null;
  }

  private static com.google.android.libraries.navigation.internal.df.be a(com.google.android.libraries.navigation.internal.df.bb point) {
    com.google.android.libraries.navigation.internal.df.be stop = point.b_4;
    com.google.android.libraries.navigation.internal.df.bb other = point.O;
    while (other != null) {
      if (other.b_4 != stop) {
        return other.b_4;
      }
      other = other.O;
    }
    return null;
  }

  // For transit, makes each included step's d relative to the range's start.
  private static List<cb.c.b> a(com.google.android.libraries.navigation.internal.abb.ar<Integer, Integer> range, boolean isLast, com.google.android.libraries.navigation.internal.df.ap route, List<at> groups) {
    List<cb.c.b> steps = new ArrayList<>();
    at group = groups.get(range.a.intValue());
    if (!group.c().equals(v.TRANSIT)) {
      steps.addAll(group.b());
    } else {
      // Step d values become relative to route.w_2 at the range's first point, truncated to int;
      // for example, base 1200 and d 1500 give 300.
      int base = (int) route.w_2[group.a().a];
      for (int i = range.a.intValue(); i < (isLast ? groups.size() : range.b.intValue()); i++) {
        if (groups.get(i).a().c) {
          dz<cb.c.b> groupSteps = groups.get(i).b();
          for (cb.c.b step : groupSteps) {
            cb.c.b.a_2 builder = (cb.c.b.a_2) cb.c.b.a.a(step);
            int relative = step.d - base;
            if (!builder.b_4.B()) {
              builder.r();
            }
            cb.c.b message = (cb.c.b) builder.b_4;
            message.b_5 |= 2;
            message.d = relative;
            steps.add((cb.c.b) builder.p());
          }
        }
      }
    }
    return steps;
  }
}
