/*
 * Defines schedule message types: Date2 holds year, month and day, DateRange links two Date2
 * values with an int type, TimeOfDay holds hours and minutes, Schedule holds a priority, an
 * enabled int and a list of DateRange, and TimeOfDayList holds TimeOfDay values. Each type has a
 * private constructor, a shared DEFAULT_INSTANCE seeding its builder, a dispatch method a(int,
 * Object) and a static block passing that instance to ar.a. ScheduleBuilder alone adds a mutator,
 * addRanges, which may call r() first and swaps the ranges list through ensureRangesMutable before
 * appending.
 */
package com.google.android.libraries.navigation.internal.proto2;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.bh;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.ahb.cu;

/**
 * A collection of messages for dealing with schedules.
 */
public final class ScheduleProtos {

  /**
   * Date fields are plain ints with no validation, so month 13 or day 0 is stored as given.
   */
  public static final class Date2 extends ar<Date2, Date2.DateBuilder> implements ci {

    private Date2() {}

    public static final class DateBuilder extends ar.b<Date2, DateBuilder> implements ci {
      DateBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new Date2();
        case 4:
          return new DateBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          // Same locked lazy creation as the calendar types: PARSER is re-read under the class
          // lock, so only one parser object is ever assigned.
          cq<Date2> parser = PARSER;
          if (parser == null) {
            synchronized (Date2.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Three entries, matching the three instance fields.
          return a(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      }
      // Only methods 1 through 7 reach a return; all others throw.
      throw new UnsupportedOperationException();
    }

    /** The default instance of Date2. */
    public static final Date2 DEFAULT_INSTANCE = new Date2();
    private static volatile cq<Date2> PARSER;
    public int year;
    public int month;
    public int day;

    static {
      ar.a(Date2.class, DEFAULT_INSTANCE);
    }
  }

