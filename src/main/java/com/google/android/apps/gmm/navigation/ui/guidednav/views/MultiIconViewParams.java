/*
 * Carries an icon list, a c config, a c.a_2 policy and an int level as one value. As a
 * MultiIconView.IconsProvider, apply hands all four to MultiIconViewApplier.apply for the given
 * view. iconsProperty passes ViewKey.MULTI_ICON_VIEW_ICONS, the caller's item factory and
 * DefaultIcons.INSTANCE to ca.a and returns its result. equals and hashCode use the same four
 * fields, so a new field must be added to apply, equals and hashCode together.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import com.google.android.libraries.navigation.internal.abb.ap;
import com.google.android.libraries.navigation.internal.directions.ag;
import com.google.android.libraries.navigation.internal.turnicon.c;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.qv.ac;

import java.util.Arrays;
import java.util.List;

public class MultiIconViewParams implements MultiIconView.IconsProvider {

    private final int level;
    private final c.a_2 policy;
    public final List<ag> icons;
    private final c config;

    /**
     * Leaves every reference null and level at 0; apply then passes those nulls straight on to
     * MultiIconViewApplier.
     */
    public MultiIconViewParams() {
        this.icons = null;
        this.config = null;
        this.policy = null;
        this.level = 0;
    }
    public MultiIconViewParams(List<ag> icons, c config, c.a_2 policy, int level) {
        this.icons = icons;
        this.config = config;
        this.policy = policy;
        this.level = level;
    }

    public static <T extends cq> ac<T> iconsProperty(bq<T, MultiIconViewParams> paramsItemFactory) {
        return ca.a(ViewKey.MULTI_ICON_VIEW_ICONS, paramsItemFactory, DefaultIcons.INSTANCE);
    }

    @Override
    public final void apply(MultiIconView view) {
        MultiIconViewApplier.apply(view, this.icons, this.config, this.policy, this.level);
    }

    @Override
    public boolean equals(Object obj) {
        // Checks icons, then config, then policy with ap.a and returns false at the first
        // mismatch; level is compared last with ==.
        if (obj == this) {
            return true;
        } else if (obj instanceof MultiIconViewParams) {
            List icon = this.icons;
            MultiIconViewParams parms = (MultiIconViewParams) obj;
            return !ap.a(icon, parms.icons)
                    ? false
                    : (!ap.a(this.config, parms.config)
                    ? false
                    : (!ap.a(this.policy, parms.policy)
                    ? false
                    : this.level == parms.level));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.icons, this.config, this.policy, level});
    }
}
