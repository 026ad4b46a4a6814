/*
 * Styles an AppCompatTextView during construction. First, applyFontAttribute sets a medium
 * typeface loaded from the app's assets. Then loadDrawables reads the CompoundDrawableView
 * attributes and places up to four drawables around the text. The two steps use separate
 * styled-attribute arrays, each recycled in the method that obtained it, and they share no state
 * besides the view itself.
 */
package com.obvivio.ui.view.components.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.obvivio.R;
import com.obvivio.utils.AppLog;

/**
 * Text view that always draws in the medium asset font and can show compound drawables set through
 * the CompoundDrawableView attributes.
 */
public class MyFontTextView extends AppCompatTextView {

    private Typeface typeface;

    public MyFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttribute(context, attrs);
        loadDrawables(context, attrs);
    }

    private void applyFontAttribute(Context context, AttributeSet attrs) {

        // A null attrs, as for a view built in code, still gives an empty array, so the font is
        // set either way.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomFontView);
        // The value at index 0 is handed to loadFont, which always loads the same bundled medium
        // asset.
        String font = attributeArray.getString(0);
        loadFont(context, font);
        attributeArray.recycle();
    }

    // Obtaining typeface from assets
    private boolean loadFont(Context context, String font) {
        try {
            // The typeface is cached per instance, so each view loads the asset once. A failed
            // load leaves it null and the view keeps its default typeface.
            if (null == typeface) {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/5_Montserrat-Medium.ttf");

            }
        } catch (Exception e) {
            AppLog.exception("MyFontTextView",e);
            // The false result means setTypeface is skipped, so the theme font stays.
            return false;
        }
        // Reached when no exception occurred, with the typeface either just loaded or cached by an
        // earlier call.
        setTypeface(typeface);
        return true;
    }

    /**
     * Unlike the font step, this step is skipped entirely when attrs is null. With attrs present
     * it always sets all four sides, so a side without its CompoundDrawableView attribute is left
     * empty. This replaces any drawable that TextView's own drawable attributes had put there.
     */
    void loadDrawables(Context context, AttributeSet attrs) {
        // Without attributes there are no drawables to read, and the existing compound drawables
        // stay untouched.
        if (attrs != null) {

            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.CompoundDrawableView);
            Drawable leftDrawable = null, rightDrawable = null, topDrawable = null, bottomDrawable = null;
            // Indices follow the styleable order: 0 bottom, 1 left, 2 right, 3 top. Reordering the
            // attributes in the styleable would shift these.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // getDrawable returns null for an absent attribute, and that null leaves the side
                // empty in the setter below.
                leftDrawable = ta.getDrawable(1);
                rightDrawable = ta.getDrawable(2);
                bottomDrawable = ta.getDrawable(0);
                topDrawable = ta.getDrawable(3);

            } else {
                // Older platforms go through resource ids and AppCompatResources so vector
                // drawables still inflate. -1 marks an attribute that was not set.
                final int drawableLeftId = ta.getResourceId(1, -1);
                final int drawableRightId = ta.getResourceId(2, -1);
                final int drawableBottomId = ta.getResourceId(0, -1);
                final int drawableTopId = ta.getResourceId(3, -1);

                // The guard keeps -1, the default returned for an unset attribute, from reaching
                // AppCompatResources.getDrawable.
                if (drawableLeftId != -1)
                    leftDrawable = AppCompatResources.getDrawable(context, drawableLeftId);
                if (drawableRightId != -1)
                    rightDrawable = AppCompatResources.getDrawable(context, drawableRightId);
                if (drawableBottomId != -1)
                    bottomDrawable = AppCompatResources.getDrawable(context, drawableBottomId);
                if (drawableTopId != -1)
                    topDrawable = AppCompatResources.getDrawable(context, drawableTopId);
            }

            // This is the relative variant, so "left" acts as start and "right" as end, which swap
            // in right-to-left layouts.
            setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
            // The array is released only here, after the setter, because every getDrawable and
            // getResourceId call above needs it to still be live.
            ta.recycle();

        }
    }
}