  /** DateRange holds a start and an end date. */
  public static final class DateRange
      extends ar<DateRange, DateRange.DateRangeBuilder> implements ci {
    /**
     * Both are null in a new DateRange, and no check orders start before end.
     */
    public Date2 start;
    public Date2 end;
    public int type;

    private DateRange() {}

    public static final class DateRangeBuilder
        extends ar.b<DateRange, DateRangeBuilder>
        implements ci {
      DateRangeBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new DateRange();
        case 4:
          return new DateRangeBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<DateRange> parser = PARSER;
          if (parser == null) {
            synchronized (DateRange.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Three entries for start, end and type.
          return a(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of DateRange. */
    public static final DateRange DEFAULT_INSTANCE = new DateRange();
    private static volatile cq<DateRange> PARSER;

    static {
      ar.a(DateRange.class, DEFAULT_INSTANCE);
    }
  }

  public static final class TimeOfDay extends ar<TimeOfDay, TimeOfDay.TimeOfDayBuilder>
      implements ci {
    /**
     * Set without bounds, so hours of 24 or minutes of 60 are stored as given.
     */
    public int hours;
    public int minutes;

    private TimeOfDay() {}

    public static final class TimeOfDayBuilder
        extends ar.b<TimeOfDay, TimeOfDayBuilder> implements ci {
      TimeOfDayBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new TimeOfDay();
        case 4:
          return new TimeOfDayBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<TimeOfDay> parser = PARSER;
          if (parser == null) {
            synchronized (TimeOfDay.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new ar.a_2<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        case 2:
          // Two entries, one per field.
          return a(DEFAULT_INSTANCE, "", new Object[] {"", ""});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of TimeOfDay. */
    public static final TimeOfDay DEFAULT_INSTANCE = new TimeOfDay();
    private static volatile cq<TimeOfDay> PARSER;

    static {
      ar.a(TimeOfDay.class, DEFAULT_INSTANCE);
    }
  }

  public static final class Schedule extends ar<Schedule, Schedule.ScheduleBuilder>
      implements ci {
    public int priority;
    /**
     * An int, not a boolean like Rule.enabled, so it can hold values beyond 0 and 1.
     */
    public int enabled;

    private Schedule() {}

    public static final class ScheduleBuilder
        extends ar.b<Schedule, ScheduleBuilder> implements ci {
      ScheduleBuilder() {
        super(DEFAULT_INSTANCE);
      }

      /** Builds the given range and appends it to ranges; returns the builder instance. */
      public final ScheduleBuilder addRanges(DateRange.DateRangeBuilder builderForValue) {
        // When B() on b_4 returns false, r() runs before anything is read from b_4.
        if (!this.b_4.B()) {
          r();
        }
        // Cast after the possible r() call, so the append goes to whatever object b_4 refers to at
        // that point.
        Schedule schedule = (Schedule) this.b_4;
        // p() on the given builder yields the range; the getClass() call throws
        // NullPointerException for a null result before the list is touched.
        DateRange range = (DateRange) builderForValue.p();
        range.getClass();
        // Must come before add, since it may replace ranges with ar.a(tmp); otherwise add would
        // act on the cu.b reference every new Schedule starts with.
        schedule.ensureRangesMutable();
        schedule.ranges.add(range);
        // Returns the same builder, so addRanges(a).addRanges(b) appends the range from a, then
        // the one from b.
        return this;
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new Schedule();
        case 4:
          return new ScheduleBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<Schedule> parser = PARSER;
          if (parser == null) {
            synchronized (Schedule.class) {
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
              DEFAULT_INSTANCE, "", new Object[] {"", "", DateRange.class, ""});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of Schedule. */
    public static final Schedule DEFAULT_INSTANCE = new Schedule();
    private static volatile cq<Schedule> PARSER;
    /**
     * Starts as the static cu.b reference, shared by every new Schedule until ensureRangesMutable
     * replaces it.
     */
    public bh<DateRange> ranges = (bh<DateRange>) (bh) cu.b;

    /**
     * Copies ranges into a local and only when c() on it returns false assigns ranges the result
     * of ar.a(tmp); a list for which c() returns true is kept as it is.
     */
    final void ensureRangesMutable() {
      bh<DateRange> tmp = ranges;
      if (!tmp.c()) {
        ranges = ar.a(tmp);
      }
    }

    static {
      ar.a(Schedule.class, DEFAULT_INSTANCE);
    }
  }

  /** Message to have a list of TimeOfDays. */
  public static final class TimeOfDayList
      extends ar<TimeOfDayList, TimeOfDayList.TimeOfDayListBuilder> implements ci {
    /** A collection of TimeOfDays. */
    public bh<TimeOfDay> timesOfDay = (bh<TimeOfDay>) (bh) cu.b;

    /**
     * Private, so instances come only from a(), the builder or DEFAULT_INSTANCE.
     */
    private TimeOfDayList() {}

    public static final class TimeOfDayListBuilder
        extends ar.b<TimeOfDayList, TimeOfDayListBuilder>
        implements ci {
      TimeOfDayListBuilder() {
        super(DEFAULT_INSTANCE);
      }
    }

    @Override
    protected final Object a(int method, Object arg) {
      switch (method - 1) {
        case 3:
          return new TimeOfDayList();
        case 4:
          return new TimeOfDayListBuilder();
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          cq<TimeOfDayList> parser = PARSER;
          if (parser == null) {
            synchronized (TimeOfDayList.class) {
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
              DEFAULT_INSTANCE, "", new Object[] {"", TimeOfDay.class});
      }
      throw new UnsupportedOperationException();
    }

    /** The default instance of TimeOfDayList. */
    public static final TimeOfDayList DEFAULT_INSTANCE = new TimeOfDayList();
    private static volatile cq<TimeOfDayList> PARSER;

    static {
      // Runs after DEFAULT_INSTANCE is set, in textual order, so ar.a gets a non-null instance.
      ar.a(TimeOfDayList.class, DEFAULT_INSTANCE);
    }
  }
}
