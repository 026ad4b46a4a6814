/*
 * A TextView that draws titles in a bold font file from the app assets. The constructor reads the
 * CustomFontView attributes, then loadFont creates the typeface and applies it, logging any
 * failure.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.utils.AppLog;

public class MyTitleFontTextView extends TextView {

    private Typeface typeface;

    public MyTitleFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(context, attrs);
    }

    private void applyFontAttribute(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView);
        String font = attributeArray.getString(0);
        loadFont(context, font);
        attributeArray.recycle();
    }

    // Obtaining typeface from assets
    private boolean loadFont(Context context, String font) {
        try {
            // The field starts out null for each new view, and the constructor calls loadFont only
            // once, so every instance builds its own Typeface from the asset.
            if (null == typeface) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/5_Montserrat-Bold.ttf");

            }
        } catch (Exception e) {
            AppLog.exception("MyTitleFontTextView",e);
            // Returning here skips setTypeface, so the view keeps its default typeface.
            return false;
        }
        setTypeface(typeface);
        return true;
    }

}
