/*
 * Declares a router that calculates routes and reacts to long presses. Through Visitor, it also
 * receives onUpdate(Layer).
 */
package com.google.android.libraries.navigation.internal.router;

import com.google.android.libraries.navigation.internal.labels.LabelGroup;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.layout.RouteResult;
import com.google.android.libraries.navigation.internal.overlay4.ClickType;
import com.google.android.libraries.navigation.internal.overlay4.Visitor;

public interface NavigationRouter extends Visitor {
    /**
     * Signals failure with the checked RouteException instead of returning a result.
     */
    RouteResult calculateRoute(LabelStyle labelStyle, LabelGroup labelGroup, ClickType clickType, boolean enabled) throws RouteException;

    void longPress();
}
