/*
 * Adds only the two-argument constructor that layout inflation calls and passes both arguments to
 * the parent, so it cannot be built in code from a Context alone.
 */
package com.obvivio.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyFontEdittextView of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyFontEdittextView extends com.obvivio.ui.view.components.view.MyFontEdittextView {

    public MyFontEdittextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
