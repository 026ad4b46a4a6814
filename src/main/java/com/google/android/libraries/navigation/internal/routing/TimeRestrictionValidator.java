/*
 * Checks whether two Calendar values form an ordered range, with lhs as the lower bound and rhs as
 * the upper, one field at a time. Each field has a presence bit in bitField0, and each has a
 * validity check and a matcher. A matcher needs both sides valid, needs the presence bits to
 * agree, and needs lhs <= rhs when both are set. matchesAll chains the matchers with && and stops
 * at the first failure; RestrictionUtil.isValid calls it with a rule's from and to calendars,
 * using Calendar.DEFAULT_INSTANCE for a null one.
 */
package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.abb.Absent;
import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.abf.GoogleLogger;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos.Calendar;

/** Miscellaneous functions for time restrictions. */
public final class TimeRestrictionValidator {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/navigation/internal/acm/d");

  /**
   * Reads the raw dayType only when bit 0x10 is set. It returns Absent when that bit is clear, or
   * when forNumber gives null for an unrecognized number.
   */
  public static Optional<Calendar.DayType> getMonth(Calendar calendar) {
    if ((calendar.bitField0 & 0x10) != 0) {
      Calendar.DayType monthCopy = Calendar.DayType.forNumber(calendar.dayType);
      return monthCopy != null
          ? Optional.of(monthCopy)
          : (Optional<Calendar.DayType>) (Optional) Absent.INSTANCE;
    }

    return (Optional<Calendar.DayType>) (Optional) Absent.INSTANCE;
  }

  /**
   * Same pattern as getMonth, but for the raw month field, gated by bit 0x80.
   */
  public static Optional<Calendar.Month> getWeekday(Calendar calendar) {
    if ((calendar.bitField0 & 0x80) != 0) {
      Calendar.Month weekdayCopy = Calendar.Month.forNumber(calendar.month);
      return weekdayCopy != null
          ? Optional.of(weekdayCopy)
          : (Optional<Calendar.Month>) (Optional) Absent.INSTANCE;
    }

    return (Optional<Calendar.Month>) (Optional) Absent.INSTANCE;
  }

  /**
   * Same pattern again, for the raw weekType field, gated by bit 0x40.
   */
  public static Optional<Calendar.WeekType> getWeekUnit(Calendar calendar) {
    if ((calendar.bitField0 & 0x40) != 0) {
      Calendar.WeekType weektypeCopy = Calendar.WeekType.forNumber(calendar.weekType);
      return weektypeCopy != null
          ? Optional.of(weektypeCopy)
          : (Optional<Calendar.WeekType>) (Optional) Absent.INSTANCE;
    }

    return (Optional<Calendar.WeekType>) (Optional) Absent.INSTANCE;
  }

  /**
   * Bits 8 (day) and 0x10 (day type) must be both set or both clear. When both are set, the
   * allowed day range depends on the day type's enum ordinal, so reordering the DayType constants
   * would change which ranges apply.
   */
  private static boolean isDateValid(Calendar calendar) {
    if ((calendar.bitField0 & 8) != 0 && (calendar.bitField0 & 0x10) != 0) {
      int monthDay = calendar.day;
      Optional<Calendar.DayType> month = getMonth(calendar);
      if (!month.isPresent()) {
        return false;
      }

      // The allowed day range depends on the day type.
      switch (month.get().ordinal()) {
        // Ordinal 0 admits 0..7, including 0, while ordinals 1 and 2 reject 0. For example, day 0
        // passes here but fails under ordinal 1.
        case 0:
          if (monthDay < 0 || monthDay > 7) {
            return false;
          }

          break;

        case 1:
          if (monthDay <= 0 || monthDay > 31) {
            return false;
          }
          break;

        case 2:
          if (monthDay <= 0 || monthDay > 366) {
            return false;
          }
          break;

        // Day types past ordinal 2 accept any day value.
        default:

          break;
      }
    } else {
      // A calendar with neither bit has nothing to check and is valid; one with only one of the
      // two bits is invalid.
      return (calendar.bitField0 & 8) == 0 && (calendar.bitField0 & 0x10) == 0;
    }

    return true;
  }

