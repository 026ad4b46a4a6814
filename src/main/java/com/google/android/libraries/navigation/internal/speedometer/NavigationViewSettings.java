/*
 * View model describing one navigation control: resource ids for its look, text and icon, behavior
 * flags, show and hide events and a view predicate, plus setters for sizes and colors.
 * ExpandCollapseAnimator reads getSpeedLimitSettings and the hasIcon, isTrailing, isAnimatable,
 * isAltLayout and isMediumWidth flags once in its constructor, so values that change afterwards do
 * not reach an animator already built.
 */
package com.google.android.libraries.navigation.internal.speedometer;

import android.view.View;

import com.google.android.libraries.navigation.internal.binding.ViewModel;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;

public interface NavigationViewSettings extends ViewModel {
    View.OnAttachStateChangeListener getAttachStateListener();

    Integer getBackgroundResId();

    Integer getCornerRadiusResId();

    Integer getElevationResId();

    Integer getIconResId();

    String getLabelText();

    Integer getMarginResId();

    Integer getMaxLines();

    void setMaxWidth(int width);

    void setMinHeight(int height);

    void setMinWidth(int width);

    Integer getPaddingResId();

    /**
     * ExpandCollapseAnimator implements this predicate type.
     */
    ViewProperty.ViewPredicate getPredicate();

    Integer getRippleResId();

    SpeedLimitSettings getSpeedLimitSettings();

    Integer getStrokeResId();

    Integer getTextResId();

    Integer getTintResId();

    Boolean hasBackground();

    Boolean hasIcon();

    Boolean isAltLayout();

    Boolean isAnimatable();

    ClearcutEvent getHideEvent();

    ClearcutEvent getShowEvent();

    NullViewModel getNullViewModel();

    Boolean isCollapsible();

    Boolean isDismissable();

    Boolean isEnabled();

    Boolean isMediumWidth();

    Boolean isTrailing();

    Boolean isVisibleByDefault();

    void setIconColor(int color);

    void setIconSize(int size);

    void setMaxHeight(int height);

    void setTextColor(int color);

    void setTextSize(int size);
}
