/*
 * Holds a distance unit number, a scale and a bit field, together with the DistanceUnit
 * enumeration and its private validator. The validator is placed in the object table built by
 * dynamicMethod. The constructor presets unit to 2, so new and default messages resolve to
 * REGIONAL rather than KILOMETERS. The default instance is created and then registered at class
 * load, and the parser is created lazily.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.proto.BucketNumbered;
import com.google.android.libraries.navigation.internal.proto.BucketValidator;
import com.google.android.libraries.navigation.internal.proto.MessageOrBuilder;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class DistanceDisplay extends ProtoMessage<DistanceDisplay, DistanceDisplay.DistanceDisplayBuilder> implements
    MessageOrBuilder {

  public static final DistanceDisplay defaultInstance;
  private static volatile Parser<DistanceDisplay> PARSER;

  public int bitField;

  public int unit;

  public int scale;

  private DistanceDisplay() {
    // Through forNumber, 2 resolves to REGIONAL, so an untouched message reports REGIONAL, not
    // KILOMETERS at 0.
    this.unit = 2;
  }

  // Serves the runtime's per-message operations, selected by the method code.
  @Override
  protected final Object dynamicMethod(final int method, final Object arg1) {
    switch (method - 1) {
      case 0 -> {
        return (byte) 1;
      }
      case 1 -> {
        return null;
      }
      case 2 -> {
        // The table has four entries, and the last one is the DistanceUnit validator.
        final Object[] objects = {
            "",
            "",
            "",
            DistanceDisplay.DistanceUnit.internalValueMap()
        };

        return newMessageInfo(defaultInstance,
                 "", objects);
      }
      case 3 -> {
        return new DistanceDisplay();
      }
      case 4 -> {
        return new DistanceDisplayBuilder();
      }
      case 5 -> {
        return defaultInstance;
      }
      case 6 -> {
        // The volatile field is read again inside the lock, so concurrent first callers share one
        // parser instance.
        Parser<DistanceDisplay> parser = PARSER;
        if (parser == null) {
          synchronized (DistanceDisplay.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoMessage.DefaultInstanceParser<>(defaultInstance);
              PARSER = parser;
            }
          }
        }

        return parser;
      }
      default -> {
        throw new UnsupportedOperationException();
      }
    }
  }

  /**
   * Declaration order and wire numbers diverge: MILES_YARDS is declared third with number 3, and
   * REGIONAL is declared fourth with number 2. ordinal() therefore disagrees with getNumber() for
   * both, so conversions must use getNumber and forNumber.
   */
  public enum DistanceUnit implements BucketNumbered {
    KILOMETERS(0),
    MILES(1),
    MILES_YARDS(3),
    REGIONAL(2);

    public final int number;

    @Override
    public final int getNumber() {
      return this.number;
    }

    /**
     * Looks up by wire number, not ordinal, so forNumber(2) is REGIONAL even though REGIONAL's
     * ordinal is 3. Numbers outside 0..3 give null.
     */
    public static DistanceUnit forNumber(final int value) {
      return switch (value) {
        default -> null;
        case 0 -> KILOMETERS;
        case 1 -> MILES;
        case 2 -> REGIONAL;
        case 3 -> MILES_YARDS;
      };
    }

    public static BucketValidator internalValueMap() {
      return DistanceUnitVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      final StringBuilder sb = new StringBuilder();
      sb.append("<");
      sb.append(this.getClass().getName());
      sb.append('@');
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(" number=");
      sb.append(this.number);
      sb.append(" name=");
      sb.append(this.name());
      return sb.append('>').toString();
    }

    DistanceUnit(final int number) {
      this.number = number;
    }

    // Accepts only numbers that map to a DistanceUnit.
    private static final class DistanceUnitVerifier implements BucketValidator {

      /**
       * The validator holds no state, so internalValueMap hands this one instance to every caller.
       */
      public static final BucketValidator INSTANCE = new DistanceUnitVerifier();

      @Override
      public final boolean isDefined(int number) {
        // forNumber(4) is null, so 4 is rejected, while 0 through 3 pass.
        return forNumber(number) != (null);
      }
    }
  }

  public static final class DistanceDisplayBuilder extends ProtoBuilder<DistanceDisplay, DistanceDisplayBuilder> implements
      MessageOrBuilder {

    DistanceDisplayBuilder() {
      super(defaultInstance);
    }
  }

  static {
    // The default instance is assigned before the next static block registers it.
    defaultInstance = new DistanceDisplay();
  }

  static {
    ProtoMessage.registerDefaultInstance(DistanceDisplay.class, defaultInstance);
  }
}
