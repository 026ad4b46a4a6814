/*
 * Pairs an RpcChannel with the ChannelConfig that belongs to it.
 */
package com.google.android.libraries.navigation.internal.rpc3;

import com.google.android.libraries.navigation.internal.rpcconfig.ChannelConfig;

public interface RpcChannelProvider<I, O> {
    RpcChannel<I, O> getChannel();

    ChannelConfig getChannelConfig();
}
