/*
 * Defines calendar message types that nest into one another: a Period holds Spans, a Span holds
 * RuleLists, a RuleList holds Rules, and each Rule holds two Calendar2 values with year,
 * month-day, hour and minute bounds. Each type has a private constructor and a shared
 * DEFAULT_INSTANCE that its builder is seeded with. Each also has a dispatch method a(int, Object)
 * that, picked by a small integer, returns a new instance, a new builder, the default instance, a
 * lazily created PARSER or a field table. The nested enums convert between constants and int
 * numbers through a() and forNumber, which returns null for unknown numbers.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * A collection of messages related to calendars.
 */
public final class CalendarProtos {

  /**
   * Its bounds are plain ints stored without range checks, so any int, negatives included, can be
   * held.
   */
  public static final class Calendar2 extends ar<Calendar2, Calendar2.CalendarBuilder>
      implements ci {
    /** Month of the year; NEXT_JANUARY follows DECEMBER. */
    public enum Month implements az {
      JANUARY(1),
      FEBRUARY(2),
      MARCH(3),
      APRIL(4),
      MAY(5),
      JUNE(6),
      JULY(7),
      AUGUST(8),
      SEPTEMBER(9),
      OCTOBER(10),
      NOVEMBER(11),
      DECEMBER(12),
      /**
       * Numbered 13, one past DECEMBER's 12; it is a separate constant from JANUARY, so
       * comparisons against JANUARY do not match it.
       */
      NEXT_JANUARY(13);

      /**
       * The number each constant carries; a() returns it and forNumber switches on it, so the two
       * must be kept in step when constants change.
       */
      private final int value;

      @Override
      public final int a() {
        return value;
      }

      /**
       * Inverse of a(): forNumber(12) gives DECEMBER and forNumber(13) gives NEXT_JANUARY, while
       * 0, 14 or any negative falls to default and yields null, so callers must check for null.
       */
      public static Month forNumber(int value) {
        switch (value) {
          case 1:
            return JANUARY;
          case 2:
            return FEBRUARY;
          case 3:
            return MARCH;
          case 4:
            return APRIL;
          case 5:
            return MAY;
          case 6:
            return JUNE;
          case 7:
            return JULY;
          case 8:
            return AUGUST;
          case 9:
            return SEPTEMBER;
          case 10:
            return OCTOBER;
          case 11:
            return NOVEMBER;
          case 12:
            return DECEMBER;
          case 13:
            return NEXT_JANUARY;
          default:
            return null;
        }
      }

      /**
       * Joins the class name, the identity hash in hex, the number and the name, so MARCH ends in
       * " number=3 name=MARCH>"; the hash part differs between runs, so the text is not a stable
       * key.
       */
      @Override
      public final String toString() {
        return "<"
            + getClass().getName()
            + '@'
            + Integer.toHexString(System.identityHashCode(this))
            + " number="
            + value
            + " name="
            + name()
            + '>';
      }

      private Month(int value) {
        this.value = value;
      }
    }

    /**
     * Numbers start at 0 here, unlike Month, so forNumber(0) succeeds for DayType but gives null
     * for Month.
     */
    public enum DayType implements az {
      DAY_OF_WEEK(0),
      DAY_OF_MONTH(1),
      DAY_OF_YEAR(2);

      private final int value;

      @Override
      public final int a() {
        return value;
      }

      /**
       * Accepts only 0, 1 and 2; forNumber(3) returns null.
       */
      public static DayType forNumber(int value) {
        switch (value) {
          case 0:
            return DAY_OF_WEEK;
          case 1:
            return DAY_OF_MONTH;
          case 2:
            return DAY_OF_YEAR;
          default:
            return null;
        }
      }

      @Override
      public final String toString() {
        return "<"
            + getClass().getName()
            + '@'
            + Integer.toHexString(System.identityHashCode(this))
            + " number="
            + value
            + " name="
            + name()
            + '>';
      }

      private DayType(int value) {
        this.value = value;
      }
    }

    public enum WeekType implements az {
      WEEK_OF_MONTH(0),
      WEEK_OF_YEAR(1);

      private final int value;

      @Override
      public final int a() {
        return value;
      }

      /**
       * Only 0 and 1 map to constants; every other number returns null.
       */
      public static WeekType forNumber(int value) {
        switch (value) {
          case 0:
            return WEEK_OF_MONTH;
          case 1:
            return WEEK_OF_YEAR;
          default:
            return null;
        }
      }

      @Override
      public final String toString() {
        return "<"
            + getClass().getName()
            + '@'
            + Integer.toHexString(System.identityHashCode(this))
            + " number="
            + value
            + " name="
            + name()
            + '>';
      }

      private WeekType(int value) {
        this.value = value;
      }
    }

    public enum Weekday implements az {
      SUNDAY(0),
      MONDAY(1),
      TUESDAY(2),
      WEDNESDAY(3),
      THURSDAY(4),
      FRIDAY(5),
      SATURDAY(6),
      /**
       * Numbered 7, one past SATURDAY's 6, in the same way NEXT_JANUARY follows DECEMBER.
       */
      NEXT_SUNDAY(7);

      private final int value;

      @Override
      public final int a() {
        return value;
      }

      /**
       * forNumber(0) gives SUNDAY and forNumber(7) gives NEXT_SUNDAY; numbers outside 0 through 7
       * return null.
       */
      public static Weekday forNumber(int value) {
        switch (value) {
          case 0:
            return SUNDAY;
          case 1:
            return MONDAY;
          case 2:
            return TUESDAY;
          case 3:
            return WEDNESDAY;
          case 4:
            return THURSDAY;
          case 5:
            return FRIDAY;
          case 6:
            return SATURDAY;
          case 7:
            return NEXT_SUNDAY;
          default:
            return null;
        }
      }

      @Override
      public final String toString() {
        return "<"
            + getClass().getName()
            + '@'
            + Integer.toHexString(System.identityHashCode(this))
            + " number="
            + value
            + " name="
            + name()
            + '>';
      }

      private Weekday(int value) {
        this.value = value;
      }
    }

    /**
     * Private, so new Calendar2 objects come only from inside this class, such as through a() with
     * method 4.
     */
    private Calendar2() {}

    /**
     * Its constructor is package-private and hands DEFAULT_INSTANCE to the super constructor; a()
     * with method 5 creates one.
     */
    public static final class CalendarBuilder
        extends ar.b<Calendar2, CalendarBuilder>
        implements ci {
      CalendarBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /**
     * Shifts method down by one and switches on the result: method 4 builds a new Calendar2, 5 a
     * new builder, 1 returns the byte 1, 2 returns null, 6 the default instance, 7 the parser and
     * 3 the field table; for example a(7, null) reaches case 6.
     */
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new Calendar2();
        case 4:
          return new CalendarBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Reads the volatile PARSER once into a local and returns that local, so after the first
          // creation no lock is taken.
          cq<Calendar2> parser = PARSER;
          if (parser == null) {
            // Re-reading under the class lock means two threads that both saw null still assign
            // PARSER only once, and the volatile write makes that object visible to later unlocked
            // reads.
            synchronized (Calendar2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Passes the default instance, a string and a ten-entry array; the count matches the ten
          // instance fields declared below.
          return a(
              DEFAULT_INSTANCE,
              "",
              new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
              });
      }
      // Reached for any method outside 1 through 7, since every case in the switch returns.
      throw new UnsupportedOperationException();
    }

    /** The default instance of Calendar2. */
    public static final Calendar2 DEFAULT_INSTANCE = new Calendar2();
    /**
     * Stays null until the first a() call with method 7 creates it.
     */
    private static volatile cq<Calendar2> PARSER;
    /** Defaults to 1. */
    public int version = 1;
    public int startYear;
    public int endYear;
    public int startMonthDay;
    public int endMonthDay;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int flags;

    static {
      // Runs after DEFAULT_INSTANCE is assigned because static initializers run in textual order,
      // so ar.a receives a non-null instance.
      ar.a(Calendar2.class, DEFAULT_INSTANCE);
    }
  }

