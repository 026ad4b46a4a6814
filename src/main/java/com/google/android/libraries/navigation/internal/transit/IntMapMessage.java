/*
 * Defines a message type whose one field maps strings to Integers, with a default value taken from
 * TripResultDisplayStyle.TRIP_RESULT_DISPLAY_STYLE_UNSPECIFIED. Case 2 of a gathers the map's
 * entry description from the MapDefaults holder and the verifier from TripResultDisplayStyle. The
 * static block, the Builder and the lazy PARSER follow the same pattern as the other message
 * types.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class IntMapMessage extends ar<IntMapMessage, IntMapMessage.Builder> implements ci {
  public static final IntMapMessage DEFAULT_INSTANCE;
  private static volatile cq<IntMapMessage> PARSER;
  /**
   * Values are boxed Integers, not enum constants; each new instance starts from the shared cb.a
   * object, cast unchecked.
   */
  public cb<String, Integer> options_ = (cb<String, Integer>) cb.a;

  private IntMapMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[3];
        objArr[0] = "";
        // MapDefaults is first initialized here, so its entry is built only when case 2 runs.
        objArr[1] = MapDefaults.DEFAULT_ENTRY;
        objArr[2] = TripResultDisplayStyle.getVerifier();
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new IntMapMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<IntMapMessage> parser = PARSER;
        if (parser == null) {
          synchronized (IntMapMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2<>(DEFAULT_INSTANCE);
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
    IntMapMessage intMapMessage = new IntMapMessage();
    DEFAULT_INSTANCE = intMapMessage;
    ar.a(IntMapMessage.class, intMapMessage);
  }

  public static final class Builder extends b<IntMapMessage, Builder> implements ci {
    Builder() {
      super(IntMapMessage.DEFAULT_INSTANCE);
    }
  }

  // Default entry describing the string-keyed enum map.
  private static final class MapDefaults {
    /**
     * The default value is the constant's number boxed with Integer.valueOf, so
     * TripResultDisplayStyle is initialized before this holder finishes.
     */
    public static final bz<String, Integer> DEFAULT_ENTRY = bz.a(ek.STRING, "", ek.ENUM,
        Integer.valueOf(TripResultDisplayStyle.TRIP_RESULT_DISPLAY_STYLE_UNSPECIFIED.number));
  }
}
