/*
 * Fluent builder for shared alert fields: each with-method sets one field and returns the builder
 * cast to the self type T, so subclass builders chain without casts. The fields are public and may
 * also be read or set directly.
 */
package com.google.android.libraries.navigation.internal.alerts;

import android.text.TextUtils;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.location.PlaceDetails;

/**
 * T must be the subclass itself, as in RouteAlertBuilder extends AlertBuilder<RouteAlertBuilder>;
 * otherwise the unchecked cast in the with-methods fails when a caller assigns the result.
 */
public class AlertBuilder<T extends AlertBuilder<T>> {
    public ExtendedLocation2 place = null;
    public String label;
    public boolean enabled;
    public boolean sticky;
    /**
     * Stays 0 until withTimeout sets it.
     */
    public long timeoutMillis;

    public AlertBuilder() {
        enabled = true;
        sticky = false;
    }

    public final T withLabel(String str) {
        label = str;
        return (T) this;
    }

    /**
     * Clears any earlier label first, so the label ends null unless place has details whose name
     * is non-empty; a null place, null details or an empty name all leave it null.
     */
    public final T withLabelFromPlace(ExtendedLocation2 place) {
        label = null;
        if (place != null && place.hasDetails()) {
            PlaceDetails placeDetails = place.getDetails().details;
            if (placeDetails != null) {
                if (!TextUtils.isEmpty(placeDetails.name)) {
                    label = placeDetails.name;
                }
            }
        }
        return (T) this;
    }

    public final T withEnabled(boolean enabled) {
        this.enabled = enabled;
        return (T) this;
    }

    public final T withSticky(boolean sticky) {
        this.sticky = sticky;
        return (T) this;
    }

    public final T withPlace(ExtendedLocation2 place) {
        this.place = place;
        return (T) this;
    }

    public final T withTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return (T) this;
    }
}
