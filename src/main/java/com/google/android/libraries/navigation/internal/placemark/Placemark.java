/*
 * Holds kind, start and end ints, an int named bits, Image and StyleSegments references, a list of
 * Item values and a VehicleUpdateList. It keeps a per-instance memoized initialization byte that
 * cases 0 and 1 of a(int, Object) read and write. PlacemarkBuilder.addItem appends to items only
 * after it has prepared the builder's instance and the list.
 */
package com.google.android.libraries.navigation.internal.placemark;

import com.google.android.libraries.navigation.internal.image.Image;
import com.google.android.libraries.navigation.internal.linestyle.StyleSegments;
import com.google.android.libraries.navigation.internal.linestyle.VehicleUpdateList;
import com.google.android.libraries.navigation.internal.linestyle.Item;
import com.google.android.libraries.navigation.internal.linestyle.EncodingType;
import com.google.android.libraries.navigation.internal.linestyle.ResolutionLevel;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class Placemark extends ar<Placemark, Placemark.PlacemarkBuilder> implements ci {

  private Placemark() {}

  public int kind;


  public int start;


  public int end;

  public int bits;


  public Image image;


  public StyleSegments source;


  /**
   * Every new instance starts with the same static cu.b object, cast through the raw bh type;
   * ensureItemsIsMutable swaps it out before any add.
   */
  public bh<Item> items = (bh<Item>) (bh) cu.b;


  public VehicleUpdateList details;

  // Memoized initialization state, stored through operation 1 of a(int, Object).
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        {
          cq<Placemark> parser = PARSER;
          if (parser == null) {
            synchronized (Placemark.class) {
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
          // Before anything is stored this returns the initial 2, a value case 1 never writes, so
          // a 2 means no result has been stored yet.
          return memoizedIsInitialized;
        }
      case 1: // store memoized initialization state
        {
          // A null argument stores 0 and any other object stores 1; passing Boolean.FALSE, for
          // example, still stores 1, since only null is tested.
          memoizedIsInitialized = (byte) (o == null ? 0 : 1);
          return null;
        }
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                ResolutionLevel.getVerifier(),
                "",
                Item.class,
                "",
                EncodingType.getVerifier()
              };
          String info = "";
          return a(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new mutable instance
        {
          return new Placemark();
        }
      case 4: // new builder
        {
          return new PlacemarkBuilder();
        }
    }
    throw new UnsupportedOperationException();
  }

  final void ensureItemsIsMutable() {
    bh<Item> items = this.items;
    // When items.c() is false, items is replaced by the list that ar.a(items) returns, so the add
    // in addItem goes to that replacement.
    if (!items.c()) {
      this.items = ar.a(items);
    }
  }

  public static final Placemark DEFAULT_INSTANCE;

  static {
    Placemark defaultInstance = new Placemark();
    DEFAULT_INSTANCE = defaultInstance;
    ar.a(Placemark.class, defaultInstance);
  }

  private static volatile cq<Placemark> PARSER;

  public static final class PlacemarkBuilder extends
      ar.b<
          Placemark, PlacemarkBuilder> implements
      ci {
    PlacemarkBuilder() {
      super(DEFAULT_INSTANCE);
    }

    public final PlacemarkBuilder addItem(Item value) {
      // b_4 is read only after the B() check and the possible r() call, so the cast below sees
      // whatever instance r() left.
      if (!this.b_4.B()) {
        r();
      }
      Placemark instance = (Placemark) this.b_4;
      // Throws NullPointerException for a null value before the list is touched.
      value.getClass();
      instance.ensureItemsIsMutable();
      instance.items.add(value);
      return this;
    }
  }
}
