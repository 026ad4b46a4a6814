/*
 * Defines a message type with a nested route type that holds a list of step messages, and each
 * step carries an index and a distance. Each of the three types builds one shared default instance
 * in its static block and registers it through ar.a. The overridden a(int, Object) is a single
 * dispatch point: given an operation number, it returns a constant, a layout result, a new
 * instance, a new builder, the default instance or a lazily created parser. The route builder
 * prepares the step list through ensureStepsMutable before it appends to it.
 */
package com.google.android.libraries.navigation.internal.guidance8;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;
import com.google.android.libraries.navigation.internal.ahb.ek;
import com.google.android.libraries.navigation.internal.afr.ToggleState;

// Android package: com.google.android.libraries.navigation.internal.guidance

/**
 * Holds guidance configuration, settings, current route and steps.
 */
public final class Guidance extends ar<Guidance, Guidance.GuidanceBuilder> implements ci {

  /**
   * Assigned once in the static block below; GuidanceBuilder is constructed from it, and case 5 of
   * a returns it.
   */
  public static final Guidance DEFAULT_INSTANCE;

  public static final ar.h<ToggleState, Guidance> guidanceExtension;

  static {
    Guidance guidance = new Guidance();
    DEFAULT_INSTANCE = guidance;
    // Registration comes before the extension on the next line, which takes this same instance
    // twice and so needs it already assigned.
    ar.a(Guidance.class, guidance);
    // Built from ToggleState's default instance and this default instance, with ek.MESSAGE as the
    // field kind; the number is passed through unchanged.
    guidanceExtension = ar.a(ToggleState.DEFAULT_INSTANCE, guidance, guidance, null, 436338559, ek.MESSAGE, Guidance.class);
  }

  public com.google.android.libraries.navigation.internal.config.Config config;
  public boolean enabled;
  public com.google.android.libraries.navigation.internal.message.ProtoMessage settings;
  public int version;
  public Steps route;

  public static final class Steps extends ar<Steps, Steps.StepsBuilder> implements ci {

    public static final Steps DEFAULT_INSTANCE;

    static {
      Steps steps = new Steps();
      DEFAULT_INSTANCE = steps;
      ar.a(Steps.class, steps);
    }

    private Steps() {
    }

    /**
     * Must run before any write to steps: when c() on the current list returns false, the field is
     * replaced by what ar.a returns for it, and when c() is true the list is kept.
     */
    final void ensureStepsMutable() {
      bh<Step> currentSteps = this.steps;
      if (!currentSteps.c()) {
        this.steps = ar.a(currentSteps);
      }
    }

    /**
     * Starts as the shared cu.b value cast to bh<Step>, so every write must go through
     * ensureStepsMutable first.
     */
    public bh<Step> steps = (bh<Step>) (bh) cu.b;

    public static final class Step extends ar<Step, Step.StepBuilder> implements ci {

      public static final Step DEFAULT_INSTANCE;

      static {
        Step step = new Step();
        DEFAULT_INSTANCE = step;
        ar.a(Step.class, step);
      }

      private Step() {
      }

      public int stepIndex;
      public long distanceMeters;

      @Override
      protected final Object a(int i, Object arg) {
        // The operation number is shifted down by one, so 1 selects case 0 and 7 selects case 6;
        // any number outside 1 to 7 throws UnsupportedOperationException.
        switch (i - 1) {
          case 0:
            // Returns the constant 1 rather than a stored flag, unlike TraceRecord, which keeps
            // one.
            return (byte) 1;
          case 1:
            return null;
          case 2:
          {
            Object[] objArr = {"", ""};
            return a(DEFAULT_INSTANCE, "", objArr);
          }
          case 3:
            return new Step();
          case 4:
            return new StepBuilder();
          case 5:
            return DEFAULT_INSTANCE;
          case 6:
          {
            // Reads the volatile PARSER once and takes the class lock only when it is null, then
            // reads it again under the lock, so concurrent first calls create at most one parser.
            cq<Step> parser = PARSER;
            if (parser == null) {
              synchronized (Step.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new ar.a_2<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          default:
            throw new UnsupportedOperationException();
          }
      }

      public static final class StepBuilder extends ar.b<Step, StepBuilder> implements ci {

        StepBuilder() {
          super(Step.DEFAULT_INSTANCE);
        }
      }

      private static volatile cq<Step> PARSER;
    }

    public static final class StepsBuilder extends ar.b<Steps, StepsBuilder> implements ci {

      StepsBuilder() {
        super(Steps.DEFAULT_INSTANCE);
      }

      /**
       * Calls r() first when B() on the held message is false, then prepares the step list and
       * hands values and that list to a_2.a; it returns this so calls can be chained.
       */
      public final StepsBuilder addAllSteps(Iterable<? extends Step> values) {
        if (!this.b_4.B()) {
          r();
        }
        Steps steps = (Steps) this.b_4;
        steps.ensureStepsMutable();
        com.google.android.libraries.navigation.internal.ahb.a_2.a(values, steps.steps);
        return this;
      }
    }

    @Override
    protected final Object a(int i, Object arg) {
      // Same dispatch as Step, except that case 2 puts Step.class into the object array beside the
      // string entry.
      switch (i - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
        {
          Object[] objArr = {"", Step.class};
          return a(DEFAULT_INSTANCE, "", objArr);
        }
        case 3:
          return new Steps();
        case 4:
          return new StepsBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
        {
          cq<Steps> parser = PARSER;
          if (parser == null) {
            synchronized (Steps.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new ar.a_2<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static volatile cq<Steps> PARSER;
  }

  public static final class GuidanceBuilder extends ar.b<Guidance, GuidanceBuilder> implements ci {

    GuidanceBuilder() {
      super(Guidance.DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object a(int i, Object arg) {
    // Case 2 passes five string entries; every other case mirrors the one in Step.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
      {
        Object[] objArr = {"", "", "", "", ""};
        return a(DEFAULT_INSTANCE, "", objArr);
      }
      case 3:
        return new Guidance();
      case 4:
        return new GuidanceBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        cq<Guidance> parser = PARSER;
        if (parser == null) {
          synchronized (Guidance.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ar.a_2<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * Private, so within this code new instances come only from the static block and case 3 of a.
   */
  private Guidance() {
  }

  private static volatile cq<Guidance> PARSER;
}
