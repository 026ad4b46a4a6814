/*
 * Collects a required request type and optional options, then builds a RequestImpl with every
 * other property left null.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.common.RequestType;
import com.google.android.libraries.navigation.internal.options.RequestOptions;

public final class RequestBuilder2 extends RequestBuilder {
    private RequestType requestType;
    private RequestOptions options;

    @Override
    public final RequestBuilder setOptions(RequestOptions options) {
        // There is no null check here: options is optional and may stay null in the built request.
        this.options = options;
        return this;
    }

    @Override
    public final RequestBuilder setRequestType(RequestType requestType) {
        // Null is rejected when the type is set, not later in build().
        if (requestType == null) {
            throw new NullPointerException("Null requestType");
        }
        this.requestType = requestType;
        return this;
    }

    @Override
    public final Request build() {
        // build() fails with IllegalStateException until setRequestType has been called at least
        // once.
        if (requestType == null) {
            throw new IllegalStateException("Missing required properties: requestType");
        }
        // Only the request type and options are set; all other properties stay unset.
        return new RequestImpl(requestType, options, null, null, null, null, null, null, null, null, null, null,
                null, null, (byte) 0);
    }
}
