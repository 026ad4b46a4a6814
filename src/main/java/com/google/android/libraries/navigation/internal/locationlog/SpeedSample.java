/*
 * Declares a message class for a speed sample: speed in meters per second and accuracy in meters
 * as floats, plus an int sample count. The constructor is private, so instances come from the hook
 * a(int, Object), and each starts with all three fields zero. A static block stores and registers
 * DEFAULT_INSTANCE, from which builders and the parser are built.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class SpeedSample
    extends ar<SpeedSample, SpeedSample.SpeedSampleBuilder>
    implements ci {
  private SpeedSample() {
  }
  public float speedMetersPerSecond_;
  public float accuracyMeters_;
  public int sampleCount_;
  public static final SpeedSample DEFAULT_INSTANCE;
  static {
    SpeedSample defaultInstance = new SpeedSample();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        SpeedSample.class, defaultInstance);
  }

  public static final class SpeedSampleBuilder extends
      ar.b<
        SpeedSample, SpeedSampleBuilder> implements ci {
    SpeedSampleBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    // Case k answers operation k+1: operation 1 gives the byte 1, 2 gives null, 4 a new message, 5
    // a builder, 6 the default and 7 the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          ""
        };
        String info =
            "";
        return a(
            DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new SpeedSample();
      case 4:
        return new SpeedSampleBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<SpeedSample> parser = PARSER;
        if (parser == null) {
          synchronized (SpeedSample.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<SpeedSample>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<SpeedSample> PARSER;
}
