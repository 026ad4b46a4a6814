/*
 * View model for placing map controls: getConfig returns the NavigationViewSettings of the
 * control, and the setters take display mode, expanded state, visibility, gravity, margins,
 * padding and offsets.
 */
package com.google.android.libraries.navigation.internal.speedometer;

import com.google.android.libraries.navigation.internal.binding.ViewModel;

public interface MapControlsState extends ViewModel {
    NavigationViewSettings getConfig();

    void setDisplayMode(int mode);

    void setExpanded(boolean expanded);

    void setGravity(int gravity);

    void setMarginEnd(int margin);

    void setMarginStart(int margin);

    void setOffsetX(int offset);

    void setOffsetY(int offset);

    void setPaddingEnd(int padding);

    void setPaddingStart(int padding);

    void setVisible(boolean visible);
}
