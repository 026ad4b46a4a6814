/*
 * Names the RpcChannel type that sends HeaderedLocationMessage requests and receives EmptyMessageA
 * replies; ExRpcInvoker implements it.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.protos.EmptyMessageA;
import com.google.android.libraries.navigation.internal.protos.HeaderedLocationMessage;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface ExRpcServiceCaller extends RpcChannel<HeaderedLocationMessage, EmptyMessageA> {}
