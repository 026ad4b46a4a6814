package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;

/**
 * A self contained copy of another {@link NavigationRequest} with an additional duration. This data
 * is included directly in the bounds field.
 */
public final class DurationRequest extends TelemetryEventBuilder {

    private final NavigationRequest response;

    public DurationRequest(NavigationRequest response, long start, long end) {
        super(start, end);
        this.response = response;
    }

    @Override
    final synchronized void fillState(NavigationRequest.NavigationRequestBuilder builder) {
        super.fillState(builder);
        // The builder is cleared, so everything the base fill wrote is dropped and replaced by a
        // copy of the wrapped request.
        NavigationRequest.NavigationRequestBuilder dst = builder.clear().mergeFrom(response);


        if (response.hasBounds()) {
            // Only requests that carry bounds get the new timestamp and duration; others are
            // copied unchanged.
            long bearing = startTime;
            dst.setTimestamp(bearing);


            StateOuterClass.Builder measurementBuilder = response.getBounds().toBuilder();
            // Computed as end minus start, so with start 1000 and end 1500 the stored value is
            // 500.
            long measurement = endTime - startTime;
            measurementBuilder.setTimestampMillis(measurement);
            dst.setBounds(measurementBuilder);
        }
    }

}
