/*
 * Defines a top-level message with a step count, start and end indices, a timing field and a
 * one-of holder, plus the nested Extra, Annotation, Landmark and Step messages and the
 * GuidanceMode enum. Every message class creates its default instance in a static block and passes
 * it to ar.a, and its Builder starts from that instance. Each a(int, Object) dispatches on method
 * - 1 to return flags, a message-info array, new instances, builders, the default instance, or a
 * parser that is built once and cached. Step's message-info array carries the TravelMode and
 * GuidanceMode verifiers.
 */
package com.google.android.libraries.navigation.internal.guidance2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.r;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

public final class DirectionsRequest extends ar<DirectionsRequest, DirectionsRequest.Builder> implements ci {
  /**
   * Assigned once in the static block; Builder, cases 2 and 5 of a(...) and the parser all read
   * it, so it must exist before any of them runs.
   */
  public static final DirectionsRequest defaultInstance;
  /**
   * Null until case 6 first runs; it is volatile so that the unlocked read in case 6 sees a fully
   * assigned parser once another thread has stored it.
   */
  private static volatile cq<DirectionsRequest> parser;
  public Object oneofValue;
  public int stepCount;
  public int bitField0_;
  public int startIndex;
  public int endIndex;
  public Timing timing;

  static {
    // The empty private constructor leaves every field at its Java default, so the default
    // instance holds zero ints and null references.
    DirectionsRequest instance = new DirectionsRequest();
    defaultInstance = instance;
    // Runs inside the static initializer, so it happens once, when the class is first initialized,
    // and only after defaultInstance is set.
    ar.a(DirectionsRequest.class, instance);
  }

  public static final class Builder extends ar.b<DirectionsRequest, Builder> implements ci {
    Builder() {
      super(DirectionsRequest.defaultInstance);
    }
  }

  /**
   * Nested message with a bitField0_ field and a data field, using the same default-instance,
   * dispatch and cached-parser layout as the outer class.
   */
  public static final class Extra extends ar<Extra, Extra.Builder> implements ci {
    public static final Extra defaultInstance;
    private static volatile cq<Extra> parser;
    public int bitField0_;
    public r data;

    static {
      Extra instance = new Extra();
      defaultInstance = instance;
      ar.a(Extra.class, instance);
    }

    private Extra() {
      // data begins as r.a instead of being left null.
      this.data = r.a;
    }

