/*
 * Static factories for navigation styling objects: a step style colored from the secondary text
 * color, an alert callback wrapping a Context, and a config holder.
 */
package com.google.android.libraries.navigation.internal.styles4;

import android.content.Context;

import com.google.android.libraries.navigation.internal.eta.display.BaseAlert;
import com.google.android.libraries.navigation.internal.guidednav2.ConfigHolder;
import com.google.android.libraries.navigation.internal.res.SecondaryTextRes;
import com.google.android.libraries.navigation.internal.steps.StepView;
import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;

public final class NavigationStyles {
    public static StepView.StepStyle createStepStyle(Context context) {
        // The secondary text color is read from the Context's resources twice, once for each color
        // argument, so both get the same value.
        return new StepView.StepStyle(true, context.getResources().getColor(SecondaryTextRes.SECONDARY_TEXT_COLOR), context.getResources().getColor(SecondaryTextRes.SECONDARY_TEXT_COLOR), 0.6f, 0.6f, 0.75f, -1, -1, null, null, null);
    }

    public static BaseAlert.Callback createAlertCallback(Context context) {
        return new ContextBinder(context);
    }

    public static ConfigHolder createConfig() {
        // Uses a ResourceStrings builder with nothing set on it.
        return new ConfigHolder(new ResourceStrings.Builder().build());
    }
}