  public static final class Rule extends ar<Rule, Rule.RuleBuilder> implements ci {
    public enum OccasionCondition implements az {
      UNKNOWN(0),
      OCCASION_CONDITIONS_ADVERSE(1),
      /**
       * 0x101 is 257, 0x102 is 258 and 0x103 is 259, and 0x201 and 0x202 are 513 and 514;
       * forNumber lists these decimal forms, so the two must match.
       */
      OCCASION_CONDITIONS_ADVERSE_RAIN(0x101),
      OCCASION_CONDITIONS_ADVERSE_WET(0x102),
      OCCASION_CONDITIONS_ADVERSE_FOG(0x103),
      OCCASION_CONDITIONS_WINTERY(2),
      OCCASION_CONDITIONS_WINTERY_SNOW(0x201),
      OCCASION_CONDITIONS_WINTERY_ICE(0x202);

      private final int value;

      @Override
      public final int a() {
        return value;
      }

      /**
       * Maps exactly the numbers 0, 1, 2, 257, 258, 259, 513 and 514 back to constants; anything
       * else, such as 3 or 256, returns null.
       */
      public static OccasionCondition forNumber(int value) {
        switch (value) {
          case 0:
            return UNKNOWN;
          case 1:
            return OCCASION_CONDITIONS_ADVERSE;
          case 257:
            return OCCASION_CONDITIONS_ADVERSE_RAIN;
          case 258:
            return OCCASION_CONDITIONS_ADVERSE_WET;
          case 259:
            return OCCASION_CONDITIONS_ADVERSE_FOG;
          case 2:
            return OCCASION_CONDITIONS_WINTERY;
          case 513:
            return OCCASION_CONDITIONS_WINTERY_SNOW;
          case 514:
            return OCCASION_CONDITIONS_WINTERY_ICE;
          default:
            return null;
        }
      }

