package com.jalnoria.eber.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyTitleFontTextView of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyTitleFontTextView extends com.obvivio.ui.view.components.view.MyTitleFontTextView {

    public MyTitleFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
