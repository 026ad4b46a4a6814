/*
 * Route data is described by four linked value types. RouteItem holds a type, a title, a subtitle,
 * a VehicleMessage and a payload_ whose case number sits in payloadCase_. RouteList holds a
 * version, a flag and a list of RouteItem. RouteGroup holds a version and a list of
 * RouteGroupItem, and each of those has a type and its own payload. Each type serves creation, its
 * default instance, its parser and a cached initialization flag through one numbered method a, and
 * registers its default with ar while its class loads. The two list holders share one shape:
 * items_ begins as cu.b, and their builders' addItems runs ensureItemsMutable before each add.
 */
package com.google.android.libraries.navigation.internal.routes;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import java.util.Objects;

public final class Routes {

  public static final class RouteItem extends ar<
      RouteItem, RouteItem.RouteItemBuilder> implements ci {
    private static volatile cq<RouteItem> PARSER;

    public int type_;

    public String title_;

    public String subtitle_;

    public com.google.android.libraries.navigation.internal.routes.Vehicle.VehicleMessage extension_;

    public Object payload_;
    /**
     * Starts at 0 on each new instance, and payload_ starts null.
     */
    public int payloadCase_ = 0;

    // Cached initialization state: 2 until set.
    private byte memoizedInitialized = 2;

    private RouteItem() {
      // Both texts are non-null on every new instance, DEFAULT_INSTANCE included, so a default
      // RouteItem never yields null for them.
      this.title_ = "";
      this.subtitle_ = "";
    }
    public static final class RouteItemBuilder extends b<
        RouteItem, RouteItemBuilder> implements ci {
      RouteItemBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // The runtime selects the requested operation by number, counted from 1.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          // Returns the cached flag, which is 2 before case 1 has ever run and 0 or 1 afterwards.
          return memoizedInitialized;
        }
        case 1: {
          // A null argument stores 0 and anything else stores 1, and later case 0 calls return
          // this value instead of 2.
          memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
              "",
              "",
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new RouteItem();
        }
        case 4: {
          return new RouteItemBuilder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
          // second read under the lock stops two racing first callers from each building a parser.
          cq<RouteItem> parser = PARSER;
          if (parser == null) {
            synchronized (RouteItem.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a_2<
                        RouteItem>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Operation numbers outside 1 to 7 end here.
      throw new UnsupportedOperationException();
    }

    public static final RouteItem DEFAULT_INSTANCE;
    static {
      // The default is stored before ar.a receives it, so the builders, which pass
      // DEFAULT_INSTANCE to their parent constructor, and case 5 all use the registered object.
      RouteItem defaultInstance = new RouteItem();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(RouteItem.class, defaultInstance);
    }


  }

  public static final class RouteList extends ar.c<
      RouteList, RouteList.RouteListBuilder> implements ar.f<RouteList, RouteList.RouteListBuilder> {
    private static volatile cq<RouteList> PARSER;

    public int version_;

    public bh<RouteItem> items_;

    public boolean flagged_;

    // Cached initialization state: 2 until set.
    private byte memoizedInitialized = 2;

    private RouteList() {
      // The double cast lets cu.b be held as a list of RouteItem. Generic casts are unchecked, so
      // no element type is verified here.
      this.items_ = (bh<RouteItem>) (bh) cu.b;
    }
    public static final class RouteListBuilder extends ar.d<
        RouteList, RouteListBuilder> implements ar.f<RouteList, RouteListBuilder> {
      /**
       * Adds value to the message held in b_4 and returns this, so calls chain, as in
       * addItems(x).addItems(y).
       */
      public final RouteListBuilder addItems(RouteItem value) {
        // r() runs first whenever b_4.B() is false, so the cast below reads b_4 only after that
        // step.
        if (!b_4.B()) {
		  r();
		}

        RouteList message = (RouteList) this.b_4;
        // The null check comes before ensureItemsMutable, so a null value throws
        // NullPointerException while items_ is still untouched.
        Objects.requireNonNull(value);
        message.ensureItemsMutable();
        message.items_.add(value);
        return this;
      }
      RouteListBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // The runtime selects the requested operation by number, counted from 1.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          return memoizedInitialized;
        }
        case 1: {
          memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case 2: {
          // RouteItem.class is the only class among these entries, and it matches the element type
          // of items_.
          Object[] objects = new Object[] {
              "",
              "",
              RouteItem.class,
              "",
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new RouteList();
        }
        case 4: {
          return new RouteListBuilder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          cq<RouteList> parser = PARSER;
          if (parser == null) {
            synchronized (RouteList.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a_2<
                        RouteList>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final RouteList DEFAULT_INSTANCE;
    static {
      RouteList defaultInstance = new RouteList();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(RouteList.class, defaultInstance);
    }

    /**
     * Replaces items_ with a(items_) when items_.c() is false and leaves it alone otherwise.
     * addItems calls it before every add, so each add goes to the list this step leaves in place.
     */
    final void ensureItemsMutable() {
      bh<RouteItem> tmp = items_;
      if (!tmp.c()) {
        items_ =
            a(tmp);
      }
    }

  }

  public static final class RouteGroup extends ar.c<
      RouteGroup, RouteGroup.RouteGroupBuilder> implements ar.f<RouteGroup, RouteGroup.RouteGroupBuilder> {
    private static volatile cq<RouteGroup> PARSER;

    public int version_;

    public bh<RouteGroupItem> items_;

    // Cached initialization state: 2 until set.
    private byte memoizedInitialized = 2;

    private RouteGroup() {
      // As in RouteList, items_ refers to cu.b until ensureItemsMutable replaces it.
      this.items_ = (bh<RouteGroupItem>) (bh) cu.b;
    }
    public static final class RouteGroupBuilder extends ar.d<
        RouteGroup, RouteGroupBuilder> implements ar.f<RouteGroup, RouteGroupBuilder> {
      /**
       * Follows the same steps as RouteList's addItems: r() when b_4.B() is false, then the null
       * check, then ensureItemsMutable, then the add, returning this for chaining.
       */
      public final RouteGroupBuilder addItems(RouteGroupItem value) {
        if (!b_4.B()) {
		  r();
		}
        RouteGroup message = (RouteGroup) this.b_4;

		Objects.requireNonNull(value);
        message.ensureItemsMutable();
        message.items_.add(value);
        return this;
      }
      RouteGroupBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    // The runtime selects the requested operation by number, counted from 1.
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          return memoizedInitialized;
        }
        case 1: {
          memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case 2: {
          Object[] objects = new Object[] {
              "",
              "",
              RouteGroupItem.class,
          };
          String info =
              "";
          return a(
              DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new RouteGroup();
        }
        case 4: {
          return new RouteGroupBuilder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          cq<RouteGroup> parser = PARSER;
          if (parser == null) {
            synchronized (RouteGroup.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new a_2<
                        RouteGroup>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static final RouteGroup DEFAULT_INSTANCE;
    static {
      RouteGroup defaultInstance = new RouteGroup();
      DEFAULT_INSTANCE = defaultInstance;
      ar.a(RouteGroup.class, defaultInstance);
    }

    /**
     * Mirrors RouteList.ensureItemsMutable for RouteGroupItem elements: a(items_) is swapped in
     * only when items_.c() returns false.
     */
    final void ensureItemsMutable() {
      bh<RouteGroupItem> tmp = items_;
      if (!tmp.c()) {
        items_ =
            a(
                tmp);
      }
    }

    /**
     * Element type of RouteGroup.items_. Its table names RouteList.class, while payload_ itself is
     * declared as Object and payloadCase_ starts at 0.
     */
    public static final class RouteGroupItem extends ar<
        RouteGroupItem, RouteGroupItem.RouteGroupItemBuilder> implements ci {
      private static volatile cq<RouteGroupItem> PARSER;

      public int type_;

      public Object payload_;
      public int payloadCase_ = 0;

      // Cached initialization state: 2 until set.
      private byte memoizedInitialized = 2;
      private RouteGroupItem() {
      }
      public static final class RouteGroupItemBuilder extends b<
          RouteGroupItem, RouteGroupItemBuilder> implements ci {
        RouteGroupItemBuilder() {
          super(DEFAULT_INSTANCE);
        }
      }

      // The runtime selects the requested operation by number, counted from 1.
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object a(
          int method,
          Object arg0) {
        switch (method - 1) {
          case 0: {
            return memoizedInitialized;
          }
          case 1: {
            memoizedInitialized = (byte) (arg0 == null ? 0 : 1);
            return null;
          }
          case 2: {
            Object[] objects = new Object[] {
                "",
                "",
                "",
                RouteList.class,
            };
            String info =
                "";
            return a(
                DEFAULT_INSTANCE, info, objects);
          }
          case 3: {
            return new RouteGroupItem();
          }
          case 4: {
            return new RouteGroupItemBuilder();
          }
          case 5: {
            return DEFAULT_INSTANCE;
          }
          case 6: {
            // Uses the same double-checked creation as the other types, locked on
            // RouteGroupItem.class, which is a separate monitor from RouteGroup's.
            cq<RouteGroupItem> parser = PARSER;
            if (parser == null) {
              synchronized (RouteGroupItem.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new a_2<
                          RouteGroupItem>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }

      public static final RouteGroupItem DEFAULT_INSTANCE;
      static {
        // A nested class loads independently of its enclosing class, so this default is registered
        // when RouteGroupItem itself loads, not when RouteGroup does.
        RouteGroupItem defaultInstance = new RouteGroupItem();
        DEFAULT_INSTANCE = defaultInstance;
        ar.a(RouteGroupItem.class, defaultInstance);
      }


    }
  }
}
