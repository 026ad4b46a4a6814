/*
 * Fills a navigation request's settings in two steps: it sets a settings message built from its
 * overlay list, then merges in the settings a subclass returns from getOverlays. The list is
 * assigned an empty list in the constructor and never reassigned, so the first step installs empty
 * settings and the subclass supplies the content.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.camera3.Settings2;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.rendering.layers.DataPoint;

/**
 * A request that sets the overlay settings of the request and merges in the settings returned by
 * {@link #getOverlays()}.
 */
public abstract class OverlayRequest extends TelemetryEventBuilder {

    /**
     * Private, final and assigned an empty list, so it adds no entries to the settings.
     */
    private final ImmutableList<DataPoint> pendingOverlays;

    public OverlayRequest(Authenticator authenticator) {
        super(authenticator.getContext());
        this.pendingOverlays = ImmutableList.of();
    }

    public abstract Settings2 getOverlays();

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        Settings2 settings = Settings2.newBuilder()
                .addAll(pendingOverlays)
                .build();
        // The set must come before the merge; in the other order setSettings would replace what
        // getOverlays supplied.
        builder.setSettings(settings);
        builder.mergeSettings(getOverlays());
    }

}
