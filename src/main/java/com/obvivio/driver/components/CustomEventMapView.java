package com.obvivio.driver.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The CustomEventMapView of com.obvivio.ui.view.components.view under the name that this package's layouts
 * use.
 */
public class CustomEventMapView extends com.obvivio.ui.view.components.view.CustomEventMapView {

    public CustomEventMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
