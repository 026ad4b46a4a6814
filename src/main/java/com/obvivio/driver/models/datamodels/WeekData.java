/*
 * Holds a week's dates as set by the caller, not parsed from JSON. The getter returns that same
 * list, so edits made through it change this object.
 */
package com.obvivio.driver.models.datamodels;

import java.util.ArrayList;
import java.util.Date;

/**
 * A week that the earnings screen can show: its first day (Monday) and its last (Sunday).
 */
public class WeekData {

    private ArrayList<Date> listWeekDate;

    public ArrayList<Date> getListWeekDate() {
        return listWeekDate;
    }

    public void setListWeekDate(ArrayList<Date> listWeekDate) {
        this.listWeekDate = listWeekDate;
    }
}
