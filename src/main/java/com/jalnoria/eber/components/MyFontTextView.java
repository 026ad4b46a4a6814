package com.jalnoria.eber.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyFontTextView of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyFontTextView extends com.obvivio.ui.view.components.view.MyFontTextView {

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
