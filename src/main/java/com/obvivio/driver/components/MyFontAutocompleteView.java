/*
 * Only the XML constructor exists, so code must pass an AttributeSet. All behavior comes from the
 * parent class.
 */
package com.obvivio.driver.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The MyFontAutocompleteView of com.obvivio.ui.view.components.view under the name that this package's layouts use.
 */
public class MyFontAutocompleteView extends com.obvivio.ui.view.components.view.MyFontAutocompleteView {

    public MyFontAutocompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
