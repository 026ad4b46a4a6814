/*
 * Declares the route RPC as a channel provider whose channels take HttpRpcRequest messages and
 * yield HttpRpcResponse messages.
 */
package com.google.android.libraries.navigation.internal.routerpc;

import com.google.android.libraries.navigation.internal.httprpc.HttpRpcRequest;
import com.google.android.libraries.navigation.internal.httprpc.HttpRpcResponse;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;

public interface RouteRpc extends RpcChannelProvider<HttpRpcRequest, HttpRpcResponse> {
}
