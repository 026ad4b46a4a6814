/*
 * Adds nothing of its own: the constructor that layout inflation calls passes straight to the
 * parent, so XML naming this class gets the parent's behavior.
 */
package com.obvivio.driver.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyAppTitleFontTextView of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyAppTitleFontTextView extends com.obvivio.ui.view.components.view.MyAppTitleFontTextView {

    public MyAppTitleFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
