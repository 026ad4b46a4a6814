/*
 * Declares a handler identified by a string key that takes a Callback2 when handling a response.
 */
package com.google.android.libraries.navigation.internal.telemetry;

public interface ResponseHandler {

    String getKey();

    void handleResponse(Callback2 callback);

}
