/*
 * An AppCompatEditText fixed at six numeric characters: the constructor sets a number input type
 * and a length filter sized from itemCount, and getItemCount returns that same count.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Field for a one-time code of itemCount digits: it takes digits only, and no more than the code
 * has.
 */
public class PinView extends AppCompatEditText {

    private static final int DEFAULT_ITEM_COUNT = 6;
    private final int itemCount;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemCount = DEFAULT_ITEM_COUNT;
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters that came from XML, such as maxLength. Text typed or
        // pasted past six characters is cut off.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    /**
     * The number of digits of the code.
     */
    public int getItemCount() {
        return itemCount;
    }
}
