package com.jalnoria.eber.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyFontTextViewMedium of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyFontTextViewMedium extends com.obvivio.ui.view.components.view.MyFontTextViewMedium {

    public MyFontTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
