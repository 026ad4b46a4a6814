package com.google.android.libraries.navigation.internal.routing;

import com.google.android.libraries.navigation.internal.abf.GoogleLogger;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos.Calendar;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos.Period;
import com.google.android.libraries.navigation.internal.proto2.CalendarProtos.Rule;

/** Miscellaneous functions for restriction rules. */
public final class RestrictionUtil {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/android/libraries/navigation/internal/acm/b");

  /** Returns the occasion condition type, or null if the rule's value is not recognized. */
  public static Rule.OccasionCondition getMode(Rule rule) {
    return Rule.OccasionCondition.forNumber(rule.occasion);
  }

  /** Returns true if this collection of conditions pass the semantic checks. */
  public static boolean isValid(Rule rule) {
    // Bit 2 marks an occasion-based rule, and bits 4 and 8 mark the from and to bounds of a time
    // range. A rule that sets both kinds is rejected.
    if ((rule.bitField0 & 2) != 0 && ((rule.bitField0 & 4) != 0 || (rule.bitField0 & 8) != 0)) {
      return false;
    } else if ((rule.bitField0 & 2) != 0 && getMode(rule) != null) {
      return true;
    } else if ((rule.bitField0 & 4) != 0 && (rule.bitField0 & 8) != 0) {
      // Both bounds must be set, and unset message fields fall back to the default instance, so
      // neither argument is null.
      return TimeRestrictionValidator.matchesAll(
          rule.from == null ? Calendar.DEFAULT_INSTANCE : rule.from,
          rule.to == null ? Calendar.DEFAULT_INSTANCE : rule.to);
    }

    // This covers a rule with no kind set, a time range missing a bound, and an unrecognized
    // occasion.
    return false;
  }

  /** Returns true if exactly one unit of the period is set. */
  public static boolean isSimple(Period period) {
    // The count covers period bits 1, 2 and 4. Bit 2 is checked first, but the order does not
    // change the result.
    int numUnits = 0;
    if ((period.bitField0 & 2) != 0) {
      ++numUnits;
    }
    if ((period.bitField0 & 1) != 0) {
      ++numUnits;
    }

    if ((period.bitField0 & 4) != 0) {
      ++numUnits;
    }

    // With two or more units set, the method falls through and still returns false.
    if (numUnits == 1) {
      return true;
    }
    if (numUnits == 0) {
      return false;
    }

    int days = period.days;
    int hours = period.hours;
    Boolean.valueOf(period.restricted);
    return false;
  }
}
