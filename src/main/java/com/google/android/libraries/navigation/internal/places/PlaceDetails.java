/*
 * Holds AddressInfo, a record with name, description, title, data, start and end values, flags and
 * a note flag. One default instance is built when the class loads, and the dispatch method hands
 * out that instance, new instances, new builders and one parser that is created lazily and then
 * shared.
 */
package com.google.android.libraries.navigation.internal.places;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;

public final class PlaceDetails {

  public static final class AddressInfo extends
      ar<AddressInfo, AddressInfo.AddressInfoBuilder> implements
      ci {
    /**
     * Every string field and data_ get non-null starting values here, while start_, end_, flags_
     * and hasNote_ keep the Java defaults of null, 0 and false.
     */
    private AddressInfo() {
      name_ = "";
      description_ = "";
      data_ = r.a;
      title_ = "";
    }
    public String name_;
    public com.google.android.libraries.navigation.internal.ahi.b.d start_;
    public com.google.android.libraries.navigation.internal.ahi.b.d end_;
    public String description_;
    public r data_;
    public String title_;
    public int flags_;
    public boolean hasNote_;
    public static final AddressInfo DEFAULT_INSTANCE;
    private volatile static cq<AddressInfo> PARSER;

    static {
      ar.a(AddressInfo.class, DEFAULT_INSTANCE = new AddressInfo());
    }
    // Dispatches the generated message operations by number.
    @Override
    protected final Object a(final int m, final Object arg) {
      // The number is shifted down by one, so callers pass 1 through 7; for example m = 7 lands on
      // case 6 and returns the parser, and any other number throws.
      switch (m - 1) {
        default:
          throw new UnsupportedOperationException();
        case 0:
          // Initialization is not memoized for this type: case 0 always answers 1 and case 1
          // ignores arg.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return a(DEFAULT_INSTANCE, "", new Object[] {
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
          });
        case 3:
          return new AddressInfo();
        case 4:
          return new AddressInfoBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Object parser;
          if ((parser = PARSER) == null) {
            synchronized (AddressInfo.class) {
              if ((parser = PARSER) == null) {
                parser = (PARSER = new a_2<>(DEFAULT_INSTANCE));
              }
            }
          }
          return parser;
      }
    }
    public static final class AddressInfoBuilder extends
        b<AddressInfo, AddressInfoBuilder> implements
        ci {
      AddressInfoBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

  }

}
