/*
 * Interactive, dismissible alert of type NAVIGATION_POPUP that wraps a guidance Badge; it keeps
 * the inherited Long.MAX_VALUE expiry and is never audio-only.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.guidance2.GuidanceUpdate.Badge;

public final class PopupAlert extends AbstractAlert {
    public final Badge popup;

    @Override
    public final AlertType getType() {
        return AlertType.NAVIGATION_POPUP;
    }

    public PopupAlert(Badge popup) {
        this.popup = popup;
    }

    @Override
    public final boolean isInteractive() {
        return true;
    }

    @Override
    public final boolean isDismissible() {
        return true;
    }
}
