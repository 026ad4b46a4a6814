/*
 * Defines RouteStepList, an ordered list of RouteStep entries, together with RouteStep and
 * RouteSegment2, whose endpoints use types from RouteMessages. All three keep a static default
 * instance built at class load, a parser created on first request and then shared, and a memoized
 * initialization byte, and each answers the same numbered operations through its a method.
 * RouteStepListBuilder.addStep appends steps after the builder's B()/r() check, a null check and a
 * call to ensureStepsMutable.
 */
package com.google.android.libraries.navigation.internal.routing2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.dr;
import com.google.android.libraries.navigation.internal.camera3.RouteMessages;

/**
 * A list of steps in a route.
 *
 */
public final class RouteStepList extends ar<RouteStepList, RouteStepList.RouteStepListBuilder> implements ci {
  public static final RouteStepList defaultInstance;
  private volatile static cq<RouteStepList> parser;
  /**
   * Starts at 2, which case 1 never writes because it stores only 0 or 1, so case 0 returns 2
   * until case 1 has run once.
   */
  private byte memoizedIsInitialized = 2;
  public bh<RouteStep> steps;
  
  private RouteStepList() {
    // Every new instance starts with the object read from cu.b, cast through the raw bh type to
    // bh<RouteStep>; all instances built this way share that object, including the default one,
    // which is why addStep goes through ensureStepsMutable before appending.
    this.steps = (bh<RouteStepList.RouteStep>) (bh) cu.b;
  }
  
  /**
   * When steps.c() is false, the field is replaced by what ar.a(steps) returns, and the later add
   * reaches that replacement; when it is true, the list is kept. The local makes the check and the
   * argument refer to the same list.
   */
  final void ensureStepsMutable() {
    final bh<RouteStep> steps = this.steps;
    if (!steps.c()) {
      this.steps = ar.a(steps);
    }
  }
  
  // Dispatches the generated message operations by number.
  @Override
  protected final Object a(final int method, final Object o) {
    final byte initialized = 1;
    final byte uninitialized = 0;
    // The number is offset by one: 1 reads the memo byte, 2 sets it, 3 builds the field table, 4 a
    // new instance, 5 a new builder, 6 the default instance and 7 the parser; the nested types use
    // the same mapping.
    switch (method - 1) {
      default: {
        throw new UnsupportedOperationException();
      }
      case 6: {
        Object parser;
        // The first read without the lock is the fast path, and the second read under the class
        // lock stops two threads from each building a parser; the volatile field lets other
        // threads see the stored parser fully built.
        if ((parser = RouteStepList.parser) == null) {
          synchronized (RouteStepList.class) {
            if ((parser = RouteStepList.parser) == null) {
              parser = (RouteStepList.parser = new ar.a_2<>(RouteStepList.defaultInstance));
            }
          }
        }
        return parser;
      }
      case 5: {
        return RouteStepList.defaultInstance;
      }
      case 4: {
        return new RouteStepListBuilder();
      }
      case 3: {
        return new RouteStepList();
      }
      case 2: {
        return a(RouteStepList.defaultInstance, "", new Object[] { "", RouteStepList.RouteStep.class });
      }
      case 1: {
        // A null o records 0 and anything else records 1; for example, a non-null o makes a later
        // case 0 return 1.
        byte state = initialized;
        if (o == null) {
          state = uninitialized;
        }
        this.memoizedIsInitialized = (byte)state;
        return null;
      }
      case 0: {
        return this.memoizedIsInitialized;
      }
    }
  }
  
  static {
    a(RouteStepList.class, defaultInstance = new RouteStepList());
  }
  
  /**
   * A step with metadata, payload, type and count fields; its field table names RouteSegment2
   * after four entries, and it memoizes its initialization byte in the same way as the outer list.
   */
  public static final class RouteStep extends ar<RouteStepList.RouteStep, RouteStepList.RouteStep.RouteStepBuilder> implements ci {
    public dr metadata;
    public Object payload;
    public int type;
    public int count;
    private byte memoizedIsInitialized = 2;
    public static final RouteStepList.RouteStep defaultInstance;
    private volatile static cq<RouteStepList.RouteStep> parser;
    
    private RouteStep() {
      this.count = 0;
    }
    
