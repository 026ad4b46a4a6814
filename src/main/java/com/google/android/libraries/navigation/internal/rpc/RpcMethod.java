/*
 * Names the RpcChannel type that sends EventProtos.EventBatch requests and receives
 * EventProtos.ClientResponse replies.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.events.EventProtos;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface RpcMethod extends RpcChannel<EventProtos.EventBatch, EventProtos.ClientResponse> {}
