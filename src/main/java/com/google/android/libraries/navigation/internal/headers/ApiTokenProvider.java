/*
 * Produces the "apiToken" metadata entry from an optional response handler. getMetadata fails with
 * API_TOKEN_UNAVAILABLE when no handler is present, and returns the token at once when the handler
 * already has one. Otherwise it hands out the shared pendingToken object. buildApiTokenHeader
 * registers tokenCallback on the handler whenever the token is missing. TokenCallback later
 * rebuilds the header and delivers it to pendingToken, so the waiting path relies on that callback
 * running.
 */
package com.google.android.libraries.navigation.internal.headers;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bu;
import com.google.android.libraries.navigation.internal.metadata.Metadata;
import com.google.android.libraries.navigation.internal.request2.MetadataProvider;
import com.google.android.libraries.navigation.internal.requests.RequestError;
import com.google.android.libraries.navigation.internal.rpc3.RequestException;
import com.google.android.libraries.navigation.internal.telemetry.Callback;
import com.google.android.libraries.navigation.internal.telemetry.ResponseHandler;

public final class ApiTokenProvider implements MetadataProvider<String> {

    /**
     * Created once per provider, so the same callback instance is registered every time a token
     * turns out to be missing.
     */
    private final Callback tokenCallback = new TokenCallback(this);
    private final as<ResponseHandler> responseHandler;
    /**
     * Public because TokenCallback reads it under this provider's lock. It is set once in the
     * constructor and never replaced, so every waiting caller receives the same object.
     */
    public final bu<Metadata<String>> pendingToken;

    public ApiTokenProvider(as<ResponseHandler> gcoreClientBlockingResponseHandler) {
        this.responseHandler = gcoreClientBlockingResponseHandler;
        this.pendingToken = new bu<>();
    }

    @Override
    public final bb<Metadata<String>> getMetadata() {
        if (this.responseHandler.c()) {
            if (this.responseHandler.c()) {
                Metadata<String> header = buildApiTokenHeader();
                if (header != null) {
                    return ap.a(header);
                }
                // Reading pendingToken under the instance lock matches the lock TokenCallback
                // takes before delivering to it.
                synchronized (this) {
                    return ap.a(this.pendingToken);
                }
            }
            return ap.a((Metadata<String>) null);
        }
        return ap.a(new RequestException(RequestError.API_TOKEN_UNAVAILABLE));
    }

    public final Metadata<String> buildApiTokenHeader() {
        if (this.responseHandler.c()) {
            String token = this.responseHandler.a().getApiToken();
            if (token == null) {
                this.responseHandler.a().addTokenCallback(this.tokenCallback);
                // The token is read again after registering, so a token that arrived between the
                // first read and the registration is not missed.
                token = this.responseHandler.a().getApiToken();
            }
            if (token == null) {
                return null;
            }
            return Metadata.create("apiToken", token);
        }
        return null;
    }
}
