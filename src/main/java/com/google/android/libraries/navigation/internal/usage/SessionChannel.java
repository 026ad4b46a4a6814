/*
 * An RPC channel type that takes a ClientInfo request and answers with an Empty response.
 */
package com.google.android.libraries.navigation.internal.usage;

import com.google.android.libraries.navigation.internal.protobuf.Empty;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface SessionChannel extends RpcChannel<ClientInfo, Empty> {
}
