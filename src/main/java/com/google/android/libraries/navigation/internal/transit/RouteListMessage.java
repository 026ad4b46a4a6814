/*
 * Defines a route message with an int id, an Option reference and a list of Step messages, each
 * Step carrying its own id and a Location. Option and Step are message types of their own, each
 * with a separate DEFAULT_INSTANCE, PARSER and class lock. Steps are added through
 * Builder.addAllSteps, which first calls r() if b_4.B() is false, then swaps in a mutable list via
 * ensureStepsMutable, and then passes the given steps to a_2.a.
 */
package com.google.android.libraries.navigation.internal.transit;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.location.Location;

public final class RouteListMessage extends ar<RouteListMessage, RouteListMessage.Builder> implements ci {
  public static final RouteListMessage DEFAULT_INSTANCE;
  private static volatile cq<RouteListMessage> PARSER;
  public int routeId_;
  /**
   * Starts null on each new instance, so read it with a null check.
   */
  public Option unusedOption_;
  /**
   * Each new instance starts with the shared cu.b object as its list; ensureStepsMutable replaces
   * it before any step is added.
   */
  public bh<Step> steps_ = (bh<Step>) (bh) cu.b;

  public static final class Option extends ar<Option, Option.Builder> implements ci {
    public static final Option DEFAULT_INSTANCE;
    private static volatile cq<Option> PARSER;
    public int unusedIndex_;
    public boolean unusedSelected_;

    private Option() {
    }

    @Override
    protected final Object a(int i, Object obj) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objArr = new Object[2];
          objArr[0] = "";
          objArr[1] = "";
          return a(DEFAULT_INSTANCE, "", objArr);
        case 3:
          return new Option();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Locks on Option.class, not RouteListMessage.class, so the nested and outer parsers are
          // created independently.
          cq<Option> parser = PARSER;
          if (parser == null) {
            synchronized (Option.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      Option option = new Option();
      DEFAULT_INSTANCE = option;
      ar.a(Option.class, option);
    }

    public static final class Builder extends b<Option, Builder> implements ci {
      Builder() {
        super(Option.DEFAULT_INSTANCE);
      }
    }
  }

  public static final class Step extends ar<Step, Step.Builder> implements ci {
    public static final Step DEFAULT_INSTANCE;
    private static volatile cq<Step> PARSER;
    public int stepId_;
    /**
     * An object reference, null on each new Step until assigned.
     */
    public Location location_;

    private Step() {
    }

    @Override
    protected final Object a(int i, Object obj) {
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objArr = new Object[2];
          objArr[0] = "";
          objArr[1] = "";
          return a(DEFAULT_INSTANCE, "", objArr);
        case 3:
          return new Step();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<Step> parser = PARSER;
          if (parser == null) {
            synchronized (Step.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      Step step = new Step();
      DEFAULT_INSTANCE = step;
      ar.a(Step.class, step);
    }

    public static final class Builder extends b<Step, Builder> implements ci {
      Builder() {
        super(Step.DEFAULT_INSTANCE);
      }
    }
  }

  private RouteListMessage() {
  }

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        // Slot 2 passes Step.class, the element type of steps_.
        objArr[2] = Step.class;
        objArr[3] = "";
        return a(DEFAULT_INSTANCE, "", objArr);
      case 3:
        return new RouteListMessage();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        cq<RouteListMessage> parser = PARSER;
        if (parser == null) {
          synchronized (RouteListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  // Replaces an immutable step list with a mutable copy before changes.
  final void ensureStepsMutable() {
    // Reads steps_ once; only when c() is false is the field reassigned, so a list for which c()
    // is true stays in place and is not copied again.
    bh<Step> steps = this.steps_;
    if (!steps.c()) {
      this.steps_ = ar.a(steps);
    }
  }

  static {
    RouteListMessage routeListMessage = new RouteListMessage();
    DEFAULT_INSTANCE = routeListMessage;
    ar.a(RouteListMessage.class, routeListMessage);
  }

  public static final class Builder extends b<RouteListMessage, Builder> implements ci {
    public final Builder addAllSteps(Iterable<? extends Step> iterable) {
      // Calls r() whenever b_4.B() is false, before the cast and any change to the list.
      if (!b_4.B()) {
        r();
      }
      RouteListMessage routeListMessage = (RouteListMessage) b_4;
      // Must run before the append: without it, the next line would write into whatever list
      // steps_ held, including the cu.b object every new instance starts with.
      routeListMessage.ensureStepsMutable();
      // steps_ is read again here, after ensureStepsMutable, so it is the replaced list; a
      // reference saved before that call would point at the old one.
      com.google.android.libraries.navigation.internal.ahb.a_2.a(iterable, routeListMessage.steps_);
      // Returns the same builder so calls can be chained, such as
      // addAllSteps(first).addAllSteps(second).
      return this;
    }

    Builder() {
      super(RouteListMessage.DEFAULT_INSTANCE);
    }
  }
}
