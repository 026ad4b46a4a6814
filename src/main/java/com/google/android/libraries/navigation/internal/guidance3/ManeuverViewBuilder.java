/*
 * ButtonLayout subclass whose models are the layout that ButtonLayout.buildLayout returns when
 * called with true.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.component.ComponentHandle;
import com.google.android.libraries.navigation.internal.layout.ButtonLayout;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceStep;

public class ManeuverViewBuilder extends ButtonLayout {
    /**
     * Declared final, so subclasses cannot change which buildLayout variant is used.
     */
    @Override
    public final ComponentHandle<GuidanceStep> getModels() {
        return buildLayout(true);
    }
}
