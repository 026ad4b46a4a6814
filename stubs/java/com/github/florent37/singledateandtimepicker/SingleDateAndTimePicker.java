/*
 * Stand-in for SingleDateAndTimePicker (com.github.florent37.singledateandtimepicker), which no registry here
 * serves: the app only holds it in a binding (BottomSheetVehicleBinding) and calls none of its members, so
 * it is the LinearLayout that the layout inflates.
 */
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SingleDateAndTimePicker extends LinearLayout {

    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
