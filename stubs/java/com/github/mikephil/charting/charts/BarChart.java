/*
 * Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts), which no registry here serves:
 * the app only holds it in a binding (FragmentWeekEarningDriverBinding) and calls none of its members, so it
 * is the ViewGroup that the layout inflates, with no data to draw.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout here; the library's BarChart extends its own Chart ViewGroup.
 */
public class BarChart extends FrameLayout {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
