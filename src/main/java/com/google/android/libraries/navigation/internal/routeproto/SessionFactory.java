/*
 * Declares how a route RPC session is started: given a RouteRequest, its RequestConfig, an
 * RpcListener typed on RouteRequest and RouteDirections, and an Executor, an implementation
 * returns a RequestHandle.
 */
package com.google.android.libraries.navigation.internal.routeproto;

import com.google.android.libraries.navigation.internal.camera3.RouteMessages;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;

import java.util.concurrent.Executor;

public interface SessionFactory {

  RequestHandle
  createSession(RouteMessages.RouteRequest request, RequestConfig requestConfig,
      RpcListener<RouteMessages.RouteRequest, RouteMessages.RouteDirections> listener, Executor executor);
}
