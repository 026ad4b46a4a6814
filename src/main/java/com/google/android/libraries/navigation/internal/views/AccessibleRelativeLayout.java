/*
 * RelativeLayout subclass built with a null context, whose two accessibility hooks are final and
 * throw NoSuchMethodError.
 */
package com.google.android.libraries.navigation.internal.views;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

public final class AccessibleRelativeLayout extends RelativeLayout {
    protected AccessibleRelativeLayout() {
        super(null);
    }

    /**
     * Called when an accessibility event is set up for this view, so sending any such event fails.
     */
    @Override // android.view.View, android.view.accessibility.AccessibilityEventSource
    public final void onInitializeAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        throw new NoSuchMethodError();
    }

    /**
     * Likewise, building accessibility node info for this view throws.
     */
    @Override // android.view.View
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        throw new NoSuchMethodError();
    }
}
