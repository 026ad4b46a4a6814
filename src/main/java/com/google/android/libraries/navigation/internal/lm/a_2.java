/*
 * Span that applies the given typeface when text is drawn and when it is measured, while keeping
 * the current bold and italic style.
 */
package com.google.android.libraries.navigation.internal.lm;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A {@link android.text.style.CharacterStyle} for applying a {@link Typeface}.
 */
public final class a_2 extends MetricAffectingSpan {

    private final Typeface a;

    public a_2(Typeface typeface) {
        this.a = typeface;
    }

    /**
     * Style bits the new typeface lacks are faked. If the old style is BOLD|ITALIC and the created
     * typeface is only BOLD, then fake is ITALIC and only a -0.25 skew is added. A null current
     * typeface counts as style 0.
     */
    private void a(TextPaint ds) {
        Typeface oldTypeface = ds.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();

        Typeface newTypeface = Typeface.create(a, oldStyle);
        int fake = oldStyle & ~newTypeface.getStyle();
        if ((fake & android.graphics.Typeface.BOLD) != 0) {
            ds.setFakeBoldText(true);
        }
        if ((fake & android.graphics.Typeface.ITALIC) != 0) {
            ds.setTextSkewX(-0.25f);
        }

        ds.setTypeface(newTypeface);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        a(ds);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        a(paint);
    }
}
