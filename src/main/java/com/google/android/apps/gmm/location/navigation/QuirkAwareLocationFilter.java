/*
 * Filters location fixes with per-head-unit rules layered on the base filter in ViewAttribute.
 * onVehicleInfo resets the base state and recomputes the head-unit flags and quirk flags from the
 * reported make, model, head-unit name, model year and software version. shouldReject then applies
 * a rate limit and those quirks before the base check, and may forward the fix's speed to a fusion
 * listener. onFixEvent passes incoming fix events to the inherited handleFix.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.connection.i;
import com.google.android.libraries.navigation.internal.connection.m;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.fusion.d;
import com.google.android.libraries.navigation.internal.threading.bh;

public class QuirkAwareLocationFilter extends ViewAttribute {
   private static final ev<String> supportedMazdaVersions;
   private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/location/navigation/g");
   private boolean mazdaUnit = false;
   private int headUnitFlags = 0;
   private boolean audiNarrowband = false;
   private d listener;
   /**
    * Starts far in the past so the first fix passes the 900 ms spacing check, while the
    * subtraction stays well clear of long overflow.
    */
   private long lastEventTime = -4611686018427387904L;
   private boolean vwMib3Unit = false;

   static {
      supportedMazdaVersions = ev.a("70.00.021", "70.00.100", "70.00.120", "70.00.200");
   }

   public QuirkAwareLocationFilter(com.google.android.libraries.navigation.internal.qh.a_2 clock, com.google.android.libraries.navigation.internal.nr.b clearcutClient, FuzzerOverrides overrides) {
      super(clock, clearcutClient, overrides);
   }

   public final void onFixEvent(i fixEvent) {
      this.handleFix(fixEvent.a, fixEvent.b, false);
   }

   public void onVehicleInfo(m info) {
      // All quirk flags are cleared first, so an inactive or incompletely described unit leaves
      // every quirk off, while headUnitFlags still takes the reported value.
      this.reset();
      this.audiNarrowband = false;
      this.mazdaUnit = false;
      this.vwMib3Unit = false;
      this.headUnitFlags = info.h;
      if (info.a) {
         String make = info.b;
         if (make != null) {
            String model = info.c;
            if (model != null) {
               String softwareVersion = info.g;
               if (softwareVersion != null) {
                  String headUnitName = info.f;
                  if (make.equals("Audi") && model.startsWith("37") && (softwareVersion.startsWith("CLU6_MCM_AU_NAR") || softwareVersion.startsWith("CLU7_MCM_AU_NAR"))) {
                     this.audiNarrowband = true;
                  }

                  String modelYear = info.d;
                  // Default flags for this head unit when it reports none.
                  if ("HYUNDAI".equals(make) && "TUCSON".equals(model) && "1.0".equals(softwareVersion) && this.headUnitFlags == 0) {
                     this.headUnitFlags = 177;
                  }

                  boolean isMazdaUnit;
                  // Requires an exact head-unit name and a software version from the fixed set, on
                  // top of the non-null make, model and version checked above.
                  if ("Mazda".equals(make) && "Connectivity Master Unit".equals(headUnitName) && supportedMazdaVersions.contains(softwareVersion)) {
                     isMazdaUnit = true;
                  } else {
                     isMazdaUnit = false;
                  }

                  this.mazdaUnit = isMazdaUnit;
                  if ("Volkswagen".equals(make) && "MIB3".equals(headUnitName) && "2020".equals(modelYear)) {
                     this.vwMib3Unit = true;
                  }
               }
            }
         }
      }

   }

   public final void setListener(d listener) {
      bh.LOCATION_DISPATCHER.a(true);
      this.listener = listener;
   }

   /**
    * Checks run in order and stop at the first rejection: base acceptability, at least 900 ms
    * since the last accepted fix, one unit whose fixes are all dropped, and one fixed position for
    * another unit. Rejections from these early steps never forward speed.
    */
   @Override
   public boolean shouldReject(k.a_2 location) {
      if (!this.isAcceptable(location)) {
         return true;
      }

      k fix = location.b();
      if (fix.getElapsedRealtimeMillis() - this.lastEventTime < 900L) {
         return true;
      }

      if (this.mazdaUnit) {
         return true;
      }

      // Drop fixes within 0.01 degrees of this fixed position.
      if (this.vwMib3Unit && Math.abs(location.e - 52.432109) < 0.01 && Math.abs(location.f - 10.797449) < 0.01) {
         return true;
      }

      if (this.audiNarrowband) {
         // Set to NaN before the base check, so that check and anything reading the fix afterwards
         // see no value in field c.
         location.c = Float.NaN;
      }

      boolean rejected = super.shouldReject(location);
      int flags = this.headUnitFlags;
      // Forward the fix's speed as an observation when the head unit flags ask for it.
      if ((flags & 0x80) != 0 && (flags & 0x50) != 0 && fix.hasSpeed() && (rejected || !location.w)) {
         d currentListener = this.listener;
         if (currentListener != null) {
            currentListener.a(new com.google.android.libraries.navigation.internal.ev.f(fix.f, fix.getSpeed(),
                  com.google.android.libraries.navigation.internal.et.c.b * fix.getSpeed()
                  + com.google.android.libraries.navigation.internal.et.c.a * 2.0));
         }
      }

      if (!rejected) {
         // Only accepted fixes move the spacing window, so a run of rejected fixes never delays
         // the next acceptance.
         this.lastEventTime = fix.getElapsedRealtimeMillis();
      }

      return rejected;
   }
}
