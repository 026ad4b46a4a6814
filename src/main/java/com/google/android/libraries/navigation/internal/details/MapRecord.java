/*
 * Defines a message type whose only field maps Integer keys to BoundsRecord values, with a
 * dispatch method for defaults, instances, builders and a lazily made parser. The map's default
 * entry lives in a nested holder class, so it is built, and BoundsRecord initialized, only when
 * case 2 first reads it.
 */
package com.google.android.libraries.navigation.internal.details;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class MapRecord extends ar<MapRecord, MapRecord.Builder> implements ci {

  public static final MapRecord DEFAULT_INSTANCE;
  private static volatile cq<MapRecord> PARSER;

  /**
   * Starts as the static cb.a, cast to the key and value types; every new instance first holds
   * that same object.
   */
  public cb<Integer, BoundsRecord> entries_ = (cb<Integer, BoundsRecord>) cb.a;

  private MapRecord() {
  }

  // Serves the message runtime's requests, selected by operation number.
  @Override
  protected final Object a(int operation, Object argument) {
    switch ((operation - 1)) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Reading ValueDefaults.DEFAULT_ENTRY here is what first initializes the ValueDefaults
        // holder class.
        Object[] objects = new Object[]{
            "",
            ValueDefaults.DEFAULT_ENTRY,
        };
        return a(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new MapRecord();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Same double-checked locking as elsewhere: the volatile field makes a parser published by
        // one thread fully visible to others.
        cq<MapRecord> parser = PARSER;
        if (parser == null) {
          synchronized (MapRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: throw new UnsupportedOperationException();
    }
  }

  public static final class Builder
          extends b<MapRecord, Builder> implements ci {

    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    MapRecord defaultInstance = new MapRecord();
    DEFAULT_INSTANCE = defaultInstance;
    // Runs before ValueDefaults is touched, so building the default entry is not part of
    // MapRecord's own class initialization.
    a(MapRecord.class, defaultInstance);
  }

  private static final class ValueDefaults {

    /**
     * Built from ek.INT32 with key 0 and ek.MESSAGE with BoundsRecord's default; reading
     * BoundsRecord.DEFAULT_INSTANCE runs BoundsRecord's static block first if needed.
     */
    public static final bz<Integer, BoundsRecord> DEFAULT_ENTRY = bz.a(ek.INT32,  0, ek.MESSAGE,  BoundsRecord.DEFAULT_INSTANCE);
  }
}
