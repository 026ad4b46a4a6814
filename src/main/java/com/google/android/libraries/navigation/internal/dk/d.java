/*
 * Assembles a route request from a base request, a travel mode, optional vehicle configuration, a
 * departure or arrival time, a map of route options and a traffic report time. Callers set the
 * public fields and call the time setters, then call a(). a() copies the base request and layers
 * changes in a fixed order, so the customizer e sees the mode, timing and vehicle settings but not
 * the time, option or traffic changes. Each direct field write on a builder is preceded by the B()
 * check and r() call; new writes should keep that pair. a() assigns no field of this object.
 */
package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.guidance2.ae;
import com.google.android.libraries.navigation.internal.guidance2.bg;
import com.google.android.libraries.navigation.internal.guidance2.cc;
import com.google.android.libraries.navigation.internal.guidance2.cm;
import com.google.android.libraries.navigation.internal.guidance2.cx;
import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.camera3.fd;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builder for the route request object.
 *
 * <p>Creates the routes request object by applying the following steps, in order:
 *
 * <ol>
 *   <li>Start with the default request provided in the constructor,
 *   <li>apply the travel mode and the vehicle settings set on this builder,
 *   <li>apply the customizer,
 *   <li>apply the departure or arrival time and the route options set on this builder.
 * </ol>
 *
 * <p>A departure time takes precedence over an arrival time.
 */
public final class d {
  /**
   * Explicit travel mode; when null, a() takes one from the base request's timing or falls back to
   * h.
   */
  public v a;
  /**
   * Vehicle configuration written before the customizer runs; null leaves the base request's value
   * untouched.
   */
  public com.google.android.libraries.navigation.internal.agl.d c_3;
  /**
   * Written into the traffic preferences' c_3 during a(); null leaves that field as it was.
   */
  public r b_4;
  /**
   * Route options keyed by b; null keeps the base restriction list f, while any non-null map, even
   * an empty one, clears that list first.
   */
  public EnumMap<b, Integer> d_3;
  /**
   * Set by the departure setter and never cleared, so afterwards the arrival time is ignored even
   * if j is null and neither time is sent.
   */
  private boolean i;
  private r j;
  /**
   * Arrival offset; the constructor's -1.0 means none, and any negative value keeps it out of the
   * request.
   */
  private double l;
  private r k;

  /**
   * Base request; a() works on a builder copy made by fd.g.a.a and only reads this value.
   */
  private final fd.g g_3;
  private final a_2 e;
  private final com.google.android.libraries.navigation.internal.cq.a_2 f_3;
  private final v h;

  public d(
      a_2 modifier,
      com.google.android.libraries.navigation.internal.cq.a_2 flags,
      fd.g baseRequest,
      v defaultMode) {
    this.e = modifier;
    this.f_3 = flags;
    this.g_3 = baseRequest;
    this.h = defaultMode;
    // -1.0 marks no offset; a() writes the offset only when it is at least 0.
    this.l = -1.0;
  }

  /** Sets the departure time for the route to be generated. */
  public final d a(r departureTime) {
    // Only this flag decides the branch in a(); a later arrival call does not undo it.
    this.i = true;
    this.j = departureTime;
    return this;
  }

  /** Sets the arrival time for the route to be generated. */
  public final d a(r arrivalTime, double offset) {
    // Does not clear i, so after a departure call this value is stored but never used.
    this.k = arrivalTime;
    this.l = offset;
    return this;
  }

