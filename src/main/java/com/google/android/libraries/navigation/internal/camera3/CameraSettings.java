/*
 * Holds camera setting values (three booleans, two floats and two ints) as a message built on ar.
 * Every operation goes through a, which switches on a one-based index to do one of these: report a
 * fixed initialization byte, build the message info, create a new instance or builder, or return
 * the default instance or a lazily made parser. The builder's constructor passes DEFAULT_INSTANCE
 * to ar.b.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

/**
 * A proto message holding camera setting values.
 */
public final class CameraSettings extends ar<CameraSettings,
    CameraSettings.CameraSettingsBuilder> implements ci {
  private static volatile cq<CameraSettings> PARSER;
  public static final CameraSettings DEFAULT_INSTANCE = new CameraSettings();
  public int bitField0;
  public boolean primaryFlag;
  public boolean secondaryFlag;
  public boolean tertiaryFlag;
  /**
   * New instances, DEFAULT_INSTANCE included, do not start at zero here: both floats begin at
   * -1.0f, primaryInt at 5000 and secondaryInt at 100.
   */
  public float primaryFloat = -1.0f;
  public float secondaryFloat = -1.0f;
  public int primaryInt = 5000;
  public int secondaryInt = 100;

  static {
    ar.a(CameraSettings.class, DEFAULT_INSTANCE);
  }

  // Generated message operations, selected by a one-based method index.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = {"", "", "", "", "", "", "", ""};
        return a(DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new CameraSettings();
      case 4:
        return new CameraSettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // The volatile field is read once here. The second read under the class lock keeps two
        // racing threads from each building and storing a parser.
        cq<CameraSettings> parser = PARSER;
        if (parser == null) {
          synchronized (CameraSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  private CameraSettings() { }

  /**
   * A builder for {@link CameraSettings}.
   */
  public static final class CameraSettingsBuilder extends
      ar.b<CameraSettings, CameraSettingsBuilder>
      implements ci {
    CameraSettingsBuilder() {
      super(CameraSettings.DEFAULT_INSTANCE);
    }
  }
}
