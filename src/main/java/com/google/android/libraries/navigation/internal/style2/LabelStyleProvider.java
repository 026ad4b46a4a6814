/*
 * Keeps a label style built by a DrawablePairBuilder and rebuilds it on every applyParams call.
 */
package com.google.android.libraries.navigation.internal.style2;

import com.google.android.libraries.navigation.internal.navcue.ManeuverCue;
import com.google.android.libraries.navigation.internal.styles4.DrawablePairBuilder;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.styleparams.StyleParams;

/**
 * Provides the label style, optionally overridden by values from a {@link StyleParams} structure.
 */
public class LabelStyleProvider implements Provider2 {

    private ManeuverCue.LabelStyle getStyle = new DrawablePairBuilder().reset().build();

    @Override
    public final Object get(){
        return getStyle;
    }

    /**
     * Starts from a reset builder each time, so a null labelFirst or labelSecond reverts to the
     * default instead of keeping the value from an earlier call.
     */
    public final void applyParams(StyleParams params){
        DrawablePairBuilder builder = new DrawablePairBuilder().reset();
        Integer first = params.labelFirst;
        if (first!=null) builder.setFirst(first);
        Integer second = params.labelSecond;
        if (second!=null) builder.setSecond(second);
        getStyle = builder.build();
    }
}
