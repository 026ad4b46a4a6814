/*
 * Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker), which no registry here
 * serves: wheels of the day (from today on), the hour and the minute, which the rider turns, and the date that
 * they make (getDate, the one member that the app calls). It starts at the present time.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SingleDateAndTimePicker extends LinearLayout {

    /**
     * Only the next 30 days, today first, can be picked; the library's picker also has setMinDate
     * and setMaxDate, which are absent here.
     */
    private static final int DAYS = 30;

    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    public SingleDateAndTimePicker(Context context) {
        super(context);
        init(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        // Custom attributes in attrs are not read, unlike the library's picker, which styles
        // itself from them.
        super(context, attrs);
        init(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        Calendar now = Calendar.getInstance();
        String[] days = new String[DAYS];
        SimpleDateFormat format = new SimpleDateFormat("EEE d MMM", Locale.getDefault());
        Calendar each = (Calendar) now.clone();
        for (int i = 0; i < DAYS; i++) {
            days[i] = format.format(each.getTime());
            each.add(Calendar.DAY_OF_YEAR, 1);
        }
        day = wheel(context, DAYS - 1, 0);
        day.setDisplayedValues(days);
        hour = wheel(context, 23, now.get(Calendar.HOUR_OF_DAY));
        minute = wheel(context, 59, now.get(Calendar.MINUTE));
    }

    private NumberPicker wheel(Context context, int max, int value) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The day, hour and minute on the wheels. */
    public Date getDate() {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, day.getValue());
        date.set(Calendar.HOUR_OF_DAY, hour.getValue());
        date.set(Calendar.MINUTE, minute.getValue());
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }
}
