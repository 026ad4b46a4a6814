/*
 * Keeps an outline style table that starts from the builder's defaults and is rebuilt from those
 * defaults on every applyParams call, so any param left null restores its default entries.
 */
package com.google.android.libraries.navigation.internal.style2;

import com.google.android.libraries.navigation.internal.navcue.ManeuverCue;
import com.google.android.libraries.navigation.internal.styles4.StateTableBuilder;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.styleparams.StyleParams;

public class OutlineStyleProvider implements Provider2 {

    private ManeuverCue.OutlineStyle getStyle = new StateTableBuilder().buildDefaults().build();

    @Override
    public final Object get(){
        return getStyle;
    }

    /**
     * Each non-null outline writes two entries that differ only in the second flag. The third flag
     * is always true. The first and fourth flags pick the param: normal is true/false, other is
     * false/false, tall is true/true and narrow is false/true.
     */
    public final void applyParams(StyleParams params){
        StateTableBuilder builder = new StateTableBuilder().buildDefaults();
        Integer normalOutline = params.normalOutline;
        if (normalOutline!=null){
            builder.put(true,false,true,false,normalOutline);
            builder.put(true,true,true,false,normalOutline);
        }
        Integer otherOutline = params.otherOutline;
        if (otherOutline!=null){
            builder.put(false,false,true,false,otherOutline);
            builder.put(false,true,true,false,otherOutline);
        }
        Integer tallOutline = params.tallOutline;
        if (tallOutline!=null){
            builder.put(true,false,true,true,tallOutline);
            builder.put(true,true,true,true,tallOutline);
        }
        Integer narrowOutline = params.narrowOutline;
        if (narrowOutline!=null){
            builder.put(false,false,true,true,narrowOutline);
            builder.put(false,true,true,true,narrowOutline);
        }
        getStyle = builder.build();
    }
}
