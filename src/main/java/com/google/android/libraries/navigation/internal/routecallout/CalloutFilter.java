/*
 * Supplies a factory for predicates that match overlays whose numeric value is in a given set of
 * timestamps, and a constructor that passes a location to its parent.
 */
package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.geo.mapcore.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.abb.Predicate;
import com.google.android.libraries.navigation.internal.abd.ImmutableSet;
import com.google.android.libraries.navigation.internal.featuremetadata.FeatureFieldUtil;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

public final class CalloutFilter extends LegendMarkerState {
   public static Predicate<Overlay> matchingTimestamps( ImmutableSet<Long> timestamp) {
      return (level) -> {
         // Overlays without a numeric value never match, so the set lookup runs only on values
         // FeatureFieldUtil reports present.
         if (FeatureFieldUtil.hasNumericValue(level)) {
            Long value = FeatureFieldUtil.numericValue(level);
            return timestamp.contains(value);
         } else {
            return false;
         }
      };
   }

   public CalloutFilter( GeoPoint location) {
      super(location);
   }
}