    @Override
    protected final Object a(int method, Object obj) {
      // Method numbers start at 1, so method 1 reaches case 0 and method 7 reaches the parser
      // case; 0, negative numbers and numbers above 7 throw.
      switch (method - 1) {
        case 0:
          // Returns 1 whatever obj is; this class keeps no memoized flag, and case 1 below ignores
          // its argument.
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return a(defaultInstance, "", new Object[]{"", ""});
        case 3:
          return new Extra();
        case 4:
          return new Builder();
        case 5:
          return defaultInstance;
        case 6:
          cq result;
          // Reads the volatile field once; when a parser is already cached, it is returned without
          // taking the lock.
          cq parser2 = parser;
          if (parser2 != null) {
            return parser2;
          }
          synchronized (Extra.class) {
            // Checked again under the class lock, so two threads that both saw null still create
            // only one parser between them.
            cq parser3 = parser;
            if (parser3 != null) {
              result = parser3;
            } else {
              // Built from defaultInstance, which the static block has already assigned by the
              // time any instance method can run.
              result = new ar.a_2<>(defaultInstance);
              parser = result;
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends ar.b<Extra, Builder> implements ci {
      Builder() {
        super(Extra.defaultInstance);
      }
    }
  }

  /**
   * Has the same fields and dispatch as Extra, with its own default instance, parser cache and
   * class lock.
   */
  public static final class Annotation extends ar<Annotation, Annotation.Builder> implements ci {
    public static final Annotation defaultInstance;
    private static volatile cq<Annotation> parser;
    public int bitField0_;
    public r data;

    static {
      Annotation instance = new Annotation();
      defaultInstance = instance;
      ar.a(Annotation.class, instance);
    }

    private Annotation() {
      this.data = r.a;
    }

    @Override
    protected final Object a(int method, Object obj) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return a(defaultInstance, "", new Object[]{"", ""});
        case 3:
          return new Annotation();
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
          synchronized (Annotation.class) {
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

    public static final class Builder extends ar.b<Annotation, Builder> implements ci {
      Builder() {
        super(Annotation.defaultInstance);
      }
    }
  }

  /**
   * Like Extra with an added int index field, so its message-info array has three entries instead
   * of two.
   */
  public static final class Landmark extends ar<Landmark, Landmark.Builder> implements ci {
    public static final Landmark defaultInstance;
    private static volatile cq<Landmark> parser;
    public int bitField0_;
    public int index;
    public r data;

    static {
      Landmark instance = new Landmark();
      defaultInstance = instance;
      ar.a(Landmark.class, instance);
    }

    private Landmark() {
      this.data = r.a;
    }

    @Override
    protected final Object a(int method, Object obj) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          return a(defaultInstance, "", new Object[]{"", "", ""});
        case 3:
          return new Landmark();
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
          synchronized (Landmark.class) {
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

    public static final class Builder extends ar.b<Landmark, Builder> implements ci {
      Builder() {
        super(Landmark.defaultInstance);
      }
    }
  }

  /**
   * Six modes numbered 1 to 6; no constant uses 0.
   */
  public static enum GuidanceMode implements az {
    SUMMARY(1),
    STEPS(2),
    DRAGGING(3),
    TURN_BY_TURN(4),
    MIXED(5),
    TURN_BY_TURN_STEPS(6);

    public final int number;

    @Override
    public final int a() {
      return this.number;
    }

    /**
     * Reverse lookup by number: for example, 4 gives TURN_BY_TURN, while anything outside 1 to 6,
     * such as 0 or 7, returns null rather than throwing, which GuidanceModeVerifier turns into
     * false.
     */
    public static GuidanceMode forNumber(int i) {
      switch (i) {
        case 1:
          return SUMMARY;
        case 2:
          return STEPS;
        case 3:
          return DRAGGING;
        case 4:
          return TURN_BY_TURN;
        case 5:
          return MIXED;
        case 6:
          return TURN_BY_TURN_STEPS;
        default:
          return null;
      }
    }

    public static bb verifier() {
      return GuidanceModeVerifier.INSTANCE;
    }

    @Override
    public final String toString() {
      // Builds the class name, '@' and the identity hash in hex, then the number and the constant
      // name, closing with '>'.
      StringBuilder stringBuilder = new StringBuilder("");
      stringBuilder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      stringBuilder.append("").append(this.number);
      return stringBuilder.append("").append(name()).append('>').toString();
    }

    private GuidanceMode(int i) {
      this.number = i;
    }
  }

  @Override
  protected final Object a(int method, Object obj) {
    // Operation index: 0 initialized flag, 1 store flag, 2 message info, 3 new instance,
    // 4 new builder, 5 default instance, 6 parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return a(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
      case 3:
        return new DirectionsRequest();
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
        synchronized (DirectionsRequest.class) {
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

  public static final class Step extends ar<Step, Step.Builder> implements ci {
    public static final Step defaultInstance;
    private static volatile cq<Step> parser;
    public int bitField0_;
    public int index;
    /**
     * Defaults to 1, so a new Step and the default instance both report kind 1, not 0.
     */
    public int kind = 1;

    static {
      Step instance = new Step();
      defaultInstance = instance;
      ar.a(Step.class, instance);
    }

    private Step() {}

    @Override
    protected final Object a(int method, Object obj) {
      switch (method - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          // The verifiers sit in this array; GuidanceMode's verifier accepts 1 through 6, so a
          // value of 7 fails its check.
          return a(defaultInstance, "", new Object[]{"", "", TravelMode.verifier(), "", GuidanceMode.verifier()});
        case 3:
          return new Step();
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
          synchronized (Step.class) {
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

    public static final class Builder extends ar.b<Step, Builder> implements ci {
      Builder() {
        super(Step.defaultInstance);
      }
    }
  }

  /**
   * Private; within this file only the static block and case 3 of a(...) call it.
   */
  private DirectionsRequest() {}
}
