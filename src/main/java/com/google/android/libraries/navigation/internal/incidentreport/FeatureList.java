/*
 * Defines a message-style record holding a bit field, an int value and a list of Feature records,
 * with a Builder seeded from the shared default instance. a(int, Object) maps operation codes to
 * constant init data, new instances or builders, the default instance, or a parser built once.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class FeatureList extends ar<FeatureList, FeatureList.Builder> implements ci {

  public static final class Builder extends ar.b<FeatureList, FeatureList.Builder> implements ci {
    Builder() {
      super(FeatureList.defaultInstance);
    }
  }

  public static final FeatureList defaultInstance = new FeatureList();

  static {
    ar.a(FeatureList.class, defaultInstance);
  }

  private  static volatile cq<FeatureList> parser;

  public int bitField;

  public int value;

  public bh<Feature> features = (bh<Feature>) (bh) cu.b;

  private FeatureList() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        // No init flag is stored here: case 0 always reports 1, and case 1 returns null without
        // changing any state.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          // The table names Feature.class for the element type of features.
          Object[] objects={"", "", "", Feature.class};
          return a(defaultInstance, "", objects);
        }
      case 3:
        return new FeatureList();
      case 4:
        return new FeatureList.Builder();
      case 5:
        return defaultInstance;
      case 6: {
        // The volatile read plus a re-read under the class lock makes the first concurrent callers
        // agree on a single parser.
        cq<FeatureList> parser1 = parser;
        if (parser1 == null) {
          synchronized (FeatureList.class) {
            parser1 = parser;
            if (parser1 == null) {
              parser = parser1 =
                  new ar.a_2(defaultInstance);
            }
          }
        }
        return parser1;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }
}
