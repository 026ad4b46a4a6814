/*
 * Declares typed extension values that add an int, a draw-mode enum and two byte-string values to
 * the Label2, Style and LineStyle messages. It also defines the DrawMode enum that one of those
 * extensions carries, and a LabelStyle message with six int fields. Each extension is built by one
 * ar.a call from the extended type's default instance, a default value, an enum value map (only
 * for the enum case), a numeric tag, an ek wire-type constant and the value's class.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ay;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.styleformat.StyleEnum;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.Style;

public final class LabelStyleExtensions {
  /**
   * Extends Label2 with an INT32 value whose default is 0; no value map is passed because the
   * value is not an enum.
   */
  public static final ar.h<Label2, Integer> intExtension =
      ar.a(Label2.DEFAULT_INSTANCE, Integer.valueOf(0), null,
          null, 152385273, ek.INT32, Integer.class);
  /**
   * Extends Style with a DrawMode; DrawMode.internalValueMap is passed so that stored numbers can
   * be turned back into constants, and DEFAULT is the value when none is set.
   */
  public static final ar.h<Style, DrawMode> drawModeExtension =
      ar.a(Style.DEFAULT_INSTANCE,
          DrawMode.DEFAULT, null, DrawMode.internalValueMap, 190163504,
          ek.ENUM, DrawMode.class);
  /**
   * Both byte extensions target LineStyle with the same default r.a and differ only in their
   * numeric tag, so each tag needs its own field.
   */
  public static final ar.h<LineStyle, r> bytesExtension =
      ar.a(LineStyle.DEFAULT_INSTANCE,
          r.a, null, null, 276118930, ek.BYTES, r.class);
  public static final ar.h<LineStyle, r> bytesExtension2 =
      ar.a(LineStyle.DEFAULT_INSTANCE, r.a, null, null, 276601244,
          ek.BYTES, r.class);

  /**
   * The number given to each constant is what a() reports and what forNumber accepts back.
   */
  public enum DrawMode implements az {
    DEFAULT(0),
    DRAW_OVER_LABELS(1),
    DRAW_OVER_LABELS_AND_CALLOUTS(2);

    public static final ay<DrawMode> internalValueMap = new DrawModeValueMap();
    private final int number;

    @Override
    public final int a() {
      return number;
    }

    /**
     * Turns a stored number back into a constant; any number other than 0, 1 or 2 gives null, so
     * callers must handle null.
     */
    public static DrawMode forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return DRAW_OVER_LABELS;
        case 2: return DRAW_OVER_LABELS_AND_CALLOUTS;
        default: return null;
      }
    }

    /**
     * Builds a debugging string from the class name, the identity hash in hex, the number and the
     * constant name, such as "<...DrawMode@1b6d3586 number=1 name=DRAW_OVER_LABELS>".
     */
    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName())
          .append('@')
          .append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=").append(number);
      sb.append(" name=").append(name());
      sb.append('>');
      return sb.toString();
    }

    private DrawMode(int value) {
      number = value;
    }
  }

  /**
   * A message with six public int fields; the superclass does its work through the a(int, Object)
   * dispatcher below.
   */
  public static final class LabelStyle extends ar<LabelStyle, LabelStyle.Builder> implements ci {
    public static final LabelStyle DEFAULT_INSTANCE;
    public int fieldOne;
    public int fieldTwo;
    public int fieldThree;
    public int fieldFour;
    public int fieldFive;
    public int fieldSix;
    /**
     * Created on first request in a(); volatile so that a parser published by one thread is seen
     * whole by the others.
     */
    private static volatile cq<LabelStyle> parser;

    @Override
    protected final Object a(int methodToInvoke, Object arg1) {
      // Codes are 1-based, so methodToInvoke 1 maps to case 0 and 7 maps to case 6; any code
      // outside 1 to 7 falls through to the UnsupportedOperationException.
      switch (methodToInvoke - 1) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
          // The StyleEnum verifier sits in this array so that an enum-valued field can be checked
          // while it is read.
          Object[] objArr = new Object[]{"", "", "", "", "", StyleEnum.getVerifier(), ""};
          return a(DEFAULT_INSTANCE, "", objArr);
        }
        case 3: {
          return new LabelStyle();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // Double-checked locking: the second read inside the lock stops two threads from each
          // creating and publishing a parser.
          cq<LabelStyle> parser2 = parser;
          if (parser2 == null) {
            synchronized (LabelStyle.class) {
              parser2 = parser;
              if (parser2 == null) {
                parser2 = new ar.a_2<>(DEFAULT_INSTANCE);
                parser = parser2;
              }
            }
          }
          return parser2;
        }
      }
      throw new UnsupportedOperationException();
    }

    static {
      LabelStyle defaultInstance = new LabelStyle();
      DEFAULT_INSTANCE = defaultInstance;
      // Registers the default instance with the superclass under this class, in the same static
      // block where DEFAULT_INSTANCE is assigned.
      a(LabelStyle.class, defaultInstance);
    }

    private LabelStyle() {}

    public static final class Builder extends ar.b<LabelStyle, Builder> implements ci {
      Builder() {
        super(LabelStyle.DEFAULT_INSTANCE);
      }
    }
  }
}
