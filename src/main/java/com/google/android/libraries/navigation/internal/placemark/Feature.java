/*
 * Holds a featureCase number paired with a feature object, ten boolean flags, a Coordinate and an
 * int named bits. FeatureCase.forNumber turns a case number into its enum constant. a(int, Object)
 * serves each operation code, and its message info lists the Toggle, Visibility2 and Attribution
 * classes.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Feature extends
    ar<Feature, Feature.FeatureBuilder> implements
    ci {

  private Feature() {}

  /**
   * Starts at 0, which forNumber maps to FEATURE_NOT_SET, while feature starts null.
   */
  public int featureCase = 0;
  public Object feature;
  public enum FeatureCase {
    IS_DESTINATION_REFINEMENT(1),
    PLACEMARK_METADATA(2),
    FRIEND_LABEL_METADATA(4),
    PERSONAL_PLACE_METADATA(5),
    IS_FROM_SPOTLIGHT(10),
    IS_TRANSIT_VEHICLE(16),
    IS_INJECTED_PERSISTENT_PLACE(17),
    IS_VISUAL_EXPLORE_CLUSTER(18),
    IS_BIKESHARING_VEHICLE(19),
    IS_RECENTLY_VIEWED(21),
    IS_BLUE_DOT_CALLOUT(22),
    FEATURE_NOT_SET(0);



    /**
     * Returns null for any number without a constant, for example forNumber(3) or forNumber(-1),
     * so callers must handle null; forNumber(0) gives FEATURE_NOT_SET.
     */
    public static FeatureCase forNumber(int value) {
      switch (value) {
        case 1: return IS_DESTINATION_REFINEMENT;
        case 2: return PLACEMARK_METADATA;
        case 4: return FRIEND_LABEL_METADATA;
        case 5: return PERSONAL_PLACE_METADATA;
        case 10: return IS_FROM_SPOTLIGHT;
        case 16: return IS_TRANSIT_VEHICLE;
        case 17: return IS_INJECTED_PERSISTENT_PLACE;
        case 18: return IS_VISUAL_EXPLORE_CLUSTER;
        case 19: return IS_BIKESHARING_VEHICLE;
        case 21: return IS_RECENTLY_VIEWED;
        case 22: return IS_BLUE_DOT_CALLOUT;
        case 0: return FEATURE_NOT_SET;
        default: return null;
      }
    }

    FeatureCase(int value) {
    }
  }

  public boolean transit;

  public boolean injected;

  public boolean visualExplore;

  public boolean bikeshare;

  public boolean recentlyViewed;

  public boolean spotlight;

  public boolean personal;

  public boolean blueDot;

  public boolean refinement;

  public boolean friendLabel;


  /**
   * Null until assigned.
   */
  public Coordinate coordinate;

  public int bits;

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: { // parser
        cq<Feature> parser = PARSER;
        // PARSER is checked once without the lock and again inside it, so only the first caller
        // that wins the Feature.class lock builds the parser.
        if (parser == null) {
          synchronized (Feature.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 0: { // memoized initialization state
        // Always 1; nothing in this type stores an initialization result.
        return (byte) 1;
      }
      case 1: { // store memoized initialization state
        return null;
      }
      case 2: { // message info
        // Seventeen entries in all: the three class literals sit among fourteen string entries,
        // and the message info is built from DEFAULT_INSTANCE together with them.
        Object[] objects = new Object[] {
            "",
            "",
            "",
            Toggle.class,
            Visibility2.class,
            Attribution.class,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        };
        String info = "";
        return a(DEFAULT_INSTANCE, info, objects);
      }
      case 3: { // new mutable instance
        return new Feature();
      }
      case 4: { // new builder
        return new FeatureBuilder();
      }
    }
    throw new UnsupportedOperationException();
  }

  public static final Feature DEFAULT_INSTANCE;
  static {
    Feature defaultInstance = new Feature();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Feature.class, defaultInstance);
  }

  private static volatile
      cq<Feature> PARSER;

  public static final
  class FeatureBuilder extends
      ar.b<Feature, FeatureBuilder> implements
      ci {
    FeatureBuilder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
