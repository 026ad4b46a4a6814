/*
 * Defines TileInfo, a fieldless type with the usual default instance, builder and lazily shared
 * parser, plus TileLimits, a set of named integer constants. Each TileLimits constant stores its
 * number in value, which a() returns. Its toString prints the class name, identity hash, number
 * and name instead of the bare enum name.
 */
package com.google.android.libraries.navigation.internal.tiles;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class TileProtos {

  public static final class TileInfo extends
      ar<TileInfo, TileInfo.TileInfoBuilder> implements
      ci {
    private TileInfo() {}
    public static final TileInfo DEFAULT_INSTANCE;
    private volatile static cq<TileInfo> PARSER;

    static {
      ar.a(TileInfo.class, DEFAULT_INSTANCE = new TileInfo());
    }
    // Dispatches the generated message operations by number.
    @Override
    protected final Object a(final int m, final Object arg) {
      switch (m - 1) {
        default:
          throw new UnsupportedOperationException();
        case 0:
          // TileInfo does not memoize initialization: case 0 always answers 1 and case 1 ignores
          // arg.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return a(DEFAULT_INSTANCE, "", new Object[] {});
        case 3:
          return new TileInfo();
        case 4:
          return new TileInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Object parser;
          if ((parser = PARSER) == null) {
            synchronized (TileInfo.class) {
              if ((parser = PARSER) == null) {
                parser = (PARSER = new a_2<>(DEFAULT_INSTANCE));
              }
            }
          }
          return parser;
      }
    }

    public static final class TileInfoBuilder extends
        b<TileInfo, TileInfoBuilder> implements
        ci {
      TileInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    public enum TileLimits
        implements
        az {
      MAX_ZOOM_LEVEL(15),
      MAX_NUM_TILE_COORDS(32768),
      FILE_ZOOM_LEVEL(9),
      CURRENT_FORMAT_VERSION(11);
      @Override
      public final int a() {
        return value;
      }
      @Override
      public final String toString() {
        // For MAX_ZOOM_LEVEL the result reads
        // <com.google.android.libraries.navigation.internal.tiles.TileProtos$TileInfo$TileLimits@hex
        // number=15 name=MAX_ZOOM_LEVEL>; the hex comes from System.identityHashCode, so it can
        // differ between runs and is not a stable key.
        final StringBuilder s = new StringBuilder("<");
        s.append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        s.append(" number=").append(value);
        return s.append(" name=").append(name()).append('>').toString();
      }
      TileLimits(final int number) {
        value = number;
      }

      /**
       * Public and final, so callers can read it directly; it holds the same number that a()
       * returns, set once by the constructor.
       */
      public final int value;
    }

  }

}
