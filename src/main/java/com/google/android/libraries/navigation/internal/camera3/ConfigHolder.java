/*
 * Wraps a MapExportRequest in the ViewConfig message, nested inside a holder class that has no
 * members of its own. Unlike the sibling messages, ViewConfig keeps its initialization answer in a
 * field. The a method writes that field for index 2 and returns it for index 1. The other indices
 * build a new instance or builder, or return the default instance or a parser made once.
 */
package com.google.android.libraries.navigation.internal.camera3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.mapconfig.MapExportRequest;

/**
 * Holder of the {@link ViewConfig} message.
 */
public final class ConfigHolder {

  /**
   * A proto message wrapping a {@link MapExportRequest}.
   */
  public static final class ViewConfig extends ar<ViewConfig,
      ViewConfig.ViewConfigBuilder> implements ci {
    private static volatile cq<ViewConfig> PARSER;
    public static final ViewConfig DEFAULT_INSTANCE = new ViewConfig();
    public int bitField0;
    public MapExportRequest mapExportRequest;
    /**
     * The value 2 means nothing has been recorded yet. After a write the field holds 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
      ar.a(ViewConfig.class, DEFAULT_INSTANCE);
    }

    // Generated message operations, selected by a one-based method index.
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          // A null arg stores 0 and any other arg stores 1. For example, a(2, this) leaves 1,
          // which a(1, null) then returns.
          memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
          return null;
        case 2: {
          Object[] objects = {"", ""};
          return a(DEFAULT_INSTANCE, "", objects);
        }
        case 3:
          return new ViewConfig();
        case 4:
          return new ViewConfigBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          // The volatile PARSER is checked again under the lock, so only one parser is ever stored
          // even when threads race.
          cq<ViewConfig> parser = PARSER;
          if (parser == null) {
            synchronized (ViewConfig.class) {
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

    private ViewConfig() {
    }

    /**
     * A builder for {@link ViewConfig}.
     */
    public static final class ViewConfigBuilder extends
        ar.b<ViewConfig, ViewConfigBuilder>
        implements ci {
      ViewConfigBuilder() {
        super(ViewConfig.DEFAULT_INSTANCE);
      }
    }
  }
}
