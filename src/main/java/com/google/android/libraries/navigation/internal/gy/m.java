/*
 * Builds the text shown in the guided-navigation header from the navigation state. Each update
 * reads the current route segment and its timing, computes a duration and a formatted arrival time
 * for each step after the first, and either rebuilds the list of header step models or updates the
 * existing ones in place, depending on whether the step list changed since the last update. The
 * duration of the first leg, the last formatted arrival time and the second header step's texts
 * are then exposed through the getters, and bound views are notified.
 */
package com.google.android.libraries.navigation.internal.gy;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.guidance2.bk;
import com.google.android.libraries.navigation.internal.guidance2.cb;
import com.google.android.libraries.navigation.internal.guidance2.t;
import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.directions.bo;
import com.google.android.libraries.navigation.internal.stepviews.g;
import com.google.android.libraries.navigation.internal.stepviews.h;
import com.google.android.libraries.navigation.internal.binding.cw;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;

/** Presentation model for guided nav header. */
public class m implements com.google.android.libraries.navigation.internal.dv.c {
  private final Context a;
  private final Resources b;
  private final com.google.android.libraries.navigation.internal.qh.a_2 c_3;
  private final com.google.android.libraries.navigation.internal.lz.j d_3;
  private final com.google.android.libraries.navigation.internal.lz.j.c e;

  // Steps seen when the header steps were last rebuilt.
  private bo[] g;

  // The steps in the header.
  private dz<h> h;

  // Time to the first stop.
  private CharSequence f;

  // Arrival time, in seconds, of the last stop whose time was formatted.
  private long i = 0;

  // Listener passed to each header step.
  private final g.a_2 j;
    
  public Spanned a() {
    // Reads from the second header step, index 1, because step 0 is the current position and has
    // no duration; null while fewer than two steps exist.
    return h.size() >= 2 ? h.get(1).a() : null;
  }

  public Spanned b() {
    return h.size() >= 2 ? h.get(1).b() : null;
  }

  public CharSequence c() {
    return f;
  }

  public Long d() {
    // Holds 0 until an update formats an arrival time, then the epoch seconds of the last one
    // formatted.
    return i;
  }
    
  public m(
      Context activity,
      com.google.android.libraries.navigation.internal.qh.a_2 clock,
      Resources resources,
      com.google.android.libraries.navigation.internal.lz.j spanBuilderFactory,
      com.google.android.libraries.navigation.internal.lz.j.c timeFormat,
      com.google.android.libraries.navigation.internal.uo.c timeUpdater) {

    this.j = new o(this);

    this.a = activity;
    this.b = resources;
    this.c_3 = clock;
    this.d_3 = spanBuilderFactory;
    this.e = timeFormat;
    // Starts empty, so a() and b() return null until the first update with a route.
    h = dz.h();
  }
    
