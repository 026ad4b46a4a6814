/*
 * Holds the current TurnIconFactory.StyleSet, which starts from the NavStyles defaults and is
 * replaced whenever applyParams receives StyleParams; get returns whichever set was built last.
 */
package com.google.android.libraries.navigation.internal.style2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.libraries.navigation.internal.turnicon.TurnIconFactory;
import com.google.android.libraries.navigation.internal.navstyle.NavStyles;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.resources.ColorTokens;
import com.google.android.libraries.navigation.internal.styleparams.StyleParams;

public class ColorStyleProvider implements Provider2 {

    private TurnIconFactory.StyleSet colors;
    private final Context context;
    /**
     * White at alpha 63 of 255, about 25% opaque, laid over outline colors to lighten them.
     */
    private final static Integer translucentWhite = Color.argb(63,255,255,255);

    @Override
    public final Object get(){
        return colors;
    }

    public ColorStyleProvider(Context context){
        this.context = context;
        colors = NavStyles.createStyles(context);
    }

    /**
     * Each null param falls back to a color resource. The outline colors are composited, so 25%
     * white over opaque black 0xFF000000 gives about 0xFF3F3F3F. base fills the first and fourth
     * slots, and the default text color fills the third and sixth.
     */
    public final void applyParams(StyleParams params){
        Resources resources = context.getResources();
        int fallbackBase = resources.getColor(ColorTokens.defaultText);
        int base      = params.baseColor!=null   ? params.baseColor   : fallbackBase;
        int fallbackOutline = resources.getColor(ColorTokens.defaultOutline);
        int outline   = params.otherOutline!=null
                ? ColorUtils.compositeColors(translucentWhite,params.otherOutline)
                : fallbackOutline;
        int fallbackSecondary = resources.getColor(ColorTokens.defaultSecondary);
        int secondary = params.narrowOutline!=null
                ? ColorUtils.compositeColors(translucentWhite,params.narrowOutline)
                : fallbackSecondary;
        colors = NavStyles.createStyles(context,
                base, outline, resources.getColor(ColorTokens.defaultText),
                base, secondary, resources.getColor(ColorTokens.defaultText)
        );
    }

}
