/*
 * Defines a message type with no fields declared here, plus an enum that ties each agreement
 * constant to a fixed integer. The enum translates in both directions: a() returns the stored
 * number, and forNumber maps a number back to a constant. UNRECOGNIZED carries -1 and stands apart
 * from the known values. The message registers one default instance at class load, and a(int,
 * Object) answers numbered requests, building its parser lazily under a lock.
 */
package com.google.android.libraries.navigation.internal.platform;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

// Android package: com.google.android.libraries.navigation.internal.platform

public final class Agreement extends ar<Agreement, Agreement.AgreementBuilder> implements ci {

  public static final Agreement DEFAULT_INSTANCE;

  public enum AgreementType implements az {

    UNKNOWN(0),
    CONTRACT_HAPPY_MEAL(1),
    ALLOWLIST_TOS(2),

    UNRECOGNIZED(-1);

    private final int number;

    @Override
    public final int a() {
      // UNRECOGNIZED has no real number, so asking for it throws instead of returning its stored
      // -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return number;
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number without a case, such as 3 or -1; callers have
     * to handle that null themselves.
     */
    public static AgreementType forNumber(int number) {
      switch (number) {
        case 0:
          return UNKNOWN;
        case 1:
          return CONTRACT_HAPPY_MEAL;
        case 2:
          return ALLOWLIST_TOS;
        default:
          return null;
      }
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder("<");
      sb.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      // Skips the number for UNRECOGNIZED because a() would throw there; for CONTRACT_HAPPY_MEAL
      // the text ends with " number=1 name=CONTRACT_HAPPY_MEAL>".
      if (this != UNRECOGNIZED) {
        sb.append(" number=").append(a());
      }
      return sb.append(" name=").append(name()).append('>').toString();
    }

    AgreementType(int number) {
      this.number = number;
    }

  }

  static {
    Agreement agreement = new Agreement();
    DEFAULT_INSTANCE = agreement;
    ar.a(Agreement.class, agreement);
  }

  public static final class AgreementBuilder extends ar.b<Agreement, AgreementBuilder> implements ci {

    AgreementBuilder() {
      super(Agreement.DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object a(int i, Object arg) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // Passes null where the other types here pass an object array.
        return a(DEFAULT_INSTANCE, "", null);
      case 3:
        return new Agreement();
      case 4:
        return new AgreementBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        cq<Agreement> parser = PARSER;
        if (parser == null) {
          synchronized (Agreement.class) {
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

  private Agreement() {
  }

  private static volatile cq<Agreement> PARSER;
}
