/*
 * Measures the distances between consecutive locations in two location lists and reports them as
 * metrics. A single distance helper feeds both a per-list total and a histogram of jump sizes in
 * power-of-two buckets. logJumpTotals sends one total per list under that list's key, and
 * logJumpHistograms sends one bucket value per counted jump under its key. Both logging methods
 * catch any exception and log it through p.b instead of throwing.
 */
package com.google.android.apps.gmm.location.navigation;

import android.location.Location;

import com.google.android.libraries.geo.mapcore.api.model.q;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.mapview.cd;
import com.google.android.libraries.navigation.internal.location.k;
import com.google.android.libraries.navigation.internal.lo.p;
import com.google.android.libraries.navigation.internal.clearcut.ao;
import com.google.android.libraries.navigation.internal.clearcut.ar;
import com.google.android.libraries.navigation.internal.metrics.recording.b;

import java.util.List;

public final class JumpDistanceLogger {
   private final b clearcutClient;

   /**
    * Builds s points from latitude and longitude only, so altitude plays no part, and returns the
    * distance q.a gives between them.
    */
   private static double distanceBetween(Location from, Location to) {
      return q.a(new s(from.getLatitude(), from.getLongitude()), new s(to.getLatitude(), to.getLongitude()));
   }

   /**
    * Adds each adjacent pair once. A list of 0 or 1 locations gives 0, because size() - 1 is then
    * at most 0. The sum is truncated to a long, so 2.9 becomes 2.
    */
   private static long totalJumpDistance(List<k> locations) {
      double total = 0.0;
      int index = 0;

      while(index < locations.size() - 1) {
         Location current = locations.get(index);
         ++index;
         total += distanceBetween(current, locations.get(index));
      }

      return (long)total;
   }

   private static cd<JumpDistanceBucket> buildJumpHistogram(List<k> locations) {
      cd<JumpDistanceBucket> histogram = new cd<>();

      // Every bucket starts at 0 so that b() always finds a count and empty buckets are still
      // reported as zero.
      for (JumpDistanceBucket bucket : JumpDistanceBucket.values()) {
         histogram.a(bucket, 0);
      }

      int index = 0;

      while(index < locations.size() - 1) {
         Location current = locations.get(index);
         double distance = distanceBetween(current, locations.get(index + 1));
         // The index advances before the switch, so its continue statements move on to the next
         // pair instead of repeating this one.
         ++index;
         // Up to 0.05 counts as no jump, anything above that up to 1 goes to the lowest bucket,
         // and 128 or more goes to the top bucket.
         if (distance <= 0.05) {
            JumpDistanceBucket zero = JumpDistanceBucket.ZERO;
            histogram.a(zero, 1 + histogram.b(JumpDistanceBucket.ZERO));
         } else if (distance <= 1.0) {
            JumpDistanceBucket zeroToOne = JumpDistanceBucket.ZERO_TO_ONE;
            histogram.a(zeroToOne, 1 + histogram.b(JumpDistanceBucket.ZERO_TO_ONE));
         } else if (distance >= 128.0) {
            JumpDistanceBucket overflow = JumpDistanceBucket.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT;
            histogram.a(overflow, 1 + histogram.b(JumpDistanceBucket.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT));
         } else {
            // Bucket by the power of two the distance falls under.
            switch((int)(Math.log(distance) / Math.log(2.0))) {
            // The truncated base-2 log picks the bucket. A distance of 1.5 gives 0.58 and case 0,
            // 3 gives 1.58 and case 1, and 100 gives 6.64 and case 6. The earlier checks keep the
            // log between 0 and 7.
            case 0:
               JumpDistanceBucket oneToTwo = JumpDistanceBucket.ONE_TO_TWO;
               histogram.a(oneToTwo, 1 + histogram.b(JumpDistanceBucket.ONE_TO_TWO));
               continue;
            case 1:
               JumpDistanceBucket twoToFour = JumpDistanceBucket.TWO_TO_FOUR;
               histogram.a(twoToFour, 1 + histogram.b(JumpDistanceBucket.TWO_TO_FOUR));
               continue;
            case 2:
               JumpDistanceBucket fourToEight = JumpDistanceBucket.FOUR_TO_EIGHT;
               histogram.a(fourToEight, 1 + histogram.b(JumpDistanceBucket.FOUR_TO_EIGHT));
               continue;
            case 3:
               JumpDistanceBucket eightToSixteen = JumpDistanceBucket.EIGHT_TO_SIXTEEN;
               histogram.a(eightToSixteen, 1 + histogram.b(JumpDistanceBucket.EIGHT_TO_SIXTEEN));
               continue;
            case 4:
               JumpDistanceBucket sixteenToThirtyTwo = JumpDistanceBucket.SIXTEEN_TO_THIRTY_TWO;
               histogram.a(sixteenToThirtyTwo, 1 + histogram.b(JumpDistanceBucket.SIXTEEN_TO_THIRTY_TWO));
               continue;
            case 5:
               JumpDistanceBucket thirtyTwoToSixtyFour = JumpDistanceBucket.THIRTY_TWO_TO_SIXTY_FOUR;
               histogram.a(thirtyTwoToSixtyFour, 1 + histogram.b(JumpDistanceBucket.THIRTY_TWO_TO_SIXTY_FOUR));
               continue;
            case 6:
               JumpDistanceBucket sixtyFourToOneTwentyEight = JumpDistanceBucket.SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT;
               histogram.a(sixtyFourToOneTwentyEight, 1 + histogram.b(JumpDistanceBucket.SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT));
               continue;
            default:
               continue;
            }
         }
      }

      return histogram;
   }

