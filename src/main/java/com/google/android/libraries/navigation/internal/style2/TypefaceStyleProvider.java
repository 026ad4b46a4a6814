/*
 * Builds a typeface style from StyleParams with a fresh ThemeBuilder on each applyParams call; get
 * returns the latest build, or the builder's default before the first call.
 */
package com.google.android.libraries.navigation.internal.style2;

import android.graphics.Typeface;

import com.google.android.libraries.navigation.internal.navcue.ManeuverCue;
import com.google.android.libraries.navigation.internal.styles4.ThemeBuilder;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.styleparams.StyleParams;

public class TypefaceStyleProvider implements Provider2 {

    private ManeuverCue.TypefaceStyle style = new ThemeBuilder().build();

    @Override
    public final Object get(){
        return style;
    }

    public final void applyParams(StyleParams params){
        ThemeBuilder builder = new ThemeBuilder();
        String font;
        font = params.primaryTypefacePath;
        Typeface primaryTypeface = null;
        // A null path, or any exception while loading the file, leaves the typeface null, and that
        // null is passed to the builder like an unset value.
        if (font!=null) try{ primaryTypeface = Typeface.createFromFile(font); }catch(Exception ex){}
        builder.setTypeface(primaryTypeface);
        // The color, size and spacing values go to the builder unchanged, nulls included.
        builder.setColor(params.textColor);
        builder.setSize(params.textSize);
        builder.setSpacing(params.textSpacing);

        // The secondary and bold typefaces load the same way, each from its own path.
        font = params.secondaryTypefacePath;
        Typeface secondaryTypeface = null;
        if (font!=null) try{ secondaryTypeface = Typeface.createFromFile(font); }catch(Exception ex){}
        builder.setSecondaryTypeface(secondaryTypeface);
        builder.setSecondaryColor(params.secondaryColor);
        builder.setSecondarySize(params.secondarySize);

        font = params.boldTypefacePath;
        Typeface boldTypeface = null;
        if (font!=null) try{ boldTypeface = Typeface.createFromFile(font); }catch(Exception ex){}
        builder.setBoldTypeface(boldTypeface);
        builder.setStrokeColor(params.strokeColor);
        builder.setStrokeWidth(params.strokeWidth);
        builder.setShadowColor(params.shadowColor);
        builder.setShadowRadius(params.shadowRadius);
        style = builder.build();
    }
}