  /** Updates the header steps from the navigation state. */
  public void a(com.google.android.libraries.navigation.internal.gw.a_2 state) {
    final com.google.android.libraries.navigation.internal.wh.h routeResult = state.m;
    // Without a route result the previous header is kept and no change is signaled.
    if (routeResult == null) {
      return;
    }
    final com.google.android.libraries.navigation.internal.uy.a_2 timing = routeResult.i.c();
    final ap segment = routeResult.i.a.d();
      
    final boolean routeChanged = state.n;
    final du headerUpdate = new dz.a_2<h>();

    // g is replaced only on a change, so the next comparison is against the step list these header
    // models were built from.
    final boolean stepsChanged = a(segment.q());
    if (stepsChanged && segment.q() != null) {
      g = segment.q().toArray(new bo[]{});
    }

    final boolean renderDurations = com.google.android.libraries.navigation.internal.gv.c.a(timing);
    final int[] timeToNextStep = segment.j(timing.a());
    final int[] timeToEnd = segment.a(timing.a(), false);
    for (int i=0; i < segment.k_2.size(); i++) {

      final bo step = segment.q().get(i);
      SpannableStringBuilder timeToNewStep = null;
      SpannableString timeToNextStepText = new SpannableString("");
      // Step 0 gets no duration or time; step i uses timing entry i-1, and only when durations
      // should be rendered.
      if (i > 0 && i-1 < timeToNextStep.length && renderDurations) {
        // The times are cumulative, so each leg is a difference: with [300, 900], step 1 shows 300
        // s and step 2 shows 900 - 300 = 600 s.
        int seconds = (i > 1) ? timeToNextStep[i - 1] - timeToNextStep[i - 2] : timeToNextStep[i - 1];
        final Spanned dur =
            com.google.android.libraries.navigation.internal.gv.c.a(context().getResources(), seconds, e);
        final cb.b delay = timing.a(i - 1);
        // The leg's delay decides the color of the duration text, also taking into account whether
        // the route changed.
        final int durationColor =
            com.google.android.libraries.navigation.internal.dm.n.a(b, delay, routeChanged);

        timeToNewStep = d_3
            .a((Object) dur)
            .b(durationColor)
            .a("%s");

        if (i-1 < timeToEnd.length) {
          // Arrival is remaining seconds plus the clock in seconds: 600 s left at clock 1,000,000
          // ms gives 1000 + 600 = 1600.
          this.i = timeToEnd[i-1] + TimeUnit.MILLISECONDS.toSeconds(c_3.b());

          bk steps = segment.c_3.a.i.get(i-1);
          // Falls back to t.a when the stop has no such data, so the time zone and format below
          // still have values.
          final t vehicle =
              steps.e == null ? t.a : steps.e;

          // Use the stop's time zone if it is known, else the default one.
          DateTimeZone dateTimeZone =
              DateTimeZone.getAvailableIDs().contains(vehicle.d) ? DateTimeZone.forID(vehicle.d) : DateTimeZone.getDefault();

          CharSequence formattedTime =
              com.google.android.libraries.navigation.internal.lz.m.d.a(a, this.i, dateTimeZone.toTimeZone(), vehicle.e).a;

          timeToNextStepText = new SpannableString(formattedTime);
        }

        if (i == 1) {
          // Only the first leg's duration is kept as the time to the first stop.
          f = dur;
        }
      }

      // A changed step list builds fresh step models; otherwise the existing model at the same
      // index gets the new texts.
      if (stepsChanged) {
        final boolean isDestination =
            i > 0 && (step.D() || com.google.android.libraries.navigation.internal.dn.a_2.a(segment.q()));
        final com.google.android.libraries.navigation.internal.dw.h initial =
            new com.google.android.libraries.navigation.internal.dw.h(
                i,
                a,
                i == segment.k_2.size() - 1,
                step.U(),
                isDestination,
                step.b(true),
                timeToNewStep,
                timeToNextStepText,
                j, 
                (i > 0 && segment.c_3.b.length >= i) ? (segment.c_3.b[i-1].d) : null,
                null);

        headerUpdate.b(initial);
      } else {
        h.get(i).b(timeToNewStep);
        h.get(i).a(timeToNextStepText);
        if (i > 0 && segment.c_3.b.length >= i) {
          h.get(i).a(segment.c_3.b[i-1].d);
        }
      }
    }
    if (stepsChanged) {
      // The list is swapped only after the loop, so step models are never read from a partly built
      // list.
      h = (dz<h>) headerUpdate.a();
    }
    com.google.android.libraries.navigation.internal.gv.c.a(timing, renderDurations);
    cw.a(this);
  }

  private Context context() {
    return a;
  }
    
  // Returns true if the given steps differ from the ones seen last time.
  private boolean a(dz<bo> newData) {
    // Reports a change when nothing was seen before, the count differs, or any step at the same
    // index is not equal.
    if (g == null || (newData.size() != g.length)) {
      return true;
    }
    for (int i = 0; i < newData.size(); i++) {
      if (!g[i].equals(newData.get(i))) {
        return true;
      }
    }
    return false;
  }
}
