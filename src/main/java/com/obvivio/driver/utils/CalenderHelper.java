/*
 * Lists a year's Monday-to-Sunday weeks up to about the present, newest first, as WeekData items;
 * one Calendar is reused, moved to each week number and then to that week's Monday and Sunday.
 */
package com.obvivio.driver.utils;

import com.obvivio.driver.models.datamodels.WeekData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class CalenderHelper {

    /**
     * getWeeksOfYear clears and returns this same list, so each call empties any list it returned
     * before.
     */
    ArrayList<WeekData> listWeekData = new ArrayList<>();

    public ArrayList<WeekData> getWeeksOfYear(int year) {
        listWeekData.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);

        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        int i = 0;

        // Counted from Dec 31: a 365-day year ending on a Sunday (DAY_OF_WEEK 1) gives (365 - 1 +
        // 10) / 7 = 53 weeks.
        int weekNumber = (
                calendar.get(Calendar.DAY_OF_YEAR)
                        -
                        calendar.get(Calendar.DAY_OF_WEEK)
                        +
                        10) / 7;

        for (i = 1; i <= weekNumber; i++) {
            calendar.set(Calendar.WEEK_OF_YEAR, i);
            // Stops at the first week landing later than a day before now, so a future year gives
            // an empty list.
            if (calendar.getTimeInMillis() > Calendar.getInstance().getTimeInMillis() - (24 * 60 * 60 * 1000))
                break;
            listWeekData.add(loadData(getCurrentWeekDates(calendar)));
        }
        Collections.reverse(listWeekData);
        return listWeekData;
    }

    private WeekData loadData(ArrayList<Date> list) {
        WeekData data = new WeekData();
        data.setListWeekDate(list);
        return data;
    }

    public ArrayList<Date> getCurrentWeekDates(Calendar calendar) {
        ArrayList<Date> weekDates = new ArrayList<>();
        int j = 0;
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        weekDates.add(calendar.getTime());
        // From Monday (2) it adds a day six times and keeps only the last, giving [Monday,
        // Sunday].
        for (j = calendar.get(Calendar.DAY_OF_WEEK); j <= 7; j++) {
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            if (j == 7)
                weekDates.add(calendar.getTime());
        }
        return weekDates;
    }

}
