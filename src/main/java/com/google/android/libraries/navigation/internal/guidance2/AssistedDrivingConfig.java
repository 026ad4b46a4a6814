/*
 * Defines an immutable message type with scalar, string, nested-message and two list fields,
 * together with its Builder. All generic operations go through the single index-dispatched method
 * a(int, Object), which returns or records the initialization flag, supplies field-layout data,
 * creates instances and builders, and hands out the shared default instance and parser. The static
 * block must run before any of these calls, because each of them depends on DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.record.RecordMessage;
import com.google.android.libraries.navigation.internal.transit.PlaceholderMessage;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class AssistedDrivingConfig extends ar<AssistedDrivingConfig, AssistedDrivingConfig.Builder> implements ci {
   /**
    * Set once in the static block; case 5 returns it, and Builder and the parser both start from
    * it.
    */
   public static final AssistedDrivingConfig DEFAULT_INSTANCE;
   /**
    * Created lazily in case 6; the field is volatile so that a thread which sees it non-null also
    * sees a fully built parser.
    */
   private static volatile cq<AssistedDrivingConfig> PARSER;
   public IntervalSettings clock;
   public DistanceDisplay vehicleInfo;
   public RecordMessage locationInfo;
   public RouteSegment2 timing;
   /**
    * Starts at 2, meaning no result is stored yet; case 1 replaces it with 0 or 1, and case 0
    * returns whatever value it currently holds.
    */
   private byte memoizedIsInitialized;
   public String name;
   public RoutePreferences routeInfo;
   public TripSummary driveSettings;
   public RouteInfo2 driveSettingsInfo;
   public PlaceholderMessage trafficInfo;
   public int rawState;
   public int revision;
   public bh<IconSource> waypoints;
   public bh<TransitTextPart> entries;

   private AssistedDrivingConfig() {
      this.memoizedIsInitialized = 2;
      this.name = "";
      // Both lists start as the shared cu.b value; casting through the raw bh type lets that one
      // object stand in for either element type.
      this.waypoints = (bh<IconSource>) (bh) cu.b;
      this.entries = (bh<TransitTextPart>) (bh) cu.b;
   }

   // Generated message operations, selected by index.
   @Override
   protected final Object a(int operation, Object argument) {
      // Subtracting one maps operation 1 to case 0, so operation 4 reaches case 3 and returns a
      // fresh instance; any operation outside 1 to 7 throws.
      switch (operation - 1) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            byte initialized;
            // Only the nullness of the argument matters: a null argument records 0 and any other
            // argument records 1.
            if (argument == null) {
               initialized = 0;
            } else {
               initialized = 1;
            }

            this.memoizedIsInitialized = (byte) initialized;
            return null;
         case 2:
            // Passes the TravelMode verifier and the element classes of the two list fields,
            // IconSource and TransitTextPart, to the static a call along with DEFAULT_INSTANCE.
            Object[] objects = new Object[]{"", "", TravelMode.internalGetVerifier(), "", "", "", "", "", "", IconSource.class, "", "", "", TransitTextPart.class, "", ""};
            return a(DEFAULT_INSTANCE, "", objects);
         case 3:
            return new AssistedDrivingConfig();
         case 4:
            return new AssistedDrivingConfig.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the lock is taken only while no parser exists, and PARSER is
            // re-read inside it so that racing threads create just one parser.
            cq parser = PARSER;
            if (parser == null) {
               synchronized(AssistedDrivingConfig.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ar.a_2<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      // The instance is registered through a(...) only after DEFAULT_INSTANCE is assigned, so the
      // registration sees a complete default.
      AssistedDrivingConfig defaultInstance = new AssistedDrivingConfig();
      DEFAULT_INSTANCE = defaultInstance;
      a(AssistedDrivingConfig.class, defaultInstance);
   }

   public static final class Builder extends ar.b<AssistedDrivingConfig, AssistedDrivingConfig.Builder> implements ci {
      Builder() {
         super(AssistedDrivingConfig.DEFAULT_INSTANCE);
      }
   }
}