  /** Constructs and returns the request object. */
  public final fd.g a() {
    // The base timing, or cm.a when absent; both the mode lookup and the timing builder start from
    // it.
    cm holdTiming = g_3.f == null ? cm.a : g_3.f;
    v mode = a;
    // Example: with a null and base timing mode STRICT, the base's own c_3 code is reused (MIXED
    // if unmapped); with BLENDED, an unmapped code (counted as BLENDED) or any other mode, h is
    // used.
    if (mode == null) {
      cm.b timingMode = cm.b.a(holdTiming.d_3);
      if ((timingMode == null ? cm.b.BLENDED : timingMode) == cm.b.STRICT) {
        mode = v.a(holdTiming.c_3);
        if (mode == null) {
          mode = v.MIXED;
        }
      } else {
        mode = h;
      }
    }
    fd.g.b request = (fd.g.b) fd.g.a.a(g_3);
    cm.c timingBuilder = (cm.c) cm.a.a(holdTiming);
    if (!timingBuilder.b_4.B()) {
      timingBuilder.r();
    }
    cm timing = (cm) timingBuilder.b_4;
    // Whichever branch chose the mode, the timing always leaves with mode STRICT (bit 2), and with
    // j and g false.
    timing.c_3 = mode.k;
    timing.b_5 |= 1;
    cm.b strictMode = cm.b.STRICT;
    if (!timingBuilder.b_4.B()) {
      timingBuilder.r();
    }
    timing = (cm) timingBuilder.b_4;
    timing.d_3 = strictMode.d;
    timing.b_5 |= 2;
    if (!timingBuilder.b_4.B()) {
      timingBuilder.r();
    }
    timing = (cm) timingBuilder.b_4;
    timing.b_5 |= 0x800;
    timing.j = false;
    if (!timingBuilder.b_4.B()) {
      timingBuilder.r();
    }
    timing = (cm) timingBuilder.b_4;
    timing.b_5 |= 0x10;
    timing.g = false;
    // The built timing replaces the request's f, with bit 1 set.
    cm builtTiming = (cm) timingBuilder.p();
    if (!request.b_4.B()) {
      request.r();
    }
    fd.g requestMessage = (fd.g) request.b_4;
    requestMessage.f = builtTiming;
    requestMessage.b |= 1;

    // Applied before e.a so the customizer already sees it.
    com.google.android.libraries.navigation.internal.agl.d vehicleConfig = this.c_3;
    if (vehicleConfig != null) {
      if (!request.b_4.B()) {
        request.r();
      }
      requestMessage = (fd.g) request.b_4;
      requestMessage.x = vehicleConfig;
      requestMessage.c |= 0x8000;
    }
    // The customizer's return value is ignored, so its changes must be made on the passed builder.
    // Later steps read the request after this call: its h and i values are kept unless an option
    // or the traffic step overwrites them, while s or q and flag c may be replaced.
    e.a(request);

    boolean useDepartureTime = this.i;
    // The departure branch needs both the flag and a non-null j.
    if (useDepartureTime && j != null) {
      bg.d.a_2 departureBuilder = (bg.d.a_2) bg.d.a.q();
      r departureTime = av.a(j);
      if (!departureBuilder.b_4.B()) {
        departureBuilder.r();
      }
      bg.d departure = (bg.d) departureBuilder.b_4;
      departure.b |= 1;
      departure.c = departureTime;
      if (!request.b_4.B()) {
        request.r();
      }
      requestMessage = (fd.g) request.b_4;
      bg.d builtDeparture = (bg.d) departureBuilder.p();
      requestMessage.s = builtDeparture;
      requestMessage.b |= 0x2000000;
    } else if (!useDepartureTime && k != null) {
      bg.f.a_2 arrivalBuilder = (bg.f.a_2) bg.f.a.q();
      r arrivalTime = av.a(k);
      if (!arrivalBuilder.b_4.B()) {
        arrivalBuilder.r();
      }
      bg.f arrival = (bg.f) arrivalBuilder.b_4;
      arrival.b |= 1;
      arrival.c = arrivalTime;
      double timeOffset = this.l;
      // The offset is truncated toward zero, so 900.7 becomes 900; 0.0 is still written, only
      // negative values are skipped.
      if (timeOffset >= 0.0) {
        int offset = (int) timeOffset;
        if (!arrivalBuilder.b_4.B()) {
          arrivalBuilder.r();
        }
        arrival = (bg.f) arrivalBuilder.b_4;
        arrival.b |= 2;
        arrival.d = offset;
      }
      if (!request.b_4.B()) {
        request.r();
      }
      requestMessage = (fd.g) request.b_4;
      bg.f builtArrival = (bg.f) arrivalBuilder.p();
      requestMessage.q = builtArrival;
      requestMessage.b |= 0x800000;
    }

    // Runs for every request: flags w are rebuilt from the current value (or the default) with c
    // forced false and bit 0x10 set, overriding the customizer.
    requestMessage = (fd.g) request.b_4;
    com.google.android.libraries.navigation.internal.agh.a_2 flagsMessage =
        requestMessage.w == null
            ? com.google.android.libraries.navigation.internal.agh.a_2.a
            : requestMessage.w;
    com.google.android.libraries.navigation.internal.agh.a_2.a_3 flagsBuilder =
        (com.google.android.libraries.navigation.internal.agh.a_2.a_3)
            com.google.android.libraries.navigation.internal.agh.a_2.a.a(flagsMessage);
    if (!flagsBuilder.b_4.B()) {
      flagsBuilder.r();
    }
    com.google.android.libraries.navigation.internal.agh.a_2 flags =
        (com.google.android.libraries.navigation.internal.agh.a_2) flagsBuilder.b_4;
    flags.b |= 0x10;
    flags.c = false;
    com.google.android.libraries.navigation.internal.agh.a_2 builtFlags =
        (com.google.android.libraries.navigation.internal.agh.a_2) flagsBuilder.p();
    if (!request.b_4.B()) {
      request.r();
    }
    requestMessage = (fd.g) request.b_4;
    requestMessage.w = builtFlags;
    requestMessage.c |= 0x4000;

    requestMessage = (fd.g) request.b_4;
    // h and i are read after the customizer, so the option loop edits on top of its changes.
    ae globalRestriction = requestMessage.h == null ? ae.a : requestMessage.h;
    ae.a_2 restrictionBuilder = (ae.a_2) ae.a.a(globalRestriction);
    requestMessage = (fd.g) request.b_4;
    cx existingAttributeBinder = requestMessage.i == null ? cx.a : requestMessage.i;
    cx.a_2 attributeBuilder = (cx.a_2) cx.a.a(existingAttributeBinder);

    // When d_3 is null no option is applied and the list f is kept; traffic preferences are still
    // rewritten below.
    if (d_3 != null) {
      // Start from an empty list before the options are applied.
      if (!restrictionBuilder.b_4.B()) {
        restrictionBuilder.r();
      }
      ((ae) restrictionBuilder.b_4).f = ae.v();
      // EnumMap iterates in the declaration order of b with each key once, so AVOID_TOLLS is
      // always applied before TARGET_DISTANCE.
      for (Map.Entry<b, Integer> entry : av.a(d_3).entrySet()) {
        b option = av.a(entry.getKey());
        int value = av.a(entry.getValue()).intValue();
        switch (option) {
          case GOOD_TO_GO:
            com.google.android.libraries.navigation.internal.agl.r.a_2 passType =
                com.google.android.libraries.navigation.internal.agl.r.a_2.US_WA_GOOD_TO_GO;
            break;
          case JP_ELECTRONIC_TOLL_COLLECTION_CARD:
            com.google.android.libraries.navigation.internal.agl.r.a_2 jpEtcPass =
                com.google.android.libraries.navigation.internal.agl.r.a_2.JP_ETC;
            break;
          case JP_ELECTRONIC_TOLL_COLLECTION_CARD_V2:
            com.google.android.libraries.navigation.internal.agl.r.a_2 jpEtc2Pass =
                com.google.android.libraries.navigation.internal.agl.r.a_2.JP_ETC2;
            break;
          case AVOID_HIGHWAYS:
            {
              // Any non-zero value means true: 2 and -1 both enable, 0 disables; the flag bit is
              // set either way, so 0 is sent as an explicit false.
              boolean avoidHighways = value != 0;
              if (!restrictionBuilder.b_4.B()) {
                restrictionBuilder.r();
              }
              ae restriction = (ae) restrictionBuilder.b_4;
              restriction.b_5 |= 1;
              restriction.c_3 = avoidHighways;
              break;
            }
          case AVOID_TOLLS:
            {
              boolean avoidTolls = value != 0;
              if (!restrictionBuilder.b_4.B()) {
                restrictionBuilder.r();
              }
              ae restriction = (ae) restrictionBuilder.b_4;
              restriction.b_5 |= 2;
              restriction.d_3 = avoidTolls;
              break;
            }
          case PREFER_FUEL_EFFICIENT_ROUTING:
            {
              // The fuel options are copied, updated, and written back as h with bit 0x80000,
              // keeping their other fields.
              ae restriction = (ae) restrictionBuilder.b_4;
              ar fuelOptions = restriction.h == null ? ae.b.a : restriction.h;
              ae.b.a_2 fuelBuilder =
                  (ae.b.a_2) ((ar.b) fuelOptions.a(ar.g.e, null)).a(fuelOptions);
              boolean preferFuelEfficiency = value != 0;
              if (!fuelBuilder.b_4.B()) {
                fuelBuilder.r();
              }
              ae.b fuel = (ae.b) fuelBuilder.b_4;
              fuel.b_5 |= 2;
              fuel.c = preferFuelEfficiency;
              ae.b builtFuel = (ae.b) fuelBuilder.p();
              if (!restrictionBuilder.b_4.B()) {
                restrictionBuilder.r();
              }
              restriction = (ae) restrictionBuilder.b_4;
              restriction.h = builtFuel;
              restriction.b_5 |= 0x80000;
              break;
            }
          case AVOID_FERRIES:
            {
              // This option lives on the request itself (m, bit 0x800), not on the restriction
              // builder.
              boolean avoidFerries = value != 0;
              if (!request.b_4.B()) {
                request.r();
              }
              fd.g message = (fd.g) request.b_4;
              message.b |= 0x800;
              message.m = avoidFerries;
              break;
            }
          case AVOID_ODD_EVEN_ROADS:
          case AVOID_RODIZIO_AREAS:
          case AVOID_MANILA_NUMBER_CODING_ROADS:
          case AVOID_SANTIAGO_SELLO_VERDE_ROADS:
            // The helper below maps the raw value through ae.c.b.a.
            a(restrictionBuilder, entry);
            break;
          case TRIP_ORDER:
            {
              // The trip order's e code is what gets stored in l.
              fd.g.a_2 tripOrder = fd.g.a_2.a(value);
              if (!request.b_4.B()) {
                request.r();
              }
              fd.g message = (fd.g) request.b_4;
              message.l = tripOrder.e;
              message.b |= 0x400;
              break;
            }
          case TARGET_DISTANCE:
            {
              if (!request.b_4.B()) {
                request.r();
              }
              fd.g message = (fd.g) request.b_4;
              // Only positive values are set: 5000 sets k to 5000. Zero or a negative clears bit
              // 0x200 and zeroes k, removing any distance the base or the customizer set.
              if (value > 0) {
                message.b |= 0x200;
                message.k = value;
              } else {
                message.b &= ~0x200;
                message.k = 0;
              }
              break;
            }
          case AVOID_WHEELCHAIR_INACCESSIBLE_ROUTES:
            {
              // Goes to the attribute builder, which reaches the request as i after the loop.
              boolean avoidInaccessible = value != 0;
              if (!attributeBuilder.b_4.B()) {
                attributeBuilder.r();
              }
              cx attributes = (cx) attributeBuilder.b_4;
              attributes.b |= 1;
              attributes.c = avoidInaccessible;
              break;
            }
          case SEE_TOLL_PASS_PRICES:
            {
              // A fresh pass config is built from r.a, replacing the restriction's g rather than
              // merging into it.
              com.google.android.libraries.navigation.internal.agl.r.b passConfig =
                  (com.google.android.libraries.navigation.internal.agl.r.b)
                      com.google.android.libraries.navigation.internal.agl.r.a.q();
              boolean seeTollPassPrices = value != 0;
              if (!passConfig.b_4.B()) {
                passConfig.r();
              }
              com.google.android.libraries.navigation.internal.agl.r pass =
                  (com.google.android.libraries.navigation.internal.agl.r) passConfig.b_4;
              pass.b |= 1;
              pass.d = seeTollPassPrices;
              com.google.android.libraries.navigation.internal.agl.r builtPass =
                  (com.google.android.libraries.navigation.internal.agl.r) passConfig.p();
              if (!restrictionBuilder.b_4.B()) {
                restrictionBuilder.r();
              }
              ae restriction = (ae) restrictionBuilder.b_4;
              restriction.g = builtPass;
              restriction.b_5 |= 0x20000;
              break;
            }
          case ENERGY_CONSUMPTION_ENGINE_TYPE:
            // Delegates to the flag-gated helper; with the flag off this option has no effect.
            a(restrictionBuilder, value);
            break;
          default:
            break;
        }
      }
    }

    // Traffic preferences are always rewritten: report mode set with bit 0x40, e zeroed with bit
    // 0x100 cleared, and c_3 set only when b_4 is non-null.
    ae restriction = (ae) restrictionBuilder.b_4;
    cc trafficPreferences = restriction.e == null ? cc.a : restriction.e;
    cc.a_2 trafficPreferenceBuilder = (cc.a_2) cc.a.a(trafficPreferences);
    cc.c reportMode = cc.c.TRIP_TRAFFIC_REPORT_NAVIGATION;
    if (!trafficPreferenceBuilder.b_4.B()) {
      trafficPreferenceBuilder.r();
    }
    cc traffic = (cc) trafficPreferenceBuilder.b_4;
    traffic.d = reportMode.b;
    traffic.b_5 |= 0x40;
    if (!trafficPreferenceBuilder.b_4.B()) {
      trafficPreferenceBuilder.r();
    }
    traffic = (cc) trafficPreferenceBuilder.b_4;
    traffic.b_5 &= ~0x100;
    traffic.e = 0;
    r trafficReport = this.b_4;
    if (trafficReport != null) {
      if (!trafficPreferenceBuilder.b_4.B()) {
        trafficPreferenceBuilder.r();
      }
      traffic = (cc) trafficPreferenceBuilder.b_4;
      traffic.b_5 |= 1;
      traffic.c_3 = trafficReport;
    }

    // Traffic becomes restriction e, then the restriction becomes request h and the attributes
    // request i; these writes come last so every loop edit is included.
    if (!restrictionBuilder.b_4.B()) {
      restrictionBuilder.r();
    }
    restriction = (ae) restrictionBuilder.b_4;
    cc builtTraffic = (cc) trafficPreferenceBuilder.p();
    restriction.e = builtTraffic;
    restriction.b_5 |= 0x100;
    if (!request.b_4.B()) {
      request.r();
    }
    requestMessage = (fd.g) request.b_4;
    ae builtRestriction = (ae) restrictionBuilder.p();
    requestMessage.h = builtRestriction;
    requestMessage.b |= 4;
    if (!request.b_4.B()) {
      request.r();
    }
    requestMessage = (fd.g) request.b_4;
    cx builtAttributes = (cx) attributeBuilder.p();
    requestMessage.i = builtAttributes;
    requestMessage.b |= 0x10;

    // g_3 and this object's fields are left as they were.
    return (fd.g) request.p();
  }

