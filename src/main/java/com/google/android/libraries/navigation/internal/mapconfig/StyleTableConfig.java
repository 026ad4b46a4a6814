/*
 * Describes a style table with ids, a raw table-type int, a color scheme, a list of StyleEntry
 * values and a name. It also defines the StyleTableType enum of numbered constants. The enum turns
 * ints into constants with forNumber and back with a, and internalGetValueMap supplies
 * TextViewSpec.INSTANCE, which case 2 of the switch places in its object array after
 * StyleEntry.class. Otherwise the switch follows the sibling types, with a fixed initialization
 * answer of 1.
 */
package com.google.android.libraries.navigation.internal.mapconfig;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class StyleTableConfig extends ar<
    StyleTableConfig, StyleTableConfig.Builder>
    implements ci {
  private static volatile cq<StyleTableConfig> PARSER;
  public static final StyleTableConfig DEFAULT_INSTANCE = new StyleTableConfig();

  public int styleId_;
  public int mapStyle_;
  public int tableType_;
  public ColorSchemeConfig colorScheme_;
  /**
   * Starts as the shared cu.b value, cast through the raw bh type, so the element type is not
   * checked at compile time.
   */
  public bh<StyleEntry> entries_ = (bh<StyleEntry>) (bh) cu.b;
  public String name_ = "";

  static {
    ar.a(StyleTableConfig.class, DEFAULT_INSTANCE);
  }

  private StyleTableConfig() {
  }

  public enum StyleTableType implements az {
    MULTIZOOM_STYLE_TABLE(0),
    COMPACT_MULTIZOOM_STYLE_TABLE(1),
    /**
     * forNumber(2) still returns this constant; the annotation only adds compiler warnings where
     * the constant is referenced.
     */
    @Deprecated
    COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING(2);

    /**
     * Fixed for each constant at declaration and returned unchanged by a().
     */
    public final int number;

    StyleTableType(int number) {
      this.number = number;
    }

    @Override
    public final int a() {
      return number;
    }

    /**
     * Only 0, 1 and 2 map to constants; any other int, such as 3 or -1, returns null, so callers
     * must check the result.
     */
    public static StyleTableType forNumber(int value) {
      switch (value) {
        case 0: return MULTIZOOM_STYLE_TABLE;
        case 1: return COMPACT_MULTIZOOM_STYLE_TABLE;
        case 2: return COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING;
        default: return null;
      }
    }

    public static bb internalGetValueMap() {
      return TextViewSpec.INSTANCE;
    }

    @Override
    public final String toString() {
      // For COMPACT_MULTIZOOM_STYLE_TABLE this produces text of the form
      // <...StyleTableConfig$StyleTableType@hash number=1 name=COMPACT_MULTIZOOM_STYLE_TABLE>. The
      // hash is the identity hash in hex, so it can differ between runs.
      StringBuilder builder = new StringBuilder("<");
      builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" number=").append(number);
      return builder.append(" name=").append(name()).append('>').toString();
    }
  }

  // Operation switch invoked by the message runtime; operations are numbered from one.
  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[] {
          "",
          "",
          "",
          StyleEntry.class,
          "",
          StyleTableType.internalGetValueMap(),
          "",
          "",
        };
        String info =
            "";
        return a(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new StyleTableConfig();
      case 4:
        return new StyleTableConfig.Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        cq parser = PARSER;
        if (parser == null) {
            synchronized (StyleTableConfig.class) {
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

  public static final class Builder extends
      ar.b<StyleTableConfig, StyleTableConfig.Builder> implements ci {
    Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
