/*
 * Message type holding a name, a bitField and a list of token strings for one package's entry,
 * built and edited by AccountListLoader. Builder.addToken appends to the list of the instance it
 * holds, after ensureTokensMutable has made that list writable. The a method answers by integer
 * code: after one is subtracted, codes zero to six return a byte, null, a table built by ar.a, a
 * new instance, a new Builder, DEFAULT_INSTANCE or a lazily created parser. Any other code throws
 * UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.flags3;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/** Content proto for account-level experiment tokens. */
public final class ExperimentTokens extends ar<ExperimentTokens, ExperimentTokens.Builder>
    implements ci {
  public static final ExperimentTokens DEFAULT_INSTANCE;
  private static volatile cq<ExperimentTokens> parser;
  public int bitField;
  public String name = "";
  /**
   * Starts out as cu.b; ensureTokensMutable swaps it for the result of ar.a whenever its c()
   * returns false.
   */
  public bh<String> tokens = (bh<String>) (bh) cu.b;

  private ExperimentTokens() {}

  public static final class Builder extends ar.b<ExperimentTokens, Builder> implements ci {
    Builder() {
      super(ExperimentTokens.DEFAULT_INSTANCE);
    }

    /** Appends a token to the list. */
    public final Builder addToken(String value) {
      if (!b_4.B()) {
        r();
      }
      ExperimentTokens instance = (ExperimentTokens) b_4;
      // Throws NullPointerException on a null token before the list is touched.
      value.getClass();
      instance.ensureTokensMutable();
      instance.tokens.add(value);
      return this;
    }
  }

  final void ensureTokensMutable() {
    bh<String> tmp = tokens;
    if (!tmp.c()) {
      tokens = ar.a(tmp);
    }
  }

  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {
          "", "", "",
        };
        return ar.a(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ExperimentTokens();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The parser is created at most once: the volatile field is read into tmp outside the
        // lock, then checked again inside the lock before it is built.
        cq<ExperimentTokens> tmp = parser;
        if (tmp == null) {
          synchronized (ExperimentTokens.class) {
            tmp = parser;
            if (tmp == null) {
              parser = tmp = new ar.a_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return tmp;
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Must be assigned before any Builder is constructed, because the Builder constructor passes
    // DEFAULT_INSTANCE to super.
    DEFAULT_INSTANCE = new ExperimentTokens();
    ar.a(ExperimentTokens.class, DEFAULT_INSTANCE);
  }
}
