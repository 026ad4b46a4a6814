/*
 * Lists what the guided-navigation overlay reads from its view model, on top of NavUiHost: the
 * visibility flags, the label and summary texts, and the step-list info card.
 */
package com.google.android.libraries.navigation.internal.overlay3;

import com.google.android.libraries.navigation.internal.navcue.StepList;
import com.google.android.libraries.navigation.internal.navcontract.NavUiHost;

/**
 * View model accessors for guided navigation.
 */
public interface OverlayViewModel extends NavUiHost{

    ToggleFlags getFlags();
    CharSequence getLabel();
    CharSequence getCombinedText();
    CharSequence getPrimaryText();
    String getSummaryText();

    StepList getInfoCard();

}
