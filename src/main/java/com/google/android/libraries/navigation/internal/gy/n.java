/*
 * Models the step list as segments, each ending at a destination step, alongside the
 * guided-navigation header. An update first refreshes the header model, takes the first header
 * step as the current step, and then groups the header steps into segments, reusing existing
 * segment objects when the number of destinations is unchanged. Segment titles come from the
 * route's step list in the navigation state. Views bound to this model are notified after each
 * update.
 */
package com.google.android.libraries.navigation.internal.gy;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.gz.e;
import com.google.android.libraries.navigation.internal.lo.p;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.cw;

import java.util.ArrayList;
import java.util.List;

/** Model for the entire step list and header. */
public class n implements e {

  private final Context a;
  private com.google.android.libraries.navigation.internal.gz.b d;
  private final List<com.google.android.libraries.navigation.internal.dw.a_2> c = new ArrayList<>();
  private final m b;

  public m b() {
    return b;
  }

  @Override
  public com.google.android.libraries.navigation.internal.gz.b c() {
    return d;
  }

  public CharSequence d() {
    return b.c();
  }

  @Override
  public List<? extends com.google.android.libraries.navigation.internal.dv.b> a() {
    return c;
  }

  public n(
      Context activity,
      com.google.android.libraries.navigation.internal.jm.e eventBus,
      com.google.android.libraries.navigation.internal.qh.a_2 clock,
      Resources resources,
      com.google.android.libraries.navigation.internal.lz.j spanBuilderFactory,
      com.google.android.libraries.navigation.internal.lz.j.c timeFormat,
      com.google.android.libraries.navigation.internal.uo.c timeUpdater) {

    this.a = activity;
    // The header model is owned here and gets the same clock, resources and formatting helpers.
    this.b =
        new m(
            activity,
            clock,
            resources,
            spanBuilderFactory,
            timeFormat,
            timeUpdater);
  }

  /** Updates the entire list. */
  public void a(
      com.google.android.libraries.navigation.internal.gw.a_2 state,
      List<? extends com.google.android.libraries.navigation.internal.gz.b> headerSteps,
      boolean containOverviewSteps,
      cq viewModelListener) {
        
    // The header is refreshed before the segments, so both reflect the same state.
    b.a(state);

    if (!headerSteps.isEmpty()) {
      d = headerSteps.get(0);
    } else {
      d = null;
      // With no header steps the current step becomes null and the update still goes on, after
      // logging.
      p.b("Unexpected state: no header steps.");
    }

    final List<bo> step = av.a(state.m).i.c().a.q();

    a(headerSteps, step, containOverviewSteps, viewModelListener);
    cw.a(this);
  }

  /**
   * Creates or updates the internal segments to model the current header steps. Each segment ends
   * at a destination step.
   */
  private void a(
      List<? extends com.google.android.libraries.navigation.internal.gz.b> steps,
      List<bo> visitedSteps,
      boolean containsOverview,
      cq viewModelListener) {
    // Counts destination steps, which is the number of segments the loop below creates.
    int correctedIndex = 0;
      
    for (com.google.android.libraries.navigation.internal.gz.b step : steps) {
      final com.google.android.libraries.navigation.internal.db.c.a_2 entry = step.b();
      if (entry != null && entry.a == com.google.android.libraries.navigation.internal.adb.e.DESTINATION) {
        correctedIndex++;
      }
    }

    // Segments are only reused by index when their count stays the same; otherwise all are created
    // anew.
    if (correctedIndex != c.size()) {
      // The number of destinations changed, so all segments are rebuilt.
      c.clear();
    }

    String title;
    List<com.google.android.libraries.navigation.internal.dv.d> routeSteps = new ArrayList<>();
    int i = 0;
    // Steps are grouped up to and including each destination: [A, B(dest), C, D(dest)] gives
    // segments [A, B] and [C, D]; steps after the last destination belong to no segment.
    for (com.google.android.libraries.navigation.internal.gz.b step : steps) {
      // Each guidance step is a destination + its incoming steps
      routeSteps.add(step.e());
      final com.google.android.libraries.navigation.internal.db.c.a_2 entry = step.b();
      if (entry != null && entry.a == com.google.android.libraries.navigation.internal.adb.e.DESTINATION) {
        // The i-th segment's title is the route step at index i + 1, which must exist in the
        // route's step list.
        title = visitedSteps.get(i + 1).b(true);

        if (c.size() > i) {
          // Reuse the view
          final com.google.android.libraries.navigation.internal.dw.a_2 segment = c.get(i);
          segment.a(title, routeSteps, containsOverview);
        } else {
          final com.google.android.libraries.navigation.internal.dw.a_2 newSegment =
              new com.google.android.libraries.navigation.internal.dw.a_2(a, title, i, false, routeSteps, -1);
          // Only new segments get the listener; a reused segment keeps the one it was given when
          // created.
          newSegment.a(viewModelListener);
          c.add(newSegment);
        }
        // A new list is started so the finished segment keeps its own steps.
        routeSteps = new ArrayList<>();
        i++;
      }
    }            
  }
}