  /**
   * Handles the four restricted-road options the same way, differing only in the cz.b constant
   * passed; each raw int goes through ae.c.b.a before cz.d.a applies it to the restriction
   * builder.
   */
  private static void a(
      ae.a_2 restrictionBuilder,
      Map.Entry<b, Integer> entry) {
    switch (entry.getKey()) {
      case AVOID_ODD_EVEN_ROADS:
        com.google.android.libraries.navigation.internal.cz.d.a(
            com.google.android.libraries.navigation.internal.cz.b.a, restrictionBuilder,
            ae.c.b.a(entry.getValue().intValue()));
        break;
      case AVOID_RODIZIO_AREAS:
        com.google.android.libraries.navigation.internal.cz.d.a(
            com.google.android.libraries.navigation.internal.cz.b.b, restrictionBuilder,
            ae.c.b.a(entry.getValue().intValue()));
        break;
      case AVOID_MANILA_NUMBER_CODING_ROADS:
        com.google.android.libraries.navigation.internal.cz.d.a(
            com.google.android.libraries.navigation.internal.cz.b.c, restrictionBuilder,
            ae.c.b.a(entry.getValue().intValue()));
        break;
      case AVOID_SANTIAGO_SELLO_VERDE_ROADS:
        com.google.android.libraries.navigation.internal.cz.d.a(
            com.google.android.libraries.navigation.internal.cz.b.d, restrictionBuilder,
            ae.c.b.a(entry.getValue().intValue()));
        break;
      default: // Shouldn't happen.
        break;
    }
  }