    // Dispatches the generated message operations by number.
    @Override
    protected final Object a(final int method, final Object o) {
      final byte initialized = 1;
      final byte uninitialized = 0;
      switch (method - 1) {
        default: {
          throw new UnsupportedOperationException();
        }
        case 6: {
          Object parser;
          if ((parser = RouteStepList.RouteStep.parser) == null) {
            synchronized (RouteStepList.RouteStep.class) {
              if ((parser = RouteStepList.RouteStep.parser) == null) {
                parser = (RouteStepList.RouteStep.parser = new a_2<>(RouteStepList.RouteStep.defaultInstance));
              }
            }
          }
          return parser;
        }
        case 5: {
          return RouteStepList.RouteStep.defaultInstance;
        }
        case 4: {
          return new RouteStepBuilder();
        }
        case 3: {
          return new RouteStepList.RouteStep();
        }
        case 2: {
          return a(RouteStepList.RouteStep.defaultInstance, "", new Object[] { "", "", "", "", RouteSegment2.class });
        }
        case 1: {
          byte state = initialized;
          if (o == null) {
            state = uninitialized;
          }
          this.memoizedIsInitialized = (byte)state;
          return null;
        }
        case 0: {
          return this.memoizedIsInitialized;
        }
      }
    }
    
    static {
      a(RouteStepList.RouteStep.class, defaultInstance = new RouteStepList.RouteStep());
    }
    
    public static final class RouteStepBuilder extends b<RouteStepList.RouteStep, RouteStepList.RouteStep.RouteStepBuilder> implements ci {
      RouteStepBuilder() {
        super(defaultInstance);
      }
    }
  }
  
  /**
   * startPoint is a RouteMessages.RouteRequest and endPoint a RouteMessages.RouteDirections, so
   * the two ends have different types; the empty constructor leaves every field at its Java
   * default.
   */
  public static final class RouteSegment2 extends ar<RouteStepList.RouteSegment2, RouteStepList.RouteSegment2.RouteSegmentBuilder> implements ci {
    public int kind;
    public RouteMessages.RouteRequest startPoint;
    public RouteMessages.RouteDirections endPoint;
    private byte memoizedIsInitialized = 2;
    public static final RouteStepList.RouteSegment2 defaultInstance;
    private volatile static cq<RouteStepList.RouteSegment2> parser;
    
    private RouteSegment2() {
    }
    
    // Dispatches the generated message operations by number.
    @Override
    protected final Object a(final int method, final Object o) {
      final byte initialized = 1;
      final byte uninitialized = 0;
      switch (method - 1) {
        default: {
          throw new UnsupportedOperationException();
        }
        case 6: {
          Object parser;
          if ((parser = RouteStepList.RouteSegment2.parser) == null) {
            synchronized (RouteStepList.RouteSegment2.class) {
              if ((parser = RouteStepList.RouteSegment2.parser) == null) {
                parser = (RouteStepList.RouteSegment2.parser = new a_2<>(RouteStepList.RouteSegment2.defaultInstance));
              }
            }
          }
          return parser;
        }
        case 5: {
          return RouteStepList.RouteSegment2.defaultInstance;
        }
        case 4: {
          return new RouteSegmentBuilder();
        }
        case 3: {
          return new RouteStepList.RouteSegment2();
        }
        case 2: {
          return a(RouteStepList.RouteSegment2.defaultInstance, "", new Object[] { "", "", "" });
        }
        case 1: {
          byte state = initialized;
          if (o == null) {
            state = uninitialized;
          }
          this.memoizedIsInitialized = (byte)state;
          return null;
        }
        case 0: {
          return this.memoizedIsInitialized;
        }
      }
    }
    
    static {
      a(RouteStepList.RouteSegment2.class, defaultInstance = new RouteStepList.RouteSegment2());
    }
    
    public static final class RouteSegmentBuilder extends b<RouteStepList.RouteSegment2, RouteStepList.RouteSegment2.RouteSegmentBuilder> implements ci {
      RouteSegmentBuilder() {
        super(defaultInstance);
      }
    }
  }
  
  public static final class RouteStepListBuilder extends b<RouteStepList, RouteStepList.RouteStepListBuilder> implements ci {
    public final RouteStepListBuilder addStep(final RouteStep routeStep) {
      // The B()/r() check comes first and b_4 is read only after it, so the cast below sees
      // whatever instance b_4 holds once r() has run.
      if (!this.b_4.B()) {
        this.r();
      }
      final RouteStepList routeStepList = (RouteStepList)this.b_4;
      // Calling getClass() throws NullPointerException for a null step before the list is touched,
      // so a null is never appended.
      routeStep.getClass();
      routeStepList.ensureStepsMutable();
      routeStepList.steps.add(routeStep);
      return this;
    }
    
    RouteStepListBuilder() {
      super(defaultInstance);
    }
  }
}
