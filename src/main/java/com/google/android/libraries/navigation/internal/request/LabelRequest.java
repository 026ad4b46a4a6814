/*
 * Attaches one route option, built from a kind and a label given at construction, to each
 * navigation request it fills. Both values are required, and the option is rebuilt on every fill
 * after the parent's fill has run.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.camera3.RouteOptions;

/**
 * A request carrying a single route option and its label.
 */
public final class LabelRequest extends TelemetryEventBuilder {

    private final RouteOptions.Option kind;
    private final String label;

    public LabelRequest(RouteOptions.Option kind,  String label, Authenticator authenticator) {
        super(authenticator.getContext());
        // checkNotNull rejects a null kind or label here, so fillState never builds an option from
        // a null field.
        this.kind = Preconditions.checkNotNull(kind);
        this.label = Preconditions.checkNotNull(label);
    }

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        RouteOptions option = RouteOptions.newBuilder()
                .setKind(kind)
                .setLabel(label)
                .build();
        // Set after super.fillState, so this option is what the request holds once the fill
        // returns.
        builder.setRouteOptions(option);
    }

}