      @Override
      public final String toString() {
        return "<"
            + getClass().getName()
            + '@'
            + Integer.toHexString(System.identityHashCode(this))
            + " number="
            + value
            + " name="
            + name()
            + '>';
      }

      private OccasionCondition(int value) {
        this.value = value;
      }
    }

    private Rule() {}

    public static final class RuleBuilder extends ar.b<Rule, RuleBuilder> implements ci {
      RuleBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /**
     * Same dispatch as Calendar2.a: method 4 a new Rule, 5 a RuleBuilder, 6 DEFAULT_INSTANCE, 7
     * the lazily made parser; anything outside 1 through 7 throws.
     */
    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new Rule();
        case 4:
          return new RuleBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<Rule> parser = PARSER;
          if (parser == null) {
            synchronized (Rule.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Five entries, one per instance field of Rule.
          return a(
              DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of Rule. */
    public static final Rule DEFAULT_INSTANCE = new Rule();
    private static volatile cq<Rule> PARSER;
    public int kind;
    public boolean enabled;
    /**
     * Stored as an int, not as an OccasionCondition constant.
     */
    public int occasion;
    /**
     * from and to have no initializer, so they are null in a new Rule until set.
     */
    public Calendar2 from;
    public Calendar2 to;

    static {
      ar.a(Rule.class, DEFAULT_INSTANCE);
    }
  }

  /** RuleList is a list of rules. */
  public static final class RuleList
      extends ar<RuleList, RuleList.RuleListBuilder>
      implements ci {
    /**
     * Starts as cu.b cast through the raw type bh; since that is a static field, every new
     * RuleList begins with the same reference.
     */
    public bh<Rule> rules = (bh<Rule>) (bh) cu.b;

    private RuleList() {}

    public static final class RuleListBuilder
        extends ar.b<RuleList, RuleListBuilder>
        implements ci {
      RuleListBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new RuleList();
        case 4:
          return new RuleListBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<RuleList> parser = PARSER;
          if (parser == null) {
            synchronized (RuleList.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Two entries: one for rules, followed by Rule.class, the element type of that list.
          return a(DEFAULT_INSTANCE, "", new Object[] {"", Rule.class});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of RuleList. */
    public static final RuleList DEFAULT_INSTANCE = new RuleList();
    private static volatile cq<RuleList> PARSER;

    static {
      ar.a(RuleList.class, DEFAULT_INSTANCE);
    }
  }

  public static final class Span extends ar<Span, Span.SpanBuilder> implements ci {
    private Span() {}

    public static final class SpanBuilder extends ar.b<Span, SpanBuilder> implements ci {
      SpanBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new Span();
        case 4:
          return new SpanBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<Span> parser = PARSER;
          if (parser == null) {
            synchronized (Span.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          return a(
              DEFAULT_INSTANCE, "", new Object[] {"", "", RuleList.class, ""});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of Span. */
    public static final Span DEFAULT_INSTANCE = new Span();
    private static volatile cq<Span> PARSER;
    public int index;
    public boolean active;
    /**
     * Holds RuleList values and, like RuleList.rules, starts as the shared cu.b reference.
     */
    public bh<RuleList> periods = (bh<RuleList>) (bh) cu.b;

    static {
      ar.a(Span.class, DEFAULT_INSTANCE);
    }
  }

  public static final class Period extends ar<Period, Period.PeriodBuilder> implements ci {
    public int type;
    public boolean open;
    public bh<Span> spans = (bh<Span>) (bh) cu.b;
    /**
     * startYear and endYear have no initializer, so both are 0 in a new Period.
     */
    public int startYear;
    public int endYear;

    private Period() {}

    public static final class PeriodBuilder
        extends ar.b<Period, PeriodBuilder> implements ci {
      PeriodBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new Period();
        case 4:
          return new PeriodBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<Period> parser = PARSER;
          if (parser == null) {
            synchronized (Period.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Six entries: five for Period's fields plus Span.class, which sits fifth rather than
          // beside any particular field's position in declaration order.
          return a(
              DEFAULT_INSTANCE,
              "",
              new Object[] {
                "", "", "", "", Span.class, "",
              });
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of Period. */
    public static final Period DEFAULT_INSTANCE = new Period();
    private static volatile cq<Period> PARSER;

    static {
      // Runs after DEFAULT_INSTANCE is set, so ar.a receives a non-null Period.
      ar.a(Period.class, DEFAULT_INSTANCE);
    }
  }
}
