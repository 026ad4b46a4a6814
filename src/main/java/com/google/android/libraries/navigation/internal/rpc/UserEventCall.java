/*
 * Binds the generic RPC channel type to UserEvent3 requests and responses, with no added methods.
 */
package com.google.android.libraries.navigation.internal.rpc;

import com.google.android.libraries.navigation.internal.gmmproto.UserEvent3;
import com.google.android.libraries.navigation.internal.rpc3.RpcChannel;

public interface UserEventCall extends RpcChannel<UserEvent3.Request, UserEvent3.Response> {
}
