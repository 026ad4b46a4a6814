/*
 * Defines a message with repeated steps and alerts lists, several nested message fields and a
 * memoized initialization flag. Both lists start as cu.b. ensureStepsMutable swaps steps for
 * ar.a(steps) when its c() check is false, and the Builder's setSteps overloads call it right
 * before writing an element. Each setSteps first calls r() when B() on the held instance is false,
 * then reads the instance from b_4, null-checks the element and sets it at the given index.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

public final class RouteSteps extends ar<RouteSteps, RouteSteps.Builder> implements ci {
  private byte memoizedIsInitialized = 2;
  public static final RouteSteps defaultInstance;
  private static volatile cq<RouteSteps> parser;
  public bh<TransitTextLine> steps;
  public bh<EmptyMessage2> alerts;
  public AssistedDrivingConfig origin;
  public Vehicle timing;
  public IntPair vehicle;
  public AssistedDrivingSettings metadata;
  public int bitField0_;
  public ExpenseList traffic;

  static {
    RouteSteps instance = new RouteSteps();
    defaultInstance = instance;
    ar.a(RouteSteps.class, instance);
  }

  @Override
  protected final Object a(int method, Object obj) {
    // Operation index: 0 initialized flag, 1 store flag, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
        this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
        return null;
      case 2:
        return a(defaultInstance, "", new Object[]{"", "", "", TransitTextLine.class, "", "", "", "", "", EmptyMessage2.class});
      case 3:
        return new RouteSteps();
      case 4:
        return new Builder();
      case 5:
        return defaultInstance;
      case 6:
        cq result;
        cq parser2 = parser;
        if (parser2 != null) {
          return parser2;
        }
        synchronized (RouteSteps.class) {
          cq parser3 = parser;
          if (parser3 != null) {
            result = parser3;
          } else {
            result = new ar.a_2<>(defaultInstance);
            parser = result;
          }
        }
        return result;
      default:
        throw new UnsupportedOperationException();
    }
  }

  private RouteSteps() {
    // The cast through the raw bh type lets the single cu.b value be assigned to both typed list
    // fields.
    this.steps = (bh<TransitTextLine>) (bh) cu.b;
    this.alerts = (bh<EmptyMessage2>) (bh) cu.b;
  }

  final void ensureStepsMutable() {
    bh<TransitTextLine> protoList = this.steps;
    // Without this check, set would run on whatever list steps held, including the initial cu.b
    // value.
    if (!protoList.c()) {
      this.steps = ar.a(protoList);
    }
  }

  public static final class Builder extends ar.b<RouteSteps, Builder> implements ci {
    Builder() {
      super(RouteSteps.defaultInstance);
    }

    public final TransitTextLine getSteps(int i) {
      // Reads element i of steps on the instance held in b_4, without the B() check that the
      // setters make.
      return ((RouteSteps) this.b_4).steps.get(i);
    }

    public final Builder setSteps(int i, TransitTextLine.Builder builder) {
      // Order matters: r() runs first when B() is false, and the instance is read from b_4 only
      // afterwards.
      boolean isMutable = this.b_4.B();
      if (!isMutable) {
        r();
      }
      RouteSteps instance = (RouteSteps) this.b_4;
      TransitTextLine transitTextLine = (TransitTextLine) (ar) builder.p();
      // getClass() throws NullPointerException for a null element before the list is touched.
      transitTextLine.getClass();
      instance.ensureStepsMutable();
      instance.steps.set(i, transitTextLine);
      return this;
    }

    public final Builder setSteps(int i, TransitTextLine transitTextLine) {
      boolean isMutable = this.b_4.B();
      if (!isMutable) {
        ensureMutableInstance();
      }
      RouteSteps instance = (RouteSteps) this.b_4;
      // Same null check: setSteps(0, null) throws before ensureStepsMutable runs.
      transitTextLine.getClass();
      instance.ensureStepsMutable();
      instance.steps.set(i, transitTextLine);
      return this;
    }

    private void ensureMutableInstance() {
      // Only wraps r(), so both overloads take the same path when B() is false.
      r();
    }
  }

}
