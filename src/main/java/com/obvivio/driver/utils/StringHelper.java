package com.obvivio.driver.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * The <code>StringHelper</code> class is a helper class which contains static methods for use across the application.
 */

public class StringHelper {

    /**
     * Formats the current time plus the given seconds in AM/PM format.
     *
     * @param secondTime The seconds to add to the current time.
     * @return The AM/PM string format of the time.
     */
    public static String formatTimeAmPm(int secondTime) {
        // Uses the device's default time zone and locale; e.g. 10:50 plus 600 seconds gives "11:00
        // AM".
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, secondTime);
        Date currentLocalTime = calendar.getTime();
        // "hh" is the 12-hour clock, so noon and midnight both show as 12.
        return new SimpleDateFormat("hh:mm aa").format(currentLocalTime);
    }


}