  private static boolean matchesMonthDay(Calendar lhs, Calendar rhs) {
    if (isDateValid(lhs) && isDateValid(rhs)) {
      // Compares the raw dayType ints whatever the presence bits say, so two dateless calendars
      // pass only if these fields are equal.
      if (lhs.dayType != rhs.dayType) {
        int lhsDayType = lhs.dayType;
        int rhsDayType = rhs.dayType;
        return false;
      }
      if ((lhs.bitField0 & 8) != 0
          && (rhs.bitField0 & 8) != 0
          && (lhs.bitField0 & 0x10) != 0
          && (rhs.bitField0 & 0x10) != 0) {
        if (!isAtMost(lhs.day, rhs.day)) {
          int lhsDay = lhs.day;
          int rhsDay = rhs.day;
          return false;
        }
      } else if ((lhs.bitField0 & 8) != 0 || (rhs.bitField0 & 8) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsDay = lhs.day;
      int rhsDay = rhs.day;
      return false;
    }
  }

  /**
   * An absent second is always valid; a present one may be 0..60 inclusive.
   */
  private static boolean isSecondValid(Calendar calendar) {
    return (calendar.bitField0 & 2) == 0 || calendar.second >= 0 && calendar.second <= 60;
  }

  private static boolean isMinuteValid(Calendar calendar) {
    return (calendar.bitField0 & 1) == 0 || calendar.minute >= 0 && calendar.minute <= 60;
  }

  /**
   * A present hour may be 0..24, so 24 is accepted on either side of the range.
   */
  private static boolean isHourValid(Calendar calendar) {
    return (calendar.bitField0 & 4) == 0 || calendar.hour >= 0 && calendar.hour <= 24;
  }

  /**
   * Both sides without an hour pass, and an hour on only one side fails. With both set, lhs 9 and
   * rhs 17 pass, while lhs 17 and rhs 9 fail.
   */
  private static boolean matchesHour(Calendar lhs, Calendar rhs) {
    if (isHourValid(lhs) && isHourValid(rhs)) {
      if ((lhs.bitField0 & 4) != 0 && (rhs.bitField0 & 4) != 0) {
        if (!isAtMost(lhs.hour, rhs.hour)) {
          int lhsHour = lhs.hour;
          int rhsHour = rhs.hour;
          return false;
        }
      } else if ((lhs.bitField0 & 4) != 0 || (rhs.bitField0 & 4) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsHour = lhs.hour;
      int rhsHour = rhs.hour;
      return false;
    }
  }

  /**
   * With both set, lhs 60 fails the strict check even against rhs 60, while lhs 59 and rhs 60
   * pass.
   */
  private static boolean matchesSecond(Calendar lhs, Calendar rhs) {
    // The lower bound must be below 60, the upper bound may reach 60.
    if (isSecondStrict(lhs) && isSecondValid(rhs)) {
      if ((lhs.bitField0 & 2) != 0 && (rhs.bitField0 & 2) != 0) {
        if (!isAtMost(lhs.second, rhs.second)) {
          int lhsSecond = lhs.second;
          int rhsSecond = rhs.second;
          return false;
        }
      } else if ((lhs.bitField0 & 2) != 0 || (rhs.bitField0 & 2) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsSecond = lhs.second;
      int rhsSecond = rhs.second;
      return false;
    }
  }

  /**
   * A present raw month counts as valid only if Calendar.Month.forNumber recognizes it.
   */
  private static boolean isWeekdayValid(Calendar calendar) {
    return (calendar.bitField0 & 0x80) == 0 || getWeekday(calendar).isPresent();
  }

  private static boolean matchesWeekday(Calendar lhs, Calendar rhs) {
    if (isWeekdayValid(lhs) && isWeekdayValid(rhs)) {
      if ((lhs.bitField0 & 0x80) != 0 && (rhs.bitField0 & 0x80) != 0) {
        // Orders by the raw month numbers, not by the enum ordinals.
        if (!isAtMost(lhs.month, rhs.month)) {
          int lhsMonth = lhs.month;
          int rhsMonth = rhs.month;
          return false;
        }
      } else if ((lhs.bitField0 & 0x80) != 0 || (rhs.bitField0 & 0x80) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsMonth = lhs.month;
      int rhsMonth = rhs.month;
      return false;
    }
  }

  /**
   * Mirrors matchesSecond using bit 1 and the minute field. For example, lhs 30 and rhs 60 pass,
   * while lhs 60 fails.
   */
  private static boolean matchesMinute(Calendar lhs, Calendar rhs) {
    // The lower bound must be below 60, the upper bound may reach 60.
    if (isMinuteStrict(lhs) && isMinuteValid(rhs)) {
      if ((lhs.bitField0 & 1) != 0 && (rhs.bitField0 & 1) != 0) {
        if (!isAtMost(lhs.minute, rhs.minute)) {
          int lhsMinute = lhs.minute;
          int rhsMinute = rhs.minute;
          return false;
        }
      } else if ((lhs.bitField0 & 1) != 0 || (rhs.bitField0 & 1) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsMinute = lhs.minute;
      int rhsMinute = rhs.minute;
      return false;
    }
  }

  /**
   * Stricter than isSecondValid, capping at 59; only the lower bound is held to it.
   */
  private static boolean isSecondStrict(Calendar calendar) {
    return (calendar.bitField0 & 2) == 0 || calendar.second >= 0 && calendar.second <= 59;
  }

  private static boolean isMinuteStrict(Calendar calendar) {
    return (calendar.bitField0 & 1) == 0 || calendar.minute >= 0 && calendar.minute <= 59;
  }

  /**
   * Checks run in this order, so a day-count mismatch returns false before any later field is
   * read.
   */
  static boolean matchesAll(Calendar lhs, Calendar rhs) {
    return matchesDayCount(lhs, rhs)
        && matchesWeekday(lhs, rhs)
        && matchesWeekUnit(lhs, rhs)
        && matchesMonthDay(lhs, rhs)
        && matchesHour(lhs, rhs)
        && matchesSecond(lhs, rhs)
        && matchesMinute(lhs, rhs);
  }

  /**
   * Bits 0x20 (week) and 0x40 (week type) must agree, as the two date bits do in isDateValid. When
   * both are set, ordinal 0 admits 0..5 and ordinal 1 admits 1..53.
   */
  private static boolean isWeekUnitValid(Calendar calendar) {
    if ((calendar.bitField0 & 0x20) != 0 && (calendar.bitField0 & 0x40) != 0) {
      int weekUnit = calendar.week;
      Optional<Calendar.WeekType> weekType = getWeekUnit(calendar);
      if (!weekType.isPresent()) {
        return false;
      }

      // The allowed week range depends on the week type.
      switch (weekType.get().ordinal()) {
        case 0:
          if (weekUnit < 0 || weekUnit > 5) {
            return false;
          }
          break;

        case 1:
          if (weekUnit <= 0 || weekUnit > 53) {
            return false;
          }
          break;

        // Week types past ordinal 1 accept any week value.
        default:

      }

      return true;
    } else {
      return (calendar.bitField0 & 0x20) == 0 && (calendar.bitField0 & 0x40) == 0;
    }
  }

  private static boolean matchesWeekUnit(Calendar lhs, Calendar rhs) {
    if (isWeekUnitValid(lhs) && isWeekUnitValid(rhs)) {
      // Like matchesMonthDay, this compares the raw weekType ints even when bit 0x40 is clear on
      // both sides.
      if (lhs.weekType != rhs.weekType) {
        int lhsWeekType = lhs.weekType;
        int rhsWeekType = rhs.weekType;
        return false;
      }
      if ((lhs.bitField0 & 0x20) != 0
          && (rhs.bitField0 & 0x20) != 0
          && (lhs.bitField0 & 0x40) != 0
          && (rhs.bitField0 & 0x40) != 0) {
        if (!isAtMost(lhs.week, rhs.week)) {
          int lhsWeek = lhs.week;
          int rhsWeek = rhs.week;
          return false;
        }
      } else if ((lhs.bitField0 & 0x20) != 0 || (rhs.bitField0 & 0x20) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsWeek = lhs.week;
      int rhsWeek = rhs.week;
      return false;
    }
  }

  /**
   * A present day count only has to be non-negative; there is no upper bound.
   */
  private static boolean isDayCountValid(Calendar calendar) {
    return (calendar.bitField0 & 0x100) == 0 || calendar.dayCount >= 0;
  }

  /**
   * For example, lhs 3 and rhs 7 pass, lhs 7 and rhs 3 fail, and a day count on one side only
   * fails.
   */
  private static boolean matchesDayCount(Calendar lhs, Calendar rhs) {
    if (isDayCountValid(lhs) && isDayCountValid(rhs)) {
      if ((lhs.bitField0 & 0x100) != 0 && (rhs.bitField0 & 0x100) != 0) {
        if (!isAtMost(lhs.dayCount, rhs.dayCount)) {
          int lhsDayCount = lhs.dayCount;
          int rhsDayCount = rhs.dayCount;
          return false;
        }
      } else if ((lhs.bitField0 & 0x100) != 0 || (rhs.bitField0 & 0x100) != 0) {
        return false;
      }

      return true;
    } else {
      int lhsDayCount = lhs.dayCount;
      int rhsDayCount = rhs.dayCount;
      return false;
    }
  }

  /** Returns true if lhs <= rhs. */
  private static boolean isAtMost(int lhs, int rhs) {
    // The comparison is inclusive, so equal bounds such as hour 8 to hour 8 pass.
    return lhs <= rhs;
  }
}
