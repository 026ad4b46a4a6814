/*
 * Defines a record with a flag, a count and a list of names, plus a Builder that appends names in
 * place. Both add methods follow the same sequence: check b_4 with B() and call r() when it
 * returns false, re-read b_4 as the config, call ensureMutable, and only then change names.
 * ensureMutable swaps in the list ar.a returns whenever the current one fails c(), so additions
 * never land in a list that failed that check.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class StringListConfig extends ar<StringListConfig, StringListConfig.Builder> implements ci {


  public boolean enabled;

  public int count;

  /**
   * Every instance starts out referring to the same cu.b object; the builder methods call
   * ensureMutable before adding, so changes go to the list that call leaves here.
   */
  public bh<String> names = (bh<String>) (bh) cu.b;

  public static final class Builder extends ar.b<StringListConfig, StringListConfig.Builder> implements ci {

    public final Builder addAllNames(Iterable<String> values) {
      if (!this.b_4.B()) {
        r();
      }
      // b_4 is read only after any r() call, so the names are added to the instance held at that
      // point.
      StringListConfig config = (StringListConfig) this.b_4;
      config.ensureMutable();
      com.google.android.libraries.navigation.internal.ahb.a_2.a(values, config.names);
      return this;
    }

    public final Builder addName(String value) {
      if (!this.b_4.B()) {
        r();
      }
      StringListConfig config = (StringListConfig) this.b_4;
      // Throws NullPointerException for a null value before ensureMutable or add runs, so a failed
      // call leaves names unchanged.
      value.getClass();
      config.ensureMutable();
      config.names.add(value);
      return this;
    }

    Builder() {
      super(StringListConfig.defaultInstance);
    }
  }

  public static final StringListConfig defaultInstance = new StringListConfig();

  static {
    ar.a(StringListConfig.class, defaultInstance);
  }

  private  static volatile cq<StringListConfig> parser;

  private StringListConfig() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        {
          Object[] objects={"", "", ""};
          return a(defaultInstance, "", objects);
        }
      case 3:
        return new StringListConfig();
      case 4:
        return new StringListConfig.Builder();
      case 5:
        return defaultInstance;
      case 6: {
        cq<StringListConfig> parser1 = parser;
        if (parser1 == null) {
          synchronized (StringListConfig.class) {
            parser1 = parser;
            if (parser1 == null) {
              parser = parser1 =
                  new ar.a_2(defaultInstance);
            }
          }
        }
        return parser1;
      }
      default:
        throw new UnsupportedOperationException();
      }
    }

  final void ensureMutable() {
    bh<String> tmp = names;
    // When c() is true the existing list is kept as is, so repeated calls replace it at most once.
    if (!tmp.c()) {
      names = ar.a(tmp);
    }
  }
}
