/*
 * Declares a channel provider for HeaderedLocationMessage requests answered with EmptyMessageA,
 * plus caller(), which returns the matching ExRpcServiceCaller channel.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.protos.EmptyMessageA;
import com.google.android.libraries.navigation.internal.protos.HeaderedLocationMessage;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannelProvider;

public interface ExRpcService extends RpcChannelProvider<HeaderedLocationMessage, EmptyMessageA> {
   ExRpcServiceCaller caller();
}