   public JumpDistanceLogger(b clearcutClient) {
      this.clearcutClient = clearcutClient;
   }

   /**
    * Both histograms are built before anything is sent, so an exception while building either one
    * sends nothing at all, and an exception while sending stops the rest. A bucket counted n times
    * is recorded n times with its metricValue.
    */
   final void logJumpHistograms(List<k> locations, com.google.android.libraries.navigation.internal.ns.s.h histogramKey, List<k> otherLocations, com.google.android.libraries.navigation.internal.ns.s.h otherHistogramKey) {
      try {
         cd<JumpDistanceBucket> histogram = buildJumpHistogram(locations);
         cd<JumpDistanceBucket> otherHistogram = buildJumpHistogram(otherLocations);
         JumpDistanceBucket[] buckets = JumpDistanceBucket.values();
         int bucketCount = buckets.length;

         for(int bucketIndex = 0; bucketIndex < bucketCount; ++bucketIndex) {
            JumpDistanceBucket bucket = buckets[bucketIndex];

            for(int count = 0; count < histogram.b(bucket); ++count) {
               ((ar)this.clearcutClient.a(histogramKey)).b(bucket.metricValue);
            }

            for(int count = 0; count < otherHistogram.b(bucket); ++count) {
               ((ar)this.clearcutClient.a(otherHistogramKey)).b(bucket.metricValue);
            }
         }

      } catch (Exception exception) {
         p.b("Exception in computing jump distance distribution: ", exception);
      }
   }

   /**
    * Both totals are computed before either is sent, so a failure while computing either one sends
    * neither.
    */
   final void logJumpTotals(List<k> locations, com.google.android.libraries.navigation.internal.ns.s.a_2 totalKey, List<k> otherLocations, com.google.android.libraries.navigation.internal.ns.s.a_2 otherTotalKey) {
      try {
         long total = totalJumpDistance(locations);
         long otherTotal = totalJumpDistance(otherLocations);
         ((ao)this.clearcutClient.a(totalKey)).a(total);
         ((ao)this.clearcutClient.a(otherTotalKey)).a(otherTotal);
      } catch (Exception exception) {
         p.b("Exception in clearcut logging of jump distance totals for blue dot stability: ", exception);
      }
   }
}
