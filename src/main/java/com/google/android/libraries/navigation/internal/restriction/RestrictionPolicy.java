/*
 * Holds the driving restriction derived from a country code and a plate's last digit, with
 * synchronized accessors so that b() returns the value last stored by setRestriction.
 */
package com.google.android.libraries.navigation.internal.restriction;

import com.google.android.libraries.navigation.internal.guidance2.ae;

/** Holds the driving restriction that applies to a license plate's last digit. */
public final class RestrictionPolicy extends com.google.android.libraries.navigation.internal.cz.a_2 {
  private ae.c.b restriction = ae.c.b.UNSET;

  @Override
  public final synchronized ae.c.b b() {
    return restriction;
  }

  /**
   * Country codes must match exactly and are case-sensitive. For BR, digits pair into rotation
   * groups (1-2, 3-4, 5-6, 7-8, 9-0). For ID, parity decides, so 7 gives odd and 4 gives even.
   * Digits outside 0 to 9, or any other country code, reset the restriction to UNSET.
   */
  public final synchronized void setRestriction(int lastDigit, String countryCode) {
    if ("BR".equals(countryCode)) {
      switch (lastDigit) {
        case 0:
        case 9:
          restriction = ae.c.b.SAO_PAULO_RODIZIO_9_0;
          break;
        case 1:
        case 2:
          restriction = ae.c.b.SAO_PAULO_RODIZIO_1_2;
          break;
        case 3:
        case 4:
          restriction = ae.c.b.SAO_PAULO_RODIZIO_3_4;
          break;
        case 5:
        case 6:
          restriction = ae.c.b.SAO_PAULO_RODIZIO_5_6;
          break;
        case 7:
        case 8:
          restriction = ae.c.b.SAO_PAULO_RODIZIO_7_8;
          break;
        default:
          restriction = ae.c.b.UNSET;
      }
    } else if ("ID".equals(countryCode)) {
      if (lastDigit < 0 || lastDigit > 9) {
        restriction = ae.c.b.UNSET;
      } else {
        restriction = lastDigit % 2 == 0 ? ae.c.b.JAKARTA_EVEN : ae.c.b.JAKARTA_ODD;
      }
    } else {
      restriction = ae.c.b.UNSET;
    }
  }

  @Override
  public final synchronized boolean a(int restrictionType) {
    // The argument is shifted down by one, so types 1 and 2 return true and every other value
    // returns false.
    switch (restrictionType - 1) {
      case 0:
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final boolean d() {
    return true;
  }

  @Override
  public final void c() {}
}
