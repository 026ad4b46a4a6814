/*
 * Applies one medium typeface from the app's assets to an AppCompatButton during construction.
 * applyFontAttribute obtains the CustomFontView styled attributes, runs loadFont and recycles the
 * array. loadFont creates the typeface once per instance and applies it with setTypeface.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.obvivio.R;
import com.obvivio.utils.AppLog;

/**
 * Button that always draws in the medium asset font, like the other MyFont views.
 */
public class MyFontButton extends AppCompatButton {

    private Typeface typeface;

    public MyFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(context, attrs);
    }

    private void applyFontAttribute(Context context, AttributeSet attrs) {
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView);
        String font = attributeArray.getString(0);
        loadFont(context, font);
        // The array is recycled after loadFont on both the success path and the logged-failure
        // path, because loadFont catches its own exceptions.
        attributeArray.recycle();
    }

    // Obtaining typeface from assets
    private boolean loadFont(Context context, String font) {
        try {
            // The typeface is cached per instance. If the asset fails to load, the error is logged
            // and the default typeface stays.
            if (null == typeface) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/5_Montserrat-Medium.ttf");

            }
        } catch (Exception e) {
            AppLog.exception("MyFontButton",e);
            return false;
        }
        setTypeface(typeface);
        return true;
    }
}
