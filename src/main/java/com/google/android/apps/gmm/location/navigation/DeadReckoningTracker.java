/*
 * Estimates the offset between heading samples and location bearings, and reports a corrected
 * heading with an uncertainty to a fusion listener. onHeadingSample stores the newest heading and
 * emits on a time schedule. onLocationSample pairs steady, non-turning location bearings with that
 * heading to accumulate offset statistics. onVehicleInfo resets the statistics when the vehicle's
 * active flag flips and blocks heading samples from one head unit, and estimates flow only once a
 * listener is set and a non-zero heading has been seen.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.geo.mapcore.api.model.ab;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.connection.m;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.fusion.d;
import com.google.android.libraries.navigation.internal.lo.r;
import com.google.android.libraries.navigation.internal.threading.bh;

public class DeadReckoningTracker {
   private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/location/navigation/e");
   private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
   private float heading = Float.NaN;
   private boolean vehicleActive;
   /**
    * Starts true so the first heading sample can emit after 750 ms; every valid location sample
    * sets it and every emission clears it.
    */
   private boolean pendingEmit = true;
   private d listener;
   private long lastEmitTimestamp;
   private k lastLocation;
   private float lastBearing = Float.NaN;
   private int sampleCount;
   /**
    * Despite the names, sumSpeed and sumSpeedSquared hold the sum and the sum of squares of
    * heading offsets from ab.b.
    */
   private double sumSpeed;
   private double sumSpeedSquared;
   private boolean tracking;
   private boolean audiNarrowband;
   private long lastSampleTime;

   public DeadReckoningTracker(com.google.android.libraries.navigation.internal.qh.a_2 clock) {
      this.clock = av.a(clock);
   }

   /**
    * Under 20 offsets the raw heading goes out with an uncertainty of 45. From 20 on, the mean
    * offset is added to the heading (passed through r.c) and the uncertainty is the standard
    * deviation plus 1. For example, ten offsets of 2 and ten of 4 give mean 3 and 200/20 - 9 = 1,
    * so the uncertainty is 2.
    */
   private void emitEstimate() {
      bh.LOCATION_DISPATCHER.a(true);
      // Without a listener, or before tracking starts, lastEmitTimestamp stays put, so every later
      // heading sample retries the emission.
      if (this.listener != null && this.tracking) {
         this.pendingEmit = false;
         this.lastEmitTimestamp = this.lastSampleTime;
         if (this.sampleCount < 20) {
            this.listener.a(new com.google.android.libraries.navigation.internal.ev.b(this.lastSampleTime, this.heading, 45.0));
         } else {
            int count = this.sampleCount;
            float mean = (float)(this.sumSpeed / (double)count);
            float spread = (float)Math.sqrt(this.sumSpeedSquared / (double)count - (double)(mean * mean)) + 1.0F;
            this.listener.a(new com.google.android.libraries.navigation.internal.ev.b(this.lastSampleTime, r.c(this.heading + mean), spread));
         }
      }
   }

   public void onLocationSample(k.a_2 location) {
      bh.LOCATION_DISPATCHER.a(true);
      if (!location.d().b) {
         return;
      }

      this.pendingEmit = true;
      if (!this.tracking) {
         return;
      }

      boolean hasBearing = location.i();
      // 11 sits above the limit of 10 checked below, so a fix with no usable turn rate adds no
      // offset. That covers a fix without a bearing, one with no previous fix, and one more than 2
      // s after the previous fix.
      float turnRate = 11.0F;
      if (hasBearing && location.w && location.i > 5.0F) {
         if (this.lastLocation != null) {
            // Clamped to 1 ms so that the per-second division below can never divide by zero.
            long elapsed = Math.max(1L, location.n - this.lastLocation.f);
            if (elapsed < 2000L) {
               turnRate = ab.a(location.c, this.lastLocation.getBearing()) / (elapsed / 1000.0F);
            }
         }

         this.lastLocation = location.b();
      }

      // An offset is taken only when a heading arrived within the last 1.5 s, the turn rate is
      // under 10 per second, and the bearing has moved more than 10 from the last accepted one.
      // The last rule keeps a long run of identical bearings from dominating the mean.
      if (this.clock.c() - this.lastSampleTime <= 1500L && turnRate < 10.0F && (Float.isNaN(this.lastBearing) || ab.a(location.c, this.lastBearing) > 10.0F)) {
         this.lastBearing = location.c;
         double offset = ab.b(this.heading, location.c);
         ++this.sampleCount;
         this.sumSpeed += offset;
         this.sumSpeedSquared += offset * offset;
      }
   }

   /**
    * Emits when more than 750 ms have passed since the last emission and a location sample has
    * come in since, or after more than 1250 ms in any case. With the last emission at 1000, a
    * sample at 1800 emits only if one is pending, while a sample at 2300 emits regardless.
    * Tracking begins with the first non-zero heading.
    */
   public final void onHeadingSample(com.google.android.libraries.navigation.internal.bx.d sample) {
      if (!this.audiNarrowband) {
         this.lastSampleTime = this.clock.c();
         this.heading = sample.a;
         if (sample.a != 0.0F) {
            this.tracking = true;
         }

         long sinceEmit = this.lastSampleTime - this.lastEmitTimestamp;
         if (sinceEmit > 750L && this.pendingEmit || sinceEmit > 1250L) {
            this.emitEstimate();
         }

      }
   }

   public void onVehicleInfo(m info) {
      boolean active = info.a;
      // Only a flip of the active flag resets the statistics. The narrowband flag set below then
      // stays until the next flip, and lastBearing and lastLocation survive every reset.
      if (active != this.vehicleActive) {
         this.tracking = false;
         this.sumSpeed = 0.0;
         this.sumSpeedSquared = 0.0;
         this.sampleCount = 0;
         this.audiNarrowband = false;
         this.vehicleActive = info.a;
      }

      // Heading samples from these head units are ignored.
      if (this.vehicleActive) {
         String make = info.b;
         if (make != null) {
            String model = info.c;
            if (model != null) {
               String softwareVersion = info.g;
               if (softwareVersion != null && make.equals("Audi") && model.startsWith("37") && (softwareVersion.startsWith("CLU6_MCM_AU_NAR") || softwareVersion.startsWith("CLU7_MCM_AU_NAR"))) {
                  this.audiNarrowband = true;
               }
            }
         }
      }

   }

   public final void setListener(d listener) {
      bh.LOCATION_DISPATCHER.a(true);
      this.listener = listener;
   }
}
