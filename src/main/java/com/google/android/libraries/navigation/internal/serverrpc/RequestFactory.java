/*
 * Contract for turning a request message plus per-call options and configuration into a
 * ResponseHandler whose execution yields a response of caller-chosen type S.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.headers.RequestOptions;
import com.google.android.libraries.navigation.internal.proto.Message;

public interface RequestFactory {
  public <S extends Message> ResponseHandler<S> createRequest(Message request, RequestOptions requestOptions, RequestConfig config);
}
