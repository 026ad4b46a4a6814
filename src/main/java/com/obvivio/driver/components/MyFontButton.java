/*
 * Forwards context and layout attributes to the parent unchanged through its single constructor.
 */
package com.obvivio.driver.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyFontButton of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyFontButton extends com.obvivio.ui.view.components.view.MyFontButton {

    public MyFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
