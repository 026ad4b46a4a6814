/*
 * Defines a message type with an int version and a map from strings to MapValue messages, plus the
 * nested MapValue type, which has no fields. Both types follow one pattern: a static block creates
 * DEFAULT_INSTANCE and passes it with the class to ar.a, a dispatches operations by an integer
 * selector, and PARSER is filled lazily under a class lock. The map's entry description lives in
 * the MapDefaults holder, which the class initializer loads only when case 2 of a first reads it.
 */
package com.google.android.libraries.navigation.internal.map;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bz;
import com.google.android.libraries.navigation.internal.ahb.cb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class MapMessage extends ar<MapMessage, MapMessage.Builder> implements ci {
  public static final MapMessage DEFAULT_INSTANCE;
  private static volatile cq<MapMessage> PARSER;
  /**
   * Every new MapMessage starts with the same shared cb.a object, cast unchecked to the map's key
   * and value types.
   */
  public cb<String, MapValue> entries_ = (cb<String, MapValue>) cb.a;
  public int version_;

  private MapMessage() {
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
        objArr[1] = "";
        // First access to MapDefaults happens here, which initializes that holder and, if not done
        // yet, MapValue, so the entry is not built until this case runs.
        objArr[2] = MapDefaults.DEFAULT_ENTRY;
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new MapMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<MapMessage> parser = PARSER;
        if (parser == null) {
          synchronized (MapMessage.class) {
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
    MapMessage mapMessage = new MapMessage();
    DEFAULT_INSTANCE = mapMessage;
    ar.a(MapMessage.class, mapMessage);
  }

  public static final class Builder extends b<MapMessage, Builder> implements ci {
    Builder() {
      super(MapMessage.DEFAULT_INSTANCE);
    }
  }

  /**
   * Value type of the map; it has no fields, so its case 2 passes an empty array, and it keeps its
   * own PARSER and locks on MapValue.class, independent of the outer class.
   */
  public static final class MapValue extends ar<MapValue, MapValue.Builder> implements ci {
    public static final MapValue DEFAULT_INSTANCE;
    private static volatile cq<MapValue> PARSER;

    private MapValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objArr = new Object[0];
          return a(DEFAULT_INSTANCE, "", objArr);
        case 3:
          return new MapValue();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<MapValue> parser = PARSER;
          if (parser == null) {
            synchronized (MapValue.class) {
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
      MapValue mapValue = new MapValue();
      DEFAULT_INSTANCE = mapValue;
      ar.a(MapValue.class, mapValue);
    }

    public static final class Builder extends b<MapValue, Builder> implements ci {
      Builder() {
        super(MapValue.DEFAULT_INSTANCE);
      }
    }
  }

  // Default entry describing the string-keyed message map.
  private static final class MapDefaults {
    /**
     * Reading MapValue.DEFAULT_INSTANCE forces MapValue's static block to run first, so the
     * default value given to bz.a is never null here.
     */
    public static final bz<String, MapValue> DEFAULT_ENTRY = bz.a(ek.STRING, "", ek.MESSAGE, MapValue.DEFAULT_INSTANCE);
  }
}
