/*
 * Calibrates vehicle sensor speed against location speed and publishes the result. onSensorSample
 * scales each sensor sample by a fitted factor once 20 pairs exist, posts it on the event bus as a
 * gnss.j, and forwards it to a fusion listener about once per second. onLocationSample pairs the
 * latest sensor speed with the location's speed field to update the fit. onVehicleInfo resets
 * state when the active flag flips and blocks one head unit's samples.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.connection.h;
import com.google.android.libraries.navigation.internal.connection.m;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.fusion.d;
import com.google.android.libraries.navigation.internal.gnss.j;
import com.google.android.libraries.navigation.internal.jm.e;
import com.google.android.libraries.navigation.internal.threading.bh;

public class SpeedStabilityTracker {
   private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/location/navigation/bq");
   private final e eventBus;
   private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
   private float lastSpeed = Float.NaN;
   private boolean vehicleActive;
   private boolean isVolkswagenMib;
   private long previousTimestamp;
   private boolean pendingSample = false;
   private int sampleCount;
   private float sumSpeedSquared;
   private float sumSpeedProduct;
   private boolean speedKnown = false;
   private d listener;
   private long lastFixTimestamp;
   private long lastSampleTimestamp;

   public SpeedStabilityTracker(com.google.android.libraries.navigation.internal.qh.a_2 clock, e eventBus) {
      this.clock = av.a(clock);
      this.eventBus = eventBus;
   }

   /**
    * lastFixTimestamp advances only when a fix is actually sent, so without a listener or a
    * non-zero speed every sample passes the timing check in onSensorSample.
    */
   private final void emitFix(j fix) {
      bh.LOCATION_DISPATCHER.a(true);
      d currentListener = this.listener;
      if (currentListener != null) {
         if (this.speedKnown) {
            this.lastFixTimestamp = fix.a;
            currentListener.a(new com.google.android.libraries.navigation.internal.ev.f(fix.a, fix.b, fix.c));
         }
      }
   }

   public final void onLocationSample(k.a_2 location) {
      bh.LOCATION_DISPATCHER.a(true);
      if (location.d().b) {
         this.lastSampleTimestamp = this.clock.c();
         // Pairs only a sensor sample that arrived after the last location sample, and only when
         // both speeds exceed 10. Each pair decays the sums by 0.99, so sumSpeedProduct /
         // sumSpeedSquared is the decayed least-squares slope of location speed over sensor speed,
         // which gives newer pairs more weight.
         if (this.pendingSample && location.w && location.i > 10.0F) {
            float speed = this.lastSpeed;
            if (speed > 10.0F) {
               ++this.sampleCount;
               this.sumSpeedSquared = this.sumSpeedSquared * 0.99F + speed * speed;
               this.sumSpeedProduct = this.sumSpeedProduct * 0.99F + speed * location.i;
            }
         }

         // Cleared on every valid location sample, so each sensor sample is paired at most once.
         this.pendingSample = false;
      }
   }

   public void onSensorSample(h sample) {
      if (!this.isVolkswagenMib) {
         long now = this.clock.c();
         long elapsed = now - this.previousTimestamp;
         this.previousTimestamp = now;
         this.lastSpeed = sample.a;
         // speedKnown turns true on the first non-zero speed and stays true until the active flag
         // flips.
         if (sample.a != 0.0F) {
            this.speedKnown = true;
         }

         this.pendingSample = true;
         float speed;
         float accuracy;
         if (this.sampleCount < 20) {
            speed = this.lastSpeed;
            accuracy = (float)com.google.android.libraries.navigation.internal.et.c.a;
         } else {
            // Scale by the fitted ratio of location speed to sensor speed, clamped to [0.8, 1.2].
            float scale = com.google.android.libraries.navigation.internal.acb.b.a(this.sumSpeedProduct / this.sumSpeedSquared, 0.8F, 1.2F);
            speed = this.lastSpeed * scale;
            accuracy = (float)com.google.android.libraries.navigation.internal.et.c.c * scale;
         }

         j fix = new j(this.previousTimestamp, speed, accuracy);
         // Posted for every sample without throttling, unlike the listener output below.
         this.eventBus.a(fix);
         // The listener gets the fix once now passes the last emitted fix time plus an interval,
         // minus half the gap between sensor samples. With samples 200 ms apart that wait is 900
         // ms. If the emitted fix time and the last location sample are more than 200 ms apart,
         // the interval shrinks to 800, so the wait becomes 700 ms.
         long skew = Math.abs(this.lastFixTimestamp - this.lastSampleTimestamp);
         long interval = 1000L;
         if (skew > elapsed) {
            interval = 1000L - elapsed;
         }

         if (now > this.lastFixTimestamp + interval - elapsed / 2L) {
            this.emitFix(fix);
         }

      }
   }

   public void onVehicleInfo(m info) {
      boolean active = info.a;
      // Only a flip of the active flag clears the unit block and speedKnown; sampleCount and the
      // fit sums are kept.
      if (active != this.vehicleActive) {
         this.speedKnown = false;
         this.vehicleActive = info.a;
         this.isVolkswagenMib = false;
      }

      // Speed samples from this head unit are ignored.
      if (this.vehicleActive && "Volkswagen".equals(info.b) && "VW3720".equals(info.c) && "Delphi".equals(info.e)
            && "MIB Standard2 ZR Plus".equals(info.f) && "0751".equals(info.g)) {
         this.isVolkswagenMib = true;
      }

   }

   public final void setListener(d listener) {
      bh.LOCATION_DISPATCHER.a(true);
      this.listener = listener;
   }
}
