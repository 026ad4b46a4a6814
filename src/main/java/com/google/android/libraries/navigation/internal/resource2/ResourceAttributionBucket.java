/*
 * Lists the resource attribution buckets, each paired with a fixed int number, and maps numbers
 * back to constants. The switch in fromNumber mirrors the constructor arguments, and
 * ResourceBucketValidator relies on fromNumber to decide which numbers are valid. A new constant
 * therefore needs a matching case, or its number will be rejected. Numbers currently run from 0 to
 * 39 with no gaps and equal each constant's ordinal, but the code reads the number field and does
 * not rely on ordinal.
 */
package com.google.android.libraries.navigation.internal.resource2;

import com.google.android.libraries.navigation.internal.enums.BucketNumbered;
import com.google.android.libraries.navigation.internal.enums.BucketValidator;

/** Resource attribution buckets, each with a fixed number. */
public enum ResourceAttributionBucket implements BucketNumbered {
  /**
   * Number 0 is the fallback bucket, but it is a real constant, so fromNumber(0) returns it rather
   * than null.
   */
  UNKNOWN_RESOURCE_ATTRIBUTION_BUCKET(0),
  DIRECTIONS(1),
  SHARED_UI(2),
  PLACES(3),
  EXPLORE(4),
  SMART_MAPS(5),
  GOLDFINGER(6),
  PASSIVE_ASSIST(7),
  SHARED_INFRA(8),
  TIMELINE(9),
  LOC_PIPELINE_NAV(10),
  MY_LOCATION(11),
  GMM_STORAGE(12),
  LOC_PIPELINE_ORIENT(13),
  NETWORK(14),
  NAVIGATION(15),
  LOC_PIPELINE_OTHER(16),
  LOC_PIPELINE_EVENTS(17),
  I_AM_HERE(18),
  TRAFFIC(19),
  GCORE_HELPER(20),
  UGC(21),
  GMM_MAP(22),
  LOCATION_SHARING(23),
  DEV_TOOLS(24),
  TUTORIAL(25),
  TAXI(26),
  CAR(27),
  MADDEN(28),
  INDOOR(29),
  OFFLINE(30),
  PARKING(31),
  PERSONAL_PLACES(32),
  RIDDLER(33),
  START_PAGE(34),
  INDIA_START_SCREEN(35),
  TRANSIT(36),
  PASSENGER_INTERACTION(37),
  SYSTEM(38),
  STREET_VIEW(39);

  /** Returns the bucket with the given number, or null if there is none. */
  public static ResourceAttributionBucket fromNumber(int number) {
    // For example, fromNumber(15) returns NAVIGATION, while fromNumber(40) or fromNumber(-1) reach
    // default and return null. Callers must handle null.
    switch (number) {
      case 0:
        return UNKNOWN_RESOURCE_ATTRIBUTION_BUCKET;
      case 1:
        return DIRECTIONS;
      case 2:
        return SHARED_UI;
      case 3:
        return PLACES;
      case 4:
        return EXPLORE;
      case 5:
        return SMART_MAPS;
      case 6:
        return GOLDFINGER;
      case 7:
        return PASSIVE_ASSIST;
      case 8:
        return SHARED_INFRA;
      case 9:
        return TIMELINE;
      case 10:
        return LOC_PIPELINE_NAV;
      case 11:
        return MY_LOCATION;
      case 12:
        return GMM_STORAGE;
      case 13:
        return LOC_PIPELINE_ORIENT;
      case 14:
        return NETWORK;
      case 15:
        return NAVIGATION;
      case 16:
        return LOC_PIPELINE_OTHER;
      case 17:
        return LOC_PIPELINE_EVENTS;
      case 18:
        return I_AM_HERE;
      case 19:
        return TRAFFIC;
      case 20:
        return GCORE_HELPER;
      case 21:
        return UGC;
      case 22:
        return GMM_MAP;
      case 23:
        return LOCATION_SHARING;
      case 24:
        return DEV_TOOLS;
      case 25:
        return TUTORIAL;
      case 26:
        return TAXI;
      case 27:
        return CAR;
      case 28:
        return MADDEN;
      case 29:
        return INDOOR;
      case 30:
        return OFFLINE;
      case 31:
        return PARKING;
      case 32:
        return PERSONAL_PLACES;
      case 33:
        return RIDDLER;
      case 34:
        return START_PAGE;
      case 35:
        return INDIA_START_SCREEN;
      case 36:
        return TRANSIT;
      case 37:
        return PASSENGER_INTERACTION;
      case 38:
        return SYSTEM;
      case 39:
        return STREET_VIEW;
      default:
        return null;
    }
  }

  /** Returns the validator for bucket numbers. */
  public static BucketValidator getDescriptor() {
    // Returns the shared validator singleton, which accepts exactly the numbers 0 to 39.
    return ResourceBucketValidator.INSTANCE;
  }

  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * Public and final, so callers may read the field directly; getNumber returns the same value.
   */
  public final int number;

  private ResourceAttributionBucket(int number) {
    this.number = number;
  }

  @Override
  public final String toString() {
    // Produces output such as <class-name@hex number=15 name=NAVIGATION>. The hex part comes from
    // System.identityHashCode and can differ between runs, so don't parse it or use it as a key.
    // The code uses name() because toString is overridden here.
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(getClass().getName())
        .append('@').append(Integer.toHexString(System.identityHashCode(this)));
    sb.append(" number=").append(number);
    sb.append(" name=").append(name());
    sb.append('>');
    return sb.toString();
  }

}
