package com.google.android.libraries.navigation.internal.routecallout;

import android.content.res.Configuration;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

/**
 * Constructs spans with different styles and positions.
 */
public interface SpanTextFactory {
    /**
     * Creates a list of callout components using the information provided.
     */
    ImmutableList<Label2> formatText(
            Configuration configuration,
            ViewState textStyle,
            ImmutableList<String> infoText,
            ImmutableList<RouteCallout> positions,
            boolean highlighted,
            boolean enabled,
            boolean selected);
}
