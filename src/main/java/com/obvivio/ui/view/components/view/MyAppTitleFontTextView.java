/*
 * Applies one bold typeface from the app's assets to an AppCompatTextView as it is constructed.
 * The constructor calls applyFontAttribute, which obtains the CustomFontView styled attributes,
 * runs loadFont and recycles the array. loadFont creates the typeface through the asset manager
 * once per instance and then applies it with setTypeface.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obvivio.R;
import com.obvivio.utils.AppLog;

/**
 * Text view for the app's titles that always draws in the bold asset font.
 */
public class MyAppTitleFontTextView extends AppCompatTextView {

    private Typeface typeface;

    public MyAppTitleFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(context, attrs);
    }

    private void applyFontAttribute(Context context, AttributeSet attrs) {
        // attrs may be null, as for a view built in code, and the array is then empty but still
        // has to be recycled.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView);
        String font = attributeArray.getString(0);
        loadFont(context, font);
        attributeArray.recycle();
    }

    // Obtaining typeface from assets
    private boolean loadFont(Context context, String font) {
        try {
            // The typeface is cached per instance. If the asset fails to load, the error is logged
            // and the default typeface stays.
            if (null == typeface) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/5_Montserrat-Bold.ttf");

            }
        } catch (Exception e) {
            // The class name is the log tag, so a failure can be traced to this view type.
            AppLog.exception("MyAppTitleFontTextView",e);
            return false;
        }
        setTypeface(typeface);
        return true;
    }
}
