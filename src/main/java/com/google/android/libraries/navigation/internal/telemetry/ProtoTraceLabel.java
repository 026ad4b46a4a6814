/*
 * Wraps a RequestType as a TraceLabel; RequestUtil.writeRequest passes one to Tracing.beginSection
 * to label the trace section for that request.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.requests.RequestTypes.RequestType;
import com.google.android.libraries.navigation.internal.tracing.TraceLabel;

public final class ProtoTraceLabel implements TraceLabel {

    private RequestType tag;

    public ProtoTraceLabel(RequestType tag) {
        this.tag = tag;
    }

}
