/*
 * Declares the service RPC as a channel whose requests are NavUpdate messages and whose responses
 * are TimeEstimate messages.
 */
package com.google.android.libraries.navigation.internal.trafficrpc;

import com.google.android.libraries.navigation.internal.protos.NavUpdate;
import com.google.android.libraries.navigation.internal.protos.TimeEstimate;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface ServiceRpc extends RpcChannel<NavUpdate, TimeEstimate> {
}
