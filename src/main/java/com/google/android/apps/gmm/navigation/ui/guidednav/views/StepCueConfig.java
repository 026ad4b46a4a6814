/*
 * Holds a c.b policy with compact and animated flags in final fields that only the constructor
 * sets.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import com.google.android.libraries.navigation.internal.turnicon.c;

public final class StepCueConfig {

    public final c.b policy;
    public final boolean compact;
    public final boolean animated;

    public StepCueConfig(c.b policy, boolean compact, boolean animated) {
        this.policy = policy;
        this.compact = compact;
        this.animated = animated;
    }

}
