/*
 * Defines the AccountInfo message, its AccountType enum and its builder, plus a static
 * accountInfoExtension that pairs AccountInfo with EmptyProtos.EmptyMessage. Class initialization
 * runs in textual order: DEFAULT_INSTANCE is assigned first, then passed to ar.a, then used to
 * build the extension, so reordering those declarations would hand null along. New instances,
 * builders, the default instance and the shared parser all come from the numbered dispatcher
 * a(int, Object). AccountType numbers are checked through AccountTypeVerifier, which calls back
 * into forNumber.
 */
package com.google.android.libraries.navigation.internal.clientmetrics;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.ek;

public final class AccountProtos {

  public static final class AccountInfo
      extends ar<AccountInfo, AccountInfo.AccountInfoBuilder>
      implements ci {
    private AccountInfo() {}

    public enum AccountType implements az {
      UNKNOWN_ACCOUNT_TYPE(0),
      GOOGLE(1),
      INCOGNITO(2),
      SIGNED_OUT(3);

      @Override
      public final int a() {
        return number;
      }

      @Override
      public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<").append(getClass().getName()).append('@')
            .append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=").append(number);
        sb.append(" name=").append(name());
        sb.append('>');
        return sb.toString();
      }

      public static bb getVerifier() {
        return AccountTypeVerifier.INSTANCE;
      }

      /**
       * Maps a number back to its constant; for example 2 yields INCOGNITO, while -1 or 4 yield
       * null, which AccountTypeVerifier turns into false.
       */
      public static AccountType forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN_ACCOUNT_TYPE;
          case 1:
            return GOOGLE;
          case 2:
            return INCOGNITO;
          case 3:
            return SIGNED_OUT;
          default:
            return null;
        }
      }

      public final int number;

      private AccountType(int value) {
        this.number = value;
      }
    }

    public static final AccountInfo DEFAULT_INSTANCE;
    static {
      AccountInfo defaultInstance = new AccountInfo();
      DEFAULT_INSTANCE = defaultInstance;
    }

    static {
      ar.a(AccountInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Kept as a raw int, so it can hold any value, including numbers that AccountType.forNumber
     * maps to null.
     */
    public int type;

    public long sequenceNumber;

    public int index;

    public int count;

    public int level;

    public com.google.android.libraries.navigation.internal.useraction.UserActions.ActionLog subAccount;

    /**
     * Built during class initialization from DEFAULT_INSTANCE, so it must stay below the static
     * block that assigns that field; if it were moved above, it would be given null.
     */
    public static final ar.h<EmptyProtos.EmptyMessage, AccountInfo>
        accountInfoExtension = ar.a(
            EmptyProtos.EmptyMessage.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            2,
            ek.MESSAGE,
            AccountInfo.class);

    // Generated-message operations, selected by number.
    @Override
    protected final Object a(int method, Object arg0) {
      // The selector is shifted down by one, so method 1 reaches case 0 and method 7 reaches the
      // parser; 0, 8 or any other value throws UnsupportedOperationException.
      switch (method - 1) {
        case 0:
          {
            return (byte) 1;
          }
        case 1:
          {
            return null;
          }
        case 2:
          {
            Object[] objects =
                new Object[] {
                    "",
                    "",
                    "",
                    "",
                    "",
                    AccountType.getVerifier(),
                    "",
                };
            String info = "";
            return a(DEFAULT_INSTANCE, info, objects);
          }
        case 3:
          {
            return new AccountInfo();
          }
        case 4:
          {
            return new AccountInfo.AccountInfoBuilder();
          }
        case 5:
          {
            return DEFAULT_INSTANCE;
          }
        case 6:
          {
            // Double-checked locking on the volatile PARSER, so threads racing on the first call
            // still share one parser.
            cq<AccountInfo> parser = PARSER;
            if (parser == null) {
              synchronized (AccountInfo.class) {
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
          {
            throw new UnsupportedOperationException();
          }
      }
    }

    public static final class AccountInfoBuilder
        extends ar.b<AccountInfo, AccountInfoBuilder>
        implements ci {
      /**
       * Package-private and hands DEFAULT_INSTANCE to the parent constructor; the dispatcher's
       * case 4 calls it.
       */
      AccountInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }

    }

    private static volatile cq<AccountInfo> PARSER;

  }

}
