/*
 * Forwards gyro values from one specific head unit to a fusion listener as heading observations.
 * onVehicleInfo decides whether the connected unit matches and whether its values are negated.
 * onGyroSample converts each value from radians to degrees, applies the sign and calls
 * emitHeading, which limits output to one observation per 950 ms. Gyro samples from any other unit
 * are dropped.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.connection.c;
import com.google.android.libraries.navigation.internal.connection.m;
import com.google.android.libraries.navigation.internal.fusion.d;
import com.google.android.libraries.navigation.internal.threading.bh;

public class HeadingTracker {
   private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/location/navigation/i");
   private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
   /**
    * Passed as the third value of every observation; the field is static and mutable, so all
    * instances share it.
    */
   private static double turnThresholdDeg = 5.0;
   private long lastSampleTime;
   private boolean vehicleActive;
   private boolean pioneerUnit;
   private boolean inverted;
   private float heading = Float.NaN;
   private d listener;
   private boolean hasHeading;
   private long lastEmitTimestamp;

   public HeadingTracker(com.google.android.libraries.navigation.internal.qh.a_2 clock) {
      this.clock = av.a(clock);
   }

   /**
    * Compares sample times rather than reading the clock, so samples less than 950 ms apart yield
    * one observation. lastEmitTimestamp advances only when an observation is actually sent, and
    * nothing is sent until a non-zero value has been seen.
    */
   private final void emitHeading() {
      bh.LOCATION_DISPATCHER.a(true);
      d currentListener = this.listener;
      if (currentListener != null) {
         if (this.lastSampleTime - this.lastEmitTimestamp >= 950L) {
            if (this.hasHeading) {
               com.google.android.libraries.navigation.internal.ev.d observation = new com.google.android.libraries.navigation.internal.ev.d(this.lastSampleTime, this.heading, (float)turnThresholdDeg);
               currentListener.a(observation);
               this.lastEmitTimestamp = this.lastSampleTime;
            }

         }
      }
   }

   public final void onGyroSample(c sample) {
      if (this.pioneerUnit) {
         // NaN samples are dropped before any stored state changes.
         if (!Float.isNaN(sample.a)) {
            this.lastSampleTime = this.clock.c();
            this.heading = (float)Math.toDegrees((double)sample.a);
            if (this.inverted) {
               this.heading *= -1.0F;
            }

            if (this.heading != 0.0F) {
               this.hasHeading = true;
            }

            this.emitHeading();
         }
      }
   }

   public void onVehicleInfo(m info) {
      boolean active = info.a;
      // Only a flip of the active flag clears hasHeading, so a matched unit that stays connected
      // keeps its earlier non-zero state.
      if (active != this.vehicleActive) {
         this.hasHeading = false;
         this.vehicleActive = info.a;
      }

      boolean isPioneer;
      pioneerCheck: {
         if (this.vehicleActive) {
            String make = info.b;
            if (make != null && make.equals("Pioneer")) {
               String model = info.c;
               if (model != null && model.equals("Car Navigation") && "1.01".equals(info.g)) {
                  isPioneer = true;
                  break pioneerCheck;
               }
            }
         }

         isPioneer = false;
      }

      this.pioneerUnit = isPioneer;
      // Turn rates from this head unit are negated.
      boolean invert = false;
      if (this.pioneerUnit) {
         String make = info.b;
         if (make != null && make.equals("Pioneer")) {
            String model = info.c;
            if (model != null && model.equals("Car Navigation") && "1.01".equals(info.g)) {
               invert = true;
            }
         }
      }

      this.inverted = invert;
   }

   public final void setListener(d listener) {
      bh.LOCATION_DISPATCHER.a(true);
      this.listener = listener;
   }
}
