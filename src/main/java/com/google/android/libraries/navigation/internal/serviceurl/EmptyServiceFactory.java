/*
 * RequestFactory that ignores its message, options and config and returns null from createRequest
 * on every call, so callers receive no ResponseHandler and have to handle null; it holds no state.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.headers.RequestOptions2;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.serverrpc.RequestFactory;
import com.google.android.libraries.navigation.internal.serverrpc.ResponseHandler;

final class EmptyServiceFactory implements RequestFactory {

  @Override
  public final <S extends cg> ResponseHandler<S> createRequest(
      cg message, RequestOptions2 options, RequestConfig config) {
    return null;
  }
}
