/*
 * Immutable bundle of what an alert shows: an icon resource id plus title and subtitle event
 * parameters, as TrafficIncidentAlert.getPresentation builds it.
 */
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.abs.IconSpec;

public final class AlertPresentation {
    public final int iconResId;
    public final IconSpec.EventParams title;
    public final IconSpec.EventParams subtitle;

    public AlertPresentation(int iconResId, IconSpec.EventParams title, IconSpec.EventParams subtitle) {
        this.iconResId = iconResId;
        this.title = title;
        this.subtitle = subtitle;
    }
}
