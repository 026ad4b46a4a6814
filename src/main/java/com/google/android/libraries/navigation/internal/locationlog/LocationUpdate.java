/*
 * Declares a message class for one location update: a fix id, a Transform sensor state, a mocked
 * flag, and longitude, latitude and bearing as floats. It also holds a microsecond timestamp.
 * Fields are public and start at Java defaults. A shared DEFAULT_INSTANCE seeds the builder and
 * the parser, and the hook a(int, Object) dispatches on operation numbers 1 to 7, throwing for any
 * other.
 */
package com.google.android.libraries.navigation.internal.locationlog;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class LocationUpdate
    extends ar<LocationUpdate, LocationUpdate.LocationUpdateBuilder>
    implements ci {
  private LocationUpdate() {
  }
  public int fixId_;
  /**
   * The only reference field here; on a fresh instance it is null, so dereferencing it directly
   * throws NullPointerException.
   */
  public Transform sensorState_;
  public boolean isMocked_;
  public float longitude_;
  public float latitude_;
  public float bearingDegrees_;
  public long timestampMicros_;
  public static final LocationUpdate DEFAULT_INSTANCE;
  static {
    LocationUpdate defaultInstance = new LocationUpdate();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(
        LocationUpdate.class, defaultInstance);
  }

  public static final class LocationUpdateBuilder extends
      ar.b<
        LocationUpdate, LocationUpdateBuilder> implements ci {
    LocationUpdateBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Message runtime hook; the operation numbers start at one.
  @Override
  protected final Object a(
      int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Seven entries, matching the seven declared fields in number; the array is rebuilt on
        // every call of this case.
        Object[] objects = new Object[] {
          "",
          "",
          "",
          "",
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
        return new LocationUpdate();
      case 4:
        return new LocationUpdateBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq<LocationUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (LocationUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new ar.a_2<LocationUpdate>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }
  private static volatile cq<LocationUpdate> PARSER;
}
