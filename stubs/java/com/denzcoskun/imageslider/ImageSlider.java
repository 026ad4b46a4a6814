/*
 * Stand-in for ImageSlideshow's ImageSlider (com.denzcoskun.imageslider), which no registry here serves: the
 * app only holds it in a binding (FragmentPromotionalAllianceDriverBinding) and calls none of its members,
 * so it is the RelativeLayout that the layout inflates, with no images given.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ImageSlider extends RelativeLayout {

    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        // Reads no slider attributes and adds no pager, unlike the library's view.
        super(context, attrs);
    }

    public ImageSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