  /** Sets the engine type, only when the feature flag is on. */
  private final void a(
      ae.a_2 restrictionBuilder, int value) {
    // With f_3.b() false the option is dropped and restriction i keeps its prior value.
    if (f_3.b()) {
      ae restriction = (ae) restrictionBuilder.b_4;
      // Builds on the existing engine options (or ae.d.a) so their other fields survive; only c_3
      // changes.
      ar engineOptions = restriction.i == null ? ae.d.a : restriction.i;
      ae.d.a_2 engineBuilder =
          (ae.d.a_2) ((ar.b) engineOptions.a(ar.g.e, null)).a(engineOptions);
      // cr.b.a turns the raw int into an engine type whose f code is stored.
      com.google.android.libraries.navigation.internal.adb.c engineType =
          com.google.android.libraries.navigation.internal.cr.b.a(value);
      if (!engineBuilder.b_4.B()) {
        engineBuilder.r();
      }
      ae.d engine = (ae.d) engineBuilder.b_4;
      engine.c_3 = engineType.f;
      engine.b |= 1;
      ae.d builtEngine = (ae.d) engineBuilder.p();
      if (!restrictionBuilder.b_4.B()) {
        restrictionBuilder.r();
      }
      restriction = (ae) restrictionBuilder.b_4;
      restriction.i = builtEngine;
      restriction.b_5 |= 0x100000;
    }
  }
}
