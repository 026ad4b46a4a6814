/*
 * A TextView that draws its text in a medium-weight font file from the app assets. The constructor
 * reads the CustomFontView attributes and passes the first value to loadFont, which builds the
 * typeface and applies it.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.utils.AppLog;

public class MyFontTextViewMedium extends TextView {

    private Typeface typeface;

    public MyFontTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(context, attrs);
    }

    private void applyFontAttribute(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView);
        String font = attributeArray.getString(0);
        loadFont(context, font);
        // Recycling returns the TypedArray to a shared pool, so it must come after getString has
        // read the value.
        attributeArray.recycle();
    }

    // Obtaining typeface from assets
    private boolean loadFont(Context context, String font) {
        try {
            if (null == typeface) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/5_Montserrat-Medium.ttf");

            }
        } catch (Exception e) {
            AppLog.exception("MyFontTextViewMedium",e);
            // When the asset cannot be loaded, setTypeface is skipped, so the view keeps the
            // TextView default typeface.
            return false;
        }
        setTypeface(typeface);
        return true;
    }
}
