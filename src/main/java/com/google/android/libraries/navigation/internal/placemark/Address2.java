/*
 * Carries three strings (name, description, url), each starting empty, and an int named bits. Its
 * one method, a(int, Object), returns by operation code the default instance, a parser built on
 * first use, a fixed initialization byte, message info, a new instance or a new builder, and every
 * builder starts from DEFAULT_INSTANCE.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;

public final class Address2 extends ar<Address2, Address2.AddressBuilder>
    implements ci {

  private Address2() {}

  public int bits;

  public String name = "";

  public String description = "";

  public String url = "";

  @Override
  protected final Object a(int i, Object o) {
    // Codes are one-based: code 6 lands on case 5, code 7 lands on case 6, and any code outside 1
    // to 7 matches no case and reaches the exception below.
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          // The unlocked read comes first, and the re-read under the class lock keeps two first
          // callers from each building a parser.
          cq<Address2> parser = PARSER;
          if (parser == null) {
            synchronized (Address2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0: // memoized initialization state
        {
          return (byte) 1;
        }
      case 1: // store memoized initialization state
        {
          return null;
        }
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "", "", "", "",
              };
          String info = "";
          return a(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        {
          return new Address2();
        }
      case 4: // new builder
        {
          return new AddressBuilder();
        }
    }
    throw new UnsupportedOperationException();
  }

  public static final Address2 DEFAULT_INSTANCE;

  static {
    Address2 defaultInstance = new Address2();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Address2.class, defaultInstance);
  }

  private static volatile cq<Address2>
      PARSER;

  public static final class AddressBuilder extends
      ar.b<
          Address2, AddressBuilder> implements
      ci {
    AddressBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }

}
